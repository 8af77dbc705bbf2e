package com.evveRio.NotasEnfermeria.api.jsonObjects;

/**
 * One piece of equipment assigned to a patient. nombre is compared with the equipment
 * labels of the screen; serie and inventario prefill the serial and internal code.
 */
public class EquiposJson {

	/**
	 * Gson maps JSON keys to these field names, so a renamed field stays null after parsing.
	 */
	private String nombre;
	private String serie;
	private String inventario;
	
	public String getNombre() {
		return nombre;
	}
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
	public String getSerie() {
		return serie;
	}
	public void setSerie(String serie) {
		this.serie = serie;
	}
	public String getInventario() {
		return inventario;
	}
	public void setInventario(String inventario) {
		this.inventario = inventario;
	}
}
