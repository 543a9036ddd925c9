/*
 * Shows an available app update and lets the user download and install it. onCreate reads a
 * Version from the launching intent, fills in the changelog and chooses the button label from the
 * version code last saved in the "update" preferences. The download button either installs the APK
 * already in the cache directory or starts DownloadTask, which streams the file there, reports
 * percent progress and then hands the file to the system package installer. installAPK and
 * DownloadTask.onPostExecute build the install intent the same way, using a FileProvider content
 * URI from API 24 on and a plain file URI before that. A broadcast receiver registered by
 * showInstallOption can also start the install when a download-complete broadcast arrives.
 */
package com.obronia.cineflix.Ui;

import android.Manifest;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.obronia.cineflix.Model.Version;
import com.obronia.cineflix.Player.Utils;
import com.obronia.cineflix.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class UpgradeActivity extends AppCompatActivity {

    /**
     * Fixed name inside getCacheDir(); download, install and delete all build the same path from
     * it, so each new download replaces the previous file.
     */
    private final String FILE_NAME = "firevideoapp.apk";
    private final String FILE_BASE_PATH = "file://";
    private final String MIME_TYPE = "application/vnd.android.package-archive";
    private final String PROVIDER_PATH = ".provider";
    private final String APP_INSTALL_PATH = "\"application/vnd.android.package-archive\"";
    Button updateButton;
    Button browserButton;
    ImageView closeButton;
    SharedPreferences updatePrefs;
    String updateLog = "Thanks for using FireVideo";
    TextView updateLogText;
    TextView versionChangeText;
    ViewGroup updateStatusLayout;
    LinearProgressIndicator updateProgressBar;
    TextView updateProgressText;
    /**
     * Never null after onCreate, because a default Version is used when the intent carries none.
     */
    private Version version;
    private boolean isTvBox;
    /**
     * May stay null; every use checks it before dismissing.
     */
    ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade);

        isTvBox = Utils.isTvBox(this);
        updatePrefs = getSharedPreferences("update", Context.MODE_PRIVATE);
        updateButton = findViewById(R.id.update_btn);
        closeButton = findViewById(R.id.close_btn);
        browserButton = findViewById(R.id.browser_btn);
        updateLogText = findViewById(R.id.update_log);
        versionChangeText = findViewById(R.id.version_change_text);
        updateStatusLayout = findViewById(R.id.update_status_layout);
        updateProgressBar = findViewById(R.id.update_progress_bar);
        updateProgressText = findViewById(R.id.update_progress_text);

        // Version is read as a Parcelable extra under the key "version", so the caller must put it
        // under that key.
        version = getIntent().getParcelableExtra("version");
        if (version == null) {
            version = new Version();
        }
        versionChangeText.setText("15.0 -> " + version.versionName);
        try {
            // The changelog marks line breaks with the literal "_n", which is turned into real
            // newlines here; if the text cannot be processed, the exception is caught and the
            // layout keeps its own text.
            updateLog = "What's new:\n" + version.changelog.replace("_n", "\n");
            updateLogText.setText(updateLog);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The stored code defaults to 0 when nothing was saved, so a stored 42 and a versionCode
        // of 42 give "Install Update", while any other value gives "Download Update".
        if (updatePrefs.getLong("downloaded_version", 0) == version.versionCode) {
            browserButton.setText("Install Update");
        } else {
            browserButton.setText("Download Update");
        }

        browserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check is repeated at click time because a finished download saves the new
                // code while this screen is still open.
                if (updatePrefs.getLong("downloaded_version", 0) == version.versionCode) {
                    browserButton.setText("Install Update");
                    String dest = getCacheDir() + "/";
                    dest += FILE_NAME;
                    Uri uri = Uri.parse(FILE_BASE_PATH + dest);
                    // No receiver is passed, so installAPK only starts the installer and dismisses
                    // the dialog.
                    installAPK(getApplicationContext(), dest, uri, null);
                } else {
                    browserButton.setText("Download Update");

                    if (getIntent()!=null){
                        // A download starts only when checkConnection reports Wi-Fi or mobile
                        // data; otherwise the user only sees a toast.
                        if (checkConnection()) {
                            checkStoragePermission();
                        } else {
                            Toast.makeText(getApplicationContext(), "Check connection", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // A mandatory update removes the close button from its parent, so it can no longer be used
        // to leave this screen.
        if (version.isMandatory) {
            if (closeButton != null) {
                if (closeButton.getParent() != null) {
                    ((ViewGroup) closeButton.getParent()).removeView(closeButton);
                }
            }
        }
        if (closeButton != null) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

    }



    /**
     * Returns true only when an active network exists and it is Wi-Fi or mobile; any other network
     * type, or a missing ConnectivityManager, gives false.
     */
    public boolean checkConnection() {

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        if (cm != null){
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return activeNetwork != null &&
                    (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI ||
                            activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE);
        }
        return false;
    }


    private void enqueueDownload() {

        String dest = getCacheDir() + "/";
        dest += FILE_NAME;
      Uri  uri = Uri.parse(FILE_BASE_PATH + dest);
        // An old file at the same path is deleted first so the new download is not mixed with
        // leftover bytes.
        File file = new File(dest);
        if (file.exists()) file.delete();
        // Registers the completion receiver before the task starts, then runs DownloadTask with
        // the version's update URL.
        showInstallOption(dest, uri);
        try {
            new DownloadTask().execute(version.updateUrl);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void showInstallOption(final String destination, final Uri uri) {
        // install the .apk when a download-complete broadcast arrives
        BroadcastReceiver onComplete = new BroadcastReceiver() {
            // Passes itself to installAPK, which unregisters it after starting the installer so it
            // handles a single broadcast.
            public void onReceive(Context ctxt, Intent intent) {
                installAPK(ctxt, destination, uri, this);
            }
        };
        registerReceiver(onComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    private void installAPK(Context ctxt, String destination, Uri uri, BroadcastReceiver broadcastReceiver) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(getApplicationContext(), "com.obronia.cineflix" + PROVIDER_PATH, new File(destination));
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Marks the APK as not coming from an unknown source for the installer.
            install.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
            install.setData(uri);
            startActivity(install);

            // Cleanup runs after startActivity; if that throws, the receiver stays registered and
            // the dialog stays up.
            if (broadcastReceiver != null) unregisterReceiver(broadcastReceiver);
            if (pd != null) {
                if (pd.isShowing()) pd.dismiss();
            }
        } else {
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            install.setDataAndType(uri,
                    MIME_TYPE);
            startActivity(install);

            if (broadcastReceiver != null) unregisterReceiver(broadcastReceiver);
            if (pd != null) {
                if (pd.isShowing()) pd.dismiss();
            }
        }
    }

    private void renameApk() {
    }

    /**
     * Goes straight to the download; no permission is requested on this path.
     */
    private void checkStoragePermission() {
        enqueueDownload();
    }

    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 101:
                // Request code 101 matches requestPermissions; the download starts only when the
                // single requested permission was granted.
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                   enqueueDownload();
                } else {
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
                }

                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Runs the download off the UI thread; total and fileLength are kept as fields so
     * onPostExecute can compare them once the loop has ended.
     */
    class DownloadTask extends AsyncTask<String, Integer, String> {

        long total;
        int fileLength;
        String dest;
        Uri uri;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
           // Hides the download button while the task runs so a second download cannot be started;
           // onPostExecute and the error path show it again.
           browserButton.setVisibility(View.GONE);
           updateStatusLayout.setVisibility(View.VISIBLE);
           updateProgressBar.setProgress(0);
           updateProgressText.setText("Downloading");
           updateProgressBar.setMax(100);
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                URL url = new URL(strings[0]);
                URLConnection conection = url.openConnection();
                // The first connection is used only to read the content length, which is -1 when
                // the server does not send it; the bytes come from a second request opened by
                // url.openStream().
                conection.connect();
                // getting file length
                fileLength = conection.getContentLength();

                // buffered input stream to read the file
                InputStream input = new BufferedInputStream(url.openStream());

                dest = getCacheDir() + "/";
                dest += FILE_NAME;
                uri = Uri.parse(FILE_BASE_PATH + dest);

                // Output stream to write file
                OutputStream output = null;

                output = new FileOutputStream(dest);


                byte data[] = new byte[1024];
                total = 0;
                int count = 0;
                // Reads in 1024-byte chunks and publishes the percentage before each write; total
                // is a long, so total * 100 does not overflow int. For example, 500,000 of
                // 2,000,000 bytes gives 25.
                while ((count = input.read(data))!=-1) {
                    total += count;
                    // publishing the progress....
                    publishProgress((int)(total * 100 / fileLength));
                    // writing data to file
                    output.write(data, 0, count);
                }


                output.flush();
                output.close();
                input.close();

                // Saves the version code only after the whole file is written and closed, so the
                // next visit offers "Install Update" instead of downloading again.
                updatePrefs.edit().putLong("downloaded_version", version.versionCode).apply();

                // Registers another completion receiver for this file.
                showInstallOption(dest, uri);


            } catch (Exception e) {
                try {
                // UI work is posted to the main thread because this catch runs in the background;
                // it opens a web page in a browser for a manual download.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(UpgradeActivity.this, "Download update from website", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://download.example/app"));
                        startActivity(intent);
                    }
                });}

                catch (Exception exception){
                    Toast.makeText(UpgradeActivity.this, "An error occurred", Toast.LENGTH_SHORT);
                    e.printStackTrace();
                }
                // Cancelling the task means onPostExecute is not called, so the progress area is
                // hidden and the button restored here instead.
                cancel(true);

               runOnUiThread(new Runnable() {
                   @Override
                   public void run() {
                       updateStatusLayout.setVisibility(View.GONE);
                       browserButton.setVisibility(View.VISIBLE);
                   }
               });
                // The connection toast appears only for I/O failures while no Wi-Fi or mobile
                // network is active.
                if(e instanceof IOException){
                    if(checkConnection()){

                    }else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getApplicationContext(), "Check connection", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // Runs on the UI thread with the value from publishProgress, which the bar reads
            // against its max of 100.
            updateProgressText.setText("Downloading: " + values[0] + "%");
            updateProgressBar.setProgress(values[0]);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Resets the progress views first so the screen is back in its idle state whether or
            // not installation follows.
            updateProgressBar.setProgress(0);
            updateProgressText.setText("");
            updateStatusLayout.setVisibility(View.GONE);
            browserButton.setVisibility(View.VISIBLE);
            try {
                // Installs only when the bytes read reached the reported length; with an unknown
                // length of -1 this test always passes.
                if(total >= fileLength){

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Same intent as in installAPK for API 24 and up, but a missing installer
                        // app gives a toast instead of an exception.
                        uri = FileProvider.getUriForFile(getApplicationContext(), "com.obronia.cineflix" + PROVIDER_PATH, new File(dest));
                        try {
                            Intent install = new Intent(Intent.ACTION_VIEW);
                            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            install.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            install.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
                            install.setData(uri);
                            startActivity(install);

                        }catch (ActivityNotFoundException e){
                            Toast.makeText(UpgradeActivity.this, "Manually install update from Download folder", Toast.LENGTH_SHORT).show();

                        }catch (NullPointerException e){
                            Toast.makeText(UpgradeActivity.this, "ERROR: "+e.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    } else {
                        try {
                            Intent install = new Intent(Intent.ACTION_VIEW);
                            // Before API 24 the raw file URI from doInBackground is used together
                            // with the APK MIME type.
                            install.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            install.setDataAndType(uri,
                                    MIME_TYPE);
                            startActivity(install);
                        }catch (ActivityNotFoundException e){
                            Toast.makeText(UpgradeActivity.this, "Manually install update from Download folder", Toast.LENGTH_SHORT).show();

                        }catch (NullPointerException e){
                            Toast.makeText(UpgradeActivity.this, "ERROR: "+e.getMessage(), Toast.LENGTH_SHORT).show();

                        }
                    }
                }

            }catch (Exception e){

                // On an I/O failure with a network still available, the download is started again
                // through checkStoragePermission; without a network only a toast is shown.
                if(e instanceof IOException){
                    if(checkConnection()){
                        checkStoragePermission();
                    }else {
                        Toast.makeText(getApplicationContext(), "Check connection", Toast.LENGTH_SHORT).show();

                    }
                }
                e.printStackTrace();
            }
        }
    }
}
