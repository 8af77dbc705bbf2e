/*
 * Sent to saveNotaEnfermeriaGastos and filled again from its answer. The wrapper types let each
 * numeric field be null, and by default Gson leaves null fields out of the request.
 */
package com.evveRio.NotasEnfermeria.api.jsonObjects;

/**
 * Expense (input) record. The server answers with the stored record; a non-null id
 * confirms it was saved.
 */
public class NotaEnfermeriaGastosJson {

	private Long id;
	/**
	 * horarioEntrega and quantity are Integer, not Long like the ids, so they cannot hold values
	 * beyond the int range.
	 */
	private Integer horarioEntrega;
	private String input;
	private Integer quantity;
	/**
	 * Links the expense to an authorization by its id only.
	 */
	private Long idAutorizacionServiciosEjecucion;
	private String fechaHora;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Integer getHorarioEntrega() {
		return horarioEntrega;
	}
	public void setHorarioEntrega(Integer horarioEntrega) {
		this.horarioEntrega = horarioEntrega;
	}
	public String getInput() {
		return input;
	}
	public void setInput(String input) {
		this.input = input;
	}
	public Integer getQuantity() {
		return quantity;
	}
	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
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
