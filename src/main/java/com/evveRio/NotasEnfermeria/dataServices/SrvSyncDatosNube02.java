/*
 * Uploads locally stored nursing-note records that are read with a transmitted flag of 0 to a
 * remote API, and sets that flag to 1 for each record the server acknowledges. Six private methods
 * each handle one record kind. Each one reads the pending list from SrvLiquidos or
 * SrvNotasAtencionDiaria, copies each entity into its JSON type, sends it through an IApiService
 * built by RetrofitHelper, and marks the record only when the reply body has a non-null id.
 * executeSyncData runs the six kinds in a fixed order with blocking calls, and run, the Runnable
 * entry point, runs the same order with queued calls and fixed pauses. The Context and both
 * services are shared fields, and each upload and callback reads them at the moment it runs.
 */
package com.evveRio.NotasEnfermeria.dataServices;

import android.content.Context;

import com.evveRio.NotasEnfermeria.api.jsonObjects.NotaEnfermeriaEventoAdversoJson;
import com.evveRio.NotasEnfermeria.api.jsonObjects.NotaEnfermeriaInfoTurnoJson;
import com.evveRio.NotasEnfermeria.api.jsonObjects.NotaEnfermeriaLiquidosEliminadosJson;
import com.evveRio.NotasEnfermeria.api.jsonObjects.NotaEnfermeriaLiquidosEntregadosJson;
import com.evveRio.NotasEnfermeria.api.jsonObjects.NotaEnfermeriaPausaActivaJson;
import com.evveRio.NotasEnfermeria.api.jsonObjects.NotaEnfermeriaPlanManejoJson;
import com.evveRio.NotasEnfermeria.api.retrofit.IApiService;
import com.evveRio.NotasEnfermeria.api.retrofit.RetrofitHelper;
import com.evveRio.NotasEnfermeria.common.GeneralData;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaEventos;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaLiquidosEliminados;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaLiquidosEntregados;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaMainData;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaPausaActiva;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaPlans;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sincronizacion de nota de enfermeria.
 */

public class SrvSyncDatosNube02 implements Runnable{

    /**
     * Built lazily by getSrvLiquidos unless setSrvLiquidos injects one; the two liquid upload
     * methods and their callbacks reach it only through that getter.
     */
    private SrvLiquidos srvLiquidos = null;
    /**
     * Built lazily by getSrvNotasAtencionDiaria; used by the info-turno, plan, event and
     * active-pause uploads for both the pending-record reads and the flag updates.
     */
    private SrvNotasAtencionDiaria srvNotasAtencionDiaria = null;
    /**
     * Passed to every local read and update and to RetrofitHelper.getInstance; callbacks read it
     * again when a reply arrives, so a context set through setCurrentContext in the meantime is
     * the one that update receives.
     */
    private Context currentContext = null;

    /**
     * Only the context is stored here; both services stay null until a getter first needs them.
     */
    public SrvSyncDatosNube02(Context currentContext){
        this.currentContext = currentContext;
    }

    /**
     * Creates the service on the first call and returns that same instance afterwards, so every
     * sync method and callback of this object shares it unless the setter replaces it.
     */
    public SrvNotasAtencionDiaria getSrvNotasAtencionDiaria() {
        if (srvNotasAtencionDiaria == null){
            srvNotasAtencionDiaria = new SrvNotasAtencionDiaria();
        }
        return srvNotasAtencionDiaria;
    }

    /**
     * Setting null makes the next getter call build a fresh default instance.
     */
    public void setSrvNotasAtencionDiaria(SrvNotasAtencionDiaria srvNotasAtencionDiaria) {
        this.srvNotasAtencionDiaria = srvNotasAtencionDiaria;
    }

    public Context getCurrentContext() {
        return currentContext;
    }

    public void setCurrentContext(Context currentContext) {
        this.currentContext = currentContext;
    }

    /**
     * Same lazy pattern as getSrvNotasAtencionDiaria: the first call creates a SrvLiquidos and
     * later calls return it.
     */
    public SrvLiquidos getSrvLiquidos() {
        if(this.srvLiquidos == null){
            this.srvLiquidos = new SrvLiquidos();
        }
        return srvLiquidos;
    }

    /**
     * Passing null restores the lazy default on the next getSrvLiquidos call.
     */
    public void setSrvLiquidos(SrvLiquidos srvLiquidos) {
        this.srvLiquidos = srvLiquidos;
    }

    /*
        Nota de enfermeria: Informacion turno
     */
    private void syncNotaEnfermeriaInfoTurno(final Boolean asyncData){

        // Uploads shift information for each main-data record read with flag 0. Unlike the other
        // kinds, the date it sends is not taken from the record but from the moment this method
        // runs.
        List<NotaEnfermeriaMainData> lstNotaEnfermeriaMainData = null;

        try {
            // A read failure is only printed, the list stays null, and the null check below ends
            // the method with nothing sent.
            lstNotaEnfermeriaMainData = getSrvNotasAtencionDiaria().getNotaEnfermeriaMainDataByTransmitido(0,getCurrentContext());
        } catch (Exception exInfoTurno) {
            exInfoTurno.printStackTrace();
        }
        if(lstNotaEnfermeriaMainData == null){
            return;
        }
        // An empty list returns without building an API client.
        if(lstNotaEnfermeriaMainData.isEmpty() == false){

            // One IApiService proxy is built per method call and reused for every record in the
            // loop.
            IApiService apiService = RetrofitHelper.getInstance(getCurrentContext()).create(IApiService.class);

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA_JSON);
            // Captured once before the loop, so all records uploaded in one call carry the same
            // timestamp; with three pending records, all three send the same formatted time even
            // if the blocking uploads take several seconds.
            Calendar calendarCurrent = Calendar.getInstance();
            for (NotaEnfermeriaMainData notaEnfermeriaMainData : lstNotaEnfermeriaMainData){

                final NotaEnfermeriaInfoTurnoJson notaEnfermeriaInfoTurnoJson = new NotaEnfermeriaInfoTurnoJson();

                notaEnfermeriaInfoTurnoJson.setIdAutorizacionServiciosEjecucion(notaEnfermeriaMainData.getIdAutorizacionServiciosEjecucion());
                notaEnfermeriaInfoTurnoJson.setDesTurno(notaEnfermeriaMainData.getShift());
                notaEnfermeriaInfoTurnoJson.setFechaHora(simpleDateFormat.format(calendarCurrent.getTime()));
                notaEnfermeriaInfoTurnoJson.setPeriodoTurno(notaEnfermeriaMainData.getPeriodoTurno());

                // Creating the Call sends nothing; the request goes out only at enqueue or execute
                // below, and a Retrofit Call can be run only once, which is why a new one is built
                // for each record.
                final Call<NotaEnfermeriaInfoTurnoJson> notaEnfermeriaInfoTurnoJsonCall = apiService.saveNotaEnfermeriaInfoTurno(notaEnfermeriaInfoTurnoJson);

                // The flag chooses between queued delivery, where the result is handled later in a
                // callback, and a blocking request whose result is handled before the next record
                // is built.
                if(asyncData.equals(Boolean.TRUE)){
                    // Pauses this thread two seconds before queueing each record, so n pending
                    // records add 2n seconds before the method returns; four records cost eight
                    // seconds. An interruption only cuts the pause short, and the record is still
                    // queued.
                    try { Thread.sleep(2000); } catch(Exception ex){}
                    notaEnfermeriaInfoTurnoJsonCall.enqueue(new Callback<NotaEnfermeriaInfoTurnoJson>() {
                        @Override
                        public void onResponse(Call<NotaEnfermeriaInfoTurnoJson> call, Response<NotaEnfermeriaInfoTurnoJson> response) {

                            // Retrofit returns a null body for a non-success HTTP status, so such
                            // a reply leaves the record unmarked.
                            NotaEnfermeriaInfoTurnoJson notaEnfermeriaInfoTurnoJsonAux = response.body();
                            if(notaEnfermeriaInfoTurnoJsonAux != null){
                                // A non-null id in the returned JSON is the only acceptance test;
                                // the status code is not inspected separately.
                                if(notaEnfermeriaInfoTurnoJsonAux.getId() != null){
                                    // The anonymous class captures the loop's record, so each
                                    // callback marks the record it was sent for, however far the
                                    // loop has moved on by the time the reply arrives.
                                    getSrvNotasAtencionDiaria().updateTransmitidoNotaEnfermeriaMainData(1, notaEnfermeriaMainData.getId(), getCurrentContext());
                                }
                            }
                        }

                        // Nothing happens on a transport failure, so the record's flag is left as
                        // it was.
                        @Override
                        public void onFailure(Call<NotaEnfermeriaInfoTurnoJson> call, Throwable t) {

                        }
                    });
                }else{
                    try{
                        // execute blocks until the server replies or the request fails; Android
                        // rejects network access on the main thread, and any such exception ends
                        // up in the catch below.
                        Response<NotaEnfermeriaInfoTurnoJson> notaEnfermeriaInfoTurnoJsonResponse = notaEnfermeriaInfoTurnoJsonCall.execute();
                        NotaEnfermeriaInfoTurnoJson notaEnfermeriaInfoTurnoJsonAux = notaEnfermeriaInfoTurnoJsonResponse.body();
                        if(notaEnfermeriaInfoTurnoJsonAux != null){
                            if(notaEnfermeriaInfoTurnoJsonAux.getId() != null){
                                // An exception from this update is caught by the same handler as a
                                // request failure, and the loop goes on to the next record.
                                getSrvNotasAtencionDiaria().updateTransmitidoNotaEnfermeriaMainData(1, notaEnfermeriaMainData.getId(), getCurrentContext());
                            }
                        }
                    }catch (Exception exNotaInfoTurno){
                        exNotaInfoTurno.printStackTrace();
                    }
                }

            }
        }
    }
    /*
        Nota de enfermeria: Plan de manejo
     */
    private void syncNotaEnfermeriaPlans(final Boolean asyncData){

        // Uploads management-plan records read with flag 0, including the signatory and firm
        // fields; the date it sends is each record's own FechaHora.
        List<NotaEnfermeriaPlans> lstNotaEnfermeriaPlans = null;

        try {
            // On failure the list stays null and the method returns after printing the trace.
            lstNotaEnfermeriaPlans = getSrvNotasAtencionDiaria().getPlansByTransmitido(0,getCurrentContext());
        } catch (Exception exPLN) {
            exPLN.printStackTrace();
        }
        if(lstNotaEnfermeriaPlans == null){
            return;
        }
        if(lstNotaEnfermeriaPlans.isEmpty() == false){

            IApiService apiService = RetrofitHelper.getInstance(getCurrentContext()).create(IApiService.class);

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA_JSON);
            // The loop variable is final so the anonymous callback below can still refer to this
            // record after the loop has moved on.
            for(final NotaEnfermeriaPlans notaEnfermeriaPlans : lstNotaEnfermeriaPlans){

                NotaEnfermeriaPlanManejoJson notaEnfermeriaPlanManejoJson = new NotaEnfermeriaPlanManejoJson();
                notaEnfermeriaPlanManejoJson.setHandling(notaEnfermeriaPlans.getHandling());
                notaEnfermeriaPlanManejoJson.setPhandling(notaEnfermeriaPlans.getPhandling());
                notaEnfermeriaPlanManejoJson.setSignatory(notaEnfermeriaPlans.getSignatory());
                notaEnfermeriaPlanManejoJson.setSignatoryDoc(notaEnfermeriaPlans.getSignatoryDoc());
                // This line is outside any try, so a record whose date is null throws here and the
                // exception leaves the method; the remaining records of this kind, and any kinds
                // the caller would run after it, are then not reached.
                notaEnfermeriaPlanManejoJson.setFechaHora(simpleDateFormat.format(notaEnfermeriaPlans.getFechaHora().getTime()));
                notaEnfermeriaPlanManejoJson.setIdAutorizacionServiciosEjecucion(notaEnfermeriaPlans.getIdAutorizacionServiciosEjecucion());
                notaEnfermeriaPlanManejoJson.setFirm(notaEnfermeriaPlans.getFirm());

                Call<NotaEnfermeriaPlanManejoJson> notaEnfermeriaPlanManejoJsonCall = apiService.saveNotaEnfermeriaPlanManejo(notaEnfermeriaPlanManejoJson);

                if(asyncData.equals(Boolean.TRUE)){
                    // Same two-second pause before queueing as in every kind's queued branch.
                    try { Thread.sleep(2000); } catch(Exception ex){}
                    // An exception thrown while queueing is discarded, the record keeps its flag,
                    // and the loop continues.
                    try{
                        notaEnfermeriaPlanManejoJsonCall.enqueue(new Callback<NotaEnfermeriaPlanManejoJson>() {
                            @Override
                            public void onResponse(Call<NotaEnfermeriaPlanManejoJson> call, Response<NotaEnfermeriaPlanManejoJson> notaEnfermeriaPlanManejoJsonResponse) {
                                NotaEnfermeriaPlanManejoJson notaEnfermeriaPlanManejoJsonAux = notaEnfermeriaPlanManejoJsonResponse.body();
                                if(notaEnfermeriaPlanManejoJsonAux != null){
                                    if(notaEnfermeriaPlanManejoJsonAux.getId() != null){
                                        // Wrapped separately so that a failing local write is
                                        // printed inside the callback instead of propagating out
                                        // of onResponse.
                                        try {
                                            getSrvNotasAtencionDiaria().updateTransmitidoNotaEnfermeriaPlans(1, notaEnfermeriaPlans.getId(), getCurrentContext());
                                        } catch (Exception exNotaEnfPlanUpdt) {
                                            exNotaEnfPlanUpdt.printStackTrace();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<NotaEnfermeriaPlanManejoJson> call, Throwable t) {}
                        });
                    }catch (Exception ex02){}
                }else{
                    try{
                        // Only one request is in flight at a time on this path, and the record is
                        // marked before the next one is built.
                        Response<NotaEnfermeriaPlanManejoJson> notaEnfermeriaPlanManejoJsonResponse = notaEnfermeriaPlanManejoJsonCall.execute();
                        NotaEnfermeriaPlanManejoJson notaEnfermeriaPlanManejoJsonAux = notaEnfermeriaPlanManejoJsonResponse.body();
                        if(notaEnfermeriaPlanManejoJsonAux != null){
                            if(notaEnfermeriaPlanManejoJsonAux.getId() != null){
                                // Caught here, inside the request's try, so a failed local update
                                // is printed on its own and the loop continues with the next
                                // record.
                                try {
                                    getSrvNotasAtencionDiaria().updateTransmitidoNotaEnfermeriaPlans(1, notaEnfermeriaPlans.getId(), getCurrentContext());
                                } catch (Exception exNote) {
                                    exNote.printStackTrace();
                                }
                            }
                        }
                    }catch (Exception notaEnfermeriaPlanManejoJsonException){
                        notaEnfermeriaPlanManejoJsonException.printStackTrace();
                    }
                }
            }
        }
    }
    /*
        Nota de enfermeria: Eventos
     */
    private void syncNotaEnfermeriaEventos(final Boolean asyncData){

        // Uploads adverse-event records read with flag 0, sending the comment, type, pending
        // value, authorization id and the record's own date.
        List<NotaEnfermeriaEventos> lstNotaEnfermeriaEventos = null;

        try {
            // A read failure is printed, and the list stays null, so the method returns.
            lstNotaEnfermeriaEventos = getSrvNotasAtencionDiaria().getEventsByTransmitido(0,getCurrentContext());
        } catch (Exception exEvts) {
            exEvts.printStackTrace();
        }
        if(lstNotaEnfermeriaEventos == null){
            return;
        }
        if(lstNotaEnfermeriaEventos.isEmpty() == false){

            IApiService apiService = RetrofitHelper.getInstance(getCurrentContext()).create(IApiService.class);

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA_JSON);
            for (final NotaEnfermeriaEventos notaEnfermeriaEventos : lstNotaEnfermeriaEventos){

                NotaEnfermeriaEventoAdversoJson notaEnfermeriaEventoAdversoJson = new NotaEnfermeriaEventoAdversoJson();
                notaEnfermeriaEventoAdversoJson.setComentario(notaEnfermeriaEventos.getCommmetary());
                notaEnfermeriaEventoAdversoJson.setTipo(notaEnfermeriaEventos.getType());
                notaEnfermeriaEventoAdversoJson.setPendiente(notaEnfermeriaEventos.getPending());
                notaEnfermeriaEventoAdversoJson.setIdAutorizacionServiciosEjecucion(notaEnfermeriaEventos.getIdAutorizacionServiciosEjecucion());
                // The same date format constant is used for every kind, so all six send dates in
                // one shared format.
                notaEnfermeriaEventoAdversoJson.setFechaHora(simpleDateFormat.format(notaEnfermeriaEventos.getFechaHora().getTime()));

                Call<NotaEnfermeriaEventoAdversoJson> notaEnfermeriaEventoAdversoJsonCall = apiService.saveNotaEnfermeriaEventoAdverso(notaEnfermeriaEventoAdversoJson);
                // The queued and blocking branches build the same request; they differ only in
                // when the local update happens and on which thread.
                if(asyncData.equals(Boolean.TRUE)){
                    // Pauses two seconds before each queued event, so six pending events delay the
                    // return of this method by twelve seconds.
                    try { Thread.sleep(2000); } catch(Exception ex){}
                    // Exceptions from queueing are discarded here, without printing.
                    try{
                        notaEnfermeriaEventoAdversoJsonCall.enqueue(new Callback<NotaEnfermeriaEventoAdversoJson>() {
                            @Override
                            public void onResponse(Call<NotaEnfermeriaEventoAdversoJson> call, Response<NotaEnfermeriaEventoAdversoJson> notaEnfermeriaEventoAdversoJsonResponse) {
                                NotaEnfermeriaEventoAdversoJson notaEnfermeriaEventoAdversoJsonAux = notaEnfermeriaEventoAdversoJsonResponse.body();
                                if(notaEnfermeriaEventoAdversoJsonAux != null){
                                    if(notaEnfermeriaEventoAdversoJsonAux.getId() != null){
                                        try {
                                            // The record is marked by its local id, not by the id
                                            // the server returned; the returned id is only tested
                                            // for null.
                                            getSrvNotasAtencionDiaria().updateTransmitidoEvents(1, notaEnfermeriaEventos.getId(), getCurrentContext());
                                        } catch (Exception exEvtUpdt) {
                                            exEvtUpdt.printStackTrace();
                                        }
                                    }
                                }
                            }

                            // Failed requests leave the event's flag unchanged.
                            @Override
                            public void onFailure(Call<NotaEnfermeriaEventoAdversoJson> call, Throwable t) {

                            }
                        });
                    }catch (Exception ex01){}
                }else{
                    try{
                        // A failing request for one event is printed and the loop continues with
                        // the next one.
                        Response<NotaEnfermeriaEventoAdversoJson> notaEnfermeriaEventoAdversoJsonResponse = notaEnfermeriaEventoAdversoJsonCall.execute();
                        // A successful reply with no body is treated like a rejection, and nothing
                        // is marked.
                        NotaEnfermeriaEventoAdversoJson notaEnfermeriaEventoAdversoJsonAux = notaEnfermeriaEventoAdversoJsonResponse.body();
                        if(notaEnfermeriaEventoAdversoJsonAux != null){
                            if(notaEnfermeriaEventoAdversoJsonAux.getId() != null){
                                try {
                                    getSrvNotasAtencionDiaria().updateTransmitidoEvents(1, notaEnfermeriaEventos.getId(), getCurrentContext());
                                } catch (Exception exEvtUpdt02) {
                                    exEvtUpdt02.printStackTrace();
                                }
                            }
                        }
                    }catch (Exception notaEnfermeriaEventoAdversoJsonException){
                        notaEnfermeriaEventoAdversoJsonException.printStackTrace();
                    }
                }
            }
        }
    }
    /*
        Nota de enfermeria: Pausa activa
     */
    private void syncNotaEnfermeriaPausaActiva(final Boolean asyncData){

        // Uploads active-pause records read with flag 0, sending the observation, staff type and
        // name, user id, shift description and the record's own date.
        List<NotaEnfermeriaPausaActiva> lstNotaEnfermeriaPausaActiva = null;

        try {
            // A read failure is printed, and the null list ends the method.
            lstNotaEnfermeriaPausaActiva = getSrvNotasAtencionDiaria().getLstNotaEnfermeriaPausaActivaByTransmitido(0,getCurrentContext());
        } catch (Exception exPsaDct) {
            exPsaDct.printStackTrace();
        }
        if(lstNotaEnfermeriaPausaActiva == null){
            return;
        }
        if(lstNotaEnfermeriaPausaActiva.isEmpty() == false){

            IApiService apiService = RetrofitHelper.getInstance(getCurrentContext()).create(IApiService.class);

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA_JSON);
            // Final so the callback below can reach this record's local id after the loop has
            // advanced.
            for (final NotaEnfermeriaPausaActiva notaEnfermeriaPausaActiva : lstNotaEnfermeriaPausaActiva) {

                NotaEnfermeriaPausaActivaJson notaEnfermeriaPausaActivaJson = new NotaEnfermeriaPausaActivaJson();
                notaEnfermeriaPausaActivaJson.setObservacion(notaEnfermeriaPausaActiva.getObservacion());
                notaEnfermeriaPausaActivaJson.setTipoFuncionario(notaEnfermeriaPausaActiva.getTipoFuncionario());
                notaEnfermeriaPausaActivaJson.setIdAutorizacionesServiciosEjecucion(notaEnfermeriaPausaActiva.getIdAutorizacionServiciosEjecucion());
                notaEnfermeriaPausaActivaJson.setFechaHora(simpleDateFormat.format(notaEnfermeriaPausaActiva.getFechaHora().getTime()));
                notaEnfermeriaPausaActivaJson.setIdUsuario(notaEnfermeriaPausaActiva.getIdUsuario());
                notaEnfermeriaPausaActivaJson.setDescripcionTurno(notaEnfermeriaPausaActiva.getDescripcionTurno());
                notaEnfermeriaPausaActivaJson.setNombreFuncionario(notaEnfermeriaPausaActiva.getNombreFuncionario());

                Call<NotaEnfermeriaPausaActivaJson> notaEnfermeriaPausaActivaJsonCall = apiService.saveNotaEnfermeriaPausaActiva(notaEnfermeriaPausaActivaJson);
                if(asyncData.equals(Boolean.TRUE)){
                    // Two-second pause per record before queueing, as in the other kinds.
                    try { Thread.sleep(2000); } catch(Exception ex){}
                    // Any exception from enqueue is discarded, and the record stays unmarked.
                    try{
                        notaEnfermeriaPausaActivaJsonCall.enqueue(new Callback<NotaEnfermeriaPausaActivaJson>() {
                            @Override
                            public void onResponse(Call<NotaEnfermeriaPausaActivaJson> call, Response<NotaEnfermeriaPausaActivaJson> notaEnfermeriaPausaActivaJsonResponse) {
                                NotaEnfermeriaPausaActivaJson notaEnfermeriaPausaActivaJsonAux = notaEnfermeriaPausaActivaJsonResponse.body();
                                if(notaEnfermeriaPausaActivaJsonAux != null){
                                    // Acceptance here is the same test as in every kind: a
                                    // non-null body that carries a non-null id.
                                    if(notaEnfermeriaPausaActivaJsonAux.getId() != null){
                                        try {
                                            // A failing update is printed inside the callback, so
                                            // it does not propagate out of onResponse.
                                            getSrvNotasAtencionDiaria().updateTransmitidoNotaEnfermeriaPausaActiva(1, notaEnfermeriaPausaActiva.getId(), getCurrentContext());
                                        } catch (Exception exPsaActvUpdt) {
                                            exPsaActvUpdt.printStackTrace();
                                        }
                                    }
                                }
                            }

                            // A transport failure does nothing, so the record stays at its current
                            // flag.
                            @Override
                            public void onFailure(Call<NotaEnfermeriaPausaActivaJson> call, Throwable t) {}
                        });
                    }catch (Exception ex005){}
                }else{
                    try{
                        // Blocks for this record's reply before moving on.
                        Response<NotaEnfermeriaPausaActivaJson> notaEnfermeriaPausaActivaJsonResponse = notaEnfermeriaPausaActivaJsonCall.execute();
                        NotaEnfermeriaPausaActivaJson notaEnfermeriaPausaActivaJsonAux  = notaEnfermeriaPausaActivaJsonResponse.body();
                        if(notaEnfermeriaPausaActivaJsonAux != null){
                            if(notaEnfermeriaPausaActivaJsonAux.getId() != null){
                                try {
                                    // Marks by the local record id; a failure here is printed by
                                    // the inner catch and does not reach the outer one.
                                    getSrvNotasAtencionDiaria().updateTransmitidoNotaEnfermeriaPausaActiva(1, notaEnfermeriaPausaActiva.getId(), getCurrentContext());
                                } catch (Exception exPsaActvUpdt02) {
                                    exPsaActvUpdt02.printStackTrace();
                                }
                            }
                        }
                    }catch (Exception exPsaActvSync){
                        exPsaActvSync.printStackTrace();
                    }
                }
            }
        }
    }
    /*
        Nota de enfermeria: Liquidos eliminados
     */
    private void syncNotaEnfermeriaLiquidosEliminados(final Boolean asyncData){

        // Uploads the SrvLiquidos records returned by getELiquidsByTransmitido with flag 0,
        // sending diuresis, otros, the authorization id and the record's own date.
        List<NotaEnfermeriaLiquidosEliminados> lstNotaEnfermeriaLiquidosEliminados = null;

        try {
            // Unlike the notes-service kinds, a read failure here returns at once without printing
            // anything.
            lstNotaEnfermeriaLiquidosEliminados = getSrvLiquidos().getELiquidsByTransmitido(0,getCurrentContext());
        } catch (Exception exLL) {
            return;
        }
        // A null list is treated the same as a failed read.
        if(lstNotaEnfermeriaLiquidosEliminados == null){
            return;
        }
        if(lstNotaEnfermeriaLiquidosEliminados.isEmpty() == false){

            // The API client is built only when there is at least one record to send.
            IApiService apiService = RetrofitHelper.getInstance(getCurrentContext()).create(IApiService.class);

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA_JSON);
            for(final NotaEnfermeriaLiquidosEliminados notaEnfermeriaLiquidosEliminados : lstNotaEnfermeriaLiquidosEliminados){

                NotaEnfermeriaLiquidosEliminadosJson notaEnfermeriaLiquidosEliminadosJson = new NotaEnfermeriaLiquidosEliminadosJson();
                notaEnfermeriaLiquidosEliminadosJson.setDiuresis(notaEnfermeriaLiquidosEliminados.getDiuresis());
                notaEnfermeriaLiquidosEliminadosJson.setOtros(notaEnfermeriaLiquidosEliminados.getOtros());
                notaEnfermeriaLiquidosEliminadosJson.setIdAutorizacionServiciosEjecucion(notaEnfermeriaLiquidosEliminados.getIdAutorizacionServiciosEjecucion());
                notaEnfermeriaLiquidosEliminadosJson.setFechaHora(simpleDateFormat.format(notaEnfermeriaLiquidosEliminados.getFechaHora().getTime()));

                Call<NotaEnfermeriaLiquidosEliminadosJson> notaEnfermeriaLiquidosEliminadosJsonCall = apiService.saveNotaEnfermeriaLiquidosEliminados(notaEnfermeriaLiquidosEliminadosJson);
                if(asyncData.equals(Boolean.TRUE)){
                    // Two-second pause before each queued record.
                    try { Thread.sleep(2000); } catch(Exception ex){}
                    // Exceptions while queueing are discarded, and the loop continues.
                    try{
                        notaEnfermeriaLiquidosEliminadosJsonCall.enqueue(new Callback<NotaEnfermeriaLiquidosEliminadosJson>() {
                            @Override
                            public void onResponse(Call<NotaEnfermeriaLiquidosEliminadosJson> call, Response<NotaEnfermeriaLiquidosEliminadosJson> notaEnfermeriaLiquidosEliminadosJsonResponse) {
                                NotaEnfermeriaLiquidosEliminadosJson notaEnfermeriaLiquidosEliminadosJsonAux = notaEnfermeriaLiquidosEliminadosJsonResponse.body();
                                if(notaEnfermeriaLiquidosEliminadosJsonAux != null){
                                    if(notaEnfermeriaLiquidosEliminadosJsonAux.getId() != null){
                                        // This update has no try of its own, unlike the
                                        // notes-service callbacks, so an exception from it
                                        // propagates out of onResponse.
                                        getSrvLiquidos().updateTransmitidoNotaEnfermeriaLiquidosEliminados(1,notaEnfermeriaLiquidosEliminados.getId(),getCurrentContext());
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<NotaEnfermeriaLiquidosEliminadosJson> call, Throwable t) {

                            }
                        });
                    }catch (Exception ex007){}

                }else{
                    try{
                        // Blocks until this record's reply arrives or the request fails.
                        Response<NotaEnfermeriaLiquidosEliminadosJson> notaEnfermeriaLiquidosEliminadosJsonResponse = notaEnfermeriaLiquidosEliminadosJsonCall.execute();
                        NotaEnfermeriaLiquidosEliminadosJson notaEnfermeriaLiquidosEliminadosJsonAux = notaEnfermeriaLiquidosEliminadosJsonResponse.body();
                        if(notaEnfermeriaLiquidosEliminadosJsonAux != null){
                            if(notaEnfermeriaLiquidosEliminadosJsonAux.getId() != null){
                                // An exception from this update is caught by the request's handler
                                // below and printed, so the loop still continues.
                                getSrvLiquidos().updateTransmitidoNotaEnfermeriaLiquidosEliminados(1,notaEnfermeriaLiquidosEliminados.getId(),getCurrentContext());
                            }
                        }
                    }catch (Exception exLiquid02){
                        exLiquid02.printStackTrace();
                    }
                }
            }
        }
    }
    /*
        Nota de enfermeria: Liquidos entregados
     */
    private void syncNotaEnfermeriaLiquidosEntregados(final Boolean asyncData){

        // Uploads the SrvLiquidos records returned by getRLiquidsByTransmitido with flag 0,
        // sending the CantEndovenoso, oral and sonda amounts, the authorization id and the
        // record's own date.
        List<NotaEnfermeriaLiquidosEntregados> lstNotaEnfermeriaLiquidosEntregados = null;

        try {
            // A read failure returns at once without printing, as in the other SrvLiquidos kind.
            lstNotaEnfermeriaLiquidosEntregados = getSrvLiquidos().getRLiquidsByTransmitido(0,getCurrentContext());
        } catch (Exception exRLl) {
            return;
        }
        if(lstNotaEnfermeriaLiquidosEntregados == null){
            return;
        }
        if(lstNotaEnfermeriaLiquidosEntregados.isEmpty() == false){

            IApiService apiService = RetrofitHelper.getInstance(getCurrentContext()).create(IApiService.class);

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA_JSON);
            for(final NotaEnfermeriaLiquidosEntregados notaEnfermeriaLiquidosEntregados : lstNotaEnfermeriaLiquidosEntregados){

                NotaEnfermeriaLiquidosEntregadosJson notaEnfermeriaLiquidosEntregadosJson = new NotaEnfermeriaLiquidosEntregadosJson();
                notaEnfermeriaLiquidosEntregadosJson.setCantEndovenoso(notaEnfermeriaLiquidosEntregados.getCantEndovenoso());
                // The oral and sonda amounts come from getters named Cant and go to setters named
                // Cnt.
                notaEnfermeriaLiquidosEntregadosJson.setCntOral(notaEnfermeriaLiquidosEntregados.getCantOral());
                notaEnfermeriaLiquidosEntregadosJson.setCntSonda(notaEnfermeriaLiquidosEntregados.getCantSonda());
                notaEnfermeriaLiquidosEntregadosJson.setIdAutorizacionServiciosEjecucion(notaEnfermeriaLiquidosEntregados.getIdAutorizacionServiciosEjecucion());
                notaEnfermeriaLiquidosEntregadosJson.setFechaHora(simpleDateFormat.format(notaEnfermeriaLiquidosEntregados.getFechaHora().getTime()));

                // A new Call is built for each record, because each Call is sent only once.
                Call<NotaEnfermeriaLiquidosEntregadosJson> notaEnfermeriaLiquidosEntregadosJsonCall = apiService.saveNotaEnfermeriaLiquidosEntregados(notaEnfermeriaLiquidosEntregadosJson);
                if(asyncData.equals(Boolean.TRUE)){
                    // Two seconds per record before queueing; with five pending records the method
                    // returns no sooner than ten seconds after the loop starts.
                    try { Thread.sleep(2000); } catch(Exception ex){}
                    // A failure to queue is discarded, and the record keeps its flag.
                    try{
                        notaEnfermeriaLiquidosEntregadosJsonCall.enqueue(new Callback<NotaEnfermeriaLiquidosEntregadosJson>() {
                            @Override
                            public void onResponse(Call<NotaEnfermeriaLiquidosEntregadosJson> call, Response<NotaEnfermeriaLiquidosEntregadosJson> notaEnfermeriaLiquidosEntregadosJsonResponse) {
                                NotaEnfermeriaLiquidosEntregadosJson notaEnfermeriaLiquidosEntregadosJsonAux = notaEnfermeriaLiquidosEntregadosJsonResponse.body();
                                if(notaEnfermeriaLiquidosEntregadosJsonAux != null){
                                    if(notaEnfermeriaLiquidosEntregadosJsonAux.getId() != null){
                                        // Marks the record by its local id only after the reply
                                        // body has a non-null id.
                                        getSrvLiquidos().updateTransmitidoNotaEnfermeriaLiquidosEntregados(1,notaEnfermeriaLiquidosEntregados.getId(),getCurrentContext());
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<NotaEnfermeriaLiquidosEntregadosJson> call, Throwable t) {

                            }
                        });

                    }catch (Exception ex008){}

                }else{

                    try{
                        // Blocking request; each reply is handled before the next record is built.
                        Response<NotaEnfermeriaLiquidosEntregadosJson> notaEnfermeriaLiquidosEntregadosJsonResponse = notaEnfermeriaLiquidosEntregadosJsonCall.execute();
                        NotaEnfermeriaLiquidosEntregadosJson notaEnfermeriaLiquidosEntregadosJsonAux = notaEnfermeriaLiquidosEntregadosJsonResponse.body();
                        if(notaEnfermeriaLiquidosEntregadosJsonAux != null){
                            if(notaEnfermeriaLiquidosEntregadosJsonAux.getId() != null){
                                // A failing update is caught and printed by the handler below.
                                getSrvLiquidos().updateTransmitidoNotaEnfermeriaLiquidosEntregados(1,notaEnfermeriaLiquidosEntregados.getId(),getCurrentContext());
                            }
                        }
                    }catch (Exception exLiquidsRs){
                        exLiquidsRs.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Blocking pass in the same kind order as run: each kind's uploads finish one request at a
     * time before the next kind starts, so when this method returns, every acknowledged record has
     * already been marked. No pauses are added. The calling thread waits for all network time, so
     * on Android it cannot be the main thread, and an exception from execute there would only be
     * printed by each kind's catch.
     */
    public void executeSyncData(){

        // Liquidos entregados
        syncNotaEnfermeriaLiquidosEntregados(Boolean.FALSE);
        // Liquidos eliminados
        syncNotaEnfermeriaLiquidosEliminados(Boolean.FALSE);
        // Pausa activa
        syncNotaEnfermeriaPausaActiva(Boolean.FALSE);
        // Eventos adversos
        syncNotaEnfermeriaEventos(Boolean.FALSE);
        // Plan de manejo
        syncNotaEnfermeriaPlans(Boolean.FALSE);
        // Informacion turno
        syncNotaEnfermeriaInfoTurno(Boolean.FALSE);
    }

    /**
     * Queued pass for the Runnable entry point. Each kind sleeps two seconds per pending record
     * before queueing it, and a three-second pause comes after each of the first five kinds and
     * after the last one. With nothing pending, the thread still sleeps 6 × 3 = 18 seconds; two
     * pending records in each of the six kinds add 6 × 2 × 2 = 24 seconds, for 42 in total.
     * Replies can arrive after run returns, so some records may not be marked yet when it ends.
     */
    @Override
    public void run() {
        // Liquidos entregados
        syncNotaEnfermeriaLiquidosEntregados(Boolean.TRUE);
        // Liquidos eliminados
        try { Thread.sleep(3000); } catch(Exception ex){}
        // Queued requests return without waiting, so only these fixed pauses separate one kind's
        // uploads from the next; no step waits for earlier replies.
        syncNotaEnfermeriaLiquidosEliminados(Boolean.TRUE);
        // Pausa Activa
        try { Thread.sleep(3000); } catch(Exception ex){}
        syncNotaEnfermeriaPausaActiva(Boolean.TRUE);
        // Eventos adversos
        try { Thread.sleep(3000); } catch(Exception ex){}
        // Events go after the active-pause uploads, and each kind reads its own pending list at
        // the moment it starts.
        syncNotaEnfermeriaEventos(Boolean.TRUE);
        // Plan de manejo
        try { Thread.sleep(3000); } catch(Exception ex){}
        syncNotaEnfermeriaPlans(Boolean.TRUE);
        // Informacion turno
        try { Thread.sleep(3000); } catch(Exception ex){}
        // Shift information is queued last, and its timestamp is taken when this call begins.
        syncNotaEnfermeriaInfoTurno(Boolean.TRUE);
        // This final pause comes after the last kind is queued and keeps the thread alive three
        // more seconds while replies may still be arriving.
        try { Thread.sleep(3000); } catch(Exception ex){}
    }
}
