package com.evveRio.NotasEnfermeria.api.response;

/**
 * A service-execution authorization of a patient; only its id is used.
 */
public class AuthorizationResponse {
    /**
     * Integer here, while the records in jsonObjects hold authorization ids as Long.
     */
    public Integer id;

    public AuthorizationResponse(Integer id) {
        this.id = id;
    }
}
