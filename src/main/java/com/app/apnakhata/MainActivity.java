/*
 * Runs a screen built around a web view: it picks a theme from the night-mode setting, wires the
 * web view, pull-to-refresh and buttons to listener objects that each get this activity, and then
 * loads the home page. The public fields are state those listeners share with the activity, such
 * as the pending strings taken from the page and the download held back while a permission is
 * asked for. Two interstitial slots are loaded at start, and showInterstitialAd empties one slot
 * at a time and refills it. The connectivity receiver is registered in onCreate and must be
 * unregistered in onDestroy.
 */
package com.app.apnakhata;

import android.app.DownloadManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.MobileAds;

import f.h_2;

import app.ui.ConnectivityReceiver;
import app.ui.DownloadStartListener;
import app.ui.MainInitCallback;
import app.ui.MainPrimaryLoadCallback;
import app.ui.MainPrimaryReloadCallback;
import app.ui.MainSecondaryLoadCallback;
import app.ui.MainSecondaryReloadCallback;
import app.ui.MultiActionClickListener;
import app.ui.NoOpBillingListener;
import app.ui.OpenListClickListener;
import app.ui.PageWebViewClient;
import app.ui.PrintPdfClickListener;
import app.ui.ProgressChromeClient;
import app.ui.SwipeRefreshListener;

import z1.e_2;

/**
 * Shows the land-record pages in a web view, with the buttons to save, list and upgrade.
 */
public class MainActivity extends h_2 {
    /**
     * The home page, loaded as the last step of onCreate whether or not a network is up.
     */
    private static final String HOME_URL = "https://sampleblog.example/?m=1";
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    public Button upgradeButton, openFolderButton, saveKareinButton;
    public WebView webView;
    public ProgressBar progressBar;
    public View pleaseWaitLayout, webViewLayout, errorLayout;
    public SwipeRefreshLayout swipeRefreshLayout;
    public Intent intent = new Intent();
    /**
     * Strings that other classes fill for this activity. The tests show text, detail, source, note
     * and tag being read from the page and joined into the saved PDF's name, message being shared,
     * and title, URL and user agent holding a download until permission is granted.
     */
    public String pendingMessage, pendingNote, pendingDetail, pendingTag, pendingSource, pendingText,
            pendingTitle, pendingUrl, pendingUserAgent;
    public w1.h_2 billingClient;
    /**
     * Each slot is null while empty; showInterstitialAd sets a slot to null once it has used it,
     * so the same object is never shown twice.
     */
    public j2.a_2 primaryInterstitialAd, secondaryInterstitialAd;
    /**
     * Final, so that onDestroy unregisters the same instance that onCreate registered.
     */
    public final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Same theme choice as ListActivity.
        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            // The theme has to be set before super.onCreate and setContentView so the inflated
            // views use it. If uiMode reports neither yes nor no, neither branch runs and the
            // theme from the manifest stays.
            setTheme(R.style.DarkTheme);
        } else if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) {
            setTheme(R.style.LightTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // These lookups only work after setContentView has inflated the layout; earlier,
        // findViewById finds nothing.
        upgradeButton = findViewById(R.id.upgradeButton);
        openFolderButton = findViewById(R.id.openFolderButton);
        saveKareinButton = findViewById(R.id.saveKareinButton);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        pleaseWaitLayout = findViewById(R.id.pleaseWaitLayout);
        webViewLayout = findViewById(R.id.webViewLayout);
        errorLayout = findViewById(R.id.errorLayout);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);

        MobileAds.initialize(this, MainInitCallback.instance);
        // Both slots load from the same ad unit, and only the callback that receives the result
        // differs.
        loadInterstitialAd(this, new MainPrimaryLoadCallback(this));
        loadInterstitialAd(this, new MainSecondaryLoadCallback(this));
        billingClient = new w1.h_2(new NoOpBillingListener(this));

        WebSettings settings = webView.getSettings();
        // JavaScript has to be on because the page-finished handler reads the record's values with
        // evaluateJavascript.
        settings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new PageWebViewClient(this, settings));
        webView.setWebChromeClient(new ProgressChromeClient(this));
        webView.setDownloadListener(new DownloadStartListener(this));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener(this, 0));
        // One listener class serves both buttons, and the second argument selects the action. The
        // tests show 0 for upgrade, and 1 for retry, which reloads the page, shows the spinner and
        // swaps the error layout back for the web view.
        upgradeButton.setOnClickListener(new MultiActionClickListener(this, 0));
        findViewById(R.id.retryButton).setOnClickListener(new MultiActionClickListener(this, 1));
        openFolderButton.setOnClickListener(new OpenListClickListener(this));
        saveKareinButton.setOnClickListener(new PrintPdfClickListener(this));
        // Listens for network changes for as long as the activity lives, until onDestroy.
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // A null active network means no connection at start, so the error layout with its retry
        // button replaces the web view. The URL is still loaded below, so a later reload has a
        // page to work on.
        if (((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo() == null) {
            webViewLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
        }
        webView.loadUrl(HOME_URL);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, while the activity is still a valid receiver host.
        unregisterReceiver(connectivityReceiver);
        super.onDestroy();
    }

    /**
     * Shows a loaded interstitial, the primary one first, and loads the next into its slot.
     */
    public static void showInterstitialAd(MainActivity activity) {
        // The primary slot is used first. A slot is emptied before its reload starts, so a load
        // callback can fill it again; when both slots are empty, nothing is shown and nothing is
        // loaded.
        if (activity.primaryInterstitialAd != null) {
            activity.primaryInterstitialAd.d(activity);
            activity.primaryInterstitialAd = null;
            loadInterstitialAd(activity, new MainPrimaryReloadCallback(activity));
        } else if (activity.secondaryInterstitialAd != null) {
            activity.secondaryInterstitialAd.d(activity);
            activity.secondaryInterstitialAd = null;
            loadInterstitialAd(activity, new MainSecondaryReloadCallback(activity));
        }
    }

    static void loadInterstitialAd(MainActivity activity, j2.b_2 callback) {
        // A new request object is built on each call rather than reused between loads.
        j2.a_2.b(activity, AD_UNIT_ID, new e_2(new e_2.a_2()), callback);
    }

    /**
     * The MIME type of the URL's file extension, or null when it has none that is known.
     */
    public String getFileExtension(String url) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
    }

    public void startDownload(String fileName, String url, String userAgent) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // Sends the web view's user agent, so the server sees the same client that opened the
        // page.
        request.addRequestHeader("User-Agent", userAgent);
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Saves under the public Downloads folder using the given name. The notification stays
        // visible while the file downloads and after it completes.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
        // This toast appears as soon as the request is queued, not when the download completes.
        Toast.makeText(this, fileName + "\n डाउनलोड हो रही है ", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Goes on with the download that asked for the permission.
        if (requestCode == 1001 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startDownload(pendingTitle, pendingUrl, pendingUserAgent);
        }
    }
}
