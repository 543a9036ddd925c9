// Stand-in for Firebase Authentication's FirebaseAuth (firebase-auth is not served): a sign-in
// service holding its accounts (email -> password) in memory, signed out at start. Only the members
// the app calls.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> uids = new HashMap<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    /** Creates the account and signs it in, like the real service. */
    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (!email.contains("@")) {
            return Tasks.forException(new FirebaseException("The email address is badly formatted."));
        }
        if (password.length() < 6) {
            return Tasks.forException(new FirebaseException("The given password is invalid. [ Password should be at least 6 characters ]"));
        }
        if (passwords.containsKey(email)) {
            return Tasks.forException(new FirebaseException("The email address is already in use by another account."));
        }
        passwords.put(email, password);
        uids.put(email, UUID.randomUUID().toString().replace("-", "").substring(0, 28));
        return signInWithEmailAndPassword(email, password);
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (!passwords.containsKey(email)) {
            return Tasks.forException(new FirebaseException("There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        if (!passwords.get(email).equals(password)) {
            return Tasks.forException(new FirebaseException("The password is invalid or the user does not have a password."));
        }
        currentUser = new FirebaseUser(uids.get(email));
        FirebaseUser user = currentUser;
        return Tasks.forResult(() -> user);
    }

    /** Succeeds for a known account (no mail leaves this machine); fails for an unknown email. */
    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        if (!passwords.containsKey(email)) {
            return Tasks.forException(new FirebaseException("There is no user record corresponding to this identifier. The user may have been deleted."));
        }
        return Tasks.forResult(null);
    }
}
