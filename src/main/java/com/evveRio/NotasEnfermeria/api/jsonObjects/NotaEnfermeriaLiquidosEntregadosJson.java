/*
 * Holds one timed entry with three Integer amounts (cntOral, cntSonda and cantEndovenoso), plus an
 * id, a fechaHora string and the linked record's id as a bare Long. The accessors only store and
 * return.
 */
package com.evveRio.NotasEnfermeria.api.jsonObjects;

public class NotaEnfermeriaLiquidosEntregadosJson {

	private Long id;	
	private String fechaHora;
	
	/**
	 * Each amount is a boxed Integer and may be null. Summing them, for example 200 + 50 + 500 =
	 * 750, works only when all three are set, since unboxing a null throws NullPointerException.
	 */
	private Integer cntOral;
	private Integer cntSonda;
	private Integer cantEndovenoso;
	private Long idAutorizacionServiciosEjecucion;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Integer getCntOral() {
		return cntOral;
	}
	public void setCntOral( Integer cntOral ) {
		this.cntOral = cntOral;
	}
	public Integer getCntSonda() {
		return cntSonda;
	}
	public void setCntSonda( Integer cntSonda ) {
		this.cntSonda = cntSonda;
	}
	public Integer getCantEndovenoso() {
		return cantEndovenoso;
	}
	public void setCantEndovenoso( Integer cantEndovenoso ) {
		this.cantEndovenoso = cantEndovenoso;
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
