/*
 * Settings screen that shows the build's version name, an adult-content switch saved through
 * Prefs, and a sign-out button for signed-in users.
 */
package com.obronia.cineflix.Ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.obronia.cineflix.BuildConfig;
import com.obronia.cineflix.Player.Prefs;
import com.obronia.cineflix.databinding.ActivitySettingsBinding;

/**
 * App settings. Only the adult-content switch (Prefs.adultContent) and sign-out are wired; the
 * layout's other controls hold settings nothing reads.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingsBinding binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.appVersion.setText(BuildConfig.VERSION_NAME);

        // This Prefs is read once and saved on every toggle. Other screens see the change only
        // when they build their own Prefs.
        Prefs prefs = new Prefs(getApplicationContext());
        binding.adultSwitch.setChecked(prefs.adultContent);
        binding.adultSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            prefs.adultContent = isChecked;
            // Saved at once on each toggle; there is no separate confirm step.
            prefs.save();
        });

        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        // Shown only to a signed-in user. Signing out restarts the app at SplashActivity and closes
        // every screen below, so Back cannot return to the signed-in state (as in MeFragment).
        binding.logoutBtn.setVisibility(firebaseAuth.getCurrentUser() != null ? View.VISIBLE : View.GONE);
        binding.logoutBtn.setOnClickListener(view -> {
            firebaseAuth.signOut();
            startActivity(new Intent(this, SplashActivity.class));
            finishAffinity();
        });
    }
}
