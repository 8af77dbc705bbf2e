/*
 * Holds one entry made of an id, a fechaHora string, the actividadRealizada text and a refItem
 * string. It also holds a nested NotaEnfermeriaItemsCuidadoEnfermeriaJson and a nested
 * AutorizacionesServiciosEjecucionJson, all exposed through plain getters and setters.
 */
package com.evveRio.NotasEnfermeria.api.jsonObjects;

public class NotaEnfermeriaCuidadoEnfermeriaJson {
	
	/**
	 * Every field starts as explicit null, so a freshly built instance reports null from each
	 * getter until its setter runs.
	 */
	private Long id = null ;	
	private NotaEnfermeriaItemsCuidadoEnfermeriaJson notaEnfermeriaItemsCuidadoEnfermeria = null;	
	private AutorizacionesServiciosEjecucionJson autorizacionesServiciosEjecucion = null;	
	private String fechaHora = null;
	private String actividadRealizada = null;

	/**
	 * refItem is a String kept apart from the nested notaEnfermeriaItemsCuidadoEnfermeria object,
	 * and setting one does not update the other. Callers that use both must keep them consistent.
	 */
	private String refItem = null;
	/**
	 * @return the refItem
	 */
	public String getRefItem() {
		return refItem;
	}
	/**
	 * @param refItem the refItem to set
	 */
	public void setRefItem(String refItem) {
		this.refItem = refItem;
	}
	
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public NotaEnfermeriaItemsCuidadoEnfermeriaJson getNotaEnfermeriaItemsCuidadoEnfermeria() {
		return notaEnfermeriaItemsCuidadoEnfermeria;
	}
	public void setNotaEnfermeriaItemsCuidadoEnfermeria(NotaEnfermeriaItemsCuidadoEnfermeriaJson notaEnfermeriaItemsCuidadoEnfermeria) {
		this.notaEnfermeriaItemsCuidadoEnfermeria = notaEnfermeriaItemsCuidadoEnfermeria;
	}
	public AutorizacionesServiciosEjecucionJson getAutorizacionesServiciosEjecucion() {
		return autorizacionesServiciosEjecucion;
	}
	public void setAutorizacionesServiciosEjecucion(AutorizacionesServiciosEjecucionJson autorizacionesServiciosEjecucion) {
		this.autorizacionesServiciosEjecucion = autorizacionesServiciosEjecucion;
	}
	public String getFechaHora() {
		return fechaHora;
	}
	public void setFechaHora(String fechaHora) {
		this.fechaHora = fechaHora;
	}
	public String getActividadRealizada() {
		return actividadRealizada;
	}
	public void setActividadRealizada(String actividadRealizada) {
		this.actividadRealizada = actividadRealizada;
	}
}
