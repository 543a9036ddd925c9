/*
 * Supplies the fragments for a tabbed pager from a fixed map of positions to fragments, while the
 * number of pages comes only from the tabCount given to the constructor.
 */
package com.obronia.cineflix.Adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.obronia.cineflix.Fragment.ForYouFragment;
import com.obronia.cineflix.Fragment.LiveTvFragment;
import com.obronia.cineflix.Fragment.MoviesFragment;
import com.obronia.cineflix.Fragment.MusicFragment;
import com.obronia.cineflix.Fragment.NoConnectionFragment;
import com.obronia.cineflix.Fragment.WebShowsFragment;

public class PagerAdapter extends FragmentStatePagerAdapter {

    int tabCount;
    Context context;
    private boolean isTVBox = false;

    public PagerAdapter(FragmentManager fm, int tabCount, Context context, boolean isTVBox){
        super(fm);
        this.tabCount = tabCount;
        this.context = context;
        this.isTVBox = isTVBox;
    }
    @Override
    public Fragment getItem(int position) {
        // Positions 0 to 4 map to the content tabs and 404 maps to the no-connection page; any
        // other position returns null. A pager asks for positions 0 to getCount()-1, so a tabCount
        // above 5 would make it receive null for the extra pages.
        switch (position){
            case 0:
                return new ForYouFragment();
            case 1:
                return new MoviesFragment();
            case 2:
                return new MusicFragment();
            case 3:
                return new LiveTvFragment();
            case 4:
                return new WebShowsFragment();
            case 404:
                return new NoConnectionFragment();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // The count is not derived from the cases in getItem, so callers must keep the two in
        // step.
        return tabCount;
    }
}
