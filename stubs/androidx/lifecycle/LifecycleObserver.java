/* Stand-in for AndroidX Lifecycle: marks a class that observes a lifecycle. */
package androidx.lifecycle;

public interface LifecycleObserver {
}
