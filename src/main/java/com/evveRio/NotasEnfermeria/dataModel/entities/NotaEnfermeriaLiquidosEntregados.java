/*
 * Holds one timed record of fluids given, split into oral, sonda and endovenoso amounts, plus a
 * link id, a transmitido value and a Calendar timestamp. getTotal adds whichever amounts are set,
 * and toString formats the timestamp through GeneralData or returns NO-FECHA when it is absent.
 * Unlike the eliminated-fluids record, this one also carries a transmitido value, which the class
 * only stores and returns.
 */
package com.evveRio.NotasEnfermeria.dataModel.entities;

import com.evveRio.NotasEnfermeria.common.GeneralData;

import java.util.Calendar;

public class NotaEnfermeriaLiquidosEntregados {

    private Long id = null;
    private Integer cantOral = null;
    private Integer cantSonda = null;
    private Integer cantEndovenoso = null;
    private Long idAutorizacionServiciosEjecucion = null;
    private Calendar fechaHora = null;
    /**
     * No default is given, so a newly built record reports null here until a caller sets it.
     */
    private Integer transmitido = null;


    /**
     * Each null amount is skipped rather than treated as an error: oral 200, sonda null and
     * endovenoso 500 gives 700, and all three null gives 0.
     */
    public Integer getTotal() {
        Integer res = 0;
        if (getCantOral() != null) {
            res += getCantOral();
        }
        if (getCantSonda() != null) {
            res += getCantSonda();
        }
        if (getCantEndovenoso() != null) {
            res += getCantEndovenoso();
        }
        return res;
    }

    public Integer getTransmitido() {
        return transmitido;
    }

    public void setTransmitido(Integer transmitido) {
        this.transmitido = transmitido;
    }

    public void setIdAutorizacionServiciosEjecucion(Long idAutorizacionServiciosEjecucion) {
        this.idAutorizacionServiciosEjecucion = idAutorizacionServiciosEjecucion;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getCantOral() {
        return cantOral;
    }

    public void setCantOral(Integer cantOral) {
        this.cantOral = cantOral;
    }

    public Integer getCantSonda() {
        return cantSonda;
    }

    public void setCantSonda(Integer cantSonda) {
        this.cantSonda = cantSonda;
    }

    public Integer getCantEndovenoso() {
        return cantEndovenoso;
    }

    public void setCantEndovenoso(Integer cantEndovenoso) {
        this.cantEndovenoso = cantEndovenoso;
    }

    public Calendar getFechaHora() {
        return fechaHora;
    }

    public void setFechaHora(Calendar fechaHora) {
        this.fechaHora = fechaHora;
    }

    @Override
    public String toString() {
        // Same guard as the other fluids record: without a timestamp the text NO-FECHA is returned
        // and the formatter is not called.
        if (getFechaHora() == null) {
            return "NO-FECHA";
        }
        return GeneralData.getDesFechaFormateada03(getFechaHora());
    }

    public Long getId() {
        return id;
    }

    public Long getIdAutorizacionServiciosEjecucion() {
        return idAutorizacionServiciosEjecucion;
    }
}
