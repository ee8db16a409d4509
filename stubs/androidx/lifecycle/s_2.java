/* Stand-in for AndroidX's process lifecycle owner: sends ON_START when the app's first started
 * activity starts, that is when the app comes to the foreground. */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;

public class s_2 implements LifecycleOwner {
    public static final s_2 m = new s_2();
    public final Lifecycle j = new Lifecycle(this);
    private Application application;
    private int started;

    /** Called once the activity has told the app's own callbacks that it started. */
    public void activityStarted(Activity activity) {
        // A new app object means a new process, where nothing has started yet.
        if (activity.getApplication() != application) {
            application = activity.getApplication();
            started = 0;
        }
        if (started++ == 0) {
            j.dispatch(Lifecycle.Event.ON_START);
        }
    }

    public void activityStopped() {
        if (started > 0) {
            started--;
        }
    }
}
