package com.evveRio.NotasEnfermeria.api.response;

/**
 * Answer of loginUser: the token for the following requests and the user who logged in.
 */
public class TokenResponse {
    /**
     * RetrofitHelper sends whatever is stored under the "token" key, so this value takes effect
     * only once it is stored there.
     */
    public String token;
    public User user;

    /**
     * Stored as JSON under the "user" key and read back with Gson, so it keeps plain fields only.
     */
    public static class User {
        public Long id;
        public String name;
        public String ced;      //Cédula del auxiliar
    }
}
