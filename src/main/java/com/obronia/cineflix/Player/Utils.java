/*
 * Static helpers that detect a television UI mode, write and read the app's timestamp strings, and
 * find a display name for a uri. The two timestamp methods share one pattern, so a stored string
 * parses back into the same moment. Each call builds its own SimpleDateFormat instead of sharing
 * one, since that class keeps state while it formats and parses.
 */
package com.obronia.cineflix.Player;

import android.app.UiModeManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {
    /**
     * The one format getCurrentTimeStamp writes and getCurrentDateFromTimestamp reads, e.g.
     * "05-03-2024-09:15:42 PM". It is the format of the feeds' dateAdded.
     */
    private static final String TIMESTAMP_FORMAT = "dd-MM-yyyy-hh:mm:ss aaa";

    public static boolean isTvBox(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        // True only when the UI mode manager reports television mode. MovieDetailsActivity uses it
        // to hide sharing.
        return uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    public static String getCurrentTimeStamp() {
        // Locale.US keeps the digits and the AM/PM marker the same on every device, so the parser
        // below reads the text back. Both methods use the device's default time zone.
        return new SimpleDateFormat(TIMESTAMP_FORMAT, Locale.US).format(new Date());
    }

    /**
     * Reads a getCurrentTimeStamp string back. Never null: text it cannot read gives the epoch, so
     * such entries sort as the oldest.
     */
    public static Date getCurrentDateFromTimestamp(String timestamp) {
        try {
            return new SimpleDateFormat(TIMESTAMP_FORMAT, Locale.US).parse(timestamp);
        } catch (ParseException | NullPointerException e) {
            // A null timestamp makes parse throw NullPointerException, so it also ends here, the
            // same as unreadable text.
            return new Date(0);
        }
    }

    /**
     * The display name a content provider gives the uri, else its last path segment.
     */
    public static String getFileName(Context context, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // The try-with-resources block closes the cursor. A null cursor or an empty result
            // falls through to the path segment.
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            }
        }
        // For a uri ending in /a/b.mp4 this gives "b.mp4"; a uri without a path gives null.
        return uri.getLastPathSegment();
    }
}
