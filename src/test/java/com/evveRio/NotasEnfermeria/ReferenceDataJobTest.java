/*
 * Checks that reference catalogues land in the local JSON cache jsonLocalData.sqlite, keyed by
 * ref1. Shift setup alone fetches medicines, activities and both professionals lists. The sync
 * service started by the main screen fetches the CIE map, medicines and activities, but not
 * professionals. row opens the cache helper afresh on each call, and list parses the row's JSON
 * text as an array.
 */
package com.evveRio.NotasEnfermeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evveRio.NotasEnfermeria.dataModel.JsonLocalDBHelper;
import com.evveRio.NotasEnfermeria.dataModel.entities.DataLocalJsonObject;
import com.evveRio.NotasEnfermeria.dataServices.SrvProcessData;
import com.evveRio.NotasEnfermeria.services.IntentSyncService;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReferenceDataJobTest extends JobTestBase {

    @Test
    public void shiftSetupDownloadsTheCatalogues() {
        openMainWithShift();

        // firstCallToApis spaces its four downloads about 4 s apart on MainActivity's worker.
        waitFor(() -> row("MEDICAMENTOS") != null && row("ACTIVIDADES") != null);
        waitFor(() -> row("PROFESIONALESALL") != null);
        waitFor(() -> row("PROFESIONALESALLREHABILITACION") != null);

        JsonArray medicamentos = list("MEDICAMENTOS");
        // The counts match the backend's seed: six medicines and twenty activities, the last of
        // which has ref1 REF9.
        assertEquals(6, medicamentos.size());
        assertEquals("Acetaminofen 500 mg", medicamentos.get(0).getAsJsonObject().get("almMedicamento").getAsString());
        JsonArray actividades = list("ACTIVIDADES");
        assertEquals(20, actividades.size());
        assertEquals("REF9", actividades.get(19).getAsJsonObject().get("ref1").getAsString());
        assertEquals("Carlos Eduardo Mejia Torres", list("PROFESIONALESALL").get(0).getAsJsonObject().get("nombreCompleto").getAsString());
        assertEquals(3, list("PROFESIONALESALLREHABILITACION").size());
    }

    @Test
    public void syncServiceStartedByTheMainScreenDownloadsTheCieMap() throws Exception {
        loginAndOpenMain();
        // Opening the main screen after login starts IntentSyncService. Robolectric only records
        // the intent, so the test builds and starts the service by hand.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(IntentSyncService.class.getName(), intent.getComponent().getClassName());

        Robolectric.buildService(IntentSyncService.class, intent).create().startCommand(0, 1);

        waitFor(() -> row("MAPCIE") != null && row("MEDICAMENTOS") != null && row("ACTIVIDADES") != null);
        // getMapCieLocal turns the cached CIE entry into a map keyed by long; key 501 is read
        // here.
        assertEquals("I10X HIPERTENSION ESENCIAL (PRIMARIA)",
                new SrvProcessData().getMapCieLocal(RuntimeEnvironment.getApplication()).get(501L));
        assertEquals(6, list("MEDICAMENTOS").size());
        assertEquals(20, list("ACTIVIDADES").size());
        // This path never fetches professionals, so that key stays absent.
        assertNull(row("PROFESIONALESALL"));
    }

    @Test
    public void anActivitySentWithoutItsNameIsCachedWithTheRest() {
        // The seed gets a twenty-first activity with only ref1 and descripcion. After sync it sits
        // at index 20, cached along with the other twenty rather than dropped.
        backend.seed().getAsJsonArray("actividades").add(JsonParser.parseString("{\"ref1\": \"REF9\", \"descripcion\": \"Cambio de posicion\"}"));
        loginAndOpenMain();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(IntentSyncService.class, intent).create().startCommand(0, 1);

        waitFor(() -> row("ACTIVIDADES") != null);
        assertEquals("Cambio de posicion", list("ACTIVIDADES").get(20).getAsJsonObject().get("descripcion").getAsString());
    }

    /** The newest jsonLocalData.sqlite row stored under the key, or null. */
    private static DataLocalJsonObject row(String ref1) {
        return new JsonLocalDBHelper(RuntimeEnvironment.getApplication(), "jsonLocalData.sqlite",
                "jsonLocalData.sqlite", null, 1).getDataLocalJsonObjectByRef1(ref1);
    }

    private static JsonArray list(String ref1) {
        // row returns null for a missing key, which would throw here. Callers only reach this
        // point after waitFor has seen the row.
        return JsonParser.parseString(row(ref1).getJsonData()).getAsJsonArray();
    }
}
