/*
 * Groups an EquiposJson, an EquipoTipoUbicacionJson and a free-text ubicacion string under an id,
 * through plain getters and setters. Nothing links the string to the location type object, so each
 * must be set on its own.
 */
package com.evveRio.NotasEnfermeria.api.jsonObjects;

public class EquipoAsignadosJson {
	private Long id;
	private EquiposJson equipos;
	private EquipoTipoUbicacionJson equipoTipoUbicacion;
	private String ubicacion;
	
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public EquiposJson getEquipos() {
		return equipos;
	}
	public void setEquipos(EquiposJson equipos) {
		this.equipos = equipos;
	}
	public EquipoTipoUbicacionJson getEquipoTipoUbicacion() {
		return equipoTipoUbicacion;
	}
	public void setEquipoTipoUbicacion(EquipoTipoUbicacionJson equipoTipoUbicacion) {
		this.equipoTipoUbicacion = equipoTipoUbicacion;
	}
	public String getUbicacion() {
		return ubicacion;
	}
	public void setUbicacion(String ubicacion) {
		this.ubicacion = ubicacion;
	}
	
	
}
