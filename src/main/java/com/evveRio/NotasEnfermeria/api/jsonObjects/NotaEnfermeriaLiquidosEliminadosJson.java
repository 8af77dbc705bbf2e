/*
 * Holds one timed entry with an id, a fechaHora string, Integer diuresis and otros values, and the
 * id of the linked record. That id is kept as a bare Long rather than as a nested object.
 */
package com.evveRio.NotasEnfermeria.api.jsonObjects;

public class NotaEnfermeriaLiquidosEliminadosJson {

	private Long id;	
	private String fechaHora;
	/**
	 * These are Integer rather than int, so an unrecorded amount is null. A total such as diuresis
	 * + otros throws NullPointerException if either value is null.
	 */
	private Integer diuresis;	
	private Integer otros;
	private Long idAutorizacionServiciosEjecucion;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Integer getDiuresis() {
		return diuresis;
	}
	public void setDiuresis(Integer diuresis) {
		this.diuresis = diuresis;
	}
	public Integer getOtros() {
		return otros;
	}
	public void setOtros(Integer otros) {
		this.otros = otros;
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
