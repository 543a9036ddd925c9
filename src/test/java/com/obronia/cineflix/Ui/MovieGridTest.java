/*
 * Opens MovieActivity with "All" as both language and genre and checks that its fragment container
 * is visible and that the grid shows seven movies. movieGrid is also used by AccountTest, which
 * expects a different count after turning on adult content.
 */
package com.obronia.cineflix.Ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obronia.cineflix.Host;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Util.FApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MovieGridTest {
    @Before
    public void setUp() {
        Host.start();
        // Clears the cached movie list, so each test loads it again instead of reusing one left by
        // an earlier test in the same process.
        FApp.movieList = null;
    }

    /** MovieActivity for all languages and genres; its grid once filled with count movies. */
    static RecyclerView movieGrid(int count) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieActivity.class)
                .putExtra("movieLang", "All").putExtra("movieGenre", "All");
        MovieActivity a = Robolectric.buildActivity(MovieActivity.class, intent).setup().get();
        View fragment = a.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        RecyclerView grid = fragment.findViewById(R.id.recycler_view);
        // Waits for this exact count, so callers pass the number they expect under the settings in
        // force.
        Host.waitFor(() -> grid.getAdapter().getItemCount() == count);
        return grid;
    }

    @Test
    public void allLanguagesAndGenresHostTheMovieGrid() {
        RecyclerView grid = movieGrid(7);
        assertEquals(View.VISIBLE, grid.getRootView().findViewById(R.id.fragment_container).getVisibility());
        // Creates and binds a holder directly through the adapter, so position 0 is checked
        // without measuring or laying out the grid.
        RecyclerView.ViewHolder first = grid.getAdapter().createViewHolder(grid, grid.getAdapter().getItemViewType(0));
        grid.getAdapter().bindViewHolder(first, 0);
        assertEquals("Silent River", ((TextView) first.itemView.findViewById(R.id.show_name)).getText().toString());
    }
}
