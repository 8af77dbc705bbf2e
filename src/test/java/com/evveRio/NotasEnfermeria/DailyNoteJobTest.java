/*
 * Exercises the daily note screen: a saved note must carry the picked hour and minute, the
 * evolution text, authorization 7001 and the patient's CIE description, and must show in the notes
 * list and its detail. The CIE map only arrives through the sync service the main screen starts,
 * so the first test runs that service and waits for the map in the JSON cache. The other tests
 * check the refusals for an empty evolution and for a second note in the same minute, and that
 * cancelling the clock keeps the earlier time.
 */
package com.evveRio.NotasEnfermeria;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.evveRio.NotasEnfermeria.dataModel.JsonLocalDBHelper;
import com.evveRio.NotasEnfermeria.services.IntentSyncService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DailyNoteJobTest extends JobTestBase {

    @Test
    public void noteIsSavedWithItsTimeAndThePatientsCieAndListed() {
        MainActivity main = openMainWithShift();
        // The sync service MainActivity started fetches the CIE map; run it as the system would.
        Intent sync = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(IntentSyncService.class.getName(), sync.getComponent().getClassName());
        Robolectric.buildIntentService(IntentSyncService.class, sync).create().startCommand(0, 1);
        JsonLocalDBHelper json = new JsonLocalDBHelper(main, "jsonLocalData.sqlite", "jsonLocalData.sqlite", null, 1);
        // The note takes its diagnosis from the CIE map, which lands asynchronously, so the test
        // waits before writing.
        waitFor(() -> json.getDataLocalJsonObjectByRef1("MAPCIE") != null);

        NotasActivity screen = openNotes(main);
        Calendar now = Calendar.getInstance();
        // The picked time and the expected stamp come from the same Calendar, so the minute cannot
        // drift between them.
        writeNote(screen, "Paciente estable, tolera la via oral", now);

        assertEquals("Se ha guardado la información exitosamente", dialogMessage());
        // The stamp is day-month-year then hour and minute with seconds fixed at 00; Calendar
        // months start at 0, hence the + 1.
        String stamp = String.format("%02d-%02d-%04d %02d:%02d:00", now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        assertEquals(stamp + "|Paciente estable, tolera la via oral|7001|I10X HIPERTENSION ESENCIAL (PRIMARIA)", notes());

        screen.findViewById(R.id.notes_btn).performClick();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.notesList);
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        assertEquals("Paciente estable, tolera la via oral",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.evolution)).getText().toString());
    }

    @Test
    public void blankEvolutionAndASecondNoteInTheSameMinuteAreRefused() {
        NotasActivity screen = openNotes(openMainWithShift());
        screen.findViewById(R.id.add_btn).performClick();
        // Adding with an empty evolution is refused before anything is stored.
        assertEquals("Debe especificar una Evolución", dialogMessage());

        Calendar now = Calendar.getInstance();
        writeNote(screen, "Primera nota", now);
        writeNote(screen, "Segunda nota", now);
        // Both notes share the same hour and minute, so the second is refused.
        assertEquals("Ya existe una nota con la fecha seleccionada!!", dialogMessage());
        // One line means one stored row.
        assertEquals(1, notes().split("\n").length);
    }

    @Test
    public void cancellingTheClockKeepsThePickedTime() {
        NotasActivity screen = openNotes(openMainWithShift());
        ((TextView) screen.findViewById(R.id.evolution)).setText("Paciente estable");
        pickTime(screen, 0, 0);
        screen.findViewById(R.id.date_btn).performClick();
        // Cancelling the time dialog keeps the 00:00 picked just before.
        ShadowDialog.getLatestDialog().cancel();
        screen.findViewById(R.id.add_btn).performClick();

        assertEquals(List.of("00:00:00"), rows("SELECT substr(fecha_hora, 12) FROM nota_enfermeria_atencion_diaria"));
    }

    private static NotasActivity openNotes(MainActivity main) {
        return open(main, R.id.Notas, NotasActivity.class);
    }

    /** Types the evolution, picks the given time's hour and minute in the time dialog and saves. */
    private static void writeNote(NotasActivity screen, String evolution, Calendar time) {
        ((TextView) screen.findViewById(R.id.evolution)).setText(evolution);
        pickTime(screen, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE));
        screen.findViewById(R.id.add_btn).performClick();
    }

    /** The notes as "fecha_hora|evolucion|authorization|cie_descripcion", one per line. */
    private static String notes() {
        // Rows come back pipe-joined; joining them with newlines lets the second test count rows
        // by splitting.
        return String.join("\n", rows("SELECT fecha_hora, evolucion, id_autorizaciones_servicios_ejecucion, cie_descripcion"
                + " FROM nota_enfermeria_atencion_diaria"));
    }
}
