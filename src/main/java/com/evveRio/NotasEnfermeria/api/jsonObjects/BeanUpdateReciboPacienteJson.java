package com.evveRio.NotasEnfermeria.api.jsonObjects;

/**
 * Same four fields as the delivery bean, but for patient reception; the two are separate types, so
 * a change to one does not carry over to the other.
 */
public class BeanUpdateReciboPacienteJson {
	
	/**
	 * Null when the client omits it; callers must check it before looking up the execution.
	 */
	private Long idAutorizacionServiciosEjecucion = null;
	/**
	 * Kept as text; parsing and format checks happen wherever this bean is consumed.
	 */
	private String fechaHora = null;
	private String estadoPaciente = null;
	private String desEstadoPaciente = null;
	
	/**
	 * @return the desEstadoPaciente
	 */
	public String getDesEstadoPaciente() {
		return desEstadoPaciente;
	}
	/**
	 * @param desEstadoPaciente the desEstadoPaciente to set
	 */
	public void setDesEstadoPaciente(String desEstadoPaciente) {
		this.desEstadoPaciente = desEstadoPaciente;
	}
	/**
	 * @return the estadoPaciente
	 */
	public String getEstadoPaciente() {
		return estadoPaciente;
	}
	/**
	 * @param estadoPaciente the estadoPaciente to set
	 */
	public void setEstadoPaciente(String estadoPaciente) {
		this.estadoPaciente = estadoPaciente;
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
	
	
}
