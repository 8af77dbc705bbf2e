package com.evveRio.NotasEnfermeria.api.jsonObjects;

/**
 * Item of a nursing-care note. Notes are always sent with this object set to null, so it carries
 * no property.
 */
public class NotaEnfermeriaItemsCuidadoEnfermeriaJson {

}
