/* Stand-in for AndroidX Lifecycle: something that has a lifecycle. */
package androidx.lifecycle;

public interface LifecycleOwner {
}
