/*
 * Checks that the notify button on MainActivity opens a popup naming the table of the last save.
 * The popup shows a placeholder before any save and names the equipment table once an equipment
 * row has been added from EquiposActivity.
 */
package com.evveRio.NotasEnfermeria;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LastActivityJobTest extends JobTestBase {

    private static String lastActivity(MainActivity main) {
        // The popup text is read right after the tap, so it reflects the stored state at that
        // moment.
        main.findViewById(R.id.notify_btn).performClick();
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.details)).getText().toString();
    }

    @Test
    public void showsTheTableOfTheLastSave() {
        MainActivity main = openMainWithShift();
        assertEquals("Aun no hay interacciones", lastActivity(main));

        EquiposActivity equipos = open(main, R.id.spActivityEquiposEquipoSeleccionado, EquiposActivity.class);
        waitFor(() -> !equipos.getLstEquiposJsons().isEmpty());
        // Position 1 is the first entry after position 0, and the "Equipo Agregado" toast confirms
        // it saved.
        equipos.getSpActivityEquipo().setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        equipos.findViewById(R.id.cbActivityEquiposDia).performClick();
        equipos.findViewById(R.id.add_btn).performClick();
        assertEquals("Equipo Agregado", ShadowToast.getTextOfLatestToast());

        // The same MainActivity instance reads the save made by the other activity when its popup
        // opens again.
        assertEquals("Ultima Actividad Realizada en Equipo asociado", lastActivity(main));
    }
}
