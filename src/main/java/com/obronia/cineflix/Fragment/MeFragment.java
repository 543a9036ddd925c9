/*
 * Bottom sheet for account actions, driven by Firebase Auth's current user. onCreateView binds
 * every view in initialize, then chooses the signed-in or signed-out layout, then calls
 * fetchUserData when a user exists, and finally wires the click handlers; the handlers depend on
 * the fields bound in initialize, so that order matters. The user id is read once when the sheet
 * is built and is reused by the copy button. Other actions open login, register, settings, help
 * links or sharing, and sign-out returns the app to SplashActivity.
 */
package com.obronia.cineflix.Fragment;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.auth.FirebaseAuth;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Ui.LoginActivity;
import com.obronia.cineflix.Ui.RegisterActivity;
import com.obronia.cineflix.Ui.SettingsActivity;
import com.obronia.cineflix.Ui.SplashActivity;
import com.obronia.cineflix.Util.Share;

public class MeFragment extends BottomSheetDialogFragment {

    //region ME FRAGMENT FIELDS
    private FirebaseAuth firebaseAuth;
    private Uri imageUri;
    private LinearLayout loginLayout;
    private LinearLayout userLayout;
    private Button loginButton;
    private Button signupButton;
    private LinearLayout editProfileBtn;
    private LinearLayout logoutButton;
    private LinearLayout helpBtn;
    private LinearLayout historyBtn;
    private LinearLayout settingsButton;
    private LinearLayout shareButton;
    private LinearLayout favButton;
    private LinearLayout requestButton;
    ImageButton copyUIDBtn;
    String userName, userId, userImage;
    ImageView profileImage;
    TextView userIdText;


    //endregion

    public MeFragment() {
        // Required empty public constructor
    }

    /**
     * Plain factory with no arguments bundle; the sheet gets all its state from FirebaseAuth when
     * its view is created.
     */
    public static MeFragment newInstance() {
        MeFragment fragment = new MeFragment();

        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_me, container, false);
        // Must run first: it assigns firebaseAuth and the views that checkLoginInfo and onClicks
        // use.
        initialize(view);
        checkLoginInfo(firebaseAuth);

        if (firebaseAuth.getCurrentUser() != null) {
            fetchUserData();
        }

        onClicks();

        return view;
    }

    private void initialize(View view) {
        // FirebaseAuth.getInstance returns the shared default instance, so this and the call below
        // refer to the same auth state.
        firebaseAuth = FirebaseAuth.getInstance();
        // instantiate buttons
        requestButton = view.findViewById(R.id.request_btn);
        userLayout = view.findViewById(R.id.user_lyt);
        copyUIDBtn = view.findViewById(R.id.copy_userid_btn);
        loginLayout = view.findViewById(R.id.login_lyt);
        loginButton = view.findViewById(R.id.login_btn);
        signupButton = view.findViewById(R.id.signup_btn);
        editProfileBtn = view.findViewById(R.id.edit_profile_btn);
        profileImage = view.findViewById(R.id.user_image);
        userIdText = view.findViewById(R.id.user_id);
        favButton = view.findViewById(R.id.fav_btn);
        settingsButton = view.findViewById(R.id.settings_btn);
        shareButton = view.findViewById(R.id.share_btn);
        logoutButton = view.findViewById(R.id.signout_btn);
        helpBtn = view.findViewById(R.id.help_btn);
        try {

            historyBtn = view.findViewById(R.id.history_btn);
        } catch (Exception e) {
            e.printStackTrace();

        }

        if (firebaseAuth.getCurrentUser() != null) {
            // userId is only set when someone is signed in; otherwise it stays null for the copy
            // button.
            userId = FirebaseAuth.getInstance().getCurrentUser().getUid();
            userIdText.setText(userId);
        }
    }

    private void checkLoginInfo(FirebaseAuth firebaseAuth) {
        // Only makes one layout visible and never hides the other.
        if (firebaseAuth.getCurrentUser() != null) {
            // logged in
            userLayout.setVisibility(View.VISIBLE);
        } else {
            loginLayout.setVisibility(View.VISIBLE);
        }
    }

    private void onClicks() {
        // The intents use the application context, and the fragment starts them itself.
        loginButton.setOnClickListener(view -> startActivity(new Intent(getActivity().getApplicationContext(), LoginActivity.class)));
        signupButton.setOnClickListener(view -> startActivity(new Intent(getActivity().getApplicationContext(), RegisterActivity.class)));
        copyUIDBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboard = (ClipboardManager)
                        getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the id read when the sheet was built, not a fresh lookup.
                ClipData clip = ClipData.newPlainText("userid", userId);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getContext(), "User ID copied to clipboard", Toast.LENGTH_SHORT).show();
            }
        });
        logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing when no user is signed in.
                if (firebaseAuth.getCurrentUser() != null) {
                    firebaseAuth.signOut();
                    startActivity(new Intent(new Intent(getContext(), SplashActivity.class)));
                    // Finishes the host activity after starting SplashActivity, so back navigation
                    // does not return to the signed-in screen.
                    getActivity().finish();
                }
            }
        });

        editProfileBtn.setOnClickListener(view -> {
            // The session is checked on each tap, so a user who signed out elsewhere gets the
            // toast instead of the dialog.
            if (firebaseAuth.getCurrentUser() != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                View etProfileView = LayoutInflater.from(getContext()).inflate(R.layout.edit_profile_dialog, null, false);
                builder.setView(etProfileView);
                TextView imgSwitch = etProfileView.findViewById(R.id.image_change);
                // The image-change and close controls are hidden, so the dialog closes by back
                // press or an outside tap.
                imgSwitch.setVisibility(View.GONE);
                TextView closeBtn = etProfileView.findViewById(R.id.close_btn);
                closeBtn.setVisibility(View.GONE);
                TextView saveBtn = etProfileView.findViewById(R.id.save_btn);
                EditText editText = etProfileView.findViewById(R.id.user_name_box);
                AlertDialog dialog = builder.create();
                dialog.show();
                closeBtn.setOnClickListener(clickedView -> dialog.dismiss());
                saveBtn.setOnClickListener(clickedView -> {
                    // The name is checked without trimming, so "" triggers the toast but "   "
                    // passes.
                    if (editText.getText().toString().length() < 1) {
                        Toast.makeText(getContext(), "Your name is empty", Toast.LENGTH_SHORT).show();
                    }
                });
            }else {
                Toast.makeText(getContext(), "Session Expired, Logout and login again", Toast.LENGTH_SHORT).show();
            }
        });

        helpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is rebuilt on every tap, and each button opens its link through
                // ACTION_VIEW in whatever app handles it.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                //inflate help dialog
                View progressView = LayoutInflater.from(getActivity()).inflate(R.layout.help_dialog, null, false);
                builder.setView(progressView);
                View telegramBtn = progressView.findViewById(R.id.telegram_btn);
                telegramBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse("https://t.me/examplesupport"));
                        startActivity(i);
                    }
                });
                View instagramBtn = progressView.findViewById(R.id.instagram_btn);
                instagramBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent j = new Intent(Intent.ACTION_VIEW);
                        j.setData(Uri.parse("https://instagram.com/exampleapp"));
                        startActivity(j);
                    }
                });
                //show help dialog
                builder.show();

            }
        });

        favButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), SettingsActivity.class);
                startActivity(intent);

            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Link creation and sharing are left to the Share helper, built from the current
                // context and activity.
                new Share(getContext(), getActivity()).getLink();

            }
        });



    }

    /**
     * Builds a progress dialog from the custom_progress layout; setCancelable(false) stops the
     * back key from dismissing it.
     */
    private void storeProfileImage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        //create and inflate custom progress dialog
        View progressView = LayoutInflater.from(getContext()).inflate(R.layout.custom_progress, null, false);
        builder.setView(progressView);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
    }

    private void fetchUserData()
    {

    }
}
