/*
 * Pass-through for MedicamentReader records. One method writes a transmitido value onto a record
 * by id, and one lists records by a transmitido value, each through a new NotasDBHelper on
 * "notasApp.sqlite".
 */
package com.evveRio.NotasEnfermeria.dataServices;

import android.content.Context;

import com.evveRio.NotasEnfermeria.dataModel.NotasDBHelper;
import com.evveRio.NotasEnfermeria.models.MedicamentReader;

import java.util.List;

public class SrvNotasMedicamentos {

    /**
     * Takes the id first and transmitido second, the reverse of every other update method in these
     * services.
     */
    public void updateMedicamentsTransmitido(Long id, Integer transmitido,
            Context context) {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        notasDBHelper.updateMedicamentsTransmitido(id, transmitido);

    }

    public List<MedicamentReader> getMedicamentsByTransmitido(Integer transmitido,
            Context context) {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        return notasDBHelper.getMedicamentsByTransmitido(transmitido);

    }

}
