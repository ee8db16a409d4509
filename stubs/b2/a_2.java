/* Stand-in for the ads library's app-open ad (ads stand-in: it serves no real ads). A load hands a
 * new ad to its callback later, on the main thread; showing one reports it shown, then dismissed. */
package b2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    /** The activity the ad was last shown on. */
    public Activity shownOn;
    private z1.i_2 callback;

    public static void b(Context context, String adUnitId, z1.e_2 request, int orientation, a_3 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a_2()));
    }

    public void c(z1.i_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        shownOn = activity;
        if (callback != null) {
            callback.c();
            callback.a();
        }
    }

    /** Told of the loaded ad (b) or of the failed load (a). */
    public abstract static class a_3 {
        public abstract void b(Object ad);

        public abstract void a(z1.j_2 loadAdError);
    }
}
