/*
 * Checks the web tab and WebviewActivity under Robolectric, reading loaded URLs, history calls and
 * started intents from the WebView and application shadows. The web tab's menu switches sites and
 * opens other screens, and its client shows and hides the progress bar. With no network the tab
 * shows a placeholder instead of a page. WebviewActivity loads the page named by its tic extra and
 * sets its orientation from it.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WebTest extends AppTestBase {

    /** A menu entry's ripple hands its tap to the word inside it. */
    void tapSite(View web, int id) {
        ((android.view.ViewGroup) web.findViewById(id)).getChildAt(0).performClick();
    }

    /**
     * Returns the URL most recently passed to load on the tab's WebView, as the shadow recorded
     * it.
     */
    String loaded(View web) {
        return shadowOf((WebView) web.findViewById(R.id.webYouTube)).getLastLoadedUrl();
    }

    @Test
    public void webTabLoadsItsSitesFromTheMenu() {
        View web = tab(startMain(), 1);
        WebView webView = web.findViewById(R.id.webYouTube);
        // The tab loads this page on its own when it opens, and the refresh button stays gone
        // while online.
        assertEquals("https://www.youtube.com/", loaded(web));
        assertEquals(View.GONE, web.findViewById(R.id.btnRefresh).getVisibility());
        View menu = web.findViewById(R.id.dialogBox);
        web.findViewById(R.id.More).performClick();
        assertEquals(View.VISIBLE, menu.getVisibility());
        // Picking a site from the menu loads it and closes the menu.
        tapSite(web, R.id.rlBing);
        assertEquals("https://www.bing.com/", loaded(web));
        assertEquals(View.GONE, menu.getVisibility());
        // The rlTubidy entry loads this address, so the name does not match the page.
        tapSite(web, R.id.rlTubidy);
        assertEquals("https://duckduckgo.com/", loaded(web));

        // The client is called directly: page start shows the progress bar and page finish hides
        // it.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, "https://duckduckgo.com/", null);
        assertEquals(View.VISIBLE, web.findViewById(R.id.myProgressBar).getVisibility());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://duckduckgo.com/");
        assertEquals(View.GONE, web.findViewById(R.id.myProgressBar).getVisibility());

        // The view is given a page to go back to, and the count proves that the back button makes
        // exactly one goBack call.
        shadowOf(webView).setCanGoBack(true);
        web.findViewById(R.id.webback).performClick();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());

        tapSite(web, R.id.rlCofee);
        assertEquals(about.class.getName(), nextStarted().getComponent().getClassName());
        tapSite(web, R.id.rlMore);
        assertEquals(moreapp.class.getName(), nextStarted().getComponent().getClassName());
        tapSite(web, R.id.rlShare);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share opens a chooser that wraps a text/plain intent whose text ends with a store
        // details link for this package.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + app.getPackageName()));
    }

    @Test
    public void offlineShowsThePlaceholderWithRefreshAndWifi() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is cleared before startMain, so the tab finds no connection when it is
        // built.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        View web = tab(startMain(), 1);
        assertEquals(View.VISIBLE, web.findViewById(R.id.btnRefresh).getVisibility());
        assertEquals(View.VISIBLE, web.findViewById(R.id.webText).getVisibility());
        web.findViewById(R.id.btnRefresh).performClick();
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        web.findViewById(R.id.btnWiFi).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, nextStarted().getAction());
        ImageView picture = web.findViewById(R.id.webImage);
        Object before = picture.getDrawable();
        web.findViewById(R.id.webImage).performClick();
        idle();
        // Tapping the placeholder picture swaps its drawable once the looper has run.
        assertNotEquals(before, picture.getDrawable());
    }

    @Test
    public void webviewActivityLoadsTheGivenPageAndSteps() {
        // The tic extra carries the page URL that the activity loads.
        Intent intent = new Intent(app, WebviewActivity.class).putExtra("tic", "file:///android_asset/bird/index.html");
        WebviewActivity bird = open(intent, WebviewActivity.class);
        WebView web = bird.findViewById(R.id.webview);
        assertEquals("file:///android_asset/bird/index.html", shadowOf(web).getLastLoadedUrl());
        // The bird page locks the screen to landscape and turns on JavaScript, while the tic page
        // at the end leaves landscape unset.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, bird.getRequestedOrientation());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // the page has moved on once, as a link inside it would
        shadowOf(web).pushEntryToHistory("file:///android_asset/bird/index.html");
        shadowOf(web).pushEntryToHistory("file:///android_asset/bird/index.html#2");
        // The two history entries give both back and forward a target, and each button is counted
        // once.
        bird.findViewById(R.id.imgGOBack).performClick();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        bird.findViewById(R.id.imgGoForward).performClick();
        assertEquals(1, shadowOf(web).getGoForwardInvocations());
        // The home button finishes the activity.
        bird.findViewById(R.id.imgGOHome).performClick();
        assertTrue(bird.isFinishing());

        WebviewActivity tic = open(new Intent(app, WebviewActivity.class).putExtra("tic", "file:///android_asset/tic/index.html"), WebviewActivity.class);
        assertNotEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, tic.getRequestedOrientation());
    }
}
