/*
 * Holds one public String field, starting as "NO", that callers read and write directly.
 */
package com.evveRio.NotasEnfermeria.dataModel.entities;

public class ModalEntregoPaciente {


	public String abierto = "NO";

}
