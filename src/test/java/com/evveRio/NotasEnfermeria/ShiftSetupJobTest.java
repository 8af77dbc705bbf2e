/*
 * Tests the shift-setup popup on the main screen. A known patient document stores main_data and
 * the authorization and patient ids, posts one note to the backend's notas path, and loads the
 * patient's medicine history. Documents that are empty, unknown or have no scheduled authorization
 * leave the popup open with a message and store nothing. Two more tests cover a quick double tap
 * and an activity restart, each of which must still produce a single setup. resultOf sends a
 * document and waits for the popup's result line to become visible.
 */
package com.evveRio.NotasEnfermeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.evveRio.NotasEnfermeria.api.retrofit.RetrofitHelper;
import com.evveRio.NotasEnfermeria.dataServices.SrvProcessData;
import com.evveRio.NotasEnfermeria.helpers.StorageHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class ShiftSetupJobTest extends JobTestBase {

    @Test
    public void knownDocumentSetsUpTheShift() {
        MainActivity main = openMainWithShift();

        assertTrue(db().existsMainData());
        // StorageHelper holds the authorization and patient ids as strings. 501 is the patient id
        // used below for the medicine history.
        assertEquals("7001", new StorageHelper(main).get("authorizationId"));
        assertEquals("501", new StorageHelper(main).get("id_paciente"));
        String summary = ((TextView) main.findViewById(R.id.patientData)).getText().toString();
        assertTrue(summary, summary.contains("Identificacion: 41234567"));

        // The note upload and the history download both run in the background, so the test waits
        // for both before reading them.
        waitFor(() -> !backend.received("notas").isEmpty()
                && !new SrvProcessData().getLstHistorialMedicamentosByIdPaciente(main, 501L).isEmpty());
        JsonObject note = backend.received("notas").get(0).getAsJsonObject();
        assertEquals(41234567L, note.get("numeroIdentificacionPaciente").getAsLong());
        assertEquals("EPS037", note.get("codigoEntidadEps").getAsString());
        assertEquals("52345678", note.get("cedulaAuxiliar").getAsString());
        assertEquals(Arrays.asList("Losartan 50 mg", "Acetaminofen 500 mg"),
                new SrvProcessData().getLstHistorialMedicamentosByIdPaciente(main, 501L));
    }

    @Test
    public void wrongDocumentsShowTheirMessageAndKeepThePopupOpen() {
        loginAndOpenMain();

        // Each failure shows its own message. None of them creates main_data or sends a note, as
        // the last two checks confirm.
        assertEquals("Ingrese un documento que sea correcto.", resultOf(""));
        assertEquals("ERROR MESAGE No se encontro un paciente con el documento 99999999", resultOf("99999999"));
        assertEquals("No hay autorizaciones agendadas para el paciente", resultOf("20112233"));
        assertFalse(db().existsMainData());
        assertTrue(backend.received("notas").isEmpty());
    }

    @Test
    public void twoQuickTapsOnSendSetUpOneShift() {
        loginAndOpenMain();
        Dialog popup = sendShiftSetup("41234567");
        View send = popup.findViewById(R.id.send_btn);
        long t = SystemClock.uptimeMillis();
        // sendShiftSetup has already sent once. This DOWN/UP pair, 50 ms apart, is a second tap
        // while the first lookup may still be running.
        send.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        send.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));

        // Waits until the popup has closed and no lookup of either tap is left.
        Dispatcher calls = ((OkHttpClient) RetrofitHelper.getInstance(popup.getContext()).callFactory()).dispatcher();
        waitFor(() -> !popup.isShowing() && calls.runningCallsCount() + calls.queuedCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
        // One main_data row and one uploaded note show that the second tap did not start another
        // setup.
        assertEquals(1, rows("SELECT _id FROM main_data").size());
        assertEquals(1, backend.received("notas").size());
    }

    @Test
    public void returningToTheScreenKeepsOneSetupPopup() {
        LoginActivity login = login("auxiliar1", "clave123");
        waitFor(login::isFinishing);
        // pause/stop/restart/start/resume takes the main screen through leaving and returning
        // before the popup is used.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().restart().start().resume();

        Dialog popup = sendShiftSetup("41234567");
        waitFor(() -> !popup.isShowing());
        // Once the send closes the popup, no dialog is left showing, so the return to the screen
        // did not leave a second popup behind.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /** Sends the document from the setup popup and returns the message the popup shows. */
    private static String resultOf(String document) {
        Dialog popup = sendShiftSetup(document);
        TextView result = popup.findViewById(R.id.progresresult);
        // The message view turns visible once the outcome is shown, and for every failure the
        // popup must still be open.
        waitFor(() -> result.getVisibility() == android.view.View.VISIBLE);
        assertTrue(popup.isShowing());
        return result.getText().toString();
    }
}
