/*
 * Carries the data for a new plan: two text fields, the signer's name and document, and the
 * signature as raw bytes. The byte array is stored as given, without a copy.
 */
package com.evveRio.NotasEnfermeria.models;

public class PlanCreater {
    public String pManejo;
    public String manejo;
    public String nombreFirmante;
    public String documentoFirmante;
    public byte[] firm;
    public PlanCreater(String pManejo, String manejo, String nombreFirmante, String documentoFirmante, byte[] firm) {
        this.pManejo = pManejo;
        this.manejo = manejo;
        this.nombreFirmante = nombreFirmante;
        this.documentoFirmante = documentoFirmante;
        this.firm = firm;
    } 
}
