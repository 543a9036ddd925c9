/*
 * Builds a multi-choice ListView in code over the music languages, checks the rows already in
 * Prefs.selectedLanguages, and on each tap rebuilds the set from every checked row and saves it.
 * The raw array entries are what gets stored; only the labels shown are capitalized.
 */
package com.obronia.cineflix.Ui;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.obronia.cineflix.Player.Prefs;
import com.obronia.cineflix.R;
import com.obronia.cineflix.databinding.ActivitySettings1Binding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

/**
 * Music languages: a checked list of R.array.music_languages. Each tap saves the checked ones to
 * Prefs.selectedLanguages, which MusicFragment joins into its playlists request.
 */
public class SettingsActivity1 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettings1Binding binding = ActivitySettings1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Prefs prefs = new Prefs(getApplicationContext());
        String[] languages = getResources().getStringArray(R.array.music_languages);
        List<String> labels = new ArrayList<>();
        for (String language : languages) {
            // Only the label changes: "hindi" shows as "Hindi" while the set keeps "hindi". Every
            // entry must be non-empty, or substring throws.
            labels.add(language.substring(0, 1).toUpperCase(Locale.ROOT) + language.substring(1));
        }
        ListView languageList = new ListView(this);
        languageList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        languageList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, labels));
        // Rows and array entries share indexes, so row i is checked against languages[i].
        for (int i = 0; i < languages.length; i++) {
            languageList.setItemChecked(i, prefs.selectedLanguages.contains(languages[i]));
        }
        languageList.setOnItemClickListener((parent, view, position, id) -> {
            // In multiple-choice mode, isItemChecked already reflects the tap when this runs, so
            // the set is rebuilt from all rows and the tapped position needs no handling of its
            // own.
            prefs.selectedLanguages = new HashSet<>();
            for (int i = 0; i < languages.length; i++) {
                if (languageList.isItemChecked(i)) {
                    prefs.selectedLanguages.add(languages[i]);
                }
            }
            // Unchecking every row saves an empty set, which from then on is read instead of the
            // hindi and english default.
            prefs.save();
        });
        // The list is added at runtime to the layout's settings container.
        binding.settings.addView(languageList);
    }
}
