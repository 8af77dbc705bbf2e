/*
 * Service layer for many related note entities, from NotaEnfermeriaMainData to NotaAtencionDiaria
 * and SignReader. Many of them follow one pattern: an update method writes a transmitido value
 * onto one record by id, and a ByTransmitido getter lists records for a given transmitido value.
 * Some also have an insert and a lookup by idAutorizacionServiciosEjecucion. Every method creates
 * a new NotasDBHelper on "notasApp.sqlite" from the caller's Context and forwards its arguments
 * unchanged, so the class holds no state and the methods can be called in any order. The
 * CuidadorEntrega and CuidadorRecibo lookups and the CuidadorRecibo insert return nothing and
 * report through callback objects instead.
 */
package com.evveRio.NotasEnfermeria.dataServices;

import android.content.Context;

import com.evveRio.NotasEnfermeria.dataModel.NotasDBHelper;
import com.evveRio.NotasEnfermeria.dataModel.callbacks.getNotaEnfermeriaCuidadorEntregaByIdAutorizacionServiciosEjecucionCallback;
import com.evveRio.NotasEnfermeria.dataModel.callbacks.getNotaEnfermeriaCuidadorReciboByIdAutorizacionServiciosEjecucionCallback;
import com.evveRio.NotasEnfermeria.dataModel.callbacks.insertNotaEnfermeriaCuidadorReciboCallback;
import com.evveRio.NotasEnfermeria.dataModel.entities.AutorizacionServiciosEjecucionPorCerrar;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaAtencionDiaria;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaActividades;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaCuidadoEnfermeria;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaCuidadorEntrega;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaCuidadorRecibo;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaEventos;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaGastos;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaMainData;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaPausaActiva;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaPlans;
import com.evveRio.NotasEnfermeria.models.SignReader;

import java.util.List;

public class SrvNotasAtencionDiaria {

    //#region NotaEnfermeriaMainData

    public void updateTransmitidoNotaEnfermeriaMainData(Integer transmitido,
            Long idNotaEnfermeriaMainData, Context context) {

        // Every update method in this class takes transmitido first and the record id second, and
        // forwards both to the helper unchecked. For example, a call with (1, 42L) reaches the
        // helper as (1, 42L).
        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        notasDBHelper.updateTransmitidoNotaEnfermeriaMainData(transmitido, idNotaEnfermeriaMainData);

    }

    /**
     * This MainData pair is the only one in the class that declares no checked exception. Every
     * other method here declares throws Exception.
     */
    public List<NotaEnfermeriaMainData> getNotaEnfermeriaMainDataByTransmitido(
            Integer transmitido, Context context) {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        return notasDBHelper.getNotaEnfermeriaMainDataByTransmitido(transmitido);

    }

    //#endregion


    //#region NotaEnfermeriaPlans

    public void updateTransmitidoNotaEnfermeriaPlans(Integer transmitido,
            Long idNotaEnfermeriaPlans, Context context) throws Exception {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        // Forwards a checked exception from the helper to the caller rather than handling it here.
        notasDBHelper.updateTransmitidoNotaEnfermeriaPlans(transmitido, idNotaEnfermeriaPlans);

    }

    public List<NotaEnfermeriaPlans> getPlansByTransmitido(Integer transmitido,
            Context context) throws Exception {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        return notasDBHelper.getPlansByTransmitido(transmitido);

    }

    //#endregion


    //#region NotaEnfermeriaEventos

    public void updateTransmitidoEvents(Integer transmitido,
            Long idNotaEnfermeriaEventos, Context context) throws Exception {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        // The method names drop the NotaEnfermeria prefix, but the id parameter and the helper
        // method keep the same names, so trace the call as updateTransmitidoEvents.
        notasDBHelper.updateTransmitidoEvents(transmitido, idNotaEnfermeriaEventos);

    }

    public List<NotaEnfermeriaEventos> getEventsByTransmitido(Integer transmitido,
            Context context) throws Exception {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        return notasDBHelper.getEventsByTransmitido(transmitido);

    }

    //#endregion


    //#region NotaEnfermeriaPausaActiva

    public void updateTransmitidoNotaEnfermeriaPausaActiva(Integer transmitido,
            Long idNotaEnfermeriaPausaActiva, Context context) throws Exception {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        notasDBHelper.updateTransmitidoNotaEnfermeriaPausaActiva(transmitido, idNotaEnfermeriaPausaActiva);

    }

    public List<NotaEnfermeriaPausaActiva> getLstNotaEnfermeriaPausaActivaByTransmitido(
            Integer transmitido, Context context) throws Exception {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        // Returns whatever list the helper builds for this transmitido value. No filtering or
        // sorting happens in this layer.
        return notasDBHelper.getLstNotaEnfermeriaPausaActivaByTransmitido(transmitido);

    }

    //#endregion


    //#region NotaEnfermeriaGastos

    public void updateTransmitidoNotaEnfermeriaGastos(Integer transmitido,
            Long idNotaEnfermeriaGastos, Context context) throws Exception {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        notasDBHelper.updateTransmitidoNotaEnfermeriaGastos(transmitido, idNotaEnfermeriaGastos);

    }

    /**
     * Returns NotaEnfermeriaGastos rows even though the name says Inputs. The helper method has
     * the same name, so search for getInputsByTransmitido, not Gastos, when tracing the query.
     */
    public List<NotaEnfermeriaGastos> getInputsByTransmitido(Integer transmitido,
            Context context) throws Exception {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        return notasDBHelper.getInputsByTransmitido(transmitido);

    }

    //#endregion


    //#region NotaEnfermeriaPausaActiva

    public void insertNotaEnfermeriaPausaActiva(NotaEnfermeriaPausaActiva notaEnfermeriaPausaActiva,
            Context context) throws Exception {

        // The entity is forwarded as given. Neither this nor any other insert in this class sets
        // its transmitido value first, so any initial value must come from the caller or the
        // helper.
        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        notasDBHelper.insertNotaEnfermeriaPausaActiva(notaEnfermeriaPausaActiva);

    }

    public List<NotaEnfermeriaPausaActiva> getLstNotaEnfermeriaPausaActivaByIdAutorizacionServiciosEjecucion(
            Long idAutorizacionServiciosEjecucion, Context context) throws Exception {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        // Selects by idAutorizacionServiciosEjecucion rather than by transmitido. The id is
        // forwarded without a null check.
        return notasDBHelper.getLstNotaEnfermeriaPausaActivaByIdAutorizacionServiciosEjecucion(
                idAutorizacionServiciosEjecucion);

    }

    //#endregion


    //#region NotaEnfermeriaCuidadorEntrega

    public void getNotaEnfermeriaCuidadorEntregaByIdAutorizacionServiciosEjecucion(
            Long idAutorizacionServiciosEjecucion, Context context,
            getNotaEnfermeriaCuidadorEntregaByIdAutorizacionServiciosEjecucionCallback
                    getNotaEnfermeriaCuidadorEntregaByIdAutorizacionServiciosEjecucionCallback)
            throws Exception {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        // Nothing is returned. The helper receives the callback object, so the caller gets the
        // CuidadorEntrega data only through it, and whether that happens before this method
        // returns depends on the helper.
        notasDBHelper.getNotaEnfermeriaCuidadorEntregaByIdAutorizacionServiciosEjecucion(
                idAutorizacionServiciosEjecucion,
                getNotaEnfermeriaCuidadorEntregaByIdAutorizacionServiciosEjecucionCallback);

    }

    public void insertNotaEnfermeriaCuidadorEntrega(
            NotaEnfermeriaCuidadorEntrega notaEnfermeriaCuidadorEntrega,
            Context context) throws Exception {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        // Unlike the CuidadorRecibo insert below, this one takes no callback and returns nothing,
        // so the caller gets no completion signal from this method.
        notasDBHelper.insertNotaEnfermeriaCuidadorEntrega(notaEnfermeriaCuidadorEntrega);

    }

    //#endregion


    //#region NotaEnfermeriaCuidadorRecibo

    public void getNotaEnfermeriaCuidadorReciboByIdAutorizacionServiciosEjecucion(
            Long idAutorizacionServiciosEjecucion,
            Context context,
            getNotaEnfermeriaCuidadorReciboByIdAutorizacionServiciosEjecucionCallback
                    getNotaEnfermeriaCuidadorReciboByIdAutorizacionServiciosEjecucionCallback)
            throws Exception {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        // Like the CuidadorEntrega lookup above, the result reaches the caller only through the
        // callback handed to the helper.
        notasDBHelper.getNotaEnfermeriaCuidadorReciboByIdAutorizacionServiciosEjecucion(
                idAutorizacionServiciosEjecucion,
                getNotaEnfermeriaCuidadorReciboByIdAutorizacionServiciosEjecucionCallback);

    }

    public void insertNotaEnfermeriaCuidadorRecibo(
            NotaEnfermeriaCuidadorRecibo notaEnfermeriaCuidadorRecibo,
            Context context, insertNotaEnfermeriaCuidadorReciboCallback insertNotaEnfermeriaCuidadorReciboCallback) throws Exception {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        // The callback goes straight to the helper and is this method's only way of reporting the
        // outcome. A null callback is forwarded as is.
        notasDBHelper.insertNotaEnfermeriaCuidadorRecibo(notaEnfermeriaCuidadorRecibo, insertNotaEnfermeriaCuidadorReciboCallback);

    }

    //#endregion


    //#region NotaEnfermeriaCuidadoEnfermeria

    public List<NotaEnfermeriaCuidadoEnfermeria>
    getLstNotaEnfermeriaCuidadoEnfermeriaByIdAutorizacionServiciosEjecucion(
            Long idAutorizacionServiciosEjecucion, Context context) throws Exception {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        // Listing this entity by idAutorizacionServiciosEjecucion lives here, while its update and
        // its listing by transmitido are in SrvCuidador.
        return notasDBHelper.getLstNotaEnfermeriaCuidadoEnfermeriaByIdAutorizacionServiciosEjecucion(
                idAutorizacionServiciosEjecucion);

    }

    //#endregion


    //#region AutorizacionServiciosEjecucionPorCerrar

    public void updateAutorizacionServiciosEjecucionPorCerrarTransmitido(Integer transmitido,
            Long idAutorizacionServiciosEjecucionPorCerrar, Context context) throws Exception {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        // Same transmitido-then-id order as the other updates, applied to
        // AutorizacionServiciosEjecucionPorCerrar records.
        notasDBHelper.updateAutorizacionServiciosEjecucionPorCerrarTransmitido(transmitido,
                idAutorizacionServiciosEjecucionPorCerrar);

    }

    public void insertAutorizacionServiciosEjecucionPorCerrar(AutorizacionServiciosEjecucionPorCerrar
            autorizacionServiciosEjecucionPorCerrar, Context context) throws Exception {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        notasDBHelper.insertAutorizacionServiciosEjecucionPorCerrar(autorizacionServiciosEjecucionPorCerrar);

    }

    public List<AutorizacionServiciosEjecucionPorCerrar> getLstAutorizacionServiciosEjecucionPorCerrarByTransmitido(
            Integer transmitido, Integer cantidadRegMax,
            Context context) throws Exception {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        // cantidadRegMax is forwarded unchanged after transmitido. This is the only listing method
        // in the class with a second selection argument, and null is not rejected here.
        return notasDBHelper.getLstAutorizacionServiciosEjecucionPorCerrarByTransmitido(transmitido,
                cantidadRegMax);

    }

    //#endregion


    //#region NotaEnfermeriaActividades

    public void insertNotaEnfermeriaActividades(NotaEnfermeriaActividades notaEnfermeriaActividades,
            Context context) throws Exception {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        // NotaEnfermeriaActividades has only this insert in the class, with no update or listing
        // method beside it.
        notasDBHelper.insertNotaEnfermeriaActividades(notaEnfermeriaActividades);

    }

    //#endregion


    //#region SignReader

    public void updateEstadoSignosVitales(Integer transmitido, Long idSignReader,
            Context context) throws Exception {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        // SignReader records use the updateEstado and getLst names instead of updateTransmitido,
        // but take the same transmitido-then-id arguments.
        notasDBHelper.updateEstadoSignosVitales(transmitido, idSignReader);

    }

    public List<SignReader> getLstSignReaderByTransmitido(Integer transmitido,
            Context context) throws Exception {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        return notasDBHelper.getLstSignReaderByTransmitido(transmitido);

    }

    //#endregion


    //#region NotaAtencionDiaria

    public void updateEstadoTransmitidoNotaAtencionDiaria(Integer transmitido,
            Long idNotaEnfermeriaAtencionDiaria, Context context) throws Exception {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        notasDBHelper.updateEstadoTransmitidoNotaAtencionDiaria(transmitido,
                idNotaEnfermeriaAtencionDiaria);

    }

    public List<NotaAtencionDiaria> getLstNotaAtencionDiariaByEstadoTransmitido(
            Integer transmitido, Context context) throws Exception {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        // Selects NotaAtencionDiaria records by their transmitido value.
        return notasDBHelper.getLstNotaAtencionDiariaByEstadoTransmitido(transmitido);

    }

    public List<NotaAtencionDiaria> getLstNotaAtencionDiariaByIdAutorizacionServiciosEjecucion(
            Long idAutorizacionServiciosEjecucion, Context context) throws Exception {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        // Returns a list keyed on idAutorizacionServiciosEjecucion, not a single note, so callers
        // must handle an empty list or more than one entry.
        return notasDBHelper.getLstNotaAtencionDiariaByIdAutorizacionServiciosEjecucion(
                idAutorizacionServiciosEjecucion);

    }

    public void insertNotaAtencionDiaria(NotaAtencionDiaria notaEnfermeriaAtencionDiaria,
            Context context) throws Exception {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        notasDBHelper.insertNotaAtencionDiaria(notaEnfermeriaAtencionDiaria);

    }

    //#endregion


    //#region NotaEnfermeriaCuidadoEnfermeria

    public void insertNotaEnfermeriaCuidadoEnfermeria(NotaEnfermeriaCuidadoEnfermeria
            notaEnfermeriaCuidadoEnfermeria, Context context) throws Exception {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        // Inserts for NotaEnfermeriaCuidadoEnfermeria are made here, while updating its
        // transmitido value is done through SrvCuidador.
        notasDBHelper.insertNotaEnfermeriaCuidadoEnfermeria(notaEnfermeriaCuidadoEnfermeria);

    }

    //#endregion

}
