/*
 * Single-method callback that receives a list of NotaEnfermeriaCuidadorEntrega records; the
 * interface sets no rule on the list's size or contents.
 */
package com.evveRio.NotasEnfermeria.dataModel.callbacks;

import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaCuidadorEntrega;

import java.util.List;

public interface getNotaEnfermeriaCuidadorEntregaByIdAutorizacionServiciosEjecucionCallback {

	void onGetNota(List<NotaEnfermeriaCuidadorEntrega> lstNotaEnfermeriaCuidadorEntrega);
}
