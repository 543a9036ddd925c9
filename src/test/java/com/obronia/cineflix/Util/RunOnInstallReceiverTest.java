package com.obronia.cineflix.Util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.tv.TvContract;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RunOnInstallReceiverTest {
    /** The system's TV provider, as the host has it: it keeps the inserted channels. */
    public static class TvProvider extends ContentProvider {
        final List<ContentValues> channels = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) {
            channels.add(values);
            return ContentUris.withAppendedId(uri, channels.size());
        }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void theInstallBroadcastAddsThePreviewChannel() {
        TvProvider tv = Robolectric.setupContentProvider(TvProvider.class, TvContract.AUTHORITY);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(TvContract.ACTION_INITIALIZE_PROGRAMS)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, tv.channels.size());
        assertEquals(TvContract.Channels.TYPE_PREVIEW, tv.channels.get(0).getAsString(TvContract.Channels.COLUMN_TYPE));
        assertEquals("CineFlix", tv.channels.get(0).getAsString(TvContract.Channels.COLUMN_DISPLAY_NAME));
    }
}
