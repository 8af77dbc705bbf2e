/*
 * Shows a short Snackbar anchored to the given view, with its message text drawn in the given
 * color.
 */
package com.evveRio.NotasEnfermeria.helpers;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

public class AlertHelper {

    public static void message(final View view, final String message, final int COLOR){
        int duration = Snackbar.LENGTH_SHORT;
        Snackbar snack = Snackbar.make(view,message,duration);
        View vis = snack.getView();
        TextView text = vis.findViewById(com.google.android.material.R.id.snackbar_text);
        // COLOR is a color value, such as an ARGB int, not a resource id.
        text.setTextColor(COLOR);
        snack.show();
    }
}
