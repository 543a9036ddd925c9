/*
 * Activity that does nothing on creation beyond restoring state and inflating its TV layout,
 * leaving all browsing UI to that layout's contents.
 */
package com.obronia.cineflix.TV;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.obronia.cineflix.R;

/**
 * TV entry screen; its layout hosts MainFragment.
 */
public class TVMainActivity extends FragmentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tv);
    }
}
