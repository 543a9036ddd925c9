package com.obronia.cineflix.TV;

import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.obronia.cineflix.R;

/**
 * TV entry screen; its layout is inflated in the two-argument onCreate, which also receives
 * persistent state.
 */
public class TVMainActivity extends FragmentActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        setContentView(R.layout.activity_main_tv);
    }
}
