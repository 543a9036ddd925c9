/*
 * Shows a dialog for choosing languages and reports the choice back to the fragment that opened
 * it. The dialog is created through newInstance with an empty arguments bundle. The result travels
 * as a single String through LanguageSelectionListener, which the target fragment must implement.
 * The dialog closes itself once the result has been delivered.
 */
package com.obronia.cineflix.Fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.chip.ChipGroup;
import com.obronia.cineflix.R;

public class LanguageSelectionDialogFragment extends DialogFragment {

    private ChipGroup chipGroup;
    private Button continueBtn;
    private SharedPreferences langPrefs;

    /**
     * The selected languages arrive as one String rather than a list.
     */
    public interface LanguageSelectionListener{
        void onFinishLanguageSelection(String languages);
    }

    public LanguageSelectionDialogFragment() {

    }

    public static LanguageSelectionDialogFragment newInstance(){

        Bundle args = new Bundle();
        LanguageSelectionDialogFragment fragment = new LanguageSelectionDialogFragment();
        fragment.setArguments(args);

        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.language_selection_fragment, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }


    public void sendLanguages(String lang){
        // The target fragment must implement this interface. Otherwise the cast throws
        // ClassCastException, and with no target set the call below fails on null.
        LanguageSelectionListener listener = (LanguageSelectionListener) getTargetFragment();
        listener.onFinishLanguageSelection(lang);
        // The dialog is dismissed only after the listener returns, so an exception in the callback
        // leaves it open.
        dismiss();

    }
}
