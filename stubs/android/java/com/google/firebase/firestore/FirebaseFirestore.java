// Stand-in for Cloud Firestore's FirebaseFirestore (firebase-firestore is not served): a read-only
// database whose collections and documents come from the data file firestore.json on the class path
// (stubs/android/resources). "{SERVER}/" in it stands for BuildConfig.SERVER_URL. Only the members
// the app calls.
package com.google.firebase.firestore;

import com.obronia.cineflix.BuildConfig;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    // collection -> document id -> fields; documents in id order, as the real default query order
    final Map<String, TreeMap<String, JSONObject>> collections = new TreeMap<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    private FirebaseFirestore() {
        try (InputStream in = FirebaseFirestore.class.getResourceAsStream("/firestore.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            String text = out.toString(StandardCharsets.UTF_8.name()).replace("{SERVER}/", BuildConfig.SERVER_URL);
            JSONObject root = new JSONObject(text);
            for (Iterator<String> names = root.keys(); names.hasNext(); ) {
                String name = names.next();
                JSONObject docs = root.getJSONObject(name);
                TreeMap<String, JSONObject> collection = new TreeMap<>();
                for (Iterator<String> ids = docs.keys(); ids.hasNext(); ) {
                    String id = ids.next();
                    collection.put(id, docs.getJSONObject(id));
                }
                collections.put(name, collection);
            }
        } catch (Exception e) {
            throw new IllegalStateException("firestore.json unreadable", e);
        }
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }
}
