package com.evveRio.NotasEnfermeria.api.jsonObjects;

/**
 * Request body for updating a patient delivery; all four fields start as null, so any field the
 * client leaves out stays null.
 */
public class BeanUpdateEntregaPacienteJson {
	
	/**
	 * Boxed Long, so a missing id arrives as null rather than 0; check it before using it as a
	 * key.
	 */
	private Long idAutorizacionServiciosEjecucion = null;
	/**
	 * Date and time travel as an unparsed String, and no format is enforced at this level.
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
