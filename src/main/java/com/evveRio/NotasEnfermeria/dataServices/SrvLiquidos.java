/*
 * Pass-through layer for two fluid note entities, NotaEnfermeriaLiquidosEliminados and
 * NotaEnfermeriaLiquidosEntregados. Each gets one method that writes a transmitido value onto a
 * record by id and one that lists records by a transmitido value. Each call builds its own
 * NotasDBHelper on "notasApp.sqlite" from the given Context and forwards its arguments unchanged,
 * and the class holds no state.
 */
package com.evveRio.NotasEnfermeria.dataServices;

import android.content.Context;

import com.evveRio.NotasEnfermeria.dataModel.NotasDBHelper;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaLiquidosEliminados;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaLiquidosEntregados;

import java.util.List;

public class SrvLiquidos {

    //#region NotaEnfermeriaLiquidosEliminados

    public void updateTransmitidoNotaEnfermeriaLiquidosEliminados(Integer transmitido,
            Long idNotaEnfermeriaLiquidosEliminados, Context context) {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        notasDBHelper.updateTransmitidoNotaEnfermeriaLiquidosEliminados(transmitido, idNotaEnfermeriaLiquidosEliminados);

    }

    /**
     * Returns NotaEnfermeriaLiquidosEliminados rows, and the helper method carries the same short
     * name, so trace it by that name.
     */
    public List<NotaEnfermeriaLiquidosEliminados> getELiquidsByTransmitido(Integer transmitido,
            Context context) {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        return notasDBHelper.getELiquidsByTransmitido(transmitido);

    }

    //#endregion


    //#region NotaEnfermeriaLiquidosEntregados

    public void updateTransmitidoNotaEnfermeriaLiquidosEntregados(Integer transmitido,
            Long idNotaEnfermeriaLiquidosEntregados, Context context) {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        notasDBHelper.updateTransmitidoNotaEnfermeriaLiquidosEntregados(transmitido, idNotaEnfermeriaLiquidosEntregados);

    }

    /**
     * Returns NotaEnfermeriaLiquidosEntregados rows. It is the only method in this class that
     * declares throws Exception, so only its callers must handle a checked exception.
     */
    public List<NotaEnfermeriaLiquidosEntregados> getRLiquidsByTransmitido(Integer transmitido,
            Context context) throws Exception {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        return notasDBHelper.getRLiquidsByTransmitido(transmitido);

    }

    //#endregion

}
