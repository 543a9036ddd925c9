/*
 * Loads the adult-content flag, the stream quality index, the music languages and the two tplay
 * credentials from the app's preferences file into public fields, once, when constructed. Callers
 * change the fields and then call save, or call clearTPlayAuth to drop the credentials. Nothing
 * here reads the file again, so an instance does not see writes made later through another
 * instance.
 */
package com.obronia.cineflix.Player;

import android.content.Context;
import android.content.SharedPreferences;

import com.obronia.cineflix.Model.Song;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The user's settings, read once when constructed. The file is the app's default preferences
 * file, so a preference screen writes the same values.
 */
public class Prefs {
    private final SharedPreferences preferences;
    public boolean adultContent;
    /**
     * Index into Song.streamList (Song.KEY_STREAM_12KBPS..KEY_STREAM_320KBPS).
     */
    public int audioQuality;
    public Set<String> selectedLanguages;
    public String tplay_un;
    public String tplay_pw;

    public Prefs(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
        adultContent = preferences.getBoolean("adultContent", false);
        audioQuality = preferences.getInt("audioQuality", Song.KEY_STREAM_160KBPS);
        // Until a set is first saved, the languages default to a new set holding "hindi" and
        // "english".
        selectedLanguages = preferences.getStringSet("selectedLanguages", new HashSet<>(Arrays.asList("hindi", "english")));
        tplay_un = preferences.getString("tplay_un", null);
        tplay_pw = preferences.getString("tplay_pw", null);
    }

    /**
     * Both keys are removed in one apply, which returns before the disk write. The fields are
     * nulled as well, so this instance agrees with the file at once.
     */
    public void clearTPlayAuth() {
        preferences.edit().remove("tplay_un").remove("tplay_pw").apply();
        tplay_un = null;
        tplay_pw = null;
    }

    /** Writes the settings screens' fields (adultContent, audioQuality, selectedLanguages) back. */
    public void save() {
        // The tplay credentials are not written here; apply returns before the write reaches disk.
        preferences.edit().putBoolean("adultContent", adultContent).putInt("audioQuality", audioQuality)
                .putStringSet("selectedLanguages", selectedLanguages).apply();
    }
}
