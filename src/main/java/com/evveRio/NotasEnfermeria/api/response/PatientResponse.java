package com.evveRio.NotasEnfermeria.api.response;

import com.evveRio.NotasEnfermeria.models.EpsPaciente;

/**
 * Patient found by document number.
 */
public class PatientResponse {
    /**
     * A primitive int, so an id missing from the JSON parses as 0.
     */
    public int id;
    public String numeroIdentificacion;
    public String nombreCompletoPac;
    public String fechaNacimiento;          //Fecha-hora ISO, p. ej. 1950-03-02T00:00:00
    public EpsPaciente epsPaciente;
    public String telefonoPaciente;
}
