/*
 * Pairs a Firebase Timestamp with a user string, readable through getters.
 */
package com.evveRio.NotasEnfermeria.models;

import com.google.firebase.Timestamp;

public class FirebaseRegisterLogin {

    private Timestamp createAt;
    private String user;

    /**
     * No-argument constructor, as Firestore needs to build objects when mapping documents.
     */
    public FirebaseRegisterLogin(){

    }

    public FirebaseRegisterLogin(Timestamp createAt, String user) {
        this.createAt = createAt;
        this.user = user;
    }

    public Timestamp getCreateAt() {
        return createAt;
    }

    public String getuser() {
        return user;
    }
}
