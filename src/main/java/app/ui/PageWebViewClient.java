/*
 * Drives MainActivity's single WebView. It decides which links stay inside the WebView, and as
 * each page starts it adjusts the activity's buttons, progress views, dark mode and ads. After
 * each page finishes it injects scripts that hide site chrome and reshape particular pages.
 * onPageStarted shows the progress bar and wait layout, ProgressChromeClient advances the bar, and
 * onPageFinished hides both again. Both page callbacks pick a branch by substring tests on the
 * URL, and the first match wins. On Edharti pages, cell text is read back through value callbacks
 * into the activity's pending fields, which PrintPdfClickListener later joins into a PDF file
 * name.
 */
package app.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.app.apnakhata.MainActivity;

public class PageWebViewClient extends WebViewClient {
    public final MainActivity activity;
    /**
     * Settings handed in at construction; onPageStarted uses this object to turn forced dark off
     * on the bhunaksha-type pages, while the fallback branch reads the WebView's settings afresh.
     */
    public final WebSettings settings;

    public PageWebViewClient(MainActivity activity, WebSettings settings) {
        this.activity = activity;
        this.settings = settings;
    }

    /**
     * Links whose URL contains any of the four substrings are loaded in this same WebView, and
     * returning false lets the WebView go on with the navigation. Every other link leaves the app
     * through an ACTION_VIEW intent, and returning true cancels the WebView load. The test matches
     * anywhere in the URL, so a query parameter holding one of the words is enough to keep a link
     * inside.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Check if the URL is from one of the allowed domains
        if (url != null && (url.contains("sampleblog") || url.contains("bhunaksha") || url.contains("YE-HATA-DO-apnakhata") || url.contains("vmou"))) {
            view.loadUrl(url);
            return false;
        }
        // If the URL is not from one of the allowed domains, open it in Chrome instead of the WebView
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // setPackage limits resolution to that one package; if no activity there handles the
        // intent, startActivity throws ActivityNotFoundException.
        intent.setPackage("com.android.chrome");
        view.getContext().startActivity(intent);
        return true;
    }

    /**
     * This overload also reports errors for sub-resources such as images or scripts, not just the
     * main page, so any failed request hides the upgrade button; onPageFinished shows it again on
     * a tehsil page for non-premium users.
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        activity.upgradeButton.setVisibility(View.GONE);
        super.onReceivedError(view, request, error);
    }

    /**
     * Runs as each navigation begins. The branches are tested in order and only the first match
     * applies, so a URL containing both "shareourapp" and "bhunaksha" is treated as a share.
     * Whatever the branch, the progress bar and wait layout are shown afterwards, and
     * onPageFinished hides them.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        String myWebPageUrl = "https://sampleblog.example/2023/02/jamaabandee%20kya%20hai%20aur%20ise%20kaise%20nikaale.html?m=1";
        String currentPageUrl = "https://sampleblog.example/2023/02/jamaabandee%20kya%20hai%20aur%20ise%20kaise%20nikaale.html?m=1";
        if (url.equals(myWebPageUrl)) {
            activity.openFolderButton.setVisibility(View.VISIBLE);
        } else if (url.equals(currentPageUrl)) {
            activity.webView.stopLoading();
            activity.webView.loadUrl("https://sampleblog.example/p/contribute.html?m=1");
        } else if (url.contains("whatsapp://send") || url.contains("whatsapp://chat") || url.contains("shareourapp")) {
            // Share our app
            activity.pendingMessage = "एक बेहतरीन ऐप, जिस से आप आसानी से अपनी जमीन की जमाबंदी प्राप्त कर सकते है 🇮🇳 Apna Khata 🇮🇳 वह भी बिलकुल फ्री में https://play.google.com/store/apps/details?id=com.app.apnakhata";
            // The share text is first stored on the activity as pendingMessage, then offered
            // through a system chooser so the user picks the target app.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, activity.pendingMessage);
            activity.startActivity(Intent.createChooser(shareIntent, "shareAPP using"));
            // INVISIBLE keeps the WebView's layout space; only the final else branch makes it
            // visible again, on a later page that matches none of the earlier tests.
            activity.webView.setVisibility(View.INVISIBLE);
        } else if (url.contains("updateapplink")) {
            // Update the app if the user clicked the link in the WebView
            activity.intent.setAction(Intent.ACTION_VIEW);
            // The activity's shared intent object is changed in place, so the action, data and
            // store package set here stay on activity.intent for any later use of it.
            activity.intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.app.apnakhata"));
            activity.intent.setPackage("com.android.vending");
            activity.startActivity(activity.intent);
            // goBack returns the WebView to the page that held the link, so the update link itself
            // does not stay loaded.
            activity.webView.goBack();
        } else if (url.contains("vmou.ac.in") || url.contains("Edharti") || url.contains("bhunaksha")) {
            //bhunaksha page
            activity.saveKareinButton.setVisibility(View.VISIBLE);
            // Keep these pages out of forced dark mode
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // setForceDark exists only from API 29 (Q), hence the guard; on older devices
                // these pages keep whatever dark handling the WebView already had.
                settings.setForceDark(WebSettings.FORCE_DARK_OFF);
            }
            MainActivity.showInterstitialAd(activity);
        } else {
            // Fallback for every other URL: it shows the WebView again if the share branch hid it,
            // hides the save button that the previous branch may have shown, and requests an
            // interstitial.
            activity.webView.setVisibility(View.VISIBLE);
            activity.saveKareinButton.setVisibility(View.GONE);
            MainActivity.showInterstitialAd(activity);
            WebSettings webSettings = activity.webView.getSettings();
            // Masking uiMode keeps only the night bits. If they are UI_MODE_NIGHT_UNDEFINED,
            // neither case matches and force-dark keeps its earlier value, which may have been
            // turned off by a bhunaksha page.
            int nightModeFlags = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            switch (nightModeFlags) {
                case Configuration.UI_MODE_NIGHT_YES:
                    // If the theme is in night mode, change the theme of the WebView
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        webSettings.setForceDark(WebSettings.FORCE_DARK_ON);
                    }
                    break;
                case Configuration.UI_MODE_NIGHT_NO:
                    // If the theme is in day mode, turn off the dark mode
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        webSettings.setForceDark(WebSettings.FORCE_DARK_OFF);
                    }
                    break;
            }
        }
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.pleaseWaitLayout.setVisibility(View.VISIBLE);
        super.onPageStarted(view, url, favicon);
    }

    /**
     * Runs after each load. It hides the progress views, queues hiding scripts for every page,
     * fills the form for premium users, applies styling chosen by URL, and ends the swipe-refresh
     * spinner. Each javascript: URL is a separate script. If a page lacks the indexed element, [0]
     * is undefined and that script throws, but the other scripts still run.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        activity.progressBar.setVisibility(View.GONE);
        activity.pleaseWaitLayout.setVisibility(View.GONE);
        activity.webView.loadUrl("javascript:(function() { document.getElementsByClassName('search-expand  touch-icon-button')[0].style.display='none'; } )()");
        activity.webView.loadUrl("javascript:(function() { document.getElementsByClassName('post-title entry-title')[0].style.display='none'; } )()");
        activity.webView.loadUrl("javascript:(function() { document.getElementsByClassName('post-share-buttons post-share-buttons-top')[0].style.display='none'; } )()");
        activity.webView.loadUrl("javascript:(function() { document.getElementsByClassName('post-header')[0].style.display='none'; } )()");
        activity.webView.loadUrl("javascript:(function() { document.getElementsByClassName('nahidikhana')[0].style.display='none'; } )()");
        // Four elements are hidden in one script, so if an earlier one is missing, the later ones
        // in this same script stay visible.
        activity.webView.loadUrl("javascript:(function() { document.getElementsByClassName('post-bottom')[0].style.display='none'; document.getElementsByClassName('comments embed')[0].style.display='none'; document.getElementsByClassName('widget PopularPosts')[0].style.display='none'; document.getElementsByTagName('footer')[0].style.display='none'; } )()");
        // Premium status comes from the private preferences file "Subscriptionnn" under key
        // "Is_Premium", which is false when unset; the same lookup is repeated further down.
        if (activity.getSharedPreferences("Subscriptionnn", 0).getBoolean("Is_Premium", false)) {
            activity.webView.loadUrl("javascript:(function() { document.getElementsByClassName('ad-nahidikhana')[0].style.display='none'; } )()");
        }
        // Hides each td whose colspan attribute equals the string "1"; cells without a colspan
        // attribute return null from getAttribute and stay visible.
        activity.webView.loadUrl("javascript:(function() { var tdElements = document.getElementsByTagName('td');for (var i = 0; i < tdElements.length; i++) {  if (tdElements[i].getAttribute('colspan') == '1') {    tdElements[i].style.display = 'none';  }}})();");
        activity.webView.loadUrl("javascript:(function() { document.getElementsByClassName('post-title')[0].style.display='none'; } )()");
        activity.webView.loadUrl("javascript:(function() { document.getElementsByTagName('header')[0].style.display='none'; document.getElementsByClassName('card card-md')[0].style.display='none'; } )()");
        activity.webView.loadUrl("javascript:(function() { document.getElementsByClassName('header-head')[0].style.display='none'; } )()");
        activity.webView.loadUrl("javascript:(function() { document.getElementsByTagName('footer')[0].style.display='none'; document.getElementsByClassName('scrollup')[0].style.display='none'; } )()");
        // Hide the first 'nav' element of the page
        String script = "(function() { var element = document.getElementsByClassName('nav')[0]; element.style.display = 'none'; })();";
        // A null callback discards the result. On NakalOptionEsign pages this nav is shown again
        // further down, so this script must come before that one.
        view.evaluateJavascript(script, null);
        activity.webView.loadUrl("javascript:(function() { document.getElementsByClassName('navbar navbar-inverse navbar-fixed-top')[0].style.display='none'; document.getElementsByClassName('sidebar sidebar-left collapsed')[0].style.display='none'; } )()");
        // Send a mousedown to the first select element of the page
        activity.webView.loadUrl("javascript:var event = new MouseEvent('mousedown', {bubbles: true});document.getElementsByTagName('select')[0].dispatchEvent(event);");
        //fill the detail if user is premium
        if (activity.getSharedPreferences("Subscriptionnn", 0).getBoolean("Is_Premium", false)) {
            // Premium users get the remitter form prefilled with a randomly chosen name, a fixed
            // city and address, and a random pin.
            String[] firstNames = {"कपिल शर्मा", "राजेश", "सुधा", "शंकर", "अमर", "जैन", "विजय", "सुभाष", "राम", "प्रकाश", "अनुराधा", "अनुषा", "अरुण", "अशोक", "अस्मिता", "आकाश", "आदित्य", "आनंद", "आशीष", "इन्द्र", "ईश्वर", "उज्जैन", "उमा", "उर्वश", "एकनाथ", "एलिया", "एस्तेर", "एस्त्रेया", "ऐश्वर्या", "ओमप्रकाश", "औरंगजेब", "कान्ति", "कारुण", "कालिदास", "कामन", "कार्तिक", "कृष्ण", "कृष्णमान", "केशव", "कैलाश", "गोविंद", "गौरव", "घनश्याम", "चंद्रमा", "चित्रभव", "चिदंबर", "चित्रश्याम", "चिन्हा", "जगदम्ब", "जगदम्बा", "जगदीश", "जगदीश्वर", "जगन्नाथ", "जगराज", "जहाँगीर", "जैसेन", "जैसेन्द्र", "जैसेन्द्रनाथ"};
            // (int)(Math.random() * length) falls in 0..length-1, so any entry can be drawn; a
            // random value of 0.5 picks index length/2.
            String randomFirstName = firstNames[(int) (Math.random() * firstNames.length)];
            // (int)(Math.random() * 1904) lies in 0..1903, so the pin runs from 302001 to 303904;
            // for example, 0.25 gives 476 and pin 302477.
            String pin = String.valueOf((int) (Math.random() * 1904) + 302001);
            // The name is placed between single quotes inside the script, so a list entry
            // containing a quote would break the script; no current entry contains one.
            activity.webView.loadUrl("javascript:(function() { document.getElementsByName('ctl00$ContentPlaceHolder1$TxtRemitterName')[0].value = '" + randomFirstName + "';})();");
            activity.webView.loadUrl("javascript:(function() { document.getElementsByName('ctl00$ContentPlaceHolder1$txtCity')[0].value = 'जयपुर';})();");
            activity.webView.loadUrl("javascript:(function() { document.getElementsByName('ctl00$ContentPlaceHolder1$TxtAddress')[0].value = 'जयपुर, राजस्थान';})();");
            activity.webView.loadUrl("javascript:(function() { document.getElementsByName('ctl00$ContentPlaceHolder1$TxtPin')[0].value = '" + pin + "';})();");
        }
        // Page-specific tweaks are again chosen by substring, and the first match wins.
        // setInitialScale takes a percentage, so 511 opens the tehsil page at about five times
        // normal size. Zoom is then turned off, and the upgrade button appears only for
        // non-premium users.
        if (url.contains("Owner_wise/tehsil")) {
            activity.webView.setInitialScale(511);
            view.getSettings().setSupportZoom(false);
            activity.openFolderButton.setVisibility(View.VISIBLE);
            if (!activity.getSharedPreferences("Subscriptionnn", 0).getBoolean("Is_Premium", false)) {
                activity.upgradeButton.setVisibility(View.VISIBLE);
            }
            // This script calls the page's own $ function, so it has an effect only where the page
            // provides a jQuery-style library.
            activity.webView.loadUrl("javascript:(function() { $(\"td[colspan='3'] td:nth-child(2)\").hide();})()");
            activity.webView.loadUrl("javascript:(function() { document.getElementById('ctl00_ContentPlaceHolder1_Label2').style.display='none'; } )()");
            activity.webView.loadUrl("javascript:(function() { document.getElementById('ctl00_ContentPlaceHolder1_Image30').style.display='none'; } )()");
            activity.webView.loadUrl("javascript:(function() { document.getElementById(\"ctl00_ContentPlaceHolder1_LinkButton1\").style.fontSize = '1px';})()");
            activity.webView.loadUrl("javascript:(function() { var element = document.getElementsByClassName('container content-box')[0];element.scrollIntoView(true);})()");
            activity.webView.loadUrl("javascript:(function() { var table = document.getElementById(\"ctl00_ContentPlaceHolder1_grdhidetehsil\");table.style.width = '100%';table.style.padding = '10px';var tds = table.getElementsByTagName('td');var ths = table.getElementsByTagName('th');for(var i=0; i<tds.length; i++){tds[i].style.textAlign = 'center';}for(var i=0; i<ths.length; i++){ths[i].style.fontSize = '21px';ths[i].style.textAlign = 'center';}})()");
        } else if (url.contains("Owner_wise/villselAll3")) {
            activity.webView.setInitialScale(100);
            // Swipe-to-refresh turned off here is not re-enabled anywhere in this class.
            activity.swipeRefreshLayout.setEnabled(false);
            activity.openFolderButton.setVisibility(View.GONE);
            activity.upgradeButton.setVisibility(View.GONE);
            // Hides both rows of the first table's thead; display none keeps the rows in the DOM,
            // so index 0 in the next script still finds the first row.
            view.evaluateJavascript("(function() { var tr = document.getElementsByTagName('table')[0].getElementsByTagName('thead')[0].getElementsByTagName('tr')[1]; tr.style.display = 'none'; })();", null);
            view.evaluateJavascript("(function() { var tr = document.getElementsByTagName('table')[0].getElementsByTagName('thead')[0].getElementsByTagName('tr')[0]; tr.style.display = 'none'; })();", null);
            view.evaluateJavascript("(function() { var element = document.getElementById('ctl00_ContentPlaceHolder1_Label1'); element.style.paddingLeft = '121px'; element.style.fontSize = '101px';  })();", null);
            // The thead is pinned to the top-left of the viewport, and the list container below
            // becomes a scroll box capped at 1100 by 1381 pixels, with its links set to 60px.
            view.evaluateJavascript("(function() { var element = document.getElementsByTagName('thead')[0]; element.style.position = 'fixed'; element.style.top = '0'; element.style.left = '0'; })();", null);
            view.evaluateJavascript("(function() { var element = document.getElementsByClassName('col-md-12 list-group')[0]; element.style.width = '100%'; element.style.height = '100%'; element.style.maxWidth = '1100px'; element.style.maxHeight = '1381px'; element.style.overflow = 'auto'; })();", null);
            view.evaluateJavascript("(function() { var elements = document.getElementsByClassName('col-md-12 list-group')[0].getElementsByTagName('a'); for (var i = 0; i < elements.length; i++) { elements[i].style.fontSize = '60px'; } })();", null);
            activity.webView.loadUrl("javascript:(function() { document.getElementById('ctl00_ContentPlaceHolder1_Label2').style.display='none'; document.getElementById('ctl00_ContentPlaceHolder1_Label13').style.display='none'; } )()");
            // Together with the next script, this trims Label1 by words: slice(-4) keeps the last
            // four words, then pop drops the final one, so "a b c d e f" becomes "c d e f" and
            // then "c d e".
            view.loadUrl("javascript:(function() {var element = document.getElementById('ctl00_ContentPlaceHolder1_Label1');var words = element.innerHTML.split(' ');var lastThreeWords = words.slice(-4).join(' ');element.innerHTML = lastThreeWords;})()");
            view.loadUrl("javascript:(function() {var element = document.getElementById('ctl00_ContentPlaceHolder1_Label1');var words = element.innerHTML.split(' ');words.pop();var newValue = words.join(' ');element.innerHTML = newValue;})()");
        } else if (url.contains("NakalOptionEsign.aspx?Name=ABC")) {
            // Sets 125 percent scale, shows again the nav hidden earlier in this method, and
            // clicks the Khate_se element as if the user had chosen it.
            activity.webView.setInitialScale(125);
            view.evaluateJavascript("(function() { var element = document.getElementsByClassName('nav')[0]; element.style.display = 'block'; })();", null);
            activity.webView.loadUrl("javascript:(function() { document.getElementById('ctl00_ContentPlaceHolder1_Khate_se').click();})();");
        } else if (url.contains("Edharti")) {
            // On Edharti pages, each evaluateJavascript call reads one table cell and returns a
            // string to its callback asynchronously on the UI thread; TextValueCallback stores its
            // value in pendingText. split('-').slice(1).join(' ') turns "A-B-C" into "B C". The
            // row-4 second-cell script keeps only the last space-separated word, and slice(1,5)
            // keeps words two to five.
            activity.webView.setInitialScale(100);
            view.getSettings().setSupportZoom(true);
            view.evaluateJavascript("(function() { var text = document.getElementsByTagName('table')[1].getElementsByTagName('tbody')[0].getElementsByTagName('tr')[5].getElementsByTagName('td')[0].innerHTML; var words = text.split('-'); var selectedWords = words.slice(1); return selectedWords.join(' '); })();", new TextValueCallback(activity));
            view.evaluateJavascript("(function() { var text = document.getElementsByTagName('table')[1].getElementsByTagName('tbody')[0].getElementsByTagName('tr')[4].getElementsByTagName('td')[1].innerHTML; var words = text.split(' '); var lastWord = words[words.length - 1]; return lastWord; })();", new DetailValueCallback(activity));
            view.evaluateJavascript("(function() { var text = document.getElementsByTagName('table')[1].getElementsByTagName('tbody')[0].getElementsByTagName('tr')[4].getElementsByTagName('td')[0].innerHTML; var words = text.split('-'); var selectedWords = words.slice(1); return selectedWords.join(' '); })();", new SourceValueCallback(activity));
            view.evaluateJavascript("(function() { var text = document.getElementsByTagName('table')[0].getElementsByTagName('tbody')[1].getElementsByTagName('tr')[1].getElementsByTagName('td')[0].innerHTML; var words = text.split(' '); var selectedWords = words.slice(1,5).join(' '); return selectedWords; })();", new NoteValueCallback(activity));
            view.evaluateJavascript("(function() { var text = document.getElementsByTagName('table')[1].getElementsByTagName('tbody')[0].getElementsByTagName('tr')[1].getElementsByTagName('td')[0].innerHTML; var words = text.split('-'); var selectedWords = words.slice(1); return selectedWords.join(' '); })();", new TagValueCallback(activity));
            activity.webView.loadUrl("javascript:(function() { document.getElementById('Div_PrintBtn').style.display='none'; } )()");
        } else {
            activity.webView.setInitialScale(100);
        }
        super.onPageFinished(view, url);
        // The swipe-refresh spinner is stopped after every finished load, whichever branch ran.
        activity.swipeRefreshLayout.setRefreshing(false);
    }
}
