/*
 * Records an active pause entry: timestamp, observation, user id, staff type, shift description,
 * staff name, link id and transmitido value. Apart from toString, every member is a plain getter
 * or setter. toString builds a one-line summary from fechaHora, tipoFuncionario and observacion,
 * and returns an empty string unless all three are set.
 */
package com.evveRio.NotasEnfermeria.dataModel.entities;

import com.evveRio.NotasEnfermeria.common.GeneralData;

import java.util.Calendar;

public class NotaEnfermeriaPausaActiva {

    private Long id = null;
    private Long idAutorizacionServiciosEjecucion = null;
    private Calendar fechaHora = null;
    private String observacion = null;
    private Integer transmitido = null;
    private Long idUsuario = null;
    /**
     * toString treats 0 as day staff and every other non-null value as night staff.
     */
    private Integer tipoFuncionario = null;
    private String descripcionTurno = null;
    private String nombreFuncionario = null;

    public String getNombreFuncionario() {
        return nombreFuncionario;
    }

    public void setNombreFuncionario(String nombreFuncionario) {
        this.nombreFuncionario = nombreFuncionario;
    }

    public String getDescripcionTurno() {
        return descripcionTurno;
    }

    public void setDescripcionTurno(String descripcionTurno) {
        this.descripcionTurno = descripcionTurno;
    }

    @Override
    public String toString() {
        // All three values must be non-null; if any one is missing the method returns "" rather
        // than a partial summary.
        if (getFechaHora() != null && getTipoFuncionario() != null && getObservacion() != null) {
            String strTipoFuncionario;
            // equals(0) compares against an autoboxed Integer, so only a value of 0 maps to day
            // staff, while 1, 2 or any other number maps to night staff.
            if (getTipoFuncionario().equals(0)) {
                strTipoFuncionario = "Funcionario Día";
            } else {
                strTipoFuncionario = "Funcionario Noche";
            }
            if (getObservacion() == null) {
                setObservacion("");
            }
            String strObservacion;
            // A blank or whitespace-only observation renders as Ninguna; otherwise the trimmed
            // text is used, so "  tos  " prints as "tos".
            if (getObservacion().trim().equals("")) {
                strObservacion = "Ninguna";
            } else {
                strObservacion = getObservacion().trim();
            }
            // Example: day staff with observation "tos" yields the formatted date followed by " --
            // Tipo funcionario: Funcionario Día -- Observacion: tos".
            return GeneralData.getDesFechaFormateada03(getFechaHora()) + " -- Tipo funcionario: " + strTipoFuncionario + " -- Observacion: " + strObservacion;
        } else {
            return "";
        }
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getIdAutorizacionServiciosEjecucion() {
        return idAutorizacionServiciosEjecucion;
    }

    public void setIdAutorizacionServiciosEjecucion(Long idAutorizacionServiciosEjecucion) {
        this.idAutorizacionServiciosEjecucion = idAutorizacionServiciosEjecucion;
    }

    public Calendar getFechaHora() {
        return fechaHora;
    }

    public void setFechaHora(Calendar fechaHora) {
        this.fechaHora = fechaHora;
    }

    public String getObservacion() {
        return observacion;
    }

    public void setObservacion(String observacion) {
        this.observacion = observacion;
    }

    public Integer getTransmitido() {
        return transmitido;
    }

    public void setTransmitido(Integer transmitido) {
        this.transmitido = transmitido;
    }

    public Long getIdUsuario() {
        return idUsuario;
    }

    public void setIdUsuario(Long idUsuario) {
        this.idUsuario = idUsuario;
    }

    public Integer getTipoFuncionario() {
        return tipoFuncionario;
    }

    public void setTipoFuncionario(Integer tipoFuncionario) {
        this.tipoFuncionario = tipoFuncionario;
    }
}
