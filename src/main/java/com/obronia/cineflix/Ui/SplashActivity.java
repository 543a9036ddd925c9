/*
 * Starts HomeActivity and finishes at once, so the splash leaves the back stack and Back from the
 * hub does not return to it.
 */
package com.obronia.cineflix.Ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher entry: opens the home hub and closes itself.
 */
public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
