package com.evveRio.NotasEnfermeria.models;

/**
 * Login credentials as typed on the login screen; UserService sends both as plain-text parts.
 */
public class User {
    public String user;
    /**
     * Nothing here trims or validates either field.
     */
    public String password;

    public User(String user, String password) {
        this.user = user;
        this.password = password;
    }
}
