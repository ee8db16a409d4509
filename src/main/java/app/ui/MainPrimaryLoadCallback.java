/*
 * Stores b's result, cast to j2.a_2, in activity.primaryInterstitialAd. When a reports a load
 * error the slot is set to null, so no earlier ad stays behind.
 */
package app.ui;

import com.app.apnakhata.MainActivity;

public class MainPrimaryLoadCallback extends j2.b_2 {
    public final MainActivity activity;
    public MainPrimaryLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object interstitialAd) {
        activity.primaryInterstitialAd = (j2.a_2) interstitialAd;
    }

    @Override
    public void a(z1.j_2 loadAdError) {
        activity.primaryInterstitialAd = null;
    }
}
