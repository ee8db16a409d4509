/* Stand-in for the billing helper's product-details listener (billing stand-in: it answers
 * unpaid): goes on to the purchase of a found product; the stand-in store takes no payment, so
 * the purchase ends as cancelled. */
package w1;

import android.app.Activity;

import java.util.List;

public class i_2 {
    private final h_2 billing;

    public i_2(h_2 billing, Activity activity, Object unused) {
        this.billing = billing;
    }

    public void onSkuDetailsResponse(List<String> products) {
        billing.o(products.isEmpty() ? h_2.ITEM_UNAVAILABLE : h_2.USER_CANCELED, null);
    }
}
