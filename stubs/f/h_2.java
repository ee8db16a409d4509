/* Stand-in for AndroidX's activity base class: a plain Activity that tells the process lifecycle
 * owner (s_2) when it starts and stops. */
package f;

import android.app.Activity;

import androidx.lifecycle.s_2;

public class h_2 extends Activity {
    @Override
    protected void onStart() {
        super.onStart();
        s_2.m.activityStarted(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        s_2.m.activityStopped();
    }
}
