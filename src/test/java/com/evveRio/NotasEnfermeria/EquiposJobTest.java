/*
 * Robolectric tests drive the equipment screen for the seeded patient's shift, which is opened
 * from MainActivity once login and shift setup have finished. The first test picks an item, checks
 * that its serial fields fill in, and saves it for the night. It then confirms the toast, the
 * stored row for authorization 7001 and the line shown in the listing popup. The second test trips
 * each check on the add button in turn and confirms that none of them writes a row.
 */
package com.evveRio.NotasEnfermeria;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;

import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaEquipoAsociado;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EquiposJobTest extends JobTestBase {

    /** Opens EquiposActivity from its card on MainActivity and waits for the patient's equipment. */
    private EquiposActivity openEquipos() {
        EquiposActivity equipos = open(openMainWithShift(), R.id.spActivityEquiposEquipoSeleccionado, EquiposActivity.class);
        // The equipment list arrives from the backend on another thread, so selecting a spinner
        // position before it is filled would pick from an empty list.
        waitFor(() -> !equipos.getLstEquiposJsons().isEmpty());
        return equipos;
    }

    private static void pick(EquiposActivity equipos, int position) {
        ((Spinner) equipos.findViewById(R.id.spActivityEquiposEquipoSeleccionado)).setSelection(position);
        // Idling the main looper delivers the spinner's selection callback, and the serial fields
        // are filled from it; without the idle, the text checks would still see blank fields.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickedEquipmentIsSavedAndListed() {
        EquiposActivity equipos = openEquipos();

        pick(equipos, 3);
        assertEquals("CO-2019-0451", text(equipos.findViewById(R.id.serial)));
        assertEquals("INV-0101", text(equipos.findViewById(R.id.serial2)));
        equipos.findViewById(R.id.cbActivityEquiposNoche).performClick();
        equipos.findViewById(R.id.add_btn).performClick();

        assertEquals("Equipo Agregado", ShadowToast.getTextOfLatestToast());
        List<NotaEnfermeriaEquipoAsociado> rows = db().getLstEquipoAsignadosByIdAutorizacionServiciosEjecucion(7001L);
        assertEquals(1, rows.size());
        assertEquals("Concentrador de Oxígeno", rows.get(0).getNombreEquipo());
        // The night checkbox is stored as horario 1.
        assertEquals(Integer.valueOf(1), rows.get(0).getHorarioEntrega());

        equipos.findViewById(R.id.equipment_btn).performClick();
        Dialog modal = ShadowDialog.getLatestDialog();
        ListView list = modal.findViewById(R.id.lvModalEquipos);
        // A popup entry joins the name, the serial and the internal code with " -- " separators.
        assertEquals("Concentrador de Oxígeno -- Serial: CO-2019-0451 -- Interno: INV-0101", list.getAdapter().getItem(0));
    }

    @Test
    public void eachMistakeShowsItsMessage() {
        EquiposActivity equipos = openEquipos();

        // The checks run in a fixed order: schedule first, then equipment, then serial and code.
        // Each later message only shows once the earlier checks pass.
        equipos.findViewById(R.id.add_btn).performClick();
        assertEquals("Debe seleccionar horario de entrega", ShadowToast.getTextOfLatestToast());

        equipos.findViewById(R.id.cbActivityEquiposDia).performClick();
        equipos.findViewById(R.id.add_btn).performClick();
        assertEquals("Debe seleccionar un equipo", ShadowToast.getTextOfLatestToast());

        // Patient A has no wheelchair assigned, so serial and internal code stay blank.
        pick(equipos, 5);
        equipos.findViewById(R.id.add_btn).performClick();
        assertEquals("Debe seleccionar el serial y el código interno", ShadowToast.getTextOfLatestToast());
        // None of the three refused taps wrote a row for authorization 7001.
        assertEquals(0, db().getLstEquipoAsignadosByIdAutorizacionServiciosEjecucion(7001L).size());
    }
}
