package com.evveRio.NotasEnfermeria.services;

import com.evveRio.NotasEnfermeria.api.response.ProfesionaResponse;

import java.util.List;

/**
 * Holds the callback shared by the services that download lists of professionals.
 */
public class ProfesionalesService {

    /**
     * Each download reports back through one of these two methods.
     */
    public interface Datacallback {
        void onDataReceived(List<ProfesionaResponse> profs);

        void onDataError(String message);
    }
}
