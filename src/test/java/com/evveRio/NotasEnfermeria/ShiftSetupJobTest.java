package com.evveRio.NotasEnfermeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evveRio.NotasEnfermeria.helpers.StorageHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
    }
}
