/*
 * Mutable record that gathers the data for closing an execution: its id, the user id, a timestamp,
 * a transmission flag, two signature images as byte arrays, and the names and document numbers of
 * the family member and the auxiliary. Every field starts null and has only a plain getter and
 * setter, so nothing is checked, derived or defaulted here.
 */
package com.evveRio.NotasEnfermeria.dataModel.entities;

import java.util.Calendar;

public class AutorizacionServiciosEjecucionPorCerrar {

	private Long id = null;
	private Long idAutorizacionServiciosEjecucion = null;
	private Long idUsuario = null;
	private Calendar fechaHora = null;
	/**
	 * transmitido is an Integer, so it may be null as well as any number; no range is enforced
	 * here.
	 */
	private Integer transmitido = null;
	/**
	 * The setters store the array reference they are given and the getters return that same array,
	 * so a change made through one holder is visible to every other holder.
	 */
	private byte[] byteArrayFirmaFamiliar = null;
	private byte[] byteArrayFirmaAuxiliar = null;
	/**
	 * Names and document numbers are independent of the signature arrays; nothing here requires
	 * them to be set together.
	 */
	private String nombreFamiliarFirma = null;
	private String numeroDocumentoFamiliar = null;
	private String numeroDocumentoAuxiliar = null;
	private String nombreAuxiliar = null;

	public String getNombreAuxiliar() {
		return nombreAuxiliar;
	}

	public void setNombreAuxiliar(String nombreAuxiliar) {
		this.nombreAuxiliar = nombreAuxiliar;
	}

	public String getNumeroDocumentoAuxiliar() {
		return numeroDocumentoAuxiliar;
	}

	public void setNumeroDocumentoAuxiliar(String numeroDocumentoAuxiliar) {
		this.numeroDocumentoAuxiliar = numeroDocumentoAuxiliar;
	}

	public String getNombreFamiliarFirma() {
		return nombreFamiliarFirma;
	}

	public void setNombreFamiliarFirma(String nombreFamiliarFirma) {
		this.nombreFamiliarFirma = nombreFamiliarFirma;
	}

	public String getNumeroDocumentoFamiliar() {
		return numeroDocumentoFamiliar;
	}

	public void setNumeroDocumentoFamiliar(String numeroDocumentoFamiliar) {
		this.numeroDocumentoFamiliar = numeroDocumentoFamiliar;
	}

	public byte[] getByteArrayFirmaAuxiliar() {
		return byteArrayFirmaAuxiliar;
	}

	public void setByteArrayFirmaAuxiliar(byte[] byteArrayFirmaAuxiliar) {
		this.byteArrayFirmaAuxiliar = byteArrayFirmaAuxiliar;
	}

	public byte[] getByteArrayFirmaFamiliar() {
		return byteArrayFirmaFamiliar;
	}

	public void setByteArrayFirmaFamiliar(byte[] byteArrayFirmaFamiliar) {
		this.byteArrayFirmaFamiliar = byteArrayFirmaFamiliar;
	}

	public Calendar getFechaHora() {
		return fechaHora;
	}

	public void setFechaHora(Calendar fechaHora) {
		this.fechaHora = fechaHora;
	}

	public Long getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(Long idUsuario) {
		this.idUsuario = idUsuario;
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

	public Integer getTransmitido() {
		return transmitido;
	}

	public void setTransmitido(Integer transmitido) {
		this.transmitido = transmitido;
	}


}
