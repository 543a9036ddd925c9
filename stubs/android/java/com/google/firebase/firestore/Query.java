// Stand-in for Cloud Firestore's Query (firebase-firestore is not served): documents of one
// collection of the FirebaseFirestore stand-in's data file, in document id order, with the limit,
// cursor and array-contains filter the app uses.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseFirestore db;
    final String path;
    private final long limit;
    private final String afterId;
    private final String arrayField;
    private final Object arrayValue;

    Query(FirebaseFirestore db, String path, long limit, String afterId, String arrayField, Object arrayValue) {
        this.db = db;
        this.path = path;
        this.limit = limit;
        this.afterId = afterId;
        this.arrayField = arrayField;
        this.arrayValue = arrayValue;
    }

    public Query limit(long limit) {
        return new Query(db, path, limit, afterId, arrayField, arrayValue);
    }

    /** A null snapshot throws, as in the real library. */
    public Query startAfter(DocumentSnapshot snapshot) {
        return new Query(db, path, limit, snapshot.getId(), arrayField, arrayValue);
    }

    public Query whereArrayContains(String field, Object value) {
        return new Query(db, path, limit, afterId, field, value);
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        Map<String, JSONObject> docs = db.collections.get(path);
        if (docs != null) {
            for (Map.Entry<String, JSONObject> doc : docs.entrySet()) {
                if (result.size() >= limit) {
                    break;
                }
                if ((afterId == null || doc.getKey().compareTo(afterId) > 0) && matches(doc.getValue())) {
                    result.add(new QueryDocumentSnapshot(doc.getKey(), doc.getValue()));
                }
            }
        }
        return Tasks.forResult(new QuerySnapshot(result));
    }

    private boolean matches(JSONObject doc) {
        if (arrayField == null) {
            return true;
        }
        JSONArray array = doc.optJSONArray(arrayField);
        for (int i = 0; array != null && i < array.length(); i++) {
            if (array.opt(i).equals(arrayValue)) {
                return true;
            }
        }
        return false;
    }
}
