// Stand-in for Cloud Firestore's DocumentReference (firebase-firestore is not served): one
// document of the FirebaseFirestore stand-in's data file.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore db;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore db, String collection, String id) {
        this.db = db;
        this.collection = collection;
        this.id = id;
    }

    /** Completes with a snapshot whose exists() is false when the document isn't there. */
    public Task<DocumentSnapshot> get() {
        Map<String, JSONObject> docs = db.collections.get(collection);
        return Tasks.forResult(new DocumentSnapshot(id, docs == null ? null : docs.get(id)));
    }
}
