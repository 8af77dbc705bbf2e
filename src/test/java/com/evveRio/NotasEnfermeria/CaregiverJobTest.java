/*
 * Walks the caregiver screen through one shift: the reception popup on the first visit, care
 * activities chosen from nine section menus, the control list, the patient delivery and a later
 * visit. The menus are built from the ACTIVIDADES entry of the JSON cache, so the test first waits
 * for it to appear. Order matters throughout: delivery is only offered after two care rows exist,
 * and the later visit relies on the reception flag saved earlier. Stored rows are read after each
 * save to check the time, authorization 7001 and transmitido 0.
 */
package com.evveRio.NotasEnfermeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.evveRio.NotasEnfermeria.dataModel.JsonLocalDBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CaregiverJobTest extends JobTestBase {

    /** The section labels, opening the REF1..REF9 menus. */
    private static final int[] SECTIONS = {R.id.higiene, R.id.alimentacion, R.id.banio, R.id.tendido, R.id.aseo,
            R.id.posicion, R.id.acompanamiento, R.id.actividades, R.id.desechos};

    @Test
    public void receptionCareActivitiesControlListAndDelivery() {
        MainActivity main = openMainWithShift();
        // Opens the JSON cache database by file name so the test can poll it; its ACTIVIDADES
        // entry is filled asynchronously after the main screen opens.
        JsonLocalDBHelper json = new JsonLocalDBHelper(main, "jsonLocalData.sqlite", "jsonLocalData.sqlite", null, 1);
        waitFor(() -> json.getDataLocalJsonObjectByRef1("ACTIVIDADES") != null);
        FCuidador cuidador = openCaregiver(main);

        // reception popup on the first visit of the shift
        Dialog reception = ShadowDialog.getLatestDialog();
        // Saving with no description is refused with a snackbar and the popup stays open.
        reception.findViewById(R.id.save_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(snackbars(reception.getWindow().getDecorView()).contains("Debe especificar descripcion "));
        ((Spinner) reception.findViewById(R.id.spRepPacienteEstado)).setSelection(2);
        ((EditText) reception.findViewById(R.id.editTextDescription)).setText("Paciente dormido, sin novedad");
        reception.findViewById(R.id.save_btn).performClick();
        waitFor(() -> !reception.isShowing());
        assertTrue(snackbars(reception.getWindow().getDecorView()).contains("Se ha guardado los datos exitosamente"));
        // Spinner position 2 is stored as Dormido, and the row waits for upload with transmitido
        // 0.
        assertEquals(List.of("Paciente dormido, sin novedad|Dormido|7001|0"),
                rows("SELECT descripcion, estado_paciente, id_autorizaciones_servicios_ejecucion, transmitido FROM nota_enfermeria_cuidador_recibo"));
        // modal turns to si once reception is saved; the final visit relies on it to skip the
        // popup.
        waitFor(() -> rows("SELECT modal FROM main_data").equals(List.of("si")));

        // care activities: one kept per group; no time, then a time, then the same time again
        waitFor(() -> ReflectionHelpers.getField(cuidador, "menus") != null);
        // No care rows exist yet, so the delivery button stays hidden.
        assertEquals(View.GONE, cuidador.delivery_btn.getVisibility());
        int allOptions = 0;
        // Opening every section without ticking anything collects all options; their sum must be
        // 20 for the nine menus.
        for (int section : SECTIONS) {
            allOptions += chooseActivity(cuidador, section).size();
        }
        assertEquals(20, allOptions);     // every activity the stand-in has for REF1..REF9
        // Box 0 and then box 1 are ticked, but only the last one per group is kept, so the stored
        // row later names only the denture cleaning.
        assertEquals(List.of("Cepillado de dientes", "Limpieza de prótesis dental"), chooseActivity(cuidador, R.id.higiene, 0, 1));
        chooseActivity(cuidador, R.id.alimentacion, 0);
        assertTrue(cuidador.agregar.isEnabled());
        cuidador.agregar.performClick();
        // The add button is enabled, yet saving without a picked time is refused.
        assertEquals("Debe seleccionar una hora y minutos", dialogMessage());

        Calendar now = pickCurrentTime(cuidador);
        cuidador.agregar.performClick();
        assertEquals("Se ha guardado la informacion exitosamente", dialogMessage());
        // A successful save disables the add button until a new choice is made.
        assertFalse(cuidador.agregar.isEnabled());
        // The HH:mm:00 suffix comes from the same Calendar that was fed to the time picker, so the
        // two cannot differ by a minute.
        String minute = String.format("%02d:%02d:00", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        // Ordering by ref_item descending puts H_BUCAL before A_ORAL, making the expected list
        // independent of insertion order.
        assertEquals(List.of("H_BUCAL|Limpieza de prótesis dental|7001|0|" + minute, "A_ORAL|Desayuno|7001|0|" + minute),
                rows("SELECT ref_item, activiedad_realizada, id_autorizaciones_servicios_ejecucion, transmitido, substr(fecha_hora, 12) "
                        + "FROM nota_enfermeria_cuidado_enfermeria ORDER BY ref_item DESC"));

        chooseActivity(cuidador, R.id.banio, 0);
        cuidador.agregar.performClick();
        // The same minute is still picked, so a row at that time is refused and the count stays at
        // two.
        assertEquals("Ya existen registros con la fecha seleccionada!!", dialogMessage());
        assertEquals(2, rows("SELECT _id FROM nota_enfermeria_cuidado_enfermeria").size());

        // control list
        cuidador.control_btn.performClick();
        ListView control = ShadowDialog.getLatestDialog().findViewById(R.id.controlList);
        assertEquals(2, control.getAdapter().getCount());
        String first = control.getAdapter().getItem(0).toString();
        // Each entry is the date, the minute and the activity; either saved activity may come
        // first, hence the alternation in the pattern.
        assertTrue(first, first.matches("\\d{4}-\\d\\d-\\d\\d " + minute + ": (Limpieza de prótesis dental|Desayuno)"));
        ShadowDialog.getLatestDialog().findViewById(R.id.close_control_btn).performClick();

        // delivery, offered after two care rows
        assertEquals(View.VISIBLE, cuidador.delivery_btn.getVisibility());
        cuidador.delivery_btn.performClick();
        Dialog delivery = ShadowDialog.getLatestDialog();
        delivery.findViewById(R.id.save_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(snackbars(delivery.getWindow().getDecorView()).contains("Debe especificar descripcion "));
        ((EditText) delivery.findViewById(R.id.editTextDescription)).setText("Se entrega a la hija");
        delivery.findViewById(R.id.save_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(delivery.isShowing());
        assertEquals(View.GONE, cuidador.delivery_btn.getVisibility());
        // The state spinner of the delivery popup was left untouched, so the stored state is
        // Estable.
        assertEquals(List.of("Se entrega a la hija|Estable|7001|0"),
                rows("SELECT descripcion, estado_paciente, id_autorizaciones_servicios_ejecucion, transmitido FROM nota_enfermeria_cuidador_entrega"));
        // Saving the delivery marks the patient as handed over in entregoPaciente.
        assertEquals(List.of("SI"), rows("SELECT abierto FROM entregoPaciente"));

        // a note after the delivery: saved at the time picked there, and no second delivery offered
        chooseActivity(cuidador, R.id.banio, 0);
        pickTime(cuidador, 0, 0);     // earlier than now, except in the day's first minute
        cuidador.agregar.performClick();
        assertEquals("Se ha guardado la informacion exitosamente", dialogMessage());
        assertEquals(List.of(minute, minute, "00:00:00"), rows("SELECT substr(fecha_hora, 12) FROM nota_enfermeria_cuidado_enfermeria ORDER BY _id"));
        // After a delivery the button becomes INVISIBLE rather than GONE, and no second delivery
        // is offered.
        assertEquals(View.INVISIBLE, cuidador.delivery_btn.getVisibility());

        // a later visit in the same shift: no reception popup, no delivery button
        Dialog last = ShadowDialog.getLatestDialog();
        FCuidador again = openCaregiver(main);
        // No new dialog appeared, so the reception popup is not shown again within the same shift.
        assertSame(last, ShadowDialog.getLatestDialog());
        assertEquals(View.INVISIBLE, again.delivery_btn.getVisibility());
    }

    private static FCuidador openCaregiver(MainActivity main) {
        return open(main, R.id.Cuidador, FCuidador.class);
    }

    /**
     * Opens a section's popup, ticks the given boxes in turn and closes it. Returns the popup's
     * options.
     */
    private static List<String> chooseActivity(FCuidador cuidador, int section, int... boxes) {
        cuidador.findViewById(section).performClick();
        // The options live in the fragment's popup, not in the activity layout, so they are read
        // through its content view.
        View popup = cuidador.getPopupViewData().getContentView();
        ViewGroup checks = popup.findViewById(R.id.checksContainer);
        List<String> options = new ArrayList<>();
        for (int i = 0; i < checks.getChildCount(); i++) {
            options.add(((CheckBox) checks.getChildAt(i)).getText().toString());
        }
        for (int box : boxes) {
            // Boxes are clicked in the given order, which decides the one kept when a group holds
            // only one choice.
            checks.getChildAt(box).performClick();
        }
        popup.findViewById(R.id.close_btn).performClick();
        // Every option is returned, ticked or not, which is what the section total above sums.
        return options;
    }
}
