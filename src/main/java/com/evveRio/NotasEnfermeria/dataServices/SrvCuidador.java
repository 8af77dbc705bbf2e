/*
 * Thin pass-through layer for three caregiver-related note entities: NotaEnfermeriaCuidadorRecibo,
 * NotaEnfermeriaCuidadorEntrega and NotaEnfermeriaCuidadoEnfermeria. Each entity gets one method
 * that writes a transmitido value onto a single record by id and one that lists records by a
 * transmitido value. Every method builds its own NotasDBHelper for "notasApp.sqlite" from the
 * caller's Context and forwards its arguments unchanged. The class keeps no fields, so the methods
 * share nothing but the database file and can be called in any order.
 */
package com.evveRio.NotasEnfermeria.dataServices;

import android.content.Context;

import com.evveRio.NotasEnfermeria.dataModel.NotasDBHelper;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaCuidadoEnfermeria;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaCuidadorEntrega;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaCuidadorRecibo;

import java.util.List;

public class SrvCuidador {

    //#region NotaEnfermeriaCuidadorRecibo

    public void updateTransmitidoNotaEnfermeriaCuidadorRecibo(Integer transmitido, Long idNotaEnfermeriaCuidadorRecibo,
            Context context) {

        // Arguments go to the helper in the same order, transmitido then id, with no null check on
        // either value.
        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        notasDBHelper.updateTransmitidoNotaEnfermeriaCuidadorRecibo(transmitido, idNotaEnfermeriaCuidadorRecibo);

    }


    /**
     * Declares throws Exception, so checked failures from the helper reach the caller. The list
     * comes back from the helper as is.
     */
    public List<NotaEnfermeriaCuidadorRecibo> getNotaEnfermeriaCuidadorReciboByTransmitido(Integer transmitido,
            Context context) throws Exception {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        // The helper method is spelled getNotaEnfermeriaCuidadorRecviboByTransmitido, so a search
        // on this service method's own name will not reach it.
        return notasDBHelper.getNotaEnfermeriaCuidadorRecviboByTransmitido(transmitido);

    }

    //#endregion


    //#region NotaEnfermeriaCuidadorEntrega

    public void updateTransmitidoNotaEnfermeriaCuidadorEntrega(Integer transmitido,
            Long idNotaEnfermeriaCuidadorEntrega, Context context) {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        notasDBHelper.updateTransmitidoNotaEnfermeriaCuidadorEntrega(transmitido, idNotaEnfermeriaCuidadorEntrega);

    }

    public List<NotaEnfermeriaCuidadorEntrega> getNotaEnfermeriaCuidadorEntregaByTransmitido(Integer transmitido,
            Context context) throws Exception {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        return notasDBHelper.getNotaEnfermeriaCuidadorEntregaByTransmitido(transmitido);

    }

    //#endregion


    //#region NotaEnfermeriaCuidadoEnfermeria

    public void updateTransmitidoNotaEnfermeriaCuidadoEnfermeria(Integer transmitido,
            Long idNotaEnfermeriaCuidadoEnfermeria, Context context) {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        notasDBHelper.updateTransmitidoNotaEnfermeriaCuidadoEnfermeria(transmitido, idNotaEnfermeriaCuidadoEnfermeria);

    }

    /**
     * Unlike the other two listing methods in this class, this one declares no checked exception.
     */
    public List<NotaEnfermeriaCuidadoEnfermeria> getLstNotaEnfermeriaCuidadoEnfermeriaByTransmitido(Integer transmitido,
            Context context) {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        return notasDBHelper.getLstNotaEnfermeriaCuidadoEnfermeriaByTransmitido(transmitido);

    }

    //#endregion

}
