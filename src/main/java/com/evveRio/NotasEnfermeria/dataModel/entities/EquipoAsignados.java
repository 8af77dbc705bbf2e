/*
 * Empty class with no fields or methods, so an instance carries no data.
 */
package com.evveRio.NotasEnfermeria.dataModel.entities;

public class EquipoAsignados {
}
