/*
 * Account sign-up screen using email and password. The button checks that the fields are filled
 * and that the two passwords match, shows a progress dialog that cannot be cancelled, and calls
 * FirebaseAuth. The completion listener closes the dialog, then either finishes the screen or
 * shows the failure message in a toast.
 */
package com.obronia.cineflix.Ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.obronia.cineflix.R;
import com.obronia.cineflix.databinding.ActivityRegisterBinding;

/**
 * Creates an account with email and password through FirebaseAuth, which also signs it in, and
 * closes on success. The login link opens LoginActivity.
 */
public class RegisterActivity extends AppCompatActivity {
    FirebaseAuth auth;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRegisterBinding binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        auth = FirebaseAuth.getInstance();
        progressDialog = new ProgressDialog(this, R.style.TrackSelectionDialogThemeOverlay);
        binding.signupBtn.setOnClickListener(view -> {
            String email = binding.emailBox.getText().toString();
            String password = binding.passwordBox.getText().toString();
            if (email.isEmpty()) {
                Toast.makeText(RegisterActivity.this, "Email field empty", Toast.LENGTH_SHORT).show();
            } else if (password.isEmpty()) {
                Toast.makeText(RegisterActivity.this, "Password field empty", Toast.LENGTH_SHORT).show();
            } else if (!password.equals(binding.passwordConfirmBox.getText().toString())) {
                Toast.makeText(RegisterActivity.this, "Passwords do not match", Toast.LENGTH_SHORT).show();
            } else {
                progressDialog.setMessage("Creating account");
                // The dialog cannot be cancelled, so a second request cannot start before the
                // first one completes.
                progressDialog.setCancelable(false);
                progressDialog.show();
                auth.createUserWithEmailAndPassword(email, password).addOnCompleteListener(task -> {
                    // The dialog is dismissed before either branch, so it never stays up.
                    progressDialog.dismiss();
                    if (task.isSuccessful()) {
                        Toast.makeText(RegisterActivity.this, "Account created", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        // Length and format rules are left to FirebaseAuth; its message is what
                        // the toast shows.
                        Toast.makeText(RegisterActivity.this, task.getException().getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        binding.loginTxt.setOnClickListener(view -> {
            startActivity(new Intent(this, LoginActivity.class));
            // Login replaces this screen, the reverse of LoginActivity's register link, so the two
            // screens never stack.
            finish();
        });
    }
}
