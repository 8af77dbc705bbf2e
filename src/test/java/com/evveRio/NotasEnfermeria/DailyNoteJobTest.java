package com.evveRio.NotasEnfermeria;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;
import android.widget.TextView;

import com.evveRio.NotasEnfermeria.api.retrofit.RetrofitHelper;
import com.evveRio.NotasEnfermeria.dataModel.JsonLocalDBHelper;
import com.evveRio.NotasEnfermeria.services.IntentSyncService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DailyNoteJobTest extends JobTestBase {

    /**
     * Logs in holding RetrofitHelper's lock: a worker the previous test's MainActivity left running
     * (firstCallToApis) could otherwise rebuild the shared client between LoginActivity's reset and
     * its first call, bound to the previous test's Application and token, and every later call
     * would get 401.
     */
    @Override
    protected LoginActivity login(String user, String password) {
        synchronized (RetrofitHelper.class) {
            return super.login(user, password);
        }
    }

    @Test
    public void noteIsSavedWithItsTimeAndThePatientsCieAndListed() {
        MainActivity main = openMainWithShift();
        // The sync service MainActivity started fetches the CIE map; run it as the system would.
        Intent sync = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(IntentSyncService.class.getName(), sync.getComponent().getClassName());
        Robolectric.buildIntentService(IntentSyncService.class, sync).create().startCommand(0, 1);
        JsonLocalDBHelper json = new JsonLocalDBHelper(main, "jsonLocalData.sqlite", "jsonLocalData.sqlite", null, 1);
        waitFor(() -> json.getDataLocalJsonObjectByRef1("MAPCIE") != null);

        NotasActivity screen = openNotes(main);
        Calendar now = Calendar.getInstance();
        writeNote(screen, "Paciente estable, tolera la via oral", now);

        assertEquals("Se ha guardado la información exitosamente", dialogMessage());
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
        assertEquals("Debe especificar una Evolución", dialogMessage());

        Calendar now = Calendar.getInstance();
        writeNote(screen, "Primera nota", now);
        writeNote(screen, "Segunda nota", now);
        assertEquals("Ya existe una nota con la fecha seleccionada!!", dialogMessage());
        assertEquals(1, notes().split("\n").length);
    }

    private static NotasActivity openNotes(MainActivity main) {
        main.findViewById(R.id.Notas).performClick();
        return Robolectric.buildActivity(NotasActivity.class, started(main)).setup().get();
    }

    /** Types the evolution, picks the given time's hour and minute in the time dialog and saves. */
    private static void writeNote(NotasActivity screen, String evolution, Calendar time) {
        ((TextView) screen.findViewById(R.id.evolution)).setText(evolution);
        screen.findViewById(R.id.date_btn).performClick();
        TimePickerDialog picker = screen.getTimePickerDialogAux();
        picker.updateTime(time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        screen.findViewById(R.id.add_btn).performClick();
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The notes as "fecha_hora|evolucion|authorization|cie_descripcion", one per line. */
    private static String notes() {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
                .getDatabasePath("notasApp.sqlite").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        StringBuilder rows = new StringBuilder();
        try (Cursor c = db.rawQuery("SELECT fecha_hora, evolucion, id_autorizaciones_servicios_ejecucion, cie_descripcion"
                + " FROM nota_enfermeria_atencion_diaria", null)) {
            while (c.moveToNext()) {
                rows.append(rows.length() > 0 ? "\n" : "").append(c.getString(0)).append('|').append(c.getString(1))
                        .append('|').append(c.getString(2)).append('|').append(c.getString(3));
            }
        }
        db.close();
        return rows.toString();
    }
}
