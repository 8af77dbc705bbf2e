/*
 * Unit tests of the SQLite helpers that run without any screen. The first saves shift data and a
 * patient, reads them back, then deletes them. The second forces older schema versions and checks
 * that each helper drops its stored rows on upgrade while its tables stay writable. The third
 * inserts a row into the careful table and reads it back through getCareful, which parses its date
 * text into a Calendar.
 */
package com.evveRio.NotasEnfermeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;

import com.evveRio.NotasEnfermeria.dataModel.AlmacenMedicamentosLocalDBHelper;
import com.evveRio.NotasEnfermeria.dataModel.JsonLocalDBHelper;
import com.evveRio.NotasEnfermeria.dataModel.NotasDBHelper;
import com.evveRio.NotasEnfermeria.dataModel.entities.AlmacenMedicamentoLocal;
import com.evveRio.NotasEnfermeria.dataModel.entities.DataLocalJsonObject;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaMainData;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaPatient;
import com.evveRio.NotasEnfermeria.models.cuidadorReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotasDBHelperTest {

    @Test
    public void savesReadsAndDeletesMainDataAndPatient() {
        // Version 8 is the schema version that the app's other tests also open.
        NotasDBHelper db = new NotasDBHelper(RuntimeEnvironment.getApplication(), "notasApp.sqlite", "notasApp.sqlite", null, 8);
        // A fresh database has no shift data.
        assertFalse(db.existsMainData());

        NotaEnfermeriaMainData mainData = new NotaEnfermeriaMainData("41234567", "Turno 8 Horas");
        mainData.setIdAutorizacionServiciosEjecucion(7001L);
        mainData.setPeriodoTurno("07:00 - 15:00");
        assertTrue(db.saveMainData(mainData));
        NotaEnfermeriaPatient patient = new NotaEnfermeriaPatient("41234567", "Ana Perez", "1950-03-02", "Nueva EPS", "3001234567", "7001");
        patient.setIdPaciente(501);
        assertTrue(db.savePatient(patient));

        assertTrue(db.existsMainData());
        NotaEnfermeriaMainData read = db.getMainData();
        assertEquals("41234567", read.getDocument());
        assertEquals(Long.valueOf(7001), read.getIdAutorizacionServiciosEjecucion());
        NotaEnfermeriaPatient readPatient = db.getPatient();
        assertEquals("Ana Perez", readPatient.getName());
        // The patient's authorization is kept as text, unlike the Long held in the shift data.
        assertEquals("7001", readPatient.getAuthorization_id());

        db.deleteMainData();
        assertFalse(db.existsMainData());
        // Deleting the shift data also leaves no patient to read.
        assertNull(db.getPatient());
    }

    @Test
    public void upgradedDatabasesKeepUsableTables() {
        Context app = RuntimeEnvironment.getApplication();
        NotasDBHelper notas = new NotasDBHelper(app, "notasApp.sqlite", "notasApp.sqlite", null, 8);
        assertTrue(notas.saveMainData(new NotaEnfermeriaMainData("41234567", "Turno 8 Horas")));
        // Writing user_version 3 makes the next open see an older file, which runs the upgrade to
        // version 8.
        notas.getWritableDatabase().execSQL("PRAGMA user_version = 3");  // a file of schema 3
        // Closing the helper makes the new instance reopen the file and read the lowered version.
        notas.closeDb();
        notas = new NotasDBHelper(app, "notasApp.sqlite", "notasApp.sqlite", null, 8);
        // The upgrade dropped the row saved before it, yet the next line shows the table still
        // accepts writes.
        assertFalse(notas.existsMainData());
        assertTrue(notas.saveMainData(new NotaEnfermeriaMainData("41234567", "Turno 8 Horas")));

        DataLocalJsonObject json = new DataLocalJsonObject();
        json.setRef1("MAPCIE");
        json.setJsonData("{}");
        new JsonLocalDBHelper(app, "jsonLocalData.sqlite", "jsonLocalData.sqlite", null, 1).insertDataLocalJsonObject(json);
        JsonLocalDBHelper jsonV2 = new JsonLocalDBHelper(app, "jsonLocalData.sqlite", "jsonLocalData.sqlite", null, 2);
        // Opening the JSON store at version 2 upgrades it and drops the MAPCIE entry written at
        // version 1.
        assertNull(jsonV2.getDataLocalJsonObjectByRef1("MAPCIE"));
        jsonV2.insertDataLocalJsonObject(json);
        assertEquals("{}", jsonV2.getDataLocalJsonObjectByRef1("MAPCIE").getJsonData());

        AlmacenMedicamentoLocal medicamento = new AlmacenMedicamentoLocal();
        medicamento.setAlmMedicamento("Acetaminofen");
        new AlmacenMedicamentosLocalDBHelper(app, "medicamentosApp.sqlite", "medicamentosApp.sqlite", null, 1).insertAlmacenMedicamentosLocal(medicamento);
        AlmacenMedicamentosLocalDBHelper almacenV2 = new AlmacenMedicamentosLocalDBHelper(app, "medicamentosApp.sqlite", "medicamentosApp.sqlite", null, 2);
        // The medications store loses its version 1 row the same way when it is opened at version
        // 2.
        assertTrue(almacenV2.getLstAllAlmacenMedicamentoLocal().isEmpty());
    }

    @Test
    public void getCarefulReturnsTheStoredActivities() {
        NotasDBHelper db = new NotasDBHelper(RuntimeEnvironment.getApplication(), "notasApp.sqlite", "notasApp.sqlite", null, 8);
        ContentValues row = new ContentValues();
        row.put("date", "02-03-2024 10:15:00");
        row.put("activity", "Cambio de posicion");
        // The row is written straight into the table, so the test does not depend on the app's own
        // insert.
        db.getWritableDatabase().insert("careful", null, row);

        List<cuidadorReader> careful = db.getCareful();
        assertEquals(1, careful.size());
        assertEquals("Cambio de posicion", careful.get(0).activity);
        // The hour is parsed from the stored date text, so 10 comes from its "10:15:00" part.
        assertEquals(10, careful.get(0).getFechaHora().get(Calendar.HOUR_OF_DAY));
    }
}
