// Stand-in for Firebase Authentication's AuthResult (firebase-auth is not served): the result of a
// sign-in or account creation by the FirebaseAuth stand-in.
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
