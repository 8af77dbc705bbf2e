/*
 * Mutable record for a medication stock entry with an id, a type code, the medication text, a
 * quantity held as a String, the owning execution id, a transmission flag and a timestamp, all
 * starting null. Its string form is just the medication text, so any list or adapter that calls
 * toString shows only that.
 */
package com.evveRio.NotasEnfermeria.dataModel.entities;

import java.util.Calendar;

public class AlmacenMedicamentoLocal {
	private Long id = null;
	private Integer type = null;
	private String almMedicamento = null;
	/**
	 * Quantity is kept as text, so this class does no numeric check or arithmetic on it.
	 */
	private String cantidad = null;
	private Long idAutorizacionServiciosEjecucion = null;
	private Integer transmitido = null;
	private Calendar fechaHora = null;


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

	public Long getIdAutorizacionServiciosEjecucion() {
		return idAutorizacionServiciosEjecucion;
	}

	public void setIdAutorizacionServiciosEjecucion(Long idAutorizacionServiciosEjecucion) {
		this.idAutorizacionServiciosEjecucion = idAutorizacionServiciosEjecucion;
	}

	public String getCantidad() {
		return cantidad;
	}

	public void setCantidad(String cantidad) {
		this.cantidad = cantidad;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getAlmMedicamento() {
		return almMedicamento;
	}

	public void setAlmMedicamento(String almMedicamento) {
		this.almMedicamento = almMedicamento;
	}

	/**
	 * Returns almMedicamento unchanged, which is null until setAlmMedicamento has been called.
	 */
	@Override
	public String toString() {
		return getAlmMedicamento();
	}
}
