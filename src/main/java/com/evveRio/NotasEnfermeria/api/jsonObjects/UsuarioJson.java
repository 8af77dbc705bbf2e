package com.evveRio.NotasEnfermeria.api.jsonObjects;

/**
 * A user of the remote system, referenced by id only.
 */
public class UsuarioJson {

	/**
	 * Boxed, so a missing id stays null instead of becoming 0.
	 */
	private Long id;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
}
