/* Stand-in for the app's billing helper (billing stand-in: it answers unpaid). It connects to the
 * stand-in store, keeps the key of the purchase asked for and reports failures by code. */
package w1;

import android.util.Log;

import com.android.billingclient.api.BillingClient;

public class h_2 {
    public static final int ITEM_UNAVAILABLE = 4;
    public static final int USER_CANCELED = 1;

    public final BillingClient c = new BillingClient();
    public final i_2 handler;
    private boolean connected;
    public String purchaseKey;
    public int lastErrorCode;

    public h_2(i_2 handler) {
        this.handler = handler;
    }

    public boolean l() {
        return connected;
    }

    public void p() {
        connected = true;
        handler.b();
    }

    public void q(String key) {
        purchaseKey = key;
    }

    public void o(int code, Throwable error) {
        lastErrorCode = code;
        Log.e("iabv3", "Billing error " + code, error);
    }

    /** Told when the purchases are restored (a) and when billing is ready (b). */
    public interface i_2 {
        void a();

        void b();
    }
}
