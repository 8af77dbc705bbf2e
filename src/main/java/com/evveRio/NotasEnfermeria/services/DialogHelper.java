package com.evveRio.NotasEnfermeria.services;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

public class DialogHelper {

    /**
     * Shows an informational message with a single "Aceptar" button that closes it. A dialog needs
     * an Activity window; with any other context, such as the application context, the message is
     * shown as a Toast instead.
     */
    public static void showMessage(String title, String message, Context ctx) {
        if (ctx instanceof Activity) {
            // A null click listener still closes the dialog, because dialog buttons dismiss by
            // default.
            new AlertDialog.Builder(ctx)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton("Aceptar", null)
                    .show();
        } else {
            // The title is dropped here; only the message shows.
            Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show();
        }
    }
}
