/*
 * Holds one record's values: an id, a nested UsuarioJson, date and time strings, an Integer state,
 * two signature byte arrays, and four name and document strings. They sit behind paired getters
 * and setters with no validation or conversion. Each setter stores its argument as given and each
 * getter returns the stored reference, so a caller sees exactly what was last set. Several sibling
 * classes nest an instance of it in their autorizacionesServiciosEjecucion field.
 */
package com.evveRio.NotasEnfermeria.api.jsonObjects;

public class AutorizacionesServiciosEjecucionJson {

	private Long id;	
	private UsuarioJson usuarioMedico;	
    /**
     * fechaEjec and horaEjec are separate Strings that are never parsed here, so no format is
     * checked; parse them before comparing or sorting.
     */
    private String fechaEjec;
    private String horaEjec;
	/**
	 * Boxed Integer, so it stays null until set; unboxing it into an int while it is unset throws
	 * NullPointerException.
	 */
	private Integer estadoElabServEjec;
	/**
	 * The two signature arrays and the four strings below start as explicit null, which is also
	 * the Java default, so an object built with no setter calls reports null for each.
	 */
	private byte[] byteArrayFirmaAuxiliar = null;
	private byte[] byteArrayFirmaFamiliar = null;
	private String nombreFamiliarFirma = null;
	private String numeroDocumentoFirma = null;
	private String numeroDocumentoAuxiliar = null;
	private String nombreAuxiliar = null;

	
	private int MY_TIMEOUT = 5000;


	/**
	 * @return the nombreAuxiliar
	 */
	public String getNombreAuxiliar() {
		return nombreAuxiliar;
	}

	/**
	 * @param numeroDocumentoAuxiliar the numeroDocumentoAuxiliar to set
	 */
	public void setNumeroDocumentoAuxiliar(String numeroDocumentoAuxiliar) {
		this.numeroDocumentoAuxiliar = numeroDocumentoAuxiliar;
	}



	/**
	 * @return the numeroDocumentoAuxiliar
	 */
	public String getNumeroDocumentoAuxiliar() {
		return numeroDocumentoAuxiliar;
	}

	/**
	 * @param nombreAuxiliar the nombreAuxiliar to set
	 */
	public void setNombreAuxiliar(String nombreAuxiliar) {
		this.nombreAuxiliar = nombreAuxiliar;
	}

	/**
	 * @return the byteArrayFirmaAuxiliar
	 */
	public byte[] getByteArrayFirmaAuxiliar() {
		// Returns the stored array itself, not a copy, so writing into the returned array changes
		// the bytes this object holds.
		return byteArrayFirmaAuxiliar;
	}

	/**
	 * @param byteArrayFirmaAuxiliar the byteArrayFirmaAuxiliar to set
	 */
	public void setByteArrayFirmaAuxiliar(byte[] byteArrayFirmaAuxiliar) {
		// Stores the caller's array reference without copying; later changes the caller makes to
		// that array show through getByteArrayFirmaAuxiliar.
		this.byteArrayFirmaAuxiliar = byteArrayFirmaAuxiliar;
	}

	/**
	 * @return the byteArrayFirmaFamiliar
	 */
	public byte[] getByteArrayFirmaFamiliar() {
		return byteArrayFirmaFamiliar;
	}

	/**
	 * @param byteArrayFirmaFamiliar the byteArrayFirmaFamiliar to set
	 */
	public void setByteArrayFirmaFamiliar(byte[] byteArrayFirmaFamiliar) {
		this.byteArrayFirmaFamiliar = byteArrayFirmaFamiliar;
	}

	/**
	 * @return the nombreFamiliarFirma
	 */
	public String getNombreFamiliarFirma() {
		return nombreFamiliarFirma;
	}

	/**
	 * @param nombreFamiliarFirma the nombreFamiliarFirma to set
	 */
	public void setNombreFamiliarFirma(String nombreFamiliarFirma) {
		this.nombreFamiliarFirma = nombreFamiliarFirma;
	}

	/**
	 * @return the numeroDocumentoFirma
	 */
	public String getNumeroDocumentoFirma() {
		return numeroDocumentoFirma;
	}

	/**
	 * @param numeroDocumentoFirma the numeroDocumentoFirma to set
	 */
	public void setNumeroDocumentoFirma(String numeroDocumentoFirma) {
		this.numeroDocumentoFirma = numeroDocumentoFirma;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public UsuarioJson getUsuarioMedico() {
		return usuarioMedico;
	}

	public void setUsuarioMedico(UsuarioJson usuarioMedico) {
		this.usuarioMedico = usuarioMedico;
	}

	public String getFechaEjec() {
		return fechaEjec;
	}

	public void setFechaEjec(String fechaEjec) {
		this.fechaEjec = fechaEjec;
	}

	public String getHoraEjec() {
		return horaEjec;
	}

	public void setHoraEjec(String horaEjec) {
		this.horaEjec = horaEjec;
	}

	public Integer getEstadoElabServEjec() {
		return estadoElabServEjec;
	}

	public void setEstadoElabServEjec(Integer estadoElabServEjec) {
		this.estadoElabServEjec = estadoElabServEjec;
	}

	
    
    
}
