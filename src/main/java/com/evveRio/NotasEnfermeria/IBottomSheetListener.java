/*
 * Callback interface with one method, onCloseButtonClicked, for a close-button click.
 */
package com.evveRio.NotasEnfermeria;

public interface IBottomSheetListener {
    void onCloseButtonClicked();
}
