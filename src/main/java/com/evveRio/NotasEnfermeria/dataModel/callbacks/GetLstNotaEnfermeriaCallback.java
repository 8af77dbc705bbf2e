/*
 * Callback contract with one method that receives a fetched list of
 * NotaEnfermeriaCuidadoEnfermeria entries and another that receives the failure instead.
 */
package com.evveRio.NotasEnfermeria.dataModel.callbacks;

import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaCuidadoEnfermeria;

import java.util.List;

public interface GetLstNotaEnfermeriaCallback {

	void onNotaEnfermeriaObtenida(List<NotaEnfermeriaCuidadoEnfermeria> lstNotaEnf);

	void onError(Exception apiError);
}
