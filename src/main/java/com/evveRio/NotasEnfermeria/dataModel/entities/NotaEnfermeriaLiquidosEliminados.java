/*
 * Holds one timed record of fluids eliminated, with two nullable integer amounts, a link id and a
 * Calendar timestamp. getTotal sums whichever amounts are set, and toString renders the timestamp
 * through GeneralData for display.
 */
package com.evveRio.NotasEnfermeria.dataModel.entities;

import com.evveRio.NotasEnfermeria.common.GeneralData;

import java.util.Calendar;

public class NotaEnfermeriaLiquidosEliminados {

    private Long id;
    private Integer diuresis = null;
    private Integer otros = null;
    private Long idAutorizacionServiciosEjecucion = null;
    private Calendar fechaHora = null;

    public Calendar getFechaHora() {
        return fechaHora;
    }

    public void setFechaHora(Calendar fechaHora) {
        this.fechaHora = fechaHora;
    }

    /**
     * Null amounts count as zero, so a record with only diuresis 300 returns 300, and a record
     * with neither amount set returns 0 rather than null.
     */
    public Integer getTotal() {
        Integer res = 0;
        if (getDiuresis() != null) {
            res += getDiuresis();
        }
        if (getOtros() != null) {
            res += getOtros();
        }
        return res;
    }

    public Integer getDiuresis() {
        return diuresis;
    }

    public void setDiuresis(Integer diuresis) {
        this.diuresis = diuresis;
    }

    public Integer getOtros() {
        return otros;
    }

    public void setOtros(Integer otros) {
        this.otros = otros;
    }

    public void setIdAutorizacionServiciosEjecucion(Long idAutorizacionServiciosEjecucion) {
        this.idAutorizacionServiciosEjecucion = idAutorizacionServiciosEjecucion;
    }

    public Long getIdAutorizacionServiciosEjecucion() {
        return idAutorizacionServiciosEjecucion;
    }

    @Override
    public String toString() {
        // A missing timestamp yields the fixed text NO-FECHA instead of calling the formatter, so
        // GeneralData is never handed a null Calendar from here.
        if (getFechaHora() == null) {
            return "NO-FECHA";
        }
        return GeneralData.getDesFechaFormateada03(getFechaHora());
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
