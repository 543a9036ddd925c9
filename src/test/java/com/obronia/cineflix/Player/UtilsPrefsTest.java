/*
 * Checks two kinds of stored state. Utils turns the string from getCurrentTimeStamp back into a
 * Date that falls between the start of the test and now, and it returns the epoch for text it
 * cannot parse. Prefs fields written by save are read back by a fresh Prefs on the same context,
 * and so are TPLAY keys put straight into the default shared preferences.
 */
package com.obronia.cineflix.Player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Date;

/** The stored timestamps (history, My List) and the stored settings. */
@RunWith(RobolectricTestRunner.class)
public class UtilsPrefsTest {
    @Test
    public void aStoredTimestampReadsBackAsTheSameMoment() {
        // Cuts the start time down to whole seconds, so the lower bound still holds if the stored
        // timestamp keeps only seconds. For example, 12345678 ms becomes 12345000.
        long before = System.currentTimeMillis() / 1000 * 1000;
        Date read = Utils.getCurrentDateFromTimestamp(Utils.getCurrentTimeStamp());
        assertTrue(read.getTime() >= before && read.getTime() <= System.currentTimeMillis());
        assertEquals(new Date(0), Utils.getCurrentDateFromTimestamp("not a time"));
    }

    @Test
    public void settingsSurviveARestartAndTheTplaySignInClears() {
        Context context = RuntimeEnvironment.getApplication();
        Prefs prefs = new Prefs(context);
        prefs.adultContent = true;
        prefs.selectedLanguages = Collections.singleton("punjabi");
        prefs.save();
        // the TPLAY sign-in is written by the sign-in dialog into the same file
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("tplay_un", "u").putString("tplay_pw", "p").commit();

        Prefs restarted = new Prefs(context);
        assertTrue(restarted.adultContent);
        assertEquals(Collections.singleton("punjabi"), restarted.selectedLanguages);
        assertEquals("u", restarted.tplay_un);
        // Clearing is checked through yet another new Prefs, so the assertion reads the stored
        // values rather than the fields of the object that was cleared.
        restarted.clearTPlayAuth();
        assertNull(new Prefs(context).tplay_pw);
    }
}
