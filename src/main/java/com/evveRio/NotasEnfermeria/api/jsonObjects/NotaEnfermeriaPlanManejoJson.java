package com.evveRio.NotasEnfermeria.api.jsonObjects;

/**
 * Management-plan note with its signatory's name, document and signature bytes, referring to the
 * execution by id.
 */
public class NotaEnfermeriaPlanManejoJson {
	
	
	private Long id;	
    private String phandling;
    private String handling;
    private String signatory;
    private String signatoryDoc;
    private String fechaHora;
    private Long idAutorizacionServiciosEjecucion;
    /**
     * Raw signature bytes; the getter returns the internal array without copying.
     */
    private byte[] firm;

	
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
	 * @return the phandling
	 */
	public String getPhandling() {
		return phandling;
	}
	/**
	 * @param phandling the phandling to set
	 */
	public void setPhandling(String phandling) {
		this.phandling = phandling;
	}
	/**
	 * @return the handling
	 */
	public String getHandling() {
		return handling;
	}
	/**
	 * @param handling the handling to set
	 */
	public void setHandling(String handling) {
		this.handling = handling;
	}
	/**
	 * @return the signatory
	 */
	public String getSignatory() {
		return signatory;
	}
	/**
	 * @param signatory the signatory to set
	 */
	public void setSignatory(String signatory) {
		this.signatory = signatory;
	}
	/**
	 * @return the signatoryDoc
	 */
	public String getSignatoryDoc() {
		return signatoryDoc;
	}
	/**
	 * @param signatoryDoc the signatoryDoc to set
	 */
	public void setSignatoryDoc(String signatoryDoc) {
		this.signatoryDoc = signatoryDoc;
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
	 * @return the firm
	 */
	public byte[] getFirm() {
		return firm;
	}
	/**
	 * @param firm the firm to set
	 */
	public void setFirm(byte[] firm) {
		this.firm = firm;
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
