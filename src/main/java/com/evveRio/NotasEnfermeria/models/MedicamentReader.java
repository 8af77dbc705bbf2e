/*
 * A medication entry with an amount, plus optional fields for a service-execution id, a
 * transmitted value and a date-time. The three optional fields start as null and change only
 * through their setters, so callers must handle null. toString builds the display line from the
 * date-time, name and amount.
 */
package com.evveRio.NotasEnfermeria.models;

import androidx.annotation.NonNull;

import com.evveRio.NotasEnfermeria.common.GeneralData;

import java.util.Calendar;

public class MedicamentReader {
    public Long id;
    public String date;
    public int medicamentId;
    public String name;

    public String cantidad;     //Cantidad del medicamento a aplicar.

    private Integer idAutorizacionServiciosEjecucion=null;         //ID del registro de ejecución de servicio

    /**
     * Stays null until setTransmitido is called.
     */
    private Integer transmitido=null;

    /**
     * Null until setFechaHora is called; toString then leaves the date part empty.
     */
    private Calendar fechaHora =null;

    public MedicamentReader(Long id, String date, int medicamentId, String name, String cantidad) {
        this.id = id;
        this.date = date;
        this.medicamentId = medicamentId;
        this.name = name;

        this.cantidad = cantidad;
    }

    public Calendar getFechaHora() {
        return fechaHora;
    }

    public void setFechaHora(Calendar fechaHora) {
        this.fechaHora = fechaHora;
    }

    public Integer getTransmitido() {
        return transmitido;
    }

    public void setTransmitido(Integer transmitido) {
        this.transmitido = transmitido;
    }

    public Integer getIdAutorizacionServiciosEjecucion() {
        return idAutorizacionServiciosEjecucion;
    }

    public void setIdAutorizacionServiciosEjecucion(Integer idAutorizacionServiciosEjecucion) {
        this.idAutorizacionServiciosEjecucion = idAutorizacionServiciosEjecucion;
    }

    @NonNull
    @Override
    public String toString() {
        // Example: with no fechaHora, name "X" and cantidad "2", the result is " X  Cant: 2",
        // keeping the leading space.
        String strFecha="";
        if(getFechaHora()!=null)
            strFecha = GeneralData.getDesFechaFormateada03(getFechaHora());

        return strFecha+" "+this.name+"  Cant: "+this.cantidad;
    }
}
