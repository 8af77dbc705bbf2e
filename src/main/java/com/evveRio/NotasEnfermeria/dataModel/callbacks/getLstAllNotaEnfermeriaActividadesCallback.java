/*
 * Single-method callback that receives a list of NotaEnfermeriaActividades records once the caller
 * has them.
 */
package com.evveRio.NotasEnfermeria.dataModel.callbacks;

import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaActividades;

import java.util.List;

public interface getLstAllNotaEnfermeriaActividadesCallback {

	void onGet(List<NotaEnfermeriaActividades> lstNotaEnfermeriaActividades);
}
