/*
 * Robolectric tests drive MainActivity through its WebView download listener, connectivity
 * receiver, upgrade button and ad fields, then check the results through shadows of system
 * services. The ad loaders post each loaded ad to the main looper, so tests idle the looper before
 * they check a reloaded ad. The billing query passes through BillingClient.f, which returns only
 * products listed in its empty forSale list, so the purchase always ends as ITEM_UNAVAILABLE and
 * unpaid.
 */
package com.app.apnakhata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.Pair;
import android.webkit.DownloadListener;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.util.Collections;

import app.ui.MainPrimaryLoadCallback;

/** Downloads, the offline dialog, the subscription and the ads. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * The last path segment, "report.pdf", is the download title the tests expect.
     */
    static final String URL = "https://x.example/files/report.pdf";

    /**
     * Download tests count and read the queued requests through this shadow of the application's
     * DownloadManager.
     */
    static ShadowDownloadManager downloads() {
        return shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
    }

    /**
     * Acts as a click on a download link in the page: user agent "UA/1", no content disposition, a
     * PDF type and a length of 10.
     */
    static void startDownload(MainActivity activity) {
        DownloadListener listener = shadowOf(activity.webView).getDownloadListener();
        listener.onDownloadStart(URL, "UA/1", null, "application/pdf", 10);
    }

    @Test
    public void downloadIsQueuedWithThePermission() {
        // The permission is granted before the download starts, so nothing asks for it and exactly
        // one request is queued at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        startDownload(MainActivityTest.start());
        assertEquals(1, downloads().getRequestCount());
        DownloadManager.Request request = downloads().getRequest(0);
        assertEquals("report.pdf", shadowOf(request).getTitle().toString());
        // The user agent given to onDownloadStart must reach the request as a header.
        assertTrue(shadowOf(request).getRequestHeaders().contains(Pair.create("User-Agent", "UA/1")));
    }

    @Test
    public void downloadAsksForThePermissionAndGoesOnWhenGranted() {
        MainActivity activity = MainActivityTest.start();
        startDownload(activity);
        // Without the permission, the activity asks for it with request code 1001 and holds the
        // download back.
        assertEquals(1001, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(0, downloads().getRequestCount());
        // A grant under the same code 1001 lets the held download go on.
        activity.onRequestPermissionsResult(1001, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, downloads().getRequestCount());
        assertEquals("report.pdf", shadowOf(downloads().getRequest(0)).getTitle().toString());
    }

    @Test
    public void offlineShowsTheDialogWhoseButtonRestarts() {
        MainActivity activity = MainActivityTest.start();
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(change).contains(activity.connectivityReceiver));
        // Android hands a receiver that an activity registered that activity.
        activity.connectivityReceiver.onReceive(activity, change);
        // The default active network counts as online, so no dialog appears.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the next broadcast counts as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.connectivityReceiver.onReceive(activity, change);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The try-again button closes this activity and starts a new MainActivity.
        dialog.findViewById(R.id.tryagainbutton2).performClick();
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void upgradeConnectsThenAsksForTheSubscriptionWhichStaysUnpaid() {
        MainActivity activity = MainActivityTest.start();
        w1.h_2 billing = activity.billingClient;
        // The first click only connects, so no product query has been made yet.
        activity.upgradeButton.performClick();
        assertTrue(billing.l());
        assertNull(billing.c.lastQuery);

        // The second click queries the subscription; nothing is for sale, so i_2 reports code 4
        // through h_2.o and the premium flag stays false.
        activity.upgradeButton.performClick();
        assertEquals("subs", billing.c.lastQuery.type);
        assertEquals(Collections.singletonList("sc_apnakhata_product_id"), billing.c.lastQuery.products);
        assertEquals("subs:sc_apnakhata_product_id", billing.purchaseKey);
        assertEquals(w1.h_2.ITEM_UNAVAILABLE, billing.lastErrorCode);
        assertFalse(activity.getSharedPreferences("Subscriptionnn", 0).getBoolean("Is_Premium", false));
    }

    @Test
    public void appOpenAdLoadsThenShowsOnTheNextForegroundAndLoadsAgain() {
        AppOpenManager manager = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenManager;
        MainActivity activity = MainActivityTest.start();
        // The app goes to the background and comes back, through the process lifecycle the manager
        // observes. Its owner counts the activities of every test in this JVM, so the test moves it.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // With no ad ready yet, this first return to the foreground starts a load, and the idle
        // delivers the loaded ad.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        shadowOf(Looper.getMainLooper()).idle();
        // The app is sent back to the background, so the next start counts as a fresh return.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        b2.a_2 ad = manager.appOpenAd;
        assertNotNull(ad);
        assertNull(ad.shownOn);

        // A_2.d reports the ad shown and then dismissed straight away, so a replacement load
        // begins, and the next idle delivers it.
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertSame(activity, ad.shownOn);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(manager.appOpenAd);
        assertNotSame(ad, manager.appOpenAd);
    }

    @Test
    public void interstitialsLoadShowAndEmptyOnFailure() {
        MainActivity activity = MainActivityTest.start();
        j2.a_2 primary = activity.primaryInterstitialAd;
        j2.a_2 secondary = activity.secondaryInterstitialAd;
        assertNotNull(primary);
        assertNotNull(secondary);

        // When the primary ad is loaded, it is the one that shows.
        MainActivity.showInterstitialAd(activity);
        assertSame(activity, primary.shownOn);
        // The idle delivers the reloaded primary ad; the secondary ad is left as it was.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.primaryInterstitialAd);
        assertNotSame(primary, activity.primaryInterstitialAd);
        assertSame(secondary, activity.secondaryInterstitialAd);

        // A failed load, code 3, empties the primary slot, so the next show falls back to the
        // secondary ad.
        new MainPrimaryLoadCallback(activity).a(new z1.j_2(3, "No fill"));
        assertNull(activity.primaryInterstitialAd);
        MainActivity.showInterstitialAd(activity);
        assertSame(activity, secondary.shownOn);
    }
}
