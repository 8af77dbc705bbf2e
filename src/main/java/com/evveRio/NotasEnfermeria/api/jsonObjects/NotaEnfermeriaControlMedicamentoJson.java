/*
 * Gson bean that is both the request body and the answer type of
 * saveNotaEnfermeriaControlMedicamento. Fields map by name, and the answer is read back into this
 * same class.
 */
package com.evveRio.NotasEnfermeria.api.jsonObjects;

/**
 * Medication given to the patient, with the authorization it belongs to.
 */
public class NotaEnfermeriaControlMedicamentoJson {

	/**
	 * A boxed Long, so an unsaved record can leave it null; by default Gson leaves null fields out
	 * of the JSON it writes.
	 */
	private Long id;
	private String suministroMedicamento;
	private Long cantidad;
	/**
	 * Plain text; nothing here converts or checks a date format, so the caller must build the
	 * string the server expects.
	 */
	private String fechaHora;
	/**
	 * Sent as a nested JSON object, unlike the expense and adverse-event records, which refer to
	 * the authorization by a bare id.
	 */
	private AutorizacionesServiciosEjecucionJson autorizacionesServiciosEjecucion;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getSuministroMedicamento() {
		return suministroMedicamento;
	}
	public void setSuministroMedicamento(String suministroMedicamento) {
		this.suministroMedicamento = suministroMedicamento;
	}
	public Long getCantidad() {
		return cantidad;
	}
	public void setCantidad(Long cantidad) {
		this.cantidad = cantidad;
	}
	public String getFechaHora() {
		return fechaHora;
	}
	public void setFechaHora(String fechaHora) {
		this.fechaHora = fechaHora;
	}
	public AutorizacionesServiciosEjecucionJson getAutorizacionesServiciosEjecucion() {
		return autorizacionesServiciosEjecucion;
	}
	public void setAutorizacionesServiciosEjecucion(AutorizacionesServiciosEjecucionJson autorizacionesServiciosEjecucion) {
		this.autorizacionesServiciosEjecucion = autorizacionesServiciosEjecucion;
	}
}
