/*
 * Checks UpgradeActivity: the version and changelog text, downloading an update into the cache
 * with visible progress and then opening the installer, reusing a file already downloaded, the
 * close button that only optional updates get, and a fallback to the website when the download
 * fails. open() builds a Version and passes it in the "version" extra. runUntilStarted steps the
 * main looper by hand while the download runs elsewhere and posts progress back.
 */
package com.obronia.cineflix.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.obronia.cineflix.BuildConfig;
import com.obronia.cineflix.Host;
import com.obronia.cineflix.Model.Version;
import com.obronia.cineflix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {
    @Before
    public void setUp() {
        Host.start();
    }

    /**
     * Every test uses version 16.0 with code 160, and only the URL and the mandatory flag vary.
     */
    private static UpgradeActivity open(String url, boolean mandatory) {
        Version v = new Version();
        v.versionName = "16.0";
        // The assertion further down expects "_n" to be shown as a line break.
        v.changelog = "Faster start_nFixes";
        v.updateUrl = url;
        v.versionCode = 160;
        v.isMandatory = mandatory;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpgradeActivity.class).putExtra("version", v);
        return Robolectric.buildActivity(UpgradeActivity.class, intent).setup().get();
    }

    /** Runs main-looper tasks one by one until an activity is started; true if "Downloading: 100%" was shown. */
    private static boolean runUntilStarted(UpgradeActivity a) throws InterruptedException {
        TextView progress = a.findViewById(R.id.update_progress_text);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        boolean full = false;
        // The 10 second deadline makes a stuck download end the loop instead of hanging the test.
        long end = System.currentTimeMillis() + 10_000;
        while (shadowOf(a).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            // When the looper is idle, the download is still working elsewhere, so the loop sleeps
            // briefly instead of spinning.
            if (looper.isIdle()) Thread.sleep(20);
            else looper.runOneTask();
            // The text is checked after every task, because later progress or the start of the
            // installer could replace it before the loop ends.
            full |= progress.getText().toString().equals("Downloading: 100%");
        }
        return full;
    }

    @Test
    public void downloadFetchesTheUpdateWithProgressThenOpensTheInstaller() throws Exception {
        UpgradeActivity a = open(BuildConfig.SERVER_URL + "update/app.apk", false);
        // The left side is not set by open(). It comes from the running build, and the right side
        // from the offered Version.
        assertEquals("15.0 -> 16.0", ((TextView) a.findViewById(R.id.version_change_text)).getText().toString());
        assertEquals("What's new:\nFaster start\nFixes", ((TextView) a.findViewById(R.id.update_log)).getText().toString());
        TextView button = a.findViewById(R.id.browser_btn);
        assertEquals("Download Update", button.getText().toString());

        button.performClick();
        assertTrue(runUntilStarted(a));
        Intent install = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The installer gets a content URI for the file in the cache directory, and the read-grant
        // flag lets the installer open it.
        assertEquals("content://com.obronia.cineflix.provider/cache/firevideoapp.apk", install.getData().toString());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The cached file must hold exactly what the server returned for that path.
        assertEquals("stand-in update/app.apk\n", new String(Files.readAllBytes(new File(a.getCacheDir(), "firevideoapp.apk").toPath())));

        // opened again, the downloaded version installs without a second download
        UpgradeActivity again = open(BuildConfig.SERVER_URL + "update/app.apk", false);
        TextView install2 = again.findViewById(R.id.browser_btn);
        // Once the file is in the cache, the button offers installation instead of a download.
        assertEquals("Install Update", install2.getText().toString());
        install2.performClick();
        // The second install reuses the same content URI, which shows that no new download
        // happened.
        assertEquals(install.getData(), shadowOf(again).getNextStartedActivity().getData());
    }

    @Test
    public void aMandatoryUpdateCannotBeClosedAnOptionalOneCan() {
        UpgradeActivity forced = open(BuildConfig.SERVER_URL + "update/app.apk", true);
        // For a mandatory update, close_btn is not in the view tree at all, rather than merely
        // hidden.
        assertNull(forced.findViewById(R.id.close_btn));

        UpgradeActivity optional = open(BuildConfig.SERVER_URL + "update/app.apk", false);
        optional.findViewById(R.id.close_btn).performClick();
        assertTrue(optional.isFinishing());
    }

    @Test
    public void aFailedDownloadSendsTheUserToTheWebsite() throws Exception {
        // The server does not serve this path, so the download fails and the activity opens the
        // website instead.
        UpgradeActivity a = open(BuildConfig.SERVER_URL + "update-missing/app.apk", false);
        a.findViewById(R.id.browser_btn).performClick();
        runUntilStarted(a);
        assertEquals("https://download.example/app", shadowOf(a).getNextStartedActivity().getDataString());
        assertEquals("Download update from website", ShadowToast.getTextOfLatestToast());
    }
}
