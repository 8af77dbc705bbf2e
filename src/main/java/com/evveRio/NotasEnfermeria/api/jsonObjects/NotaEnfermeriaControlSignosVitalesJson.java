/*
 * Holds one timed set of readings tied to an AutorizacionesServiciosEjecucionJson record, with an
 * id and a fechaHora string. The readings are two tensionArterial values, frecuenciCardiaca,
 * frecuenciaRespiratoria, temperatura, saturacionO2 and glucometria. Every reading is a boxed
 * number, so an unrecorded value is null rather than zero. The setters accept any value without
 * range checks.
 */
package com.evveRio.NotasEnfermeria.api.jsonObjects;

public class NotaEnfermeriaControlSignosVitalesJson {
	
	private Long id;	
	
	private String fechaHora;
	
	private AutorizacionesServiciosEjecucionJson autorizacionesServiciosEjecucion;
	
	/**
	 * tensionArterial and tensionArterial2 are two independent Doubles, and nothing in this class
	 * relates one to the other. Any pairing or ordering between them is up to the caller.
	 */
	private Double tensionArterial ;
	
	private Double tensionArterial2 ;
	
	private Double frecuenciCardiaca ;
	
	private Double frecuenciaRespiratoria ;
    
    /**
     * temperatura is a Float while the other readings are Double, so moving values between them
     * needs a widening or narrowing conversion. A Float keeps roughly 7 significant decimal
     * digits, against about 15 for a Double.
     */
    private Float temperatura ;
    
    private Double saturacionO2 ;
    
    private Double glucometria ;
    
    
    public Long getId() {
        return id;
    }
    public void setId( Long id ) {
        this.id = id;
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
	 * @return the autorizacionesServiciosEjecucion
	 */
	public AutorizacionesServiciosEjecucionJson getAutorizacionesServiciosEjecucion() {
		return autorizacionesServiciosEjecucion;
	}
	/**
	 * @param autorizacionesServiciosEjecucion the autorizacionesServiciosEjecucion to set
	 */
	public void setAutorizacionesServiciosEjecucion(AutorizacionesServiciosEjecucionJson autorizacionesServiciosEjecucion) {
		this.autorizacionesServiciosEjecucion = autorizacionesServiciosEjecucion;
	}
	/**
	 * Returns the boxed Double. Assigning it to a primitive double while it is null throws
	 * NullPointerException, and the same holds for each reading getter below.
	 */
	public Double getTensionArterial() {
        return tensionArterial;
    }
    public void setTensionArterial( Double tensionArterial ) {
        this.tensionArterial = tensionArterial;
    }
    public Double getTensionArterial2() {
        return tensionArterial2;
    }
    public void setTensionArterial2( Double tensionArterial2 ) {
        this.tensionArterial2 = tensionArterial2;
        
        
    }
    /**
     * @return the frecuenciCardiaca
     */
    public Double getFrecuenciCardiaca() {
        return frecuenciCardiaca;
    }
    /**
     * @param frecuenciCardiaca the frecuenciCardiaca to set
     */
    public void setFrecuenciCardiaca(Double frecuenciCardiaca) {
        this.frecuenciCardiaca = frecuenciCardiaca;
    }
    public Double getFrecuenciaRespiratoria() {
        return frecuenciaRespiratoria;
    }
    public void setFrecuenciaRespiratoria( Double frecuenciaRespiratoria ) {
        this.frecuenciaRespiratoria = frecuenciaRespiratoria;
    }
    
    /**
     * @return the temperatura
     */
    public Float getTemperatura() {
        return temperatura;
    }
    /**
     * @param temperatura the temperatura to set
     */
    public void setTemperatura(Float temperatura) {
        this.temperatura = temperatura;
    }
    public Double getSaturacionO2() {
        return saturacionO2;
    }
    public void setSaturacionO2( Double saturacionO2 ) {
        this.saturacionO2 = saturacionO2;
    }
    public Double getGlucometria() {
        return glucometria;
    }
    public void setGlucometria( Double glucometria ) {
        this.glucometria = glucometria;
    }
}
