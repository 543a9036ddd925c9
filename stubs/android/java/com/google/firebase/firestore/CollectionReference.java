// Stand-in for Cloud Firestore's CollectionReference (firebase-firestore is not served): a
// collection of the FirebaseFirestore stand-in's data file.
package com.google.firebase.firestore;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore db, String path) {
        super(db, path, Long.MAX_VALUE, null, null, null);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(db, path, documentPath);
    }
}
