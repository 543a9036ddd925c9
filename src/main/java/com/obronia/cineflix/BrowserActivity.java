/*
 * A WebView screen that either loads a song's 160 kbps stream (when started with openFor
 * "songDownload") or loads the plain "url" extra. It shows load progress and hosts full-screen
 * page content in a separate container. Downloads come from the page's DownloadListener or from
 * intercepted .mp3/.mp4 links. Both go through checkWritePermission, which on SDK 29 and lower
 * asks for storage permission via Dexter before downloadAudio enqueues a DownloadManager request.
 * mCustomView is the shared state: the chrome client sets it when full-screen content appears and
 * clears it on hide, which back presses and onStop trigger. Main-frame load errors redirect to a
 * bundled error page.
 */
package com.obronia.cineflix;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.obronia.cineflix.Model.Song;
import com.obronia.cineflix.Player.Utils;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.CompositePermissionListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.karumi.dexter.listener.single.SnackbarOnPermanentlyDeniedPermissionListener;

public class BrowserActivity extends AppCompatActivity {

    WebView webView;
    ViewGroup rootLayout;
    ProgressBar progressBar;
    DownloadManager dm;
    long enqueue;
    private View mCustomView;
    private myWebChromeClient mWebChromeClient;
    private FrameLayout customViewContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Either "songDownload" or "other", set once in onCreate; downloadAudio reads it to choose how
     * the file is named.
     */
    private String openFor;
    /**
     * Set only in the song branch of onCreate, so it stays null when a plain URL is opened.
     */
    private Song song;
    /**
     * Error descriptions are appended to this path as an errorMsg query parameter.
     */
    private String DEFAULT_ERROR_PAGE_PATH = "file:///android_asset/error.html";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser2);
        rootLayout = findViewById(R.id.root_lyt);
        customViewContainer = (FrameLayout) findViewById(R.id.customViewContainer);
        progressBar = findViewById(R.id.progress_bar);

        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);


        myWebViewClient viewClient = new myWebViewClient();
        webView.setWebViewClient(viewClient);


        mWebChromeClient = new myWebChromeClient();
        webView.setWebChromeClient(mWebChromeClient);

        // The null check comes first so that a missing extra falls to the plain-URL branch instead
        // of throwing.
        if (getIntent().getStringExtra("openFor")!=null&&getIntent().getStringExtra("openFor").equals("songDownload")){
            openFor = "songDownload";
            song = (Song)getIntent().getSerializableExtra("song");
            webView.loadUrl(song.streamList.get(Song.KEY_STREAM_160KBPS));
        }else{
            openFor = "other";
            webView.loadUrl(getIntent().getStringExtra("url"));
        }



        // Fires when the page navigates to content the WebView will not render itself; such URLs
        // get the same permission path as intercepted media links.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                checkWritePermission(url);
            }
        });

    }

    /**
     * True from onShowCustomView until onHideCustomView clears the field.
     */
    public boolean inCustomView() {
        return (mCustomView != null);
    }

    public void hideCustomView() {
        mWebChromeClient.onHideCustomView();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving full-screen on stop releases the custom view and tells the page through its
        // callback.
        if (inCustomView()) {
            hideCustomView();
        }
    }

    /**
     * Back is handled in order: first leave full-screen, then go back in history, otherwise
     * destroy the WebView and finish. The back key is always consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (inCustomView()) {
                hideCustomView();
                return true;
            }

            // From any URL containing "saavncdn" the history is never used, so back closes the
            // activity instead.
            if ((mCustomView == null) && webView.canGoBack()&&!webView.getUrl().contains("saavncdn")) {
                webView.goBack();
                return true;
            }
            if(webView!=null){
                webView.destroy();
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public class myWebViewClient extends WebViewClient{

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Any URL ending in .mp4 or .mp3 is never loaded in the WebView, since returning true
            // cancels the navigation. For example, "…/a.mp3" is downloaded when opened for a song
            // download, and in "other" mode nothing happens.
            if (url.endsWith(".mp4")||url.endsWith(".mp3")){
                if ("songDownload".equals(getIntent().getStringExtra("openFor"))){
                    checkWritePermission(url);
                }
                return true;
            }else {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

        /**
         * API 23+ variant. Only main-frame failures replace the page, so a failing image or script
         * leaves the current page shown.
         */
        @TargetApi(android.os.Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (request.isForMainFrame() && error!=null) {
                view.loadUrl(DEFAULT_ERROR_PAGE_PATH + "?errorMsg=" + error.getDescription());
            }
        }

        /**
         * Older variant that replaces the page on every error code except -10 and -2, which leave
         * the page as it is.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (errorCode != -10 && errorCode!=-2) {
                view.loadUrl(DEFAULT_ERROR_PAGE_PATH + "?errorMsg=" + description);
            }
        }
    }


    class myWebChromeClient extends WebChromeClient {
        private View mVideoProgressView;

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Values 1 to 99 show and update the bar and 100 hides it. A value of 0 leaves the
            // bar's visibility unchanged.
            if (newProgress > 0 && newProgress < 100) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            } else if (newProgress == 100) {
                progressBar.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
            // The requested orientation is dropped; both variants share one handler.
            onShowCustomView(view, callback);
        }

        @Override
        public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            // Only one custom view is hosted at a time. A second request is declined at once
            // through its own callback, so the page knows it was hidden.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            // The WebView is swapped out for the container, and the callback is kept so
            // onHideCustomView can notify the page later.
            mCustomView = view;
            webView.setVisibility(View.GONE);
            customViewContainer.setVisibility(View.VISIBLE);
            customViewContainer.addView(view);
            customViewCallback = callback;
        }

        @Override
        public View getVideoLoadingProgressView() {
            // Inflated lazily on first request and then reused for every later video.
            if (mVideoProgressView == null) {
                LayoutInflater inflater = LayoutInflater.from(BrowserActivity.this);
                mVideoProgressView = inflater.inflate(R.layout.video_progress, null);
            }
            return mVideoProgressView;
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // Calling super before this guard keeps the base behaviour even when nothing is shown.
            if (mCustomView == null)
                return;

            // Reverses onShowCustomView step by step; clearing mCustomView last makes inCustomView
            // false again.
            webView.setVisibility(View.VISIBLE);
            customViewContainer.setVisibility(View.GONE);
            mCustomView.setVisibility(View.GONE);
            customViewContainer.removeView(mCustomView);
            customViewCallback.onCustomViewHidden();
            mCustomView = null;
        }
    }

    /**
     * Combines two listeners. The snackbar listener handles permanent denial with a Settings
     * button. The local listener downloads on grant and offers the Allow snackbar again on a
     * non-permanent denial.
     */
    private void checkWritePermission(String url) {

        SnackbarOnPermanentlyDeniedPermissionListener snackbarOnPermanentlyDeniedPermissionListener =
                SnackbarOnPermanentlyDeniedPermissionListener.Builder.with(rootLayout, "Storage access needed for downloading files")
                        .withOpenSettingsButton("Settings")
                        .withDuration(BaseTransientBottomBar.LENGTH_INDEFINITE)
                        .withCallback(new Snackbar.Callback(){
                            @Override
                            public void onShown(Snackbar snackbar) {
                                super.onShown(snackbar);
                            }

                            @Override
                            public void onDismissed(Snackbar snackbar, int event) {
                                super.onDismissed(snackbar, event);
                            }
                        })
                        .build();

        PermissionListener mPermissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                downloadAudio(url);
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                if (!response.isPermanentlyDenied()) {
                    reshowAllowSnack(url);
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                // The request continues without showing any rationale first.
                token.continuePermissionRequest();
            }
        };

        CompositePermissionListener compositePermissionListener =
                new CompositePermissionListener(snackbarOnPermanentlyDeniedPermissionListener, mPermissionListener);

        // The permission is requested only on SDK 29 and lower; on newer versions the download
        // starts directly.
        if(Build.VERSION.SDK_INT<=29){
            Dexter.withContext(getApplicationContext()).withPermission(WRITE_EXTERNAL_STORAGE)
                    .withListener(compositePermissionListener)
                    .onSameThread()
                    .check();
        }else{
            downloadAudio(url);
        }

    }

    /**
     * The snackbar's Allow action reruns checkWritePermission, so the user is asked again until
     * permission is granted or permanently denied.
     */
    private void reshowAllowSnack(final String url) {
        Snackbar snackbar = Snackbar
                .make(rootLayout, "Storage access needed for downloading files", BaseTransientBottomBar.LENGTH_INDEFINITE);
        snackbar.setAction("Allow", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkWritePermission(url);
            }
        });
        snackbar.show();
    }

    private void downloadAudio(final String url){
        Log.e("URL", url);
        // Any exception here, such as from parsing or enqueueing, is only printed, so a failure
        // shows neither a toast nor a download.
        try{
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            String destinationDir = Environment.DIRECTORY_DOWNLOADS;
            String fileName;
            if(openFor.equals("songDownload")&&song!=null){
                // The greedy pattern removes everything from the first "(" to the last ")". For
                // example, title "Tune (From X)" and artists "A (feat B)" give "Tune - A".
                fileName = song.title.replaceAll(
                        "\\(.*\\)", "").trim() + " - " + song.primaryArtists.replaceAll(
                        "\\(.*\\)", "").trim();
            }else{
                // Outside song mode the name comes from Utils.getFileName for the URI.
                fileName = Utils.getFileName(getApplicationContext(), Uri.parse(url));
            }
            // The notification stays visible during and after the download, and the file goes to
            // the public Downloads directory under fileName.
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(destinationDir, fileName);

            ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);

            if(openFor.equals("songDownload")&&song!=null){
                Toast.makeText(BrowserActivity.this, "Downloading "+fileName, Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(BrowserActivity.this, "Downloading "+fileName, Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){e.printStackTrace();}
    }
}
