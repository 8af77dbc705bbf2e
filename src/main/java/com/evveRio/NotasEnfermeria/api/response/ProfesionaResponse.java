package com.evveRio.NotasEnfermeria.api.response;

import androidx.annotation.NonNull;

/**
 * A professional who can sign a plan. The list is cached as JSON and read back by these field
 * names, so they must not change.
 */
public class ProfesionaResponse {
    /**
     * The id is text here, while ids elsewhere in the API are numeric.
     */
    public String id;
    public String numeroIdentificacion;
    public String nombreCompleto;
    public Integer index;                   //Especialidad del profesional

    /**
     * index is taken as int but stored as Integer, so a null Integer passed here throws on
     * unboxing.
     */
    public ProfesionaResponse(String id, String numeroIdentificacion, String nombreCompleto, int index) {
        this.id = id;
        this.numeroIdentificacion = numeroIdentificacion;
        this.nombreCompleto = nombreCompleto;
        this.index = index;
    }

    @NonNull
    @Override
    public String toString() {
        // Shown in the signatory drop-down, and the chosen text is saved as the signatory.
        return nombreCompleto;
    }
}
