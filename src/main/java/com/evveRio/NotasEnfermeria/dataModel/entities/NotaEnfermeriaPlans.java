/*
 * Holds one care-plan entry: phandling and handling texts, a signatory name and document, and firm
 * as raw bytes, with a link id, transmitido value and timestamp settable later. The
 * constructor-supplied fields have no setters, so they are fixed once built. toString returns
 * phandling, so any list or combo showing these objects displays that text.
 */
package com.evveRio.NotasEnfermeria.dataModel.entities;

import java.util.Calendar;

public class NotaEnfermeriaPlans {

    private Long id;
    private String phandling;
    private String handling;
    private String signatory;
    private String signatoryDoc;
    /**
     * The constructor stores the array it is given and getFirm returns that same reference, so
     * writing into the returned array changes the bytes held here.
     */
    private byte[] firm;
    private Long idAutorizacionServiciosEjecucion = null;
    private Integer transmitido = null;
    private Calendar fechaHora = null;

    public NotaEnfermeriaPlans(Long id, String phandling, String handling, String signatory, String signatoryDoc, byte[] firm) {
        this.id = id;
        this.phandling = phandling;
        this.handling = handling;
        this.signatory = signatory;
        this.signatoryDoc = signatoryDoc;
        this.firm = firm;
    }

    /**
     * id stays null with this constructor; the remaining five values are stored as given.
     */
    public NotaEnfermeriaPlans(String phandling, String handling, String signatory, String signatoryDoc, byte[] firm) {
        this.phandling = phandling;
        this.handling = handling;
        this.signatory = signatory;
        this.signatoryDoc = signatoryDoc;
        this.firm = firm;
    }

    public Integer getTransmitido() {
        return transmitido;
    }

    public Calendar getFechaHora() {
        return fechaHora;
    }

    public void setFechaHora(Calendar fechaHora) {
        this.fechaHora = fechaHora;
    }

    public void setTransmitido(Integer transmitido) {
        this.transmitido = transmitido;
    }

    public Long getIdAutorizacionServiciosEjecucion() {
        return idAutorizacionServiciosEjecucion;
    }

    public void setIdAutorizacionServiciosEjecucion(Long idAutorizacionServiciosEjecucion) {
        this.idAutorizacionServiciosEjecucion = idAutorizacionServiciosEjecucion;
    }

    /**
     * Returns phandling as is, with no null check, so an entry built with a null phandling prints
     * as null.
     */
    @Override
    public String toString() {
        return phandling;
    }

    public Long getId() {
        return id;
    }

    public String getPhandling() {
        return phandling;
    }

    public String getHandling() {
        return handling;
    }

    public String getSignatory() {
        return signatory;
    }

    public String getSignatoryDoc() {
        return signatoryDoc;
    }

    public byte[] getFirm() {
        return firm;
    }
}
