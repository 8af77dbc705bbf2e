/*
 * Drives the active-pause screen from a main screen that already has a shift. It adds two pauses
 * through the staff-type spinner, the observation field and the add button, then checks two
 * things: the rows stored in nota_enfermeria_pausa_activa, and the list dialog behind the pause
 * button. addPause fills the fields and taps add, so each call stores one row built from the
 * current spinner position and text.
 */
package com.evveRio.NotasEnfermeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PausesJobTest extends JobTestBase {

    @Test
    public void savesPausesWithUserAndShiftAndListsThem() {
        PausasActivity pausas = open(openMainWithShift(), R.id.Pausas, PausasActivity.class);

        // The header shows the logged-in user's name and the chosen shift. These are the same
        // values that end up in nombre_funcionario and descripcion_turno below.
        assertEquals("Maria Fernanda Rojas Diaz", text(pausas.findViewById(R.id.userName)));
        assertEquals("Turno 8 Horas", text(pausas.findViewById(R.id.txtTurnoSeleccionadoPausasActivas)));

        addPause(pausas, 0, "Estiramiento de cuello");
        assertEquals("Se ha agregado el registro", ShadowToast.getTextOfLatestToast());
        // After a successful add the observation field is cleared, so the next addPause starts
        // from an empty field.
        assertEquals("", text(pausas.findViewById(R.id.observations)));
        // a blank observation is kept and listed as "Ninguna"
        addPause(pausas, 1, "  ");

        // Rows come back in _id order. Each row holds tipo_funcionario as the spinner position,
        // the observation exactly as typed, user 101, authorization 7001, shift, name and
        // transmitido 0 (not yet sent). The blank observation is stored as "  "; only the list
        // display replaces it.
        assertEquals(List.of("0|Estiramiento de cuello|101|7001|Turno 8 Horas|Maria Fernanda Rojas Diaz|0",
                        "1|  |101|7001|Turno 8 Horas|Maria Fernanda Rojas Diaz|0"),
                rows("SELECT tipo_funcionario, observacion, id_usuario, id_autorizaciones_servicios_ejecucion, "
                        + "descripcion_turno, nombre_funcionario, transmitido FROM nota_enfermeria_pausa_activa ORDER BY _id"));

        // The pause button opens a dialog whose adapter has one entry per stored pause.
        pausas.findViewById(R.id.pause_btn).performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.pause_list);
        assertEquals(2, list.getAdapter().getCount());
        String first = list.getAdapter().getItem(0).toString();
        // Only the end of each entry is compared, so its leading part is left unchecked. Spinner
        // position 0 reads Funcionario Día and position 1 reads Funcionario Noche.
        assertTrue(first, first.endsWith(" -- Tipo funcionario: Funcionario Día -- Observacion: Estiramiento de cuello"));
        String second = list.getAdapter().getItem(1).toString();
        assertTrue(second, second.endsWith(" -- Tipo funcionario: Funcionario Noche -- Observacion: Ninguna"));
    }

    /**
     * No waiting happens here; the assertions right after each call rely on the add finishing
     * inside performClick.
     */
    private static void addPause(PausasActivity pausas, int staffType, String observation) {
        ((Spinner) pausas.findViewById(R.id.funcionario)).setSelection(staffType);
        ((EditText) pausas.findViewById(R.id.observations)).setText(observation);
        pausas.findViewById(R.id.add_btn).performClick();
    }
}
