/*
 * A caregiver activity entry: an id, a free-text activity, an optional date-time and a
 * service-execution id. toString shows only the formatted date-time, or an empty string when none
 * is set, so list items are labelled by time.
 */
package com.evveRio.NotasEnfermeria.models;

import androidx.annotation.NonNull;

import com.evveRio.NotasEnfermeria.common.GeneralData;

import java.util.Calendar;

public class cuidadorReader {
    public Long id;
    private Calendar fechaHora;
    /**
     * Filled from the constructor's act parameter.
     */
    public String activity;               //registro



    private Long idAutorizacionServiciosEjecucion=null;         //ID del registro de ejecución de servicio

    public cuidadorReader(Long id, Calendar fechaHora, String act, Long idAutorizacionServiciosEjecucion) {
        this.id = id;
        this.fechaHora = fechaHora;
        this.activity  = act;
        this.idAutorizacionServiciosEjecucion=idAutorizacionServiciosEjecucion;
    }


    public Long getIdAutorizacionServiciosEjecucion() {
        return idAutorizacionServiciosEjecucion;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Uses the same format as the other readers through GeneralData.getDesFechaFormateada03, and
     * returns an empty string when fechaHora is null.
     */
    public String getDesFechaHora(){
        if(getFechaHora()==null)
            return "";
        return GeneralData.getDesFechaFormateada03(getFechaHora());
    }

    public Calendar getFechaHora() {
        return fechaHora;
    }

    public void setFechaHora(Calendar fechaHora) {
        this.fechaHora = fechaHora;
    }

    @NonNull
    @Override
    public String toString() {
        return this.getDesFechaHora();
    }
}
