package com.evveRio.NotasEnfermeria.api.jsonObjects;

/**
 * Shift-information note that refers to its execution by id only, not by a nested object.
 */
public class NotaEnfermeriaInfoTurnoJson {

	private Long id;
	private Long idAutorizacionServiciosEjecucion;
	/**
	 * Has no effect because the class does not implement Serializable.
	 */
	private static final long serialVersionUID = 1L;
	private String desTurno;
	private String fechaHora;
	/**
	 * Stored as text next to desTurno; nothing here checks that the two agree.
	 */
	private String periodoTurno;
	
	/**
	 * @return the periodoTurno
	 */
	public String getPeriodoTurno() {
		return periodoTurno;
	}
	/**
	 * @param periodoTurno the periodoTurno to set
	 */
	public void setPeriodoTurno(String periodoTurno) {
		this.periodoTurno = periodoTurno;
	}
	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}
	/**
	 * @return the idAutorizacionServiciosEjecucion
	 */
	public Long getIdAutorizacionServiciosEjecucion() {
		return idAutorizacionServiciosEjecucion;
	}
	/**
	 * @param idAutorizacionServiciosEjecucion the idAutorizacionServiciosEjecucion to set
	 */
	public void setIdAutorizacionServiciosEjecucion(Long idAutorizacionServiciosEjecucion) {
		this.idAutorizacionServiciosEjecucion = idAutorizacionServiciosEjecucion;
	}
	/**
	 * @return the desTurno
	 */
	public String getDesTurno() {
		return desTurno;
	}
	/**
	 * @param desTurno the desTurno to set
	 */
	public void setDesTurno(String desTurno) {
		this.desTurno = desTurno;
	}
	/**
	 * @return the fechaHora
	 */
	public String getFechaHora() {
		return fechaHora;
	}
	/**
	 * @param fechaHora the fechaHora to set
	 */
	public void setFechaHora(String fechaHora) {
		this.fechaHora = fechaHora;
	}
	
	
}
