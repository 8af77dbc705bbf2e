/*
 * Closes a shift through the two signature pads opened by the salida button: the auxiliary's
 * first, then the family member's with name and document number. Each pad refuses to send while
 * something is missing, and the test checks each refusal message in turn. When both are complete
 * the test reads the stored closing row straight from the app database, then checks that the shift
 * data is gone, the session is logged out and the login screen replaces the main one.
 */
package com.evveRio.NotasEnfermeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.evveRio.NotasEnfermeria.helpers.StorageHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CloseShiftJobTest extends JobTestBase {

    /** Taps salida and lets its 400 ms delay pass; returns the auxiliary's signature pad. */
    private static Dialog tapSalida(MainActivity main) {
        main.findViewById(R.id.salida).performClick();
        // The tap shows the pad after a 400 ms delay; idling exactly that long brings it up before
        // it is fetched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        return ShadowDialog.getLatestDialog();
    }

    /** Draws one stroke on the popup's Drawing. */
    private static void sign(Dialog popup) {
        View firm = popup.findViewById(R.id.firm);
        long t = SystemClock.uptimeMillis();
        // Down, move and up with rising event times draw one continuous stroke from (10, 10) to
        // (90, 30), enough for the send button to accept the pad.
        firm.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        firm.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60, 40, 0));
        firm.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 90, 30, 0));
    }

    /** The title and text of the information dialog shown last. */
    @Test
    public void bothSignaturesCloseTheShift() {
        MainActivity main = openMainWithShift();
        Dialog aux = tapSalida(main);

        aux.findViewById(R.id.send_btn).performClick();
        // Sending the auxiliary pad unsigned is refused.
        assertEquals("Debe especificar firma", dialogMessage());

        sign(aux);
        aux.findViewById(R.id.send_btn).performClick();
        // A signed auxiliary pad leads on to the family pad.
        Dialog fam = ShadowDialog.getLatestDialog();
        sign(fam);
        ((EditText) fam.findViewById(R.id.txtNombreFamiliar)).setText("Pedro Gomez");
        fam.findViewById(R.id.send_btn).performClick();
        // A name without a document number is refused.
        assertEquals("Debe escribir nombre y cedula del familiar o responsable", dialogMessage());

        ((EditText) fam.findViewById(R.id.txtCedulaFamiliar)).setText("1012345678");
        fam.findViewById(R.id.send_btn).performClick();

        // Opens the database file read-only to see what was committed, and closes it in finally
        // even if an assertion fails.
        SQLiteDatabase sqlite = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("notasApp.sqlite").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor row = sqlite.rawQuery("SELECT nombre_familiar, numero_doc_familiar, firma_familiar, firma_auxiliar, id_autorizacion_servicios_ejecucion"
                + " FROM autorizacion_servicios_ejecucion_por_cerrar", null)) {
            assertTrue(row.moveToFirst());
            assertEquals("Pedro Gomez", row.getString(0));
            assertEquals("1012345678", row.getString(1));
            byte[] familiar = row.getBlob(2);
            byte[] auxiliar = row.getBlob(3);
            // Both blobs must decode as images, showing each signature was stored as a picture.
            assertNotNull(BitmapFactory.decodeByteArray(familiar, 0, familiar.length));
            assertNotNull(BitmapFactory.decodeByteArray(auxiliar, 0, auxiliar.length));
            assertEquals(7001L, row.getLong(4));
        } finally {
            sqlite.close();
        }
        // A completed close removes the main data, logs out and starts the login screen while the
        // main screen finishes.
        assertFalse(db().existsMainData());
        assertEquals("no", new StorageHelper(main).get("isLogged"));
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
