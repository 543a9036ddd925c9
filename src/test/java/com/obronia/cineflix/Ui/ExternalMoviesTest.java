/*
 * Opens ExternalMoviesActivity against the feed that Host serves and waits for its grid to hold
 * four tiles. It checks the first tile's title, then taps that tile and checks that PlayerActivity
 * is started with a stream URL built on BuildConfig.SERVER_URL.
 */
package com.obronia.cineflix.Ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obronia.cineflix.BuildConfig;
import com.obronia.cineflix.Host;
import com.obronia.cineflix.Player.PlayerActivity;
import com.obronia.cineflix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExternalMoviesTest {
    /** The grid's row at pos, laid out as the screen would. */
    public static View row(RecyclerView grid, int pos) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid.findViewHolderForAdapterPosition(pos).itemView;
    }

    @Test
    public void theHomeGridListsTheFeedAndATapPlaysTheMovie() {
        Host.start();
        ExternalMoviesActivity activity = Robolectric.buildActivity(ExternalMoviesActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.extra_recycler);
        Host.waitFor(() -> grid.getAdapter().getItemCount() == 4);
        View first = row(grid, 0);
        assertEquals("Mumbai Dreams", ((TextView) first.findViewById(R.id.show_name)).getText().toString());

        first.performClick();
        // The intent is read from the application's started-activity queue rather than from the
        // activity's own queue.
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        // The expected URL is the server base plus a relative path, so a different SERVER_URL
        // needs no change here.
        assertEquals(BuildConfig.SERVER_URL + "media/catalogue/x1.mpd", play.getStringExtra("streamUrl"));
    }
}
