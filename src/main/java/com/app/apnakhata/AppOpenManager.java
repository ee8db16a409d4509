/*
 * Registers for both activity callbacks and the process lifecycle in the constructor. The activity
 * callbacks keep currentActivity current, and each process ON_START either shows the cached ad on
 * that activity or starts a load. loadAd stores the ad and its load time through a callback, and
 * isAdAvailable counts an ad as usable only while it is non-null and younger than the cutoff.
 * isShowingAd is static and only read in this class; while it is true, onStart will not show an
 * ad.
 */
package com.app.apnakhata;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import b2.a_2;

import java.util.Date;

import app.ui.AppOpenAdCallback;

import z1.e_2;

/**
 * Loads app open ads and shows them when the app comes to the foreground.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    public final MyApplication myApplication;
    public a_2.a_3 loadCallback;
    public a_2 appOpenAd = null;
    public static boolean isShowingAd = false;

    public long loadTime = 0;

    public Activity currentActivity;

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Request an ad.
     */
    public void loadAd() {
        // Do not load ad if there is an unused, unexpired ad.
        if (isAdAvailable()) return;

        // Only the success method stores anything; a failed load leaves appOpenAd as it was, so
        // the next ON_START tries again.
        loadCallback =
                new a_2.a_3() {
                    @Override
                    public void b(Object ad) {
                        AppOpenManager.this.appOpenAd = (a_2) ad;
                        // With a load at time t, a check at t+14,399,999 ms still finds the ad
                        // available, but at t+14,400,000 it does not, so onStart falls to the else
                        // branch and loads a fresh ad.
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void a(z1.j_2 loadAdError) {
                    }
                };
        // The request is built from a new e_2.a_2 with nothing set on it.
        e_2 request = new e_2(new e_2.a_2());
        // The ad arrives later through loadCallback, so appOpenAd stays null until then.
        a_2.b(
                myApplication,
                AD_UNIT_ID,
                request,
                1,
                loadCallback);
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // An ad is usable for four hours after loading.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");

            AppOpenAdCallback fullScreenContentCallback =
                    new AppOpenAdCallback(this);


            // The content callback is set before the ad is shown, so it is in place when showing
            // starts.
            appOpenAd.c(fullScreenContentCallback);
            // Shows on currentActivity, which is the last activity started or resumed.
            appOpenAd.d(currentActivity);

        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            // A load is started only on this branch, so a start that shows the ad does not request
            // a replacement here.
            loadAd();
        }
        Log.d(LOG_TAG, "onStart");
    }

    /** ActivityLifecycleCallback methods. */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the field, even one that is not the current one.
        currentActivity = null;
    }

}
