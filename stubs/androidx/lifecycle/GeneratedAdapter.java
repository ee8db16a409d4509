/* Stand-in for AndroidX Lifecycle: the generated adapter that passes events to an observer. */
package androidx.lifecycle;

import f.r_2;

public interface GeneratedAdapter {
    void a(LifecycleOwner source, Lifecycle.Event event, boolean onAny, r_2 logger);
}
