/*
 * Gson bean sent to saveNotaEnfermeriaEventoAdverso and also read back from its answer, with each
 * field mapped by its name.
 */
package com.evveRio.NotasEnfermeria.api.jsonObjects;

/**
 * Adverse event reported during the shift.
 */
public class NotaEnfermeriaEventoAdversoJson {

	private Long id;
	private String tipo;
	/**
	 * Text rather than a boolean; no allowed values are checked here.
	 */
	private String pendiente;
	private String comentario;
	/**
	 * Only the number of the authorization goes into the JSON, not a nested authorization object.
	 */
	private Long idAutorizacionServiciosEjecucion;
	/**
	 * A plain string with no parsing or format check in this class.
	 */
	private String fechaHora;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getTipo() {
		return tipo;
	}
	public void setTipo(String tipo) {
		this.tipo = tipo;
	}
	public String getPendiente() {
		return pendiente;
	}
	public void setPendiente(String pendiente) {
		this.pendiente = pendiente;
	}
	public String getComentario() {
		return comentario;
	}
	public void setComentario(String comentario) {
		this.comentario = comentario;
	}
	public Long getIdAutorizacionServiciosEjecucion() {
		return idAutorizacionServiciosEjecucion;
	}
	public void setIdAutorizacionServiciosEjecucion(Long idAutorizacionServiciosEjecucion) {
		this.idAutorizacionServiciosEjecucion = idAutorizacionServiciosEjecucion;
	}
	public String getFechaHora() {
		return fechaHora;
	}
	public void setFechaHora(String fechaHora) {
		this.fechaHora = fechaHora;
	}
}
