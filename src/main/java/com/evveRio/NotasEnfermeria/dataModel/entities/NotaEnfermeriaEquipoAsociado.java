/*
 * Mutable record for a piece of equipment linked to an execution: timestamp, execution id, a type
 * index, serial number, internal code, state, transmission flag, id, a delivery schedule value and
 * a name. getDesItem turns the type index into a label by reading the R.array.Equipos string array
 * through the given Context and then appends the serial number and internal code. Every other
 * member is a plain getter or setter.
 */
package com.evveRio.NotasEnfermeria.dataModel.entities;

import android.content.Context;

import com.evveRio.NotasEnfermeria.R;

import java.util.Calendar;

public class NotaEnfermeriaEquipoAsociado {


	private Calendar fechaHora = null;
	private Long idAutorizacionServiciosEjecucion = null;
	private Integer tipoEquipoAsociado = null;
	private String numeroSerialEquipo = null;
	private String codigoInternoEquipo = null;
	private Integer estado = null;
	/**
	 * Spelled trasmitido here, in the field and in getTrasmitido and setTrasmitido, so code
	 * handling the transmitido of the other records must use these accessor names for this type.
	 */
	private Integer trasmitido = null;
	private Long id = null;
	private Integer horarioEntrega = null;
	private String nombreEquipo = null;

	public Integer getHorarioEntrega() {
		return horarioEntrega;
	}

	public void setHorarioEntrega(Integer horarioEntrega) {
		this.horarioEntrega = horarioEntrega;
	}

	public String getNombreEquipo() {
		return nombreEquipo;
	}

	public void setNombreEquipo(String nombreEquipo) {
		this.nombreEquipo = nombreEquipo;
	}

	/**
	 * Needs a Context only to read the Equipos string array from the app resources.
	 */
	public String getDesItem(Context context) {

		// Returns an empty string when the type or the serial is missing; the internal code is not
		// checked, so a null one appears in the text as null.
		if(getTipoEquipoAsociado() == null || getNumeroSerialEquipo() == null)return "";

		String[] arrayData = context.getResources().getStringArray(R.array.Equipos);

		// Rejects a type index at or past the end of the array: with 5 labels, types 0 to 4 are
		// looked up and 5 or more give an empty string.
		if(arrayData.length <= getTipoEquipoAsociado()) {
			return "";
		}

		// Example: type 1, serial "A12" and internal code "X3" give the label at index 1 followed
		// by " -- Serial: A12 -- Interno: X3".
		return arrayData[getTipoEquipoAsociado()] + " -- Serial: " + getNumeroSerialEquipo() + " -- Interno: " + getCodigoInternoEquipo();


	}

	public Integer getTrasmitido() {
		return trasmitido;
	}

	public void setTrasmitido(Integer trasmitido) {
		this.trasmitido = trasmitido;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getEstado() {
		return estado;
	}

	public void setEstado(Integer estado) {
		this.estado = estado;
	}

	public Calendar getFechaHora() {
		return fechaHora;
	}

	public void setFechaHora(Calendar fechaHora) {
		this.fechaHora = fechaHora;
	}

	public Long getIdAutorizacionServiciosEjecucion() {
		return idAutorizacionServiciosEjecucion;
	}

	public void setIdAutorizacionServiciosEjecucion(Long idAutorizacionServiciosEjecucion) {
		this.idAutorizacionServiciosEjecucion = idAutorizacionServiciosEjecucion;
	}

	public Integer getTipoEquipoAsociado() {
		return tipoEquipoAsociado;
	}

	public void setTipoEquipoAsociado(Integer tipoEquipoAsociado) {
		this.tipoEquipoAsociado = tipoEquipoAsociado;
	}

	public String getNumeroSerialEquipo() {
		return numeroSerialEquipo;
	}

	public void setNumeroSerialEquipo(String numeroSerialEquipo) {
		this.numeroSerialEquipo = numeroSerialEquipo;
	}

	public String getCodigoInternoEquipo() {
		return codigoInternoEquipo;
	}

	public void setCodigoInternoEquipo(String codigoInternoEquipo) {
		this.codigoInternoEquipo = codigoInternoEquipo;
	}
}
