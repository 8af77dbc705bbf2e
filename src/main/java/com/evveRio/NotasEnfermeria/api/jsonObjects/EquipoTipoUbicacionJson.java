package com.evveRio.NotasEnfermeria.api.jsonObjects;

/**
 * Location type of an assigned piece of equipment. No property of it is read or written here, so
 * it carries none.
 */
public class EquipoTipoUbicacionJson {

}
