/*
 * Sends each click to one of three actions fixed at construction. The billing branch queries
 * subscription details for a single product and hands the reply, with the activity, to w1.i_2. The
 * reload branch refreshes the WebView and brings the web layout back over the error layout. The
 * restart branch finishes the current activity and starts MainActivity fresh.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.android.billingclient.api.SkuDetailsParams;
import com.app.apnakhata.MainActivity;

import java.util.ArrayList;

/*
 action 0 = start the subscription purchase
 action 1 = reload the web page
 action 2 = restart MainActivity
*/
public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    /**
     * Action 0 or 1 needs a MainActivity target; any other value falls through to restart, which
     * casts the target to Activity.
     */
    public MultiActionClickListener(MainActivity activity, int action) {
        this.action = action;
        this.target = activity;
    }
    /**
     * ConnectivityReceiver's dialog button uses this constructor; the context passed there must be
     * an Activity for the restart cast to succeed.
     */
    public MultiActionClickListener(Context context) {
        this.action = 2;
        this.target = context;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                MainActivity activity = (MainActivity) this.target;
                w1.h_2 billingClient = activity.billingClient;
                String sub = "subs", productId = "sc_apnakhata_product_id";

                // When billingClient.l() is false, p() is called and the click ends without a
                // query; a later tap repeats the check.
                if (!billingClient.l() || TextUtils.isEmpty(productId) || TextUtils.isEmpty(sub)) {
                    if (!billingClient.l()) {
                        billingClient.p();
                    }

                    return;
                }
                if (TextUtils.isEmpty(productId)) {
                    billingClient.o(106, null);
                } else {
                    try {
                        String k = sub + ":" + productId;
                        billingClient.q(k);
                        ArrayList<String> skuList = new ArrayList<>();
                        skuList.add(productId);
                        // The builder's fields are set directly: b gets a copy of the one-item
                        // product list, and a gets the type subs.
                        SkuDetailsParams.Builder builder = new SkuDetailsParams.Builder(null);
                        builder.b = new ArrayList<>(skuList);
                        builder.a = sub;
                        SkuDetailsParams query_sku = builder.a();
                        billingClient.c.f(query_sku, new w1.i_2(billingClient, activity, null));
                    } catch (Exception error) {
                        // Any exception from q or the query is logged and passed to o with code
                        // 110.
                        Log.e("iabv3", "Error in purchase", error);
                        billingClient.o(110, error);
                    }
                }
                return;
            }
            case 1: {
                MainActivity activity = (MainActivity) this.target;
                activity.webView.reload();
                activity.swipeRefreshLayout.setRefreshing(true);
                activity.webViewLayout.setVisibility(View.VISIBLE);
                activity.errorLayout.setVisibility(View.GONE);
                return;
            }
            default: {
                Context context = (Context) this.target;
                int flag = ConnectivityReceiver.DEFAULT_STATE;
                ((Activity) context).finish();
                Intent intent = new Intent(context, MainActivity.class);
                context.startActivity(intent);
                return;
            }
        }
    }
}
