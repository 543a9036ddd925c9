// Stand-in for Firebase's com.google.firebase.Timestamp (shipped with firebase-firestore, which is
// not served): the type of Model/MovieModel.dateAdded. The app reads none of its members.
package com.google.firebase;

public final class Timestamp {
    private final long seconds;
    private final int nanoseconds;

    public Timestamp(long seconds, int nanoseconds) {
        this.seconds = seconds;
        this.nanoseconds = nanoseconds;
    }
}
