/*
 * Sign-in screen using email and password. The login button checks that neither field is empty,
 * shows a progress dialog that cannot be cancelled, and calls FirebaseAuth. The completion
 * listener closes the dialog, then either finishes the screen or shows the failure message in a
 * toast.
 */
package com.obronia.cineflix.Ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.obronia.cineflix.R;
import com.obronia.cineflix.databinding.ActivityLoginBinding;

/**
 * Signs in with email and password through FirebaseAuth and closes on success. Links open
 * ForgotPassword and RegisterActivity; skip just closes.
 */
public class LoginActivity extends AppCompatActivity {
    FirebaseAuth auth;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLoginBinding binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        auth = FirebaseAuth.getInstance();
        // One dialog is made here and reused for every attempt.
        progressDialog = new ProgressDialog(this, R.style.TrackSelectionDialogThemeOverlay);
        binding.loginBtn.setOnClickListener(view -> {
            String email = binding.emailBox.getText().toString();
            String password = binding.passwordBox.getText().toString();
            // Only emptiness is checked here; FirebaseAuth checks the email format and the
            // password, and its error text is what the toast shows.
            if (email.isEmpty()) {
                Toast.makeText(LoginActivity.this, "Email field empty", Toast.LENGTH_SHORT).show();
            } else if (password.isEmpty()) {
                Toast.makeText(LoginActivity.this, "Password field empty", Toast.LENGTH_SHORT).show();
            } else {
                progressDialog.setMessage("Logging in");
                // The dialog cannot be cancelled, so a second attempt cannot start before the
                // first one completes.
                progressDialog.setCancelable(false);
                progressDialog.show();
                auth.signInWithEmailAndPassword(email, password).addOnCompleteListener(task -> {
                    // The dialog is dismissed before either branch, so it never stays up after
                    // success or failure.
                    progressDialog.dismiss();
                    if (task.isSuccessful()) {
                        Toast.makeText(LoginActivity.this, "Logged in", Toast.LENGTH_SHORT).show();
                        // Finishing returns to whichever screen opened the login screen.
                        finish();
                    } else {
                        Toast.makeText(LoginActivity.this, task.getException().getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        // The forgot-password screen opens on top without finishing this one, so Back returns
        // here.
        binding.forgotTxt.setOnClickListener(view -> startActivity(new Intent(this, ForgotPassword.class)));
        binding.registerTxt.setOnClickListener(view -> {
            startActivity(new Intent(this, RegisterActivity.class));
            // Register replaces this screen, and RegisterActivity's login link does the same in
            // reverse, so the two never stack.
            finish();
        });
        binding.skipBtn.setOnClickListener(view -> finish());
    }
}
