/*
 * Record for an event entry with an execution id, transmission flag, id, timestamp, type, pending
 * text and commentary. One constructor takes an id and the other does not. type, pending and
 * commmetary have getters only, so they are fixed after construction, while the id, timestamp,
 * flag and execution id can still be changed through setters. Its string form is the formatted
 * timestamp.
 */
package com.evveRio.NotasEnfermeria.dataModel.entities;

import com.evveRio.NotasEnfermeria.common.GeneralData;

import java.util.Calendar;

public class NotaEnfermeriaEventos {

	/**
	 * Neither constructor sets this, so it stays null until setIdAutorizacionServiciosEjecucion is
	 * called.
	 */
	private Long idAutorizacionServiciosEjecucion;
	private Integer transmitido = null;
	private Long id = null;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getTransmitido() {
		return transmitido;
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

	public NotaEnfermeriaEventos(Long id, Calendar fechaHora, String type, String pending, String commmetary) {

		this.id = id;
		this.fechaHora = fechaHora;
		this.type = type;
		this.pending = pending;
		this.commmetary = commmetary;
	}

	/**
	 * Leaves id null, as well as transmitido and the execution id.
	 */
	public NotaEnfermeriaEventos(Calendar fechaHora, String type, String pending, String commmetary) {

		this.fechaHora = fechaHora;
		this.type = type;
		this.pending = pending;
		this.commmetary = commmetary;
	}

	/**
	 * Shows only the timestamp, formatted through GeneralData.getDesFechaFormateada03; type,
	 * pending and commentary are left out.
	 */
	@Override
	public String toString() {
		return GeneralData.getDesFechaFormateada03(getFechaHora());
	}

	/**
	 * Declared after the methods but assigned by the constructors; type, pending and commmetary
	 * have no setters.
	 */
	private Calendar fechaHora;
	private String type;
	private String pending;
	private String commmetary;

	public Calendar getFechaHora() {
		return fechaHora;
	}

	public void setFechaHora(Calendar fechaHora) {
		this.fechaHora = fechaHora;
	}

	public String getType() {
		return type;
	}

	public String getPending() {
		return pending;
	}

	public String getCommmetary() {
		return commmetary;
	}
}
