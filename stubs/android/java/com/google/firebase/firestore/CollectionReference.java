/*
 * Stand-in for com.google.firebase.firestore.CollectionReference (Cloud Firestore Android SDK).
 * Firestore is a Google cloud service and its library is not available on this host; added
 * documents are kept in memory in the collection's list. Only the members the app uses are here.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.UUID;

public class CollectionReference {

    private final List<DocumentReference> documents;

    CollectionReference(List<DocumentReference> documents) {
        this.documents = documents;
    }

    /**
     * Stores the object as a new document with a generated id. The returned task is already
     * complete, as there is no server to wait for.
     */
    public Task<DocumentReference> add(Object data) {
        DocumentReference documentReference = new DocumentReference(UUID.randomUUID().toString(), data);
        synchronized (documents) {
            documents.add(documentReference);
        }
        return Tasks.forResult(documentReference);
    }
}
