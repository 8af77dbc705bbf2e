/*
 * Carries the header data of a nursing note: a document string, a shift string and an optional id,
 * plus a link id, a transmitido value and periodoTurno that are set after construction. id,
 * document and shift have no setters, so they are fixed once the object is built.
 */
package com.evveRio.NotasEnfermeria.dataModel.entities;

public class NotaEnfermeriaMainData {

    private Long id;
    private String document;
    private String shift;
    /**
     * Public and initialised to "no"; this class never reads or changes it, so callers read and
     * write the field directly.
     */
    public String modal = "no";

    private Integer transmitido = null;
    private Long idAutorizacionServiciosEjecucion = null;
    private String periodoTurno = null;

    public NotaEnfermeriaMainData(Long id, String document, String shift) {
        this.id = id;
        this.document = document;
        this.shift = shift;
    }

    /**
     * id stays null with this constructor; only document and shift are stored.
     */
    public NotaEnfermeriaMainData(String document, String shift) {
        this.document = document;
        this.shift = shift;
    }

    public String getPeriodoTurno() {
        return periodoTurno;
    }

    public void setPeriodoTurno(String periodoTurno) {
        this.periodoTurno = periodoTurno;
    }

    public Long getIdAutorizacionServiciosEjecucion() {
        return idAutorizacionServiciosEjecucion;
    }

    public void setIdAutorizacionServiciosEjecucion(Long idAutorizacionServiciosEjecucion) {
        this.idAutorizacionServiciosEjecucion = idAutorizacionServiciosEjecucion;
    }

    public Integer getTransmitido() {
        return transmitido;
    }

    public void setTransmitido(Integer transmitido) {
        this.transmitido = transmitido;
    }

    public Long getId() {
        return id;
    }

    public String getDocument() {
        return document;
    }

    public String getShift() {
        return shift;
    }
}
