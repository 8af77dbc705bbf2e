/*
 * Plain Gson bean for one activity returned by getLstNotaEnfermeriaActividadesByRef1. Gson fills
 * the private fields by their names, so each field name here must match a JSON key of the server's
 * answer.
 */
package com.evveRio.NotasEnfermeria.api.jsonObjects;

/**
 * One care activity of the catalogue; ref1 is the group it belongs to (REF1 to REF9).
 */
public class NotaEnfermeriaActividadesJson {

	/**
	 * A field whose key is absent from the JSON stays null, so any getter can return null.
	 */
	private String actividad;
	private String particularidades;
	private String observacion;
	private String descripcion;
	private String ref1;
	
	public String getActividad() {
		return actividad;
	}
	public void setActividad(String actividad) {
		this.actividad = actividad;
	}
	public String getParticularidades() {
		return particularidades;
	}
	public void setParticularidades(String particularidades) {
		this.particularidades = particularidades;
	}
	public String getObservacion() {
		return observacion;
	}
	public void setObservacion(String observacion) {
		this.observacion = observacion;
	}
	public String getDescripcion() {
		return descripcion;
	}
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	public String getRef1() {
		return ref1;
	}
	public void setRef1(String ref1) {
		this.ref1 = ref1;
	}
}
