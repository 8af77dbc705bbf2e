/*
 * Carries one entry's id, evolucion text, fechaHora string and descripcionCie, plus the nested
 * AutorizacionesServiciosEjecucionJson record it belongs to, through getters and setters that
 * contain no logic.
 */
package com.evveRio.NotasEnfermeria.api.jsonObjects;

public class NotaEnfermeriaAtencionDiariaJson {

	private String descripcionCie;
	/**
	 * Unlike descripcionCie, these four fields are public, so code can read or assign them
	 * directly without the accessors below. Both paths touch the same storage, so a direct write
	 * is what the getter then returns.
	 */
	public Long id;
	public String evolucion;
	public String fechaHora;
	public AutorizacionesServiciosEjecucionJson autorizacionesServiciosEjecucion;
	
	
	/**
	 * @return the descripcionCie
	 */
	public String getDescripcionCie() {
		return descripcionCie;
	}
	/**
	 * @param descripcionCie the descripcionCie to set
	 */
	public void setDescripcionCie(String descripcionCie) {
		this.descripcionCie = descripcionCie;
	}
	public String getEvolucion() {
		return evolucion;
	}
	public void setEvolucion(String evolucion) {
		this.evolucion = evolucion;
	}
	public AutorizacionesServiciosEjecucionJson getAutorizacionesServiciosEjecucion() {
		return autorizacionesServiciosEjecucion;
	}
	public void setAutorizacionesServiciosEjecucion(AutorizacionesServiciosEjecucionJson autorizacionesServiciosEjecucion) {
		this.autorizacionesServiciosEjecucion = autorizacionesServiciosEjecucion;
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
	
	
}
