/*
 * Callback with one no-argument method, so it carries neither a result nor an error.
 */
package com.evveRio.NotasEnfermeria.dataModel.callbacks;

public interface insertNotaEnfermeriaCuidadorReciboCallback {

	void onInsert();
}
