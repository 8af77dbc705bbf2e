/*
 * Single-method callback that delivers a list of AlmacenMedicamentoLocal entries to its listener.
 */
package com.evveRio.NotasEnfermeria.dataModel.callbacks;

import com.evveRio.NotasEnfermeria.dataModel.entities.AlmacenMedicamentoLocal;

import java.util.List;

public interface getLstAllAlmacenMedicamentoLocalCallback {

	void onGet(List<AlmacenMedicamentoLocal> lstAlmacenMedicamentoLocal);
}
