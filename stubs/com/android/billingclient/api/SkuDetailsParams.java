/* Stand-in for Play Billing's product query: a product type and the product ids asked for. */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class SkuDetailsParams {
    public final String type;
    public final List<String> products;

    SkuDetailsParams(String type, List<String> products) {
        this.type = type;
        this.products = products;
    }

    public static class Builder {
        public String a;
        public ArrayList<String> b;

        public Builder(Object unused) {
        }

        public SkuDetailsParams a() {
            return new SkuDetailsParams(a, b);
        }
    }
}
