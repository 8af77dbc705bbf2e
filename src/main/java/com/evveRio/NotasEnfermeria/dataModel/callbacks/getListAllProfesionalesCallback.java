/*
 * Single-method callback that hands a list of ProfesionaResponse objects to the caller.
 */
package com.evveRio.NotasEnfermeria.dataModel.callbacks;

import com.evveRio.NotasEnfermeria.api.response.ProfesionaResponse;

import java.util.List;

public interface getListAllProfesionalesCallback {

	void onGet(List<ProfesionaResponse> profesionalesLst);
}
