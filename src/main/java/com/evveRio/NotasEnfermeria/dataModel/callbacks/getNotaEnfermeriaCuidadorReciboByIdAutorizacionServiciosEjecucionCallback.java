/*
 * Single-method callback that receives a list of NotaEnfermeriaCuidadorRecibo records; the
 * interface sets no rule on the list's size or contents.
 */
package com.evveRio.NotasEnfermeria.dataModel.callbacks;

import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaCuidadorRecibo;

import java.util.List;

public interface getNotaEnfermeriaCuidadorReciboByIdAutorizacionServiciosEjecucionCallback {

	void onNotaEnfermeriaObtenida(List<NotaEnfermeriaCuidadorRecibo> lstNotaEnfermeriaCuidadorRecibo);
}
