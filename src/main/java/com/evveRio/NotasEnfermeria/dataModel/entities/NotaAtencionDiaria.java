/*
 * Mutable record for a daily attention note with an id, owning execution id, transmission flag,
 * timestamp, evolution text and a description. It formats itself through
 * GeneralData.getDesFechaFormateada03, both as its plain string and as a prefix to the evolution
 * text, and sorts newest first by timestamp.
 */
package com.evveRio.NotasEnfermeria.dataModel.entities;

import com.evveRio.NotasEnfermeria.common.GeneralData;

import java.util.Calendar;

public class NotaAtencionDiaria implements Comparable<NotaAtencionDiaria> {

	private Long id = null;
	private Long idAutorizacionServiciosEjecucion = null;
	/**
	 * Has no explicit initializer, but as an object field it still starts null like the others.
	 */
	private Integer transmitido;
	private Calendar fechaHora = null;
	private String evolucion = null;
	private String descripcionCie = null;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getDescripcionCie() {
		return descripcionCie;
	}

	public void setDescripcionCie(String descripcionCie) {
		this.descripcionCie = descripcionCie;
	}

	/**
	 * Shows only the formatted timestamp, without the evolution text.
	 */
	@Override
	public String toString() {
		return GeneralData.getDesFechaFormateada03(getFechaHora());
	}

	/**
	 * Builds the date formatted by GeneralData.getDesFechaFormateada03, then a space, then the
	 * evolution text; if either the timestamp or the evolution is null it returns an empty string
	 * instead of formatting.
	 */
	public String getDesEvolucion(){

		if(getFechaHora() == null || getEvolucion() == null) return "";

		String res = GeneralData.getDesFechaFormateada03(getFechaHora());
		res += " " +  getEvolucion();

		return res;
	}

	public String getEvolucion() {
		return evolucion;
	}

	public void setEvolucion(String evolucion) {
		this.evolucion = evolucion;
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

	public Calendar getFechaHora() {
		return fechaHora;
	}

	public void setFechaHora(Calendar fechaHora) {
		this.fechaHora = fechaHora;
	}

	/**
	 * Compares the other note's timestamp against this one's, reversing natural order so sorting
	 * puts later notes first: notes at 08:00 and 10:00 sort as 10:00 then 08:00. A null fechaHora
	 * on either note throws NullPointerException, so every note must have a timestamp before
	 * sorting.
	 */
	@Override
	public int compareTo(NotaAtencionDiaria otraNota) {
		return otraNota.fechaHora.compareTo(fechaHora);
	}

}
