// Stand-in for Cloud Firestore's QueryDocumentSnapshot (firebase-firestore is not served): a
// document a Query stand-in found, so it always exists.
package com.google.firebase.firestore;

import org.json.JSONObject;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(String id, JSONObject fields) {
        super(id, fields);
    }
}
