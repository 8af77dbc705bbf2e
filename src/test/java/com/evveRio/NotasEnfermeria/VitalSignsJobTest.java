/*
 * Robolectric tests of the vital-signs screen. Each test opens the screen with a shift started,
 * fills the seven reading fields through type(), and presses the add button. The tests then check
 * the result in the app's own SQLite file through signs() or rows(), and in the snackbar, the
 * dialogs and the started SMS intent.
 */
package com.evveRio.NotasEnfermeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VitalSignsJobTest extends JobTestBase {

    @Test
    public void normalReadingIsSavedListedAndDetailed() {
        SignosVitales screen = openSigns();
        pickCurrentTime(screen);
        type(screen, "120", "80", "72", "18", "36.5", "95", "110");
        screen.findViewById(R.id.add_btn).performClick();
        // Runs the tasks queued on the main looper, so that the save and its snackbar have
        // happened before the asserts read them.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("Signos vitales ingresados."), snackbars(screen.getWindow().getDecorView()));
        // The row holds the seven readings as doubles, then the authorization id and the supply
        // text. This test does not type those last two.
        assertEquals("120.0|80.0|72.0|18.0|36.5|95.0|110.0|7001|Suministro texto prueba", signs());

        screen.findViewById(R.id.sign_btn).performClick();
        // The latest dialog is the list that sign_btn opened; it has one item because one reading
        // was saved.
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.list_signs);
        assertEquals(1, list.getAdapter().getCount());
        // Clicks position 0 with no view, which opens the detail dialog of the only row.
        list.performItemClick(null, 0, 0);
        Dialog detail = ShadowDialog.getLatestDialog();
        assertEquals("120.0/80.0", text(detail.findViewById(R.id.bloodPressure1)));
        assertEquals("72.0", text(detail.findViewById(R.id.heartRate)));
        assertEquals("36.5", text(detail.findViewById(R.id.temperature)));
        assertEquals("110.0", text(detail.findViewById(R.id.glucometria)));
        assertEquals("93.0", text(detail.findViewById(R.id.total)));
    }

    @Test
    public void outOfRangeReadingWarnsFirstThenSavesAndOffersTheSms() {
        SignosVitales screen = openSigns();
        type(screen, "160", "80", "72", "18", "36.5", "95", "110");
        screen.findViewById(R.id.add_btn).performClick();
        // The first click comes before any time was picked, so only the time message appears and
        // nothing is saved.
        assertEquals("Debe seleccionar una Hora y Minutos", dialogMessage());

        pickCurrentTime(screen);
        screen.findViewById(R.id.add_btn).performClick();
        // With a time set, the first add of the out-of-range systolic 160 shows a warning with a
        // close button and no ecoLink, and stores nothing.
        Dialog warning = ShadowDialog.getLatestDialog();
        assertNotNull(warning.findViewById(R.id.close_btn));
        assertNull(warning.findViewById(R.id.ecoLink));
        assertEquals("", signs());

        // A second add with the same values saves the reading.
        screen.findViewById(R.id.add_btn).performClick();
        assertTrue(signs().startsWith("160.0|80.0|"));
        ShadowDialog.getLatestDialog().findViewById(R.id.link3).performClick();
        Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:5550000003", sms.getDataString());
        String body = sms.getStringExtra("sms_body");
        // The SMS body writes the pressure without decimals ("160 / 80"), while the table stores
        // 160.0.
        assertTrue(body, body.contains("PACIENTE: Ana Lucia Gomez Perez\nT.ARTERIAL: 160 / 80\n"));
        assertTrue(body, body.endsWith("GLUCOMETRIA: 110\n"));
    }

    @Test
    public void cancellingTheClockKeepsThePickedTime() {
        SignosVitales screen = openSigns();
        pickTime(screen, 0, 0);
        screen.findViewById(R.id.date_btn).performClick();
        // Cancelling the clock dialog must leave the 00:00 picked just before as the time of the
        // reading.
        ShadowDialog.getLatestDialog().cancel();
        type(screen, "120", "80", "72", "18", "36.5", "95", "110");
        screen.findViewById(R.id.add_btn).performClick();

        // SQLite's substr counts from 1, so starting at character 12 skips the 11-character
        // date-and-space prefix and leaves "HH:MM:SS".
        assertEquals(List.of("00:00:00"), rows("SELECT substr(fechaHora, 12) FROM signs"));
    }

    private SignosVitales openSigns() {
        return open(openMainWithShift(), R.id.SignosVitales, SignosVitales.class);
    }

    /** Systolic, diastolic, heart rate, respiratory rate, temperature, saturation, glucometry. */
    private static void type(SignosVitales screen, String... values) {
        int[] ids = {R.id.tarterial1, R.id.tarterial2, R.id.fcardiaca, R.id.respiratoria,
                R.id.signos_tempratura, R.id.saturacion, R.id.glucometria1};
        // values must have at least seven entries in the order of ids, or indexing past its end
        // throws.
        for (int i = 0; i < ids.length; i++) {
            ((TextView) screen.findViewById(ids[i])).setText(values[i]);
        }
    }

    /** The signs rows: the readings, the authorization and the supply text, one row per line. */
    private static String signs() {
        // Opens the app's database file read-only, beside the app's own connection, so the test
        // sees what the screen committed.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
                .getDatabasePath("notasApp.sqlite").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        StringBuilder rows = new StringBuilder();
        try (Cursor c = db.rawQuery("SELECT tensionArterial, tensionArterial2, frecuenciCardiaca, frecuenciaRespiratoria,"
                + " temperatura, saturacionO2, glucometria, id_autorizacion_servicios_ejecucion, suministroMedicamento FROM signs", null)) {
            while (c.moveToNext()) {
                // A newline goes before every row except the first; an empty table gives "".
                rows.append(rows.length() > 0 ? "\n" : "");
                for (int i = 0; i < 7; i++) {
                    // Reading the first seven columns with getDouble turns a typed "120" into
                    // "120.0".
                    rows.append(c.getDouble(i)).append('|');
                }
                rows.append(c.getLong(7)).append('|').append(c.getString(8));
            }
        }
        db.close();
        return rows.toString();
    }
}
