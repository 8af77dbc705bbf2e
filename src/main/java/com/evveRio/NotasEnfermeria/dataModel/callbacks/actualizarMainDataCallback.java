/*
 * Single-method callback that reports an update result as a boxed Boolean.
 */
package com.evveRio.NotasEnfermeria.dataModel.callbacks;

public interface actualizarMainDataCallback {

	void onUpdate(Boolean actualizado);
}
