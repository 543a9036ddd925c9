/*
 * Tests BrowserActivity by taking the WebView's place. The test calls the WebViewClient and
 * DownloadListener the screen installed, and pushes pages into the shadow WebView's history
 * itself. It covers back navigation through history before the screen closes, the bundled error
 * page, song-download mode, where a redirect to the song's file is intercepted and queued in
 * DownloadManager, and normal mode, where media links are dropped and page downloads keep their
 * file name.
 */
package com.obronia.cineflix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obronia.cineflix.Model.Song;
import com.obronia.cineflix.Util.FApp;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

/** Robolectric's WebView loads nothing: the test does the WebView's part, calling the client and listener the screen set. */
@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
    private static final String PAGE = BuildConfig.SERVER_URL + "images/page.png";
    private final Application app = RuntimeEnvironment.getApplication();
    private BrowserActivity browser;
    private WebView web;

    @Before
    public void setUp() {
        Host.start();
    }

    private void open(Intent intent) {
        // setClass points the caller's extras-only intent at BrowserActivity. setup() runs the
        // lifecycle through resume, so the client and the listener are installed.
        browser = Robolectric.buildActivity(BrowserActivity.class, intent.setClass(app, BrowserActivity.class)).setup().get();
        web = browser.findViewById(R.id.web_view);
    }

    private WebViewClient client() {
        return shadowOf(web).getWebViewClient();
    }

    private DownloadManager.Request lastDownload() {
        DownloadManager dm = app.getSystemService(DownloadManager.class);
        int count = shadowOf(dm).getRequestCount();
        // Returns the most recent request queued in the shadow DownloadManager, or null when
        // nothing has been queued.
        return count == 0 ? null : shadowOf(dm).getRequest(count - 1);
    }

    /** The WebView puts a loaded page in its history. */
    private void loaded(String url) {
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).pushEntryToHistory(url);
    }

    private boolean back() {
        // Sends the back key as a key-down event straight to onKeyDown. The return value reports
        // whether the screen handled it.
        return browser.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void theUrlLoadsAndBackGoesBackBeforeClosing() {
        open(new Intent().putExtra("url", PAGE));
        loaded(PAGE);
        String link = BuildConfig.SERVER_URL + "images/next.png";
        // False means the screen lets the WebView load the link itself. The test then loads it by
        // hand, because the shadow WebView does nothing on its own.
        assertFalse(client().shouldOverrideUrlLoading(web, link));
        web.loadUrl(link);
        loaded(link);

        // The first back is consumed to step back through history, so the screen stays open. With
        // only one page left, the second back finishes the screen.
        assertTrue(back());
        assertEquals(PAGE, web.getUrl());
        assertFalse(browser.isFinishing());
        back();
        assertTrue(browser.isFinishing());
    }

    @Test
    public void aPageThatFailsShowsTheBundledErrorPage() throws Exception {
        open(new Intent().putExtra("url", PAGE));
        client().onReceivedError(web, WebViewClient.ERROR_CONNECT, "net::ERR_CONNECTION_REFUSED", PAGE);
        // The error description is passed to the bundled asset as the errorMsg query parameter.
        // Opening the asset below throws if it is not packaged.
        assertEquals("file:///android_asset/error.html?errorMsg=net::ERR_CONNECTION_REFUSED", shadowOf(web).getLastLoadedUrl());
        app.getAssets().open("error.html").close();
    }

    @Test
    public void theSongsLinkRedirectsToItsFileWhichIsDownloaded() throws Exception {
        String file = BuildConfig.SERVER_URL + "media/songs/s1_160kbps.mp4";
        // Asks the short-link service to shorten the file URL and reads the shortenedUrl field
        // from its JSON reply.
        HttpURLConnection c = (HttpURLConnection) new URL(FApp.ROCKLINKS_API_CREATE + file).openConnection();
        String shortLink = new JSONObject(new String(c.getInputStream().readAllBytes())).getString("shortenedUrl");
        // The short link is placed at index 3 of the stream list, the entry the screen loads in
        // songDownload mode.
        Song song = new Song("s1", "Night Drive (From \"Roads\")", null, null, null,
                Arrays.asList("a", "b", "c", shortLink, "e"), 0, "Ava (Singer)", "english", null, 2024);
        open(new Intent().putExtra("openFor", "songDownload").putExtra("song", song));
        loaded(shortLink);

        c = (HttpURLConnection) new URL(shortLink).openConnection();
        c.setInstanceFollowRedirects(false);
        // The redirect target is intercepted, which returns true, and queued as a download of the
        // file. The toast name drops the parenthesised parts of both the title and the singer.
        assertTrue(client().shouldOverrideUrlLoading(web, c.getHeaderField("Location")));
        assertEquals(file, shadowOf(lastDownload()).getUri().toString());
        assertEquals("Downloading Night Drive - Ava", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void outsideSongModeMediaLinksAreDroppedAndPageDownloadsKeepTheirName() {
        open(new Intent().putExtra("url", PAGE));
        // Outside song mode, the media link is swallowed, returning true, and nothing is queued.
        assertTrue(client().shouldOverrideUrlLoading(web, BuildConfig.SERVER_URL + "media/songs/s2_160kbps.mp3"));
        assertEquals(null, lastDownload());

        // With empty content-disposition and MIME type, the toast still shows app.apk, the last
        // segment of the URL.
        shadowOf(web).getDownloadListener().onDownloadStart(BuildConfig.SERVER_URL + "update/app.apk", "", "", "", 0);
        assertEquals(BuildConfig.SERVER_URL + "update/app.apk", shadowOf(lastDownload()).getUri().toString());
        assertEquals("Downloading app.apk", ShadowToast.getTextOfLatestToast());
    }
}
