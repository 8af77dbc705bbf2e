/*
 * Record for an expense line that pairs an input text with a quantity, plus an id, execution id,
 * delivery schedule value, transmission flag and timestamp. Its three constructors build an empty
 * object, one with id, input and quantity, or one with only input and quantity, and setters can
 * fill every field afterwards. toString lays out the input and the quantity for display.
 */
package com.evveRio.NotasEnfermeria.dataModel.entities;

import java.util.Calendar;

public class NotaEnfermeriaGastos {


	/**
	 * id, input and quantity have no initializer, so they start null, as they stay after the
	 * no-argument constructor.
	 */
	private Long id;
	private String input;
	private Integer quantity;
	private Long idAutorizacionServiciosEjecucion = null;
	private Integer horarioEntrega = null;
	private Integer transmitido = null;
	private Calendar fechaHora = null;

	public Calendar getFechaHora() {
		return fechaHora;
	}

	public void setFechaHora(Calendar fechaHora) {
		this.fechaHora = fechaHora;
	}

	public Integer getTransmitido() {
		return transmitido;
	}

	public void setTransmitido(Integer transmitido) {
		this.transmitido = transmitido;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setInput(String input) {
		this.input = input;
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

	public Integer getHorarioEntrega() {
		return horarioEntrega;
	}

	public void setHorarioEntrega(Integer horarioEntrega) {
		this.horarioEntrega = horarioEntrega;
	}

	public NotaEnfermeriaGastos() {
	}

	public NotaEnfermeriaGastos(Long id, String input, Integer quantity) {
		this.id = id;
		this.input = input;
		this.quantity = quantity;
	}

	/**
	 * Leaves id null along with every other field not passed in.
	 */
	public NotaEnfermeriaGastos(String input, Integer quantity) {

		this.input = input;
		this.quantity = quantity;
	}

	@Override
	public String toString() {

		// Joins input, a fixed run of spaces and the quantity: input "Gasas" with quantity 3 gives
		// Gasas, the spaces, then 3. A null quantity makes quantity.toString() throw
		// NullPointerException, and the no-argument constructor leaves quantity null until
		// setQuantity runs; a null input prints as null.
		return input + "              " + quantity.toString();

	}

	public Long getId() {
		return id;
	}

	public String getInput() {
		return input;
	}

	public Integer getQuantity() {
		return quantity;
	}
}
