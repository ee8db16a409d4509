/* Stand-in for AndroidX's process lifecycle owner: watches the app's activities and sends ON_START
 * when the first of them starts, that is when the app comes to the foreground. */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class s_2 implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    public static final s_2 m = new s_2();
    public Lifecycle j = new Lifecycle(this);
    private int started;

    /** Starts watching a new process's app, before the app's onCreate. */
    void attach(Application application) {
        j = new Lifecycle(this);
        started = 0;
        application.registerActivityLifecycleCallbacks(this);
    }

    /** After every other callback, so that the observers see the activity as started. */
    @Override
    public void onActivityPostStarted(Activity activity) {
        if (started++ == 0) {
            j.dispatch(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
