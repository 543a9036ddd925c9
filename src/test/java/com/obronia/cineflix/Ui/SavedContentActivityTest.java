/*
 * setUp stores two saved channels by id in SavedDB, opens SavedContentActivity and waits until
 * both rows are listed. The first test checks that each listed record has an image URL built from
 * the server base and its id. It also checks that a tap, with the player app installed, starts an
 * activity titled with the channel's name. The second test deletes one record through the
 * long-press menu, then clears all of them through the confirm dialog, and checks both the list
 * and a freshly opened SavedDB.
 */
package com.obronia.cineflix.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.obronia.cineflix.BuildConfig;
import com.obronia.cineflix.Host;
import com.obronia.cineflix.Model.SavedContent;
import com.obronia.cineflix.R;
import com.obronia.cineflix.TvTaps;
import com.obronia.cineflix.Util.SavedDB;
import com.obronia.cineflix.Adapter.SavedContentAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SavedContentActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private SavedContentActivity screen;
    private RecyclerView list;

    @Before
    public void setUp() {
        Host.start();
        SavedDB db = new SavedDB(app, null);
        // The records are stored with only an id; the image URL checked later is not given here.
        db.addRecord(new SavedContent("ch_news1", null));
        db.addRecord(new SavedContent("ch_ipl1", null));
        screen = Robolectric.buildActivity(SavedContentActivity.class, new Intent(app, SavedContentActivity.class)).setup().get();
        list = screen.findViewById(R.id.saved_recycler);
        Host.waitFor(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void savedChannelsShowTheirLogosAndATapPlaysOne() {
        List<SavedContent> saved = ((SavedContentAdapter) list.getAdapter()).getFilteredList();
        // Rows keep insertion order, and each image is SERVER_URL plus "images/", the id and
        // ".png".
        assertEquals(BuildConfig.SERVER_URL + "images/ch_news1.png", saved.get(0).image);
        assertEquals(BuildConfig.SERVER_URL + "images/ch_ipl1.png", saved.get(1).image);

        // Installs the player app at version code 1 before the tap, so the tap can find the app it
        // hands playback to.
        TvTaps.installPlayer(1);
        TvTaps.row(list, 1).performClick();
        // peek leaves the intent in the queue while waiting, so the get that follows can still
        // read it.
        Host.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("IPL Live Hindi", shadowOf(app).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void longPressDeletesOneAndClearAllAsksThenEmptiesTheList() {
        assertTrue(TvTaps.row(list, 0).performLongClick()); // handled: no tap follows on release
        // The long-press menu opens in its own window rather than in the activity's layout, so it
        // is found among the window manager's views, newest last.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(screen.getWindowManager())).getViews();
        ListView menu = find((ViewGroup) windows.get(windows.size() - 1));
        // Clicks the menu's first entry, passing the view its adapter builds for position 0, and
        // uses 0 for both position and id.
        menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0); // "Delete"
        assertEquals(1, list.getAdapter().getItemCount());
        // Opening SavedDB again shows that the deletion reached storage, not only the adapter.
        assertEquals("ch_ipl1", new SavedDB(app, null).getAllSavedContent().get(0).id);

        screen.findViewById(R.id.clear_all_btn).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the work posted by the dialog's button run before the list and storage are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_list_text).getVisibility());
        assertTrue(new SavedDB(app, null).getAllSavedContent().isEmpty());
    }

    /**
     * Returns the first ListView found depth first under group, or null if there is none.
     */
    private static ListView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ListView) return (ListView) child;
            if (child instanceof ViewGroup && find((ViewGroup) child) != null) return find((ViewGroup) child);
        }
        return null;
    }
}
