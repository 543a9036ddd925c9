/*
 * Leanback browse fragment that, once its activity exists, sets a fixed title, shows the header
 * column and tints the brand area with the accent color.
 */
package com.obronia.cineflix.TV;

import android.os.Bundle;

import androidx.leanback.app.BrowseSupportFragment;

import com.obronia.cineflix.R;

public class MainFragment extends BrowseSupportFragment {


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setUI();
    }

    private void setUI(){
        setTitle("Fire Video");
        setHeadersState(HEADERS_ENABLED);
        setBrandColor(getResources().getColor(R.color.colorAccent));

    }
}
