/*
 * Mutable record with an id, owning execution id, timestamp, description, patient state text and
 * transmission flag, all starting null and exposed through plain getters and setters. It mirrors
 * NotaEnfermeriaCuidadorEntrega field for field, but the two types share no parent, so values must
 * be copied one by one between them.
 */
package com.evveRio.NotasEnfermeria.dataModel.entities;

import java.util.Calendar;

public class NotaEnfermeriaCuidadorRecibo {

	private Long id = null;
	private Long idAutorizacionServiciosEjecucion = null;
	private Calendar fechaHora = null;
	private String descripcion = null;
	private String estadoPaciente = null;
	/**
	 * transmitido is a nullable Integer; this class enforces no range on it.
	 */
	private Integer transmitido = null;

	public String getEstadoPaciente() {
		return estadoPaciente;
	}

	public void setEstadoPaciente(String estadoPaciente) {
		this.estadoPaciente = estadoPaciente;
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

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public Integer getTransmitido() {
		return transmitido;
	}

	public void setTransmitido(Integer transmitido) {
		this.transmitido = transmitido;
	}
}
