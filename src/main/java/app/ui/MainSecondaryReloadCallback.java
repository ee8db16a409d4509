package app.ui;

import com.app.apnakhata.MainActivity;

/**
 * Keeps the loaded ad in the secondary slot, the same way as MainSecondaryLoadCallback.
 */
public class MainSecondaryReloadCallback extends j2.b_2 {
    /**
     * showInterstitialAd creates this after showing the secondary ad, so that slot is refilled.
     */
    public final MainActivity activity;
    public MainSecondaryReloadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object interstitialAd) {
        // Any object that is not a j2.a_2 makes this cast throw ClassCastException.
        activity.secondaryInterstitialAd = (j2.a_2) interstitialAd;
    }

    @Override
    public void a(z1.j_2 loadAdError) {
        // A failed load leaves no old ad in place.
        activity.secondaryInterstitialAd = null;
    }
}
