/*
 * Stand-in for com.google.firebase.firestore.DocumentReference (Cloud Firestore Android SDK).
 * Firestore is a Google cloud service and its library is not available on this host; here a
 * document reference holds its generated id and the stored object itself.
 */
package com.google.firebase.firestore;

public class DocumentReference {

    private final String id;
    private final Object document;

    DocumentReference(String id, Object document) {
        this.id = id;
        this.document = document;
    }

    public String getId() {
        return id;
    }

    /**
     * The SDK has no such getter.
     */
    public Object getDocument() {
        return document;
    }
}
