/*
 * Stand-in for com.google.firebase.firestore.FirebaseFirestore (Cloud Firestore Android SDK).
 * Firestore is a Google cloud service and its library is not available on this host; this
 * stand-in keeps the documents in memory, per collection, for the life of the process. Only the
 * members the app uses are here.
 */
package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    private final Map<String, List<DocumentReference>> collections = new HashMap<>();

    private FirebaseFirestore() {
    }

    /**
     * The instance of the default app; FirebaseApp.initializeApp must have run before.
     */
    public static synchronized FirebaseFirestore getInstance() {
        FirebaseApp.getInstance();
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /**
     * The collection at that path; every call with the same path shares the same documents.
     */
    public CollectionReference collection(String collectionPath) {
        synchronized (collections) {
            // Any path is taken, null too; the SDK rejects those and even-segment paths.
            List<DocumentReference> documents = collections.get(collectionPath);
            if (documents == null) {
                documents = new ArrayList<>();
                collections.put(collectionPath, documents);
            }
            return new CollectionReference(documents);
        }
    }
}
