package com.evveRio.NotasEnfermeria.api.jsonObjects;

/**
 * Active-pause record for a staff member; fields are nullable, and nombreFuncionario is declared
 * after its accessors.
 */
public class NotaEnfermeriaPausaActivaJson {
	
	private Long id;	
	
	private String fechaHora;
    
    private String observacion;
    
    private Integer tipoFuncionario;

    /**
     * Plural "Autorizaciones" here, unlike idAutorizacionServiciosEjecucion in other beans, so the
     * property name differs.
     */
    private Long idAutorizacionesServiciosEjecucion;
    
    private String descripcionTurno;

	/**
	 * Kept next to nombreFuncionario; nothing here checks that the two refer to the same person.
	 */
	private Long idUsuario;

	/**
	 * @return the nombreFuncionario
	 */
	public String getNombreFuncionario() {
		return nombreFuncionario;
	}

	/**
	 * @param nombreFuncionario the nombreFuncionario to set
	 */
	public void setNombreFuncionario(String nombreFuncionario) {
		this.nombreFuncionario = nombreFuncionario;
	}

	/**
	 * A plain field despite its position after the methods; declaration order does not affect
	 * access.
	 */
	private String nombreFuncionario;

    /**
	 * @return the descripcionTurno
	 */
	public String getDescripcionTurno() {
		return descripcionTurno;
	}

	/**
	 * @param descripcionTurno the descripcionTurno to set
	 */
	public void setDescripcionTurno(String descripcionTurno) {
		this.descripcionTurno = descripcionTurno;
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
	 * @return the idAutorizacionesServiciosEjecucion
	 */
	public Long getIdAutorizacionesServiciosEjecucion() {
		return idAutorizacionesServiciosEjecucion;
	}

	/**
	 * @param idAutorizacionesServiciosEjecucion the idAutorizacionesServiciosEjecucion to set
	 */
	public void setIdAutorizacionesServiciosEjecucion(Long idAutorizacionesServiciosEjecucion) {
		this.idAutorizacionesServiciosEjecucion = idAutorizacionesServiciosEjecucion;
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

	public String getObservacion() {
		return observacion;
	}
	public void setObservacion(String observacion) {
		this.observacion = observacion;
	}
	public Integer getTipoFuncionario() {
		return tipoFuncionario;
	}
	public void setTipoFuncionario(Integer tipoFuncionario) {
		this.tipoFuncionario = tipoFuncionario;
	}

	public Long getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario( Long idUsuario ) {
		this.idUsuario = idUsuario;
	}
	
	
}
