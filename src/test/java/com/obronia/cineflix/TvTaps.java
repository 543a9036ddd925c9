/*
 * Shared helpers for list-based tests. row forces a RecyclerView through measure and layout at a
 * fixed 1080 by 1920 size, so that a view holder exists for the requested position. installPlayer
 * registers a package with Robolectric's package manager, so that code looking up the player app
 * finds it at a chosen version code.
 */
package com.obronia.cineflix;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

/** Test helper for the live TV tests: a list's row as laid out on screen, and the player app the taps hand to. */
public final class TvTaps {
    private TvTaps() {
    }

    /** Lays the list out on a phone-sized screen, scrolled to pos, and returns that row. */
    public static View row(RecyclerView list, int pos) {
        // Scrolling first matters because the layout that follows binds only the rows that fit on
        // screen. Without it, a distant position would have no holder, the lookup would return
        // null, and reading itemView would throw.
        list.scrollToPosition(pos);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Installs the player app (com.obronia.videoplayer) at the given version code. */
    public static void installPlayer(long versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.obronia.videoplayer";
        info.setLongVersionCode(versionCode);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
}
