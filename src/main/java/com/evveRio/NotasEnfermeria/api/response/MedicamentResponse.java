package com.evveRio.NotasEnfermeria.api.response;

/**
 * One entry of the medication catalogue.
 */
public class MedicamentResponse {
    /**
     * No constructor is declared, so Gson fills these fields through the implicit one.
     */
    public Long id;
    public Integer type;
    public String nombreAlmMed;
}
