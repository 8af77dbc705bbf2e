package com.evveRio.NotasEnfermeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evveRio.NotasEnfermeria.dataModel.NotasDBHelper;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaMainData;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaPatient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotasDBHelperTest {

    @Test
    public void savesReadsAndDeletesMainDataAndPatient() {
        NotasDBHelper db = new NotasDBHelper(RuntimeEnvironment.getApplication(), "notasApp.sqlite", "notasApp.sqlite", null, 8);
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
        assertEquals("7001", readPatient.getAuthorization_id());

        db.deleteMainData();
        assertFalse(db.existsMainData());
        assertNull(db.getPatient());
    }
}
