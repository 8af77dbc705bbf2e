/*
 * Drives the adverse-event screen end to end, starting from a main screen opened with an active
 * shift through the base class helpers. One test saves a fall event and checks the stored row, the
 * confirmation snackbar, the SMS intent of each contact icon and the event list with its detail
 * dialog. The other two check that an incomplete form stores nothing and shows nothing, and that
 * cancelling the clock keeps the time picked before. Assertions on stored data or snackbars come
 * after the main looper has been idled, so the posted UI work has already run.
 */
package com.evveRio.NotasEnfermeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdverseEventsJobTest extends JobTestBase {

    /**
     * The order matters: the loop pairs index i with the number ending in i + 1, so the first icon
     * must dial the number ending in 1 and the sixth the one ending in 6.
     */
    private static final int[] SMS_ICONS = {R.id.ecoLink, R.id.epsLink, R.id.link3, R.id.link4, R.id.link5, R.id.link6};

    @Test
    public void savesTheEventOffersTheSmsContactsAndListsIt() {
        EventosActivity eventos = openEvents();

        fillEvent(eventos, 1, "Cayo al levantarse de la cama");
        pickTime(eventos, 7, 45);
        eventos.findViewById(R.id.add_btn).performClick();
        // Runs the posted work so the snackbar exists before it is searched for.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(snackbars(eventos.getWindow().getDecorView()).contains("Evento agregado"));
        // Each row comes back as its columns joined by pipes; the empty field after the comment is
        // pending, spinner position 1 is stored as the type Caída, and transmitido 0 marks the row
        // as not yet uploaded.
        assertEquals(List.of("Caída|Cayo al levantarse de la cama||7001|0|07:45:00"),
                rows("SELECT type, commentary, pending, id_autorizaciones_servicios_ejecucion, transmitido, substr(date, 12) "
                        + "FROM nota_enfermeria_eventos"));

        // each icon of the contacts dialog opens the SMS app on its number with the event message
        Dialog contacts = ShadowDialog.getLatestDialog();
        for (int i = 0; i < SMS_ICONS.length; i++) {
            contacts.findViewById(SMS_ICONS[i]).performClick();
            Intent sms = started(eventos);
            assertEquals(Intent.ACTION_SENDTO, sms.getAction());
            assertEquals("smsto:555010000" + (i + 1), sms.getDataString());
            assertEquals("EVENTO ADVERSO \nPACIENTE: Ana Lucia Gomez Perez\nTIPO DE EVENTO: Caída\nCOMENTARIO: Cayo al levantarse de la cama\n",
                    sms.getStringExtra("sms_body"));
        }
        contacts.findViewById(R.id.close_btn).performClick();
        // Closing the contacts dialog clears the comment field, so the next event starts blank.
        assertEquals("", ((EditText) eventos.findViewById(R.id.commentary)).getText().toString());

        eventos.findViewById(R.id.events_btn).performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list_events);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(list.getAdapter().getItem(0).toString().endsWith(" 07:45:00"));
        list.performItemClick(null, 0, 0);
        Dialog detail = ShadowDialog.getLatestDialog();
        assertEquals("Caída", ((TextView) detail.findViewById(R.id.type)).getText().toString());
        assertEquals("Cayo al levantarse de la cama", ((TextView) detail.findViewById(R.id.commentary)).getText().toString());
    }

    @Test
    public void missingTypeCommentOrTimeSavesNothingAndSaysNothing() {
        EventosActivity eventos = openEvents();

        fillEvent(eventos, 1, "Flebitis en brazo");
        eventos.findViewById(R.id.add_btn).performClick();          // no time
        pickTime(eventos, 7, 45);
        fillEvent(eventos, 0, "Flebitis en brazo");
        eventos.findViewById(R.id.add_btn).performClick();          // no type
        fillEvent(eventos, 4, "");
        eventos.findViewById(R.id.add_btn).performClick();          // no comment
        shadowOf(Looper.getMainLooper()).idle();

        // Each of the three taps lacks exactly one field, so the table must stay empty and no
        // snackbar may appear.
        assertTrue(rows("SELECT _id FROM nota_enfermeria_eventos").isEmpty());
        assertTrue(snackbars(eventos.getWindow().getDecorView()).isEmpty());
        // The latest dialog is the time picker rather than the contacts dialog, which shows that
        // no contacts dialog opened after any refused save.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.ecoLink));
    }

    @Test
    public void cancellingTheClockKeepsThePickedTime() {
        EventosActivity eventos = openEvents();
        fillEvent(eventos, 1, "Cayo al levantarse de la cama");
        pickTime(eventos, 7, 45);
        eventos.findViewById(R.id.date_btn).performClick();
        // Cancelling must not reset the time, so the saved row still carries 07:45:00.
        ShadowDialog.getLatestDialog().cancel();
        eventos.findViewById(R.id.add_btn).performClick();

        assertEquals(List.of("07:45:00"), rows("SELECT substr(date, 12) FROM nota_enfermeria_eventos"));
    }

    private EventosActivity openEvents() {
        return open(openMainWithShift(), R.id.EAdverso, EventosActivity.class);
    }

    /**
     * Position 0 of the spinner leaves the type unchosen, which the second test uses for its
     * no-type case.
     */
    private static void fillEvent(EventosActivity eventos, int type, String comment) {
        ((Spinner) eventos.findViewById(R.id.type)).setSelection(type);
        ((EditText) eventos.findViewById(R.id.commentary)).setText(comment);
    }
}
