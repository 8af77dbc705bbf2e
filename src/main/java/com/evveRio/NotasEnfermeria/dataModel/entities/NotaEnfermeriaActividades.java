package com.evveRio.NotasEnfermeria.dataModel.entities;

/**
 * One entry of the activity catalogue (table nota_enfermeria_acitividades and the local JSON row
 * "ACTIVIDADES"). The field names are the JSON keys the catalogue is read back with, so they must
 * not be renamed.
 */
public class NotaEnfermeriaActividades {
	/**
	 * The server's catalogue type has no id field, so the id is never filled from that source.
	 */
	private Long id = null;
	private String actividad = null;
	private String descripcion = null;
	private String observacion = null;
	/**
	 * The JSON keys must match these names exactly, or the catalogue read back leaves the field
	 * null.
	 */
	private String particularidades = null;
	/**
	 * Group key of the activity ("REF1".."REF9"); the caregiver menus are built per ref1.
	 */
	private String ref1 = null;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getActividad() {
		return actividad;
	}

	public void setActividad(String actividad) {
		this.actividad = actividad;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getObservacion() {
		return observacion;
	}

	public void setObservacion(String observacion) {
		this.observacion = observacion;
	}

	public String getParticularidades() {
		return particularidades;
	}

	public void setParticularidades(String particularidades) {
		this.particularidades = particularidades;
	}

	public String getRef1() {
		return ref1;
	}

	public void setRef1(String ref1) {
		this.ref1 = ref1;
	}
}
