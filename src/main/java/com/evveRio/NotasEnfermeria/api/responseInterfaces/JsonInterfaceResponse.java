package com.evveRio.NotasEnfermeria.api.responseInterfaces;

import com.evveRio.NotasEnfermeria.api.jsonObjects.EquipoAsignadosJson;

/**
 * Receives the result of an asynchronous equipment lookup; the argument is null when the server
 * sent no body or the request failed.
 */
public interface JsonInterfaceResponse {
    /**
     * Declared to throw Exception, so every caller has to catch it or rethrow it.
     */
    void applyDataEquipoAsignadosJson(EquipoAsignadosJson equipoAsignadosJson) throws Exception;
}
