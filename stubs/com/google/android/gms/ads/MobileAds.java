/* Stand-in for the ads library's initializer (ads stand-in: it serves no real ads): reports the
 * start as done, later, on the main thread. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    public static void initialize(Context context, e2.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new e2.b_2()));
    }
}
