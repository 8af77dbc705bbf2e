/*
 * Holds one equipment entry tied to an AutorizacionesServiciosEjecucionJson record: an id, a
 * fechaHora string, and name, serial number and internal code strings. It also carries three
 * Integer codes: tipoEquipoAsociado, estado and horarioEntrega. The accessors store and return
 * values unchanged, with no validation or lookup.
 */
package com.evveRio.NotasEnfermeria.api.jsonObjects;

public class NotaEnfermeriaEquipoAsociadoJson {
	private Long id;
	private String fechaHora;
	private String nombreEquipo;
	/**
	 * tipoEquipoAsociado, estado and horarioEntrega are plain Integer codes with no range or
	 * allowed-value check here. Any int, or null, is accepted and passed on as is.
	 */
	private Integer tipoEquipoAsociado;
	/**
	 * The serial number and internal code are independent Strings; nothing here requires either to
	 * be present or unique.
	 */
	private String numeroSerialEquipo;
	private String codigoInternoEquipo;
	private Integer estado;
	private AutorizacionesServiciosEjecucionJson autorizacionesServiciosEjecucion;
	private Integer horarioEntrega;
	

	public Integer getHorarioEntrega() {
		return horarioEntrega;
	}
	public void setHorarioEntrega(Integer horarioEntrega) {
		this.horarioEntrega = horarioEntrega;
	}
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getFechaHora() {
		return fechaHora;
	}
	public void setFechaHora(String fechaHora) {
		this.fechaHora = fechaHora;
	}
	public String getNombreEquipo() {
		return nombreEquipo;
	}
	public void setNombreEquipo(String nombreEquipo) {
		this.nombreEquipo = nombreEquipo;
	}
	public AutorizacionesServiciosEjecucionJson getAutorizacionesServiciosEjecucion() {
		return autorizacionesServiciosEjecucion;
	}
	public void setAutorizacionesServiciosEjecucion(AutorizacionesServiciosEjecucionJson autorizacionesServiciosEjecucion) {
		this.autorizacionesServiciosEjecucion = autorizacionesServiciosEjecucion;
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
	public Integer getEstado() {
		return estado;
	}
	public void setEstado(Integer estado) {
		this.estado = estado;
	}
	
}
