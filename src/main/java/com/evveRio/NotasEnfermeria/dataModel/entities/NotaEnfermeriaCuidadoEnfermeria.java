/*
 * Mutable record for a care activity entry with an id, refItem, timestamp, activity text, owning
 * execution id and transmission flag. toString joins the formatted timestamp and the activity
 * text, and compareTo orders entries newest first.
 */
package com.evveRio.NotasEnfermeria.dataModel.entities;

import com.evveRio.NotasEnfermeria.common.GeneralData;

import java.util.Calendar;

public class NotaEnfermeriaCuidadoEnfermeria implements Comparable<NotaEnfermeriaCuidadoEnfermeria>{



	private Long id = null;
	private String refItem = null;
	private Calendar fechaHora = null;
	private String actividadRealizada = null;
	private Long idAutorizacionServiciosEjecucion = null;
	/**
	 * Has no explicit initializer, but as an object field it still starts null.
	 */
	private Integer transmitido;

	public NotaEnfermeriaCuidadoEnfermeria() {
	}

	@Override
	public String toString() {

		// Both the activity and the timestamp must be present; otherwise the entry renders as an
		// empty string rather than throwing.
		if(getActividadRealizada() != null && getFechaHora() != null) {
			String strDate = GeneralData.getDesFechaFormateada03(getFechaHora());
			// Produces the date from GeneralData.getDesFechaFormateada03, a colon and a space,
			// then the activity text.
			return strDate + ": " + getActividadRealizada();
		}else{
			return "";
		}
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getRefItem() {
		return refItem;
	}

	public void setRefItem(String refItem) {
		this.refItem = refItem;
	}

	public Calendar getFechaHora() {
		return fechaHora;
	}

	public void setFechaHora(Calendar fechaHora) {
		this.fechaHora = fechaHora;
	}

	public String getActividadRealizada() {
		return actividadRealizada;
	}

	public void setActividadRealizada(String actividadRealizada) {
		this.actividadRealizada = actividadRealizada;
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

	/**
	 * Uses the getter on the other entry and the field on this one; a null timestamp on either
	 * side throws NullPointerException, so entries need fechaHora set before they are sorted.
	 */
	@Override
	public int compareTo(NotaEnfermeriaCuidadoEnfermeria otroCuidado) {
		//Orden descendente por fecha
		return otroCuidado.getFechaHora().compareTo(fechaHora);
	}
}
