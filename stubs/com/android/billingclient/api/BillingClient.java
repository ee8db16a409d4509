/* Stand-in for Play Billing's client (billing stand-in: the store offers nothing for sale unless a
 * test's own call puts a product there, and no purchase is ever paid for). */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    /** "type:id" of each product the store offers; empty. */
    public final List<String> forSale = new ArrayList<>();
    /** The last product query. */
    public SkuDetailsParams lastQuery;

    /** Answers the query with the asked products that are for sale. */
    public void f(SkuDetailsParams params, w1.i_2 listener) {
        lastQuery = params;
        List<String> found = new ArrayList<>();
        for (String product : params.products) {
            if (forSale.contains(params.type + ":" + product)) {
                found.add(product);
            }
        }
        listener.onSkuDetailsResponse(found);
    }
}
