/*
 * Plain data holder for an entity record: a numeric id plus code, name, NIT, verification digit
 * and address strings.
 */
package com.evveRio.NotasEnfermeria.models;

public class EpsPaciente {
    public int id;
    public String codigoEntidad;
    public String nombreEntidad;
    public String nitEntidad;
    public String digitoVerificaEntidad;
    public String direccionEntidad;
}
