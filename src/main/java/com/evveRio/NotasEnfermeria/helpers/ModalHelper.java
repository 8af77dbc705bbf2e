/*
 * Wraps an AlertDialog that shows a caller-supplied view and is not cancelable, so it closes only
 * through code. show builds a new dialog on each call and keeps it in the dialog field, which
 * hidde then dismisses.
 */
package com.evveRio.NotasEnfermeria.helpers;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class ModalHelper {

    Context context;
    AlertDialog dialog;

    public AlertDialog getDialog() {
        return dialog;
    }

    public void setDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public ModalHelper(Context context) {
        this.context = context;
    }

    public void show(View popupView){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        builder.setView(popupView);
        dialog = builder.create();
        dialog.show();
    }

    public void hidde(){
        // Needs show or setDialog to have run first; otherwise dialog is null and this throws.
        dialog.dismiss();
    }
}
