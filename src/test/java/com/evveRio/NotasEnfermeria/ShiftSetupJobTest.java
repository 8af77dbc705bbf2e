package com.evveRio.NotasEnfermeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.evveRio.NotasEnfermeria.dataServices.SrvProcessData;
import com.evveRio.NotasEnfermeria.helpers.StorageHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ShiftSetupJobTest extends JobTestBase {

    @Test
    public void knownDocumentSetsUpTheShift() {
        MainActivity main = openMainWithShift();

        assertTrue(db().existsMainData());
        assertEquals("7001", new StorageHelper(main).get("authorizationId"));
        assertEquals("501", new StorageHelper(main).get("id_paciente"));
        String summary = ((TextView) main.findViewById(R.id.patientData)).getText().toString();
        assertTrue(summary, summary.contains("Identificacion: 41234567"));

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

        assertEquals("Ingrese un documento que sea correcto.", resultOf(""));
        assertEquals("ERROR MESAGE No se encontro un paciente con el documento 99999999", resultOf("99999999"));
        assertEquals("No hay autorizaciones agendadas para el paciente", resultOf("20112233"));
        assertFalse(db().existsMainData());
        assertTrue(backend.received("notas").isEmpty());
    }

    /** Sends the document from the setup popup and returns the message the popup shows. */
    private static String resultOf(String document) {
        Dialog popup = sendShiftSetup(document);
        TextView result = popup.findViewById(R.id.progresresult);
        waitFor(() -> result.getVisibility() == android.view.View.VISIBLE);
        assertTrue(popup.isShowing());
        return result.getText().toString();
    }
}
