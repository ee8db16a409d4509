/*
 * Tests the main screen under Robolectric, with the test standing in for the web page. Each test
 * starts MainActivity, which also runs MyApplication, then calls the page client, the chrome
 * client, the buttons or touch events directly. It checks the loaded URL, the started intents, the
 * view visibility, the pending strings read from the page, and the saved PDF.
 */
package com.app.apnakhata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;

import app.ui.PageWebViewClient;

/** The main screen's jobs, with the test playing the web page's part. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Runs the full create, start and resume sequence and returns the live activity.
     */
    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Reads back the client that onCreate set on the web view.
     */
    static PageWebViewClient client(MainActivity activity) {
        return (PageWebViewClient) shadowOf(activity.webView).getWebViewClient();
    }

    @Test
    public void startsWithTheWebViewAndButtonsWired() {
        MainActivity activity = start();
        // Confirms that the application class ran first, as it does on a device.
        assertTrue(activity.getApplication() instanceof MyApplication);
        assertNotNull(client(activity));
        assertTrue(activity.webView.getSettings().getJavaScriptEnabled());
        assertEquals("https://sampleblog.example/?m=1", shadowOf(activity.webView).getLastLoadedUrl());
        assertTrue(activity.upgradeButton.hasOnClickListeners());
        assertTrue(activity.openFolderButton.hasOnClickListeners());
        assertTrue(activity.saveKareinButton.hasOnClickListeners());
    }

    @Test
    public void keepsAllowedSitesAndSendsOthersOut() {
        MainActivity activity = start();
        // An allowed host returns false, so the web view loads it itself.
        assertFalse(client(activity).shouldOverrideUrlLoading(activity.webView, "https://bhunaksha.example/map"));
        assertEquals("https://bhunaksha.example/map", shadowOf(activity.webView).getLastLoadedUrl());
        // Drains any activity already started, so the next read sees only the one this call
        // starts.
        nextStarted();
        // Any other host returns true and is handed to an outside app as a view intent.
        assertTrue(client(activity).shouldOverrideUrlLoading(activity.webView, "https://example.org/x"));
        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://example.org/x"), intent.getData());
    }

    @Test
    public void pageStartActsByUrl() {
        MainActivity activity = start();
        nextStarted();
        // The ad is captured first, because showing it sets the activity's field to null.
        j2.a_2 ad = activity.primaryInterstitialAd;
        client(activity).onPageStarted(activity.webView, "https://bhunaksha.example/rec", null);
        assertEquals(View.VISIBLE, activity.saveKareinButton.getVisibility());
        // Starting a record page shows the save button and an interstitial, along with the
        // progress bar and the please-wait layout.
        assertSame(activity, ad.shownOn);
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        assertEquals(View.VISIBLE, activity.pleaseWaitLayout.getVisibility());

        // The whatsapp scheme is not loaded; it becomes a share chooser carrying pendingMessage.
        client(activity).onPageStarted(activity.webView, "whatsapp://send?text=x", null);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.pendingMessage, share.getStringExtra(Intent.EXTRA_TEXT));

        client(activity).onPageStarted(activity.webView, "https://sampleblog.example/updateapplink", null);
        Intent store = nextStarted();
        // The update link goes to the store app package with this app's details page.
        assertEquals("com.android.vending", store.getPackage());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.app.apnakhata"), store.getData());
    }

    @Test
    public void pageFinishReadsTheRecordAndSetsTheButtons() {
        MainActivity activity = start();
        // These states are set first so that the finish handler's changes can be seen.
        activity.swipeRefreshLayout.setRefreshing(true);
        activity.upgradeButton.setVisibility(View.GONE);
        activity.openFolderButton.setVisibility(View.GONE);
        client(activity).onPageFinished(activity.webView, "https://x.example/Owner_wise/tehsil.aspx");
        assertEquals(View.GONE, activity.pleaseWaitLayout.getVisibility());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertFalse(activity.swipeRefreshLayout.isRefreshing());
        assertEquals(View.VISIBLE, activity.openFolderButton.getVisibility());
        assertEquals(View.VISIBLE, activity.upgradeButton.getVisibility());

        // The page answers each script that has a callback with the next of five values.
        WebView page = new WebView(activity) {
            int answered;

            @Override
            public void evaluateJavascript(String script, ValueCallback<String> callback) {
                if (callback != null) {
                    callback.onReceiveValue("\"v" + answered++ + "\"");
                }
            }
        };
        client(activity).onPageFinished(page, "https://x.example/Edharti/record");
        // The order of the scripts decides which field gets which answer: text first, then detail,
        // source, note and tag.
        assertEquals("v0", activity.pendingText);
        assertEquals("v1", activity.pendingDetail);
        assertEquals("v2", activity.pendingSource);
        assertEquals("v3", activity.pendingNote);
        assertEquals("v4", activity.pendingTag);
    }

    @Test
    public void progressMovesTheBar() {
        MainActivity activity = start();
        // The chrome client copies the page progress straight to the bar.
        shadowOf(activity.webView).getWebChromeClient().onProgressChanged(activity.webView, 42);
        assertEquals(42, activity.progressBar.getProgress());
    }

    @Test
    public void errorHidesUpgradeAndRetryBringsThePageBack() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Set before start so that onCreate finds no active network.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.errorLayout.getVisibility());
        assertEquals(View.GONE, activity.webViewLayout.getVisibility());

        // The proxy answers false to every call, so isForMainFrame reports a subresource error.
        // Even that is enough to hide the upgrade button.
        WebResourceRequest subresource = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> false);
        client(activity).onReceivedError(activity.webView, subresource, null);
        assertEquals(View.GONE, activity.upgradeButton.getVisibility());

        activity.findViewById(R.id.retryButton).performClick();
        // Retry reloads exactly once, shows the spinner, and brings back the web view layout.
        assertEquals(1, shadowOf(activity.webView).getReloadInvocations());
        assertTrue(activity.swipeRefreshLayout.isRefreshing());
        assertEquals(View.VISIBLE, activity.webViewLayout.getVisibility());
        assertEquals(View.GONE, activity.errorLayout.getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pullingDownReloads() {
        // The layout tells its listener once its spinner has moved into place, frame by frame.
        ShadowView.setUseRealDrawTraversals(true);
        try {
            MainActivity activity = start();
            float x = activity.swipeRefreshLayout.getWidth() / 2f;
            // The drag runs from y 10 through 200 to 300 at the horizontal center, far enough to
            // trigger a refresh.
            activity.swipeRefreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
            activity.swipeRefreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, 200, 0));
            activity.swipeRefreshLayout.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, 300, 0));
            // One second lets the spinner animation finish and reach the refresh listener.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(1, shadowOf(activity.webView).getReloadInvocations());
            assertTrue(activity.swipeRefreshLayout.isRefreshing());
        } finally {
            ShadowView.setUseRealDrawTraversals(false);
        }
    }

    @Test
    public void saveWritesThePdfAndOpensTheList() throws Exception {
        MainActivity activity = start();
        nextStarted();
        // The renderer's part: a print adapter that writes PDF bytes.
        activity.webView = new WebView(activity) {
            @Override
            public PrintDocumentAdapter createPrintDocumentAdapter(String name) {
                return new PrintDocumentAdapter() {
                    @Override
                    public void onLayout(PrintAttributes old, PrintAttributes attributes, CancellationSignal signal, LayoutResultCallback callback, Bundle extras) {
                        // Layout finishes at once, which hands straight over to the write step.
                        callback.onLayoutFinished(new PrintDocumentInfo.Builder(name).build(), true);
                    }

                    @Override
                    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal signal, WriteResultCallback callback) {
                        try (FileOutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                            out.write("%PDF-1.4 record".getBytes());
                        } catch (Exception e) {
                            callback.onWriteFailed(e.toString());
                            return;
                        }
                        // The finish callback is only reached after the bytes are written and the
                        // stream is closed.
                        callback.onWriteFinished(pages);
                    }
                };
            }
        };
        activity.pendingNote = "note";
        activity.pendingDetail = "detail";
        activity.pendingTag = "tag";
        activity.pendingSource = "source";
        activity.pendingText = "text";
        activity.saveKareinButton.performClick();

        // The name is note, a newline, "detail, tag", a newline, "source, text", then ".pdf".
        String name = "note\ndetail, tag\nsource, text.pdf";
        File pdf = new File(activity.getFilesDir(), "PDFs/" + name);
        assertEquals("%PDF-1.4 record", new String(Files.readAllBytes(pdf.toPath())));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(name));
        assertEquals(ListActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The button stays disabled after saving and is enabled again within five seconds.
        assertFalse(activity.saveKareinButton.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(activity.saveKareinButton.isEnabled());
    }

    @Test
    public void folderButtonOpensTheList() {
        MainActivity activity = start();
        nextStarted();
        activity.openFolderButton.performClick();
        assertEquals(ListActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Only one activity is started by the click.
        assertNull(nextStarted());
    }
}
