package com.app.apnakhata;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import app.ui.AppInitCallback;

/**
 * Starts the ads and the app open ad manager.
 */
public class MyApplication extends Application {
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // MainActivity.onCreate also calls initialize, so each launch makes both calls.
        MobileAds.initialize(this, AppInitCallback.instance);
        // Built only after MobileAds.initialize has been called.
        appOpenManager = new AppOpenManager(this);
    }
}
