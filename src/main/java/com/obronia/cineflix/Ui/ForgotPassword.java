/*
 * Sends a password reset email through Firebase Authentication for the address typed in. A click
 * checks the field, shows a blocking progress dialog and calls resetPassword. Its completion
 * listener dismisses the dialog and reports success or the error in a toast.
 */
package com.obronia.cineflix.Ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.obronia.cineflix.R;

public class ForgotPassword extends AppCompatActivity {
    FirebaseAuth auth;
    EditText emailField;
    Button resetButton;
    ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        auth = FirebaseAuth.getInstance();
        emailField = findViewById(R.id.email_box);
        resetButton = findViewById(R.id.reset_btn);
        progressDialog = new ProgressDialog(this, R.style.TrackSelectionDialogThemeOverlay);
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked; any non-empty text, including spaces, is sent, and a
                // rejection shows up in the failure branch below.
                if (emailField.getText().toString().length() >= 1){
                    String email = emailField.getText().toString();
                    progressDialog.setMessage("Contacting with server");
                    // Not cancelable, so the screen waits until the completion listener dismisses
                    // it.
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    resetPassword(email);
                }else{
                    Toast.makeText(ForgotPassword.this, "Email field empty", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void resetPassword(String email){
        auth.sendPasswordResetEmail(email).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                // Dismissed before either outcome, so the screen is usable again whether or not
                // the email was sent.
                if (progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                if (task.isSuccessful()){
                    Toast.makeText(ForgotPassword.this, "We have sent password reset link with instructions to your email address", Toast.LENGTH_LONG).show();
                }else{
                    // On failure the task's exception carries the message shown, for example when
                    // Firebase rejects the address.
                    Toast.makeText(ForgotPassword.this, task.getException().getLocalizedMessage(), Toast.LENGTH_SHORT).show();

                }
            }
        });
    }
}
