/* Stand-in for the ads library's interstitial ad (ads stand-in: it serves no real ads): loads and
 * shows as the app-open ad does. */
package j2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 extends b2.a_2 {
    public static void b(Context context, String adUnitId, z1.e_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a_2()));
    }
}
