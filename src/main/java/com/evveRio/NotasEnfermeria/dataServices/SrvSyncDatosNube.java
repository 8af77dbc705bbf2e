/*
 * Uploads locally stored nursing records that have not yet been sent to the server. Each sync
 * method asks a data service for the records whose transmitido value is 0, copies each one into a
 * JSON bean, and posts it through the Retrofit IApiService. When the server answers with an id, or
 * with codeResponse 0 for the patient receipt and handover updates, the method writes transmitido
 * 1 back through the same data service. executeSyncData runs the nine steps with blocking execute
 * calls, while run uses enqueue with two-second pauses. The data services are created lazily by
 * their getters and can be swapped through the setters, and the Context given to the constructor
 * is passed to every data service call and to RetrofitHelper.
 */
package com.evveRio.NotasEnfermeria.dataServices;

import android.content.Context;
import android.util.Log;

import com.evveRio.NotasEnfermeria.api.jsonObjects.AutorizacionesServiciosEjecucionJson;
import com.evveRio.NotasEnfermeria.api.jsonObjects.BeanUpdateEntregaPacienteJson;
import com.evveRio.NotasEnfermeria.api.jsonObjects.BeanUpdateReciboPacienteJson;
import com.evveRio.NotasEnfermeria.api.jsonObjects.NotaEnfermeriaAtencionDiariaJson;
import com.evveRio.NotasEnfermeria.api.jsonObjects.NotaEnfermeriaControlMedicamentoJson;
import com.evveRio.NotasEnfermeria.api.jsonObjects.NotaEnfermeriaControlSignosVitalesJson;
import com.evveRio.NotasEnfermeria.api.jsonObjects.NotaEnfermeriaCuidadoEnfermeriaJson;
import com.evveRio.NotasEnfermeria.api.jsonObjects.NotaEnfermeriaEquipoAsociadoJson;
import com.evveRio.NotasEnfermeria.api.jsonObjects.NotaEnfermeriaGastosJson;
import com.evveRio.NotasEnfermeria.api.jsonObjects.ResponseGenericDataJson;
import com.evveRio.NotasEnfermeria.api.jsonObjects.UsuarioJson;
import com.evveRio.NotasEnfermeria.api.retrofit.IApiService;
import com.evveRio.NotasEnfermeria.api.retrofit.RetrofitHelper;
import com.evveRio.NotasEnfermeria.common.GeneralData;
import com.evveRio.NotasEnfermeria.dataModel.entities.AutorizacionServiciosEjecucionPorCerrar;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaAtencionDiaria;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaCuidadoEnfermeria;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaCuidadorEntrega;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaCuidadorRecibo;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaEquipoAsociado;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaGastos;
import com.evveRio.NotasEnfermeria.models.MedicamentReader;
import com.evveRio.NotasEnfermeria.models.SignReader;

import java.text.SimpleDateFormat;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements Runnable so an instance can be handed to a thread or executor; run performs the
 * queued-callback variant of the sync, and executeSyncData the blocking one.
 */
public class SrvSyncDatosNube implements  Runnable {

    /**
     * Backs the daily notes, vital signs, expenses and closable authorizations steps. It is read
     * through getSrvNotasAtencionDiaria, but syncDatosNotasAtencionDiaria also reads the field
     * directly inside its response handling, after that getter has already filled it.
     */
    private SrvNotasAtencionDiaria srvNotasAtencionDiaria = null;
    private SrvNotaEnfermeriaEquipoAsociado srvNotaEnfermeriaEquipoAsociado = null;
    /**
     * Passed to every data service call and to RetrofitHelper.getInstance; it stays null until the
     * constructor or setCurrentContext assigns it.
     */
    private Context currentContext = null;
    private SrvNotasMedicamentos srvNotasMedicamentos = null;
    private SrvCuidador srvCuidador = null;


    /**
     * Creates the SrvCuidador on first use and keeps it, so the care, receipt and handover steps
     * and their Retrofit callbacks all share this one instance.
     */
    public SrvCuidador getSrvCuidador() {
        if (srvCuidador == null) {
            srvCuidador = new SrvCuidador();
        }
        return srvCuidador;

    }

    /**
     * Replaces the lazily built instance; set it before a sync pass starts, because each step
     * fetches the service when it runs and again inside its callbacks.
     */
    public void setSrvCuidador(SrvCuidador srvCuidador) {
        this.srvCuidador = srvCuidador;
    }
    public void setCurrentContext(Context currentContext) {
        this.currentContext = currentContext;
    }

    /**
     * Stores only the Context. No data service or Retrofit object is built here; each is created
     * the first time a sync step needs it.
     */
    public SrvSyncDatosNube(Context currentContext)
    {
        setCurrentContext(currentContext);
    }
    /**
     * Sends pending expense records. If the lookup throws, returns null or returns an empty list,
     * the method returns without touching the network. Each remaining record becomes a
     * NotaEnfermeriaGastosJson carrying its delivery schedule, input, quantity, authorization id
     * and formatted date.
     */
    public void syncNotaEnfermeriaGastos(final Boolean asyncData) {
        List<NotaEnfermeriaGastos> lstNotaEnfermeriaGastos = null;
        try {
            // A failure in the local lookup is swallowed by the catch that follows and simply ends
            // this step, so the steps after it in run or executeSyncData still execute.
            lstNotaEnfermeriaGastos = getSrvNotasAtencionDiaria().getInputsByTransmitido(0, getCurrentContext());
        } catch (Exception e) {

            return;
        }
        if (lstNotaEnfermeriaGastos == null){
            return;
        }
        if (lstNotaEnfermeriaGastos.isEmpty()){
            return;
        }
        // Built once per call from GeneralData.FORMATO_FECHA_JSON and used only on this thread.
        // Every date is formatted before the request is created, so no callback touches the
        // formatter.
        SimpleDateFormat simpleDataTimeFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA_JSON);
        // One service proxy is made per pass and reused for every record in the loop.
        IApiService apiService = RetrofitHelper.getInstance(getCurrentContext()).create(IApiService.class);
        for (final NotaEnfermeriaGastos notaEnfermeriaGastos: lstNotaEnfermeriaGastos){
            NotaEnfermeriaGastosJson notaEnfermeriaGastosJson = new NotaEnfermeriaGastosJson();
            notaEnfermeriaGastosJson.setHorarioEntrega(notaEnfermeriaGastos.getHorarioEntrega());
            notaEnfermeriaGastosJson.setInput(notaEnfermeriaGastos.getInput());
            notaEnfermeriaGastosJson.setQuantity(notaEnfermeriaGastos.getQuantity());
            notaEnfermeriaGastosJson.setIdAutorizacionServiciosEjecucion(notaEnfermeriaGastos.getIdAutorizacionServiciosEjecucion());
            if (notaEnfermeriaGastos.getFechaHora() == null){
                continue;
            }
            notaEnfermeriaGastosJson.setFechaHora(simpleDataTimeFormat.format(notaEnfermeriaGastos.getFechaHora().getTime()));
            // Creating the Call sends nothing; the request is only issued by enqueue or execute in
            // the branches below.
            Call<NotaEnfermeriaGastosJson> responseCall = apiService.saveNotaEnfermeriaGastos(notaEnfermeriaGastosJson);
            // Boolean.equals on the wrapper: TRUE selects the queued path and FALSE the blocking
            // path, while a null asyncData would throw a NullPointerException here.
            if (asyncData.equals(Boolean.TRUE)) {
                try {
                    // This pause runs before every queued request, so the calling thread blocks
                    // about two seconds per record. For example, five pending expenses keep this
                    // method busy for roughly ten seconds, even though the responses arrive later
                    // on Retrofit's side.
                    Thread.sleep(2000);
                } catch (Exception e) {
                }
                try {
                    responseCall.enqueue(new Callback<NotaEnfermeriaGastosJson>() {
                        @Override
                        public void onResponse(Call<NotaEnfermeriaGastosJson> call, Response<NotaEnfermeriaGastosJson> response) {
                            // Retrofit returns a null body for non-2xx responses, so only a
                            // successful reply that carries a server id marks the local record.
                            NotaEnfermeriaGastosJson notaEnfermeriaGastosJSonRes = response.body();
                            if (notaEnfermeriaGastosJSonRes != null) {
                                if (notaEnfermeriaGastosJSonRes.getId() != null) {
                                    try {
                                        // Writes transmitido 1 for this record's local id. The
                                        // record is captured as a final loop variable so the
                                        // callback updates the right row after the loop has moved
                                        // on.
                                        getSrvNotasAtencionDiaria().updateTransmitidoNotaEnfermeriaGastos(1, notaEnfermeriaGastos.getId(), getCurrentContext());
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            }
                        }

                        // A network or conversion failure does nothing, so the record keeps
                        // transmitido 0 and a later lookup for pending rows returns it again.
                        @Override
                        public void onFailure(Call<NotaEnfermeriaGastosJson> call, Throwable t) {

                        }
                    });
                } catch (Exception e) {

                }
            } else {
                try {
                    // execute blocks until the response arrives. On Android, calling it on the
                    // main thread throws NetworkOnMainThreadException, which the catch below would
                    // swallow, so the blocking path has to run off the UI thread.
                    Response<NotaEnfermeriaGastosJson> response = responseCall.execute();
                    NotaEnfermeriaGastosJson notaEnfermeriaGastosJSonRes = response.body();
                    if (notaEnfermeriaGastosJSonRes != null) {
                        if (notaEnfermeriaGastosJSonRes.getId() != null) {
                            try {
                                getSrvNotasAtencionDiaria().updateTransmitidoNotaEnfermeriaGastos(1, notaEnfermeriaGastos.getId(), getCurrentContext());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e) {
                    // IO and conversion errors are only printed; the record is left untransmitted
                    // and the loop continues with the next one.
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Sends pending patient-receipt notes as BeanUpdateReciboPacienteJson updates. An empty list
     * just runs an empty loop. Success is judged by codeResponse equal to 0 in a
     * ResponseGenericDataJson, not by an id in the response.
     */
    public void syncNotaEnfermeriaCuidadorRecibo(final Boolean asyncData) {
        List<NotaEnfermeriaCuidadorRecibo> lstNotaEnfermeriaCuidadorRecibos = null;
        try {
            // If the lookup throws, the step returns at once and leaves every receipt note
            // pending.
            lstNotaEnfermeriaCuidadorRecibos = getSrvCuidador().getNotaEnfermeriaCuidadorReciboByTransmitido(0, getCurrentContext());
        } catch (Exception e) {

            return;
        }
        if (lstNotaEnfermeriaCuidadorRecibos == null){
            return;
        }

        SimpleDateFormat simpleDataTimeFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA_JSON);
        IApiService apiService = RetrofitHelper.getInstance(getCurrentContext()).create(IApiService.class);
        for (final NotaEnfermeriaCuidadorRecibo notaEnfermeriaCuidadorRecibo: lstNotaEnfermeriaCuidadorRecibos){

            if (notaEnfermeriaCuidadorRecibo.getFechaHora() == null){
                continue;
            }

            // Records missing either the description or the authorization id are left pending and
            // are not sent.
            if ((notaEnfermeriaCuidadorRecibo.getDescripcion() == null) || (notaEnfermeriaCuidadorRecibo.getIdAutorizacionServiciosEjecucion() == null)){
                continue;
            }

            BeanUpdateReciboPacienteJson beanUpdateReciboPacienteJson = new BeanUpdateReciboPacienteJson();
            beanUpdateReciboPacienteJson.setFechaHora(simpleDataTimeFormat.format(notaEnfermeriaCuidadorRecibo.getFechaHora().getTime()));
            beanUpdateReciboPacienteJson.setEstadoPaciente(notaEnfermeriaCuidadorRecibo.getEstadoPaciente());
            beanUpdateReciboPacienteJson.setIdAutorizacionServiciosEjecucion(notaEnfermeriaCuidadorRecibo.getIdAutorizacionServiciosEjecucion());
            beanUpdateReciboPacienteJson.setDesEstadoPaciente(notaEnfermeriaCuidadorRecibo.getDescripcion() == null ? "" : notaEnfermeriaCuidadorRecibo.getDescripcion());

            // The whole request, in both modes, sits inside this try; the empty catch at the end
            // drops any exception silently and moves on to the next record.
            try {
                final Call<ResponseGenericDataJson> responseGenericDataJsonCall = apiService.updateDatosReciboPaciente(beanUpdateReciboPacienteJson);
                if (asyncData.equals(Boolean.TRUE)) {
                    try {
                        // Spaces the queued requests two seconds apart, in the same way as the
                        // other steps.
                        Thread.sleep(2000);
                    } catch (Exception e) {
                    }
                    responseGenericDataJsonCall.enqueue(new Callback<ResponseGenericDataJson>() {
                        @Override
                        public void onResponse(Call<ResponseGenericDataJson> call, Response<ResponseGenericDataJson> response) {
                            ResponseGenericDataJson responseGenericDataJsonResp = response.body();
                            if (responseGenericDataJsonResp != null){
                                // getCodeResponse is compared with the boxed integer 0. Any other
                                // code leaves the receipt note at transmitido 0.
                                if (responseGenericDataJsonResp.getCodeResponse().equals(0)){
                                    // This runs in the Retrofit callback and goes through
                                    // getSrvCuidador, so it uses whatever SrvCuidador instance is
                                    // current when the response arrives.
                                    getSrvCuidador().updateTransmitidoNotaEnfermeriaCuidadorRecibo(1, notaEnfermeriaCuidadorRecibo.getId(), getCurrentContext());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseGenericDataJson> call, Throwable t) {

                        }
                    });
                }else{
                    // The blocking variant applies the same codeResponse 0 rule; any exception
                    // thrown by execute reaches the empty catch below.
                    Response<ResponseGenericDataJson> responseGenericDataJsonResponse = responseGenericDataJsonCall.execute();
                    ResponseGenericDataJson responseGenericDataJsonResp = responseGenericDataJsonResponse.body();
                    if (responseGenericDataJsonResp != null){
                        if (responseGenericDataJsonResp.getCodeResponse().equals(0)){
                            getSrvCuidador().updateTransmitidoNotaEnfermeriaCuidadorRecibo(1, notaEnfermeriaCuidadorRecibo.getId(), getCurrentContext());
                        }
                    }
                }
            }catch (Exception e ){

            }
        }
    }

    /**
     * Handover counterpart of syncNotaEnfermeriaCuidadorRecibo. It uses the same filters, the same
     * success rule of codeResponse 0 and the same error handling, but builds
     * BeanUpdateEntregaPacienteJson, calls updateDatosEntregaPaciente and marks rows with
     * updateTransmitidoNotaEnfermeriaCuidadorEntrega.
     */
    public void syncNotaEnfermeriaCuidadorEntrega(final Boolean asyncData) {
        List<NotaEnfermeriaCuidadorEntrega> lstNotaEnfermeriaCuidadorEntregas = null;
        try {
            // A lookup exception ends this step only; a null list also returns before the service
            // proxy is built.
            lstNotaEnfermeriaCuidadorEntregas = getSrvCuidador().getNotaEnfermeriaCuidadorEntregaByTransmitido(0, getCurrentContext());
        } catch (Exception e) {

            return;
        }
        if (lstNotaEnfermeriaCuidadorEntregas == null){
            return;
        }

        SimpleDateFormat simpleDataTimeFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA_JSON);
        IApiService apiService = RetrofitHelper.getInstance(getCurrentContext()).create(IApiService.class);
        for (final NotaEnfermeriaCuidadorEntrega notaEnfermeriaCuidadorEntrega: lstNotaEnfermeriaCuidadorEntregas){

            if (notaEnfermeriaCuidadorEntrega.getFechaHora() == null){
                continue;
            }

            // As in the receipt step, a missing description or authorization id keeps the record
            // out of this pass.
            if ((notaEnfermeriaCuidadorEntrega.getDescripcion() == null) || (notaEnfermeriaCuidadorEntrega.getIdAutorizacionServiciosEjecucion() == null)){
                continue;
            }

            BeanUpdateEntregaPacienteJson beanUpdateEntregaPacienteJson = new BeanUpdateEntregaPacienteJson();
            beanUpdateEntregaPacienteJson.setFechaHora(simpleDataTimeFormat.format(notaEnfermeriaCuidadorEntrega.getFechaHora().getTime()));
            beanUpdateEntregaPacienteJson.setEstadoPaciente(notaEnfermeriaCuidadorEntrega.getEstadoPaciente());
            beanUpdateEntregaPacienteJson.setIdAutorizacionServiciosEjecucion(notaEnfermeriaCuidadorEntrega.getIdAutorizacionServiciosEjecucion());
            beanUpdateEntregaPacienteJson.setDesEstadoPaciente(notaEnfermeriaCuidadorEntrega.getDescripcion() == null ? "" : notaEnfermeriaCuidadorEntrega.getDescripcion());

            try{
                final Call<ResponseGenericDataJson> responseGenericDataJsonCall = apiService.updateDatosEntregaPaciente(beanUpdateEntregaPacienteJson);
                if (asyncData.equals(Boolean.TRUE)){
                    try{
                        Thread.sleep(2000);
                    }catch (Exception e){
                    }
                    responseGenericDataJsonCall.enqueue(new Callback<ResponseGenericDataJson>() {
                        @Override
                        public void onResponse(Call<ResponseGenericDataJson> call, Response<ResponseGenericDataJson> response) {
                            ResponseGenericDataJson responseGenericDataJsonResp = response.body();
                            if (responseGenericDataJsonResp != null){
                                if (responseGenericDataJsonResp.getCodeResponse().equals(0)){
                                    // The flag is set for the captured record's local id, and only
                                    // when codeResponse is 0.
                                    getSrvCuidador().updateTransmitidoNotaEnfermeriaCuidadorEntrega(1, notaEnfermeriaCuidadorEntrega.getId(), getCurrentContext());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseGenericDataJson> call, Throwable t) {

                        }
                    });
                }else{
                    Response<ResponseGenericDataJson> responseGenericDataJson = responseGenericDataJsonCall.execute();
                    ResponseGenericDataJson responseGenericDataJsonResp = responseGenericDataJson.body();
                    if (responseGenericDataJsonResp != null){
                        if (responseGenericDataJsonResp.getCodeResponse().equals(0)){
                            getSrvCuidador().updateTransmitidoNotaEnfermeriaCuidadorEntrega(1, notaEnfermeriaCuidadorEntrega.getId(), getCurrentContext());
                        }
                    }
                }
            }catch (Exception e){

            }
        }
    }
    /**
     * Sends pending nursing-care activity notes. Unlike most steps, the lookup is not wrapped in a
     * try, so an exception from SrvCuidador here propagates to the caller and stops the steps that
     * follow it in run or executeSyncData.
     */
    public void syncNotaEnfermeriaCuidadoEnfermeria(final Boolean asyncData) {
        List<NotaEnfermeriaCuidadoEnfermeria> lstNotaEnfermeriaCuidadoEnfermeria = null;
        lstNotaEnfermeriaCuidadoEnfermeria = getSrvCuidador().getLstNotaEnfermeriaCuidadoEnfermeriaByTransmitido(0, getCurrentContext());
        if (lstNotaEnfermeriaCuidadoEnfermeria == null){
            return;
        }
        if (lstNotaEnfermeriaCuidadoEnfermeria.isEmpty()){
            return;
        }

        SimpleDateFormat simpleDataTimeFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA_JSON);
        IApiService apiService = RetrofitHelper.getInstance(getCurrentContext()).create(IApiService.class);
        for (final NotaEnfermeriaCuidadoEnfermeria notaEnfermeriaCuidadoEnfermeria: lstNotaEnfermeriaCuidadoEnfermeria){
            NotaEnfermeriaCuidadoEnfermeriaJson notaEnfermeriaCuidadoEnfermeriaJson = new NotaEnfermeriaCuidadoEnfermeriaJson();
            notaEnfermeriaCuidadoEnfermeriaJson.setActividadRealizada(notaEnfermeriaCuidadoEnfermeria.getActividadRealizada());
            notaEnfermeriaCuidadoEnfermeriaJson.setRefItem(notaEnfermeriaCuidadoEnfermeria.getRefItem());
            notaEnfermeriaCuidadoEnfermeriaJson.setFechaHora(simpleDataTimeFormat.format(notaEnfermeriaCuidadoEnfermeria.getFechaHora().getTime()));

            AutorizacionesServiciosEjecucionJson autorizacionesServiciosEjecucionJson = new AutorizacionesServiciosEjecucionJson();
            // The authorization is sent as a nested bean holding only its id, which longValue
            // converts for the bean's setter.
            autorizacionesServiciosEjecucionJson.setId(notaEnfermeriaCuidadoEnfermeria.getIdAutorizacionServiciosEjecucion().longValue());
            // The item list is sent explicitly as null, so only the activity, the reference item,
            // the date and the authorization id reach the server.
            notaEnfermeriaCuidadoEnfermeriaJson.setNotaEnfermeriaItemsCuidadoEnfermeria(null);
            notaEnfermeriaCuidadoEnfermeriaJson.setAutorizacionesServiciosEjecucion(autorizacionesServiciosEjecucionJson);
            try
            {
                Call<NotaEnfermeriaCuidadoEnfermeriaJson> notaEnfermeriaCuidadoEnfermeriaJsonCall = apiService.saveNotaEnfermeriaCuidadoEnfermeria(notaEnfermeriaCuidadoEnfermeriaJson);
                if (asyncData.equals(Boolean.TRUE)){
                    try{
                        Thread.sleep(2000);
                    }catch (Exception e){
                    }
                    notaEnfermeriaCuidadoEnfermeriaJsonCall.enqueue(new Callback<NotaEnfermeriaCuidadoEnfermeriaJson>() {
                        @Override
                        public void onResponse(Call<NotaEnfermeriaCuidadoEnfermeriaJson> call, Response<NotaEnfermeriaCuidadoEnfermeriaJson> response) {
                            NotaEnfermeriaCuidadoEnfermeriaJson notaEnfermeriaCuidadoEnfermeriaJsonResp = response.body();
                            if (notaEnfermeriaCuidadoEnfermeriaJsonResp != null){
                                if (notaEnfermeriaCuidadoEnfermeriaJsonResp.getId() != null){
                                    // A reply whose body has an id marks the care note with
                                    // transmitido 1 through the shared SrvCuidador.
                                    getSrvCuidador().updateTransmitidoNotaEnfermeriaCuidadoEnfermeria(1, notaEnfermeriaCuidadoEnfermeria.getId(), getCurrentContext());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<NotaEnfermeriaCuidadoEnfermeriaJson> call, Throwable t) {

                        }
                    });
                }else{
                    Response<NotaEnfermeriaCuidadoEnfermeriaJson> notaEnfermeriaCuidadoEnfermeriaJsonResponse = notaEnfermeriaCuidadoEnfermeriaJsonCall.execute();
                    NotaEnfermeriaCuidadoEnfermeriaJson notaEnfermeriaCuidadoEnfermeriaJsonResp = notaEnfermeriaCuidadoEnfermeriaJsonResponse.body();
                    if (notaEnfermeriaCuidadoEnfermeriaJsonResp != null){
                        if (notaEnfermeriaCuidadoEnfermeriaJsonResp.getId() != null){
                            getSrvCuidador().updateTransmitidoNotaEnfermeriaCuidadoEnfermeria(1, notaEnfermeriaCuidadoEnfermeria.getId(), getCurrentContext());
                        }
                    }
                }

            }catch (Exception e){

            }
        }
    }
    /**
     * Sends pending medication-administration records read as MedicamentReader objects from
     * SrvNotasMedicamentos. The medicine name, the parsed quantity, the date and the authorization
     * id go into each NotaEnfermeriaControlMedicamentoJson. This method has no try around the
     * lookup, so an exception there propagates to the caller.
     */
    private void syncNotaEnfermeriaControlMedicamento(final Boolean asyncData){
        List<MedicamentReader> lstMedicamentReaders = getSrvNotasMedicamentos().getMedicamentsByTransmitido(0, getCurrentContext());
        if (lstMedicamentReaders == null){

            return;
        }
        if (lstMedicamentReaders.isEmpty()){
            return;
        }

        SimpleDateFormat simpleDataTimeFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA_JSON);
        IApiService apiService = RetrofitHelper.getInstance(getCurrentContext()).create(IApiService.class);
        for (final MedicamentReader medicamentReader : lstMedicamentReaders) {
            NotaEnfermeriaControlMedicamentoJson notaEnfermeriaControlMedicamentoJson = new NotaEnfermeriaControlMedicamentoJson();
            notaEnfermeriaControlMedicamentoJson.setSuministroMedicamento(medicamentReader.name);
            // The quantity is stored as text and must parse as a whole number. For example, "3"
            // becomes 3L, while "3.5", an empty string or null throw NumberFormatException and
            // that record is skipped. A skipped record keeps transmitido 0, so it is skipped again
            // on each later pass.
            Long cantidad = 0L;
            String strCantidad = medicamentReader.cantidad;
            try{
                cantidad = Long.parseLong(strCantidad);
            }catch (NumberFormatException ex){
                continue;
            }
            notaEnfermeriaControlMedicamentoJson.setCantidad(cantidad);
            // The date and the authorization id are read outside any try, so a null in either
            // field propagates out of the method.
            notaEnfermeriaControlMedicamentoJson.setFechaHora(simpleDataTimeFormat.format(medicamentReader.getFechaHora().getTime()));
            AutorizacionesServiciosEjecucionJson autorizacionesServiciosEjecucionJson = new AutorizacionesServiciosEjecucionJson();
            autorizacionesServiciosEjecucionJson.setId(medicamentReader.getIdAutorizacionServiciosEjecucion().longValue());
            notaEnfermeriaControlMedicamentoJson.setAutorizacionesServiciosEjecucion(autorizacionesServiciosEjecucionJson);
            Call<NotaEnfermeriaControlMedicamentoJson> notaEnfermeriaControlMedicamentoJsonCall = apiService.saveNotaEnfermeriaControlMedicamento(notaEnfermeriaControlMedicamentoJson);
            if (asyncData.equals(Boolean.TRUE)){
                try{
                    Thread.sleep(2000);
                }catch (Exception e){
                }
                notaEnfermeriaControlMedicamentoJsonCall.enqueue(new Callback<NotaEnfermeriaControlMedicamentoJson>() {
                    @Override
                    public void onResponse(Call<NotaEnfermeriaControlMedicamentoJson> call, Response<NotaEnfermeriaControlMedicamentoJson> response) {
                        try{
                            NotaEnfermeriaControlMedicamentoJson notaEnfermeriaControlMedicamentoJsonRes = response.body();
                            if (notaEnfermeriaControlMedicamentoJsonRes != null){
                                if (notaEnfermeriaControlMedicamentoJsonRes.getId() != null){
                                    // Here the local id comes first and the flag second, which is
                                    // the reverse of the other update calls in this class; keep
                                    // this order when editing.
                                    getSrvNotasMedicamentos().updateMedicamentsTransmitido(medicamentReader.id, 1, getCurrentContext());
                                }
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<NotaEnfermeriaControlMedicamentoJson> call, Throwable t) {

                    }
                });
            }else{
                try {
                    Response<NotaEnfermeriaControlMedicamentoJson> notaEnfermeriaControlMedicamentoJsonResponse = notaEnfermeriaControlMedicamentoJsonCall.execute();
                    NotaEnfermeriaControlMedicamentoJson notaEnfermeriaControlMedicamentoJsonRes = notaEnfermeriaControlMedicamentoJsonResponse.body();
                    if (notaEnfermeriaControlMedicamentoJsonRes != null){
                        if (notaEnfermeriaControlMedicamentoJsonRes.getId() != null){
                            // The blocking path marks the record only when the reply body carries
                            // a server id, as the queued path does.
                            getSrvNotasMedicamentos().updateMedicamentsTransmitido(medicamentReader.id, 1, getCurrentContext());
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Lazily creates the medication data service and keeps it for later calls, including the
     * medication callbacks.
     */
    public SrvNotasMedicamentos getSrvNotasMedicamentos() {
        if (srvNotasMedicamentos == null){
            srvNotasMedicamentos = new SrvNotasMedicamentos();
        }
        return srvNotasMedicamentos;
    }

    public void setSrvNotasMedicamentos(SrvNotasMedicamentos srvNotasMedicamentos) {
        this.srvNotasMedicamentos = srvNotasMedicamentos;
    }

    /**
     * Lazily creates the equipment data service used by syncDatosNotaEnfermeriaEquipoAsociado and
     * by its callbacks.
     */
    public SrvNotaEnfermeriaEquipoAsociado getSrvNotaEnfermeriaEquipoAsociado() {
        if (srvNotaEnfermeriaEquipoAsociado == null){
            srvNotaEnfermeriaEquipoAsociado = new SrvNotaEnfermeriaEquipoAsociado();
        }
        return srvNotaEnfermeriaEquipoAsociado;
    }

    /**
     * Replaces the equipment service; like the other setters, this takes effect for steps that run
     * after the call.
     */
    public void setSrvNotaEnfermeriaEquipoAsociado(SrvNotaEnfermeriaEquipoAsociado srvNotaEnfermeriaEquipoAsociado) {
        this.srvNotaEnfermeriaEquipoAsociado = srvNotaEnfermeriaEquipoAsociado;
    }



    /**
     * Runs all nine steps on the calling thread with blocking requests, in this order: daily
     * notes, equipment, vital signs, closable authorizations, medications, care, handovers,
     * receipts, then expenses. Each step finishes all of its requests before the next starts.
     * Because execute is used, this must not run on the Android main thread.
     */
    public void executeSyncData(){
        syncDatosNotasAtencionDiaria(Boolean.FALSE);
        syncDatosNotaEnfermeriaEquipoAsociado(Boolean.FALSE);
        synDatosSignosVitales(Boolean.FALSE);
        syncAutorizacionServiciosEjecucionPorCerrar(Boolean.FALSE);
        syncNotaEnfermeriaControlMedicamento(Boolean.FALSE);
        syncNotaEnfermeriaCuidadoEnfermeria(Boolean.FALSE);
        syncNotaEnfermeriaCuidadorEntrega(Boolean.FALSE);
        syncNotaEnfermeriaCuidadorRecibo(Boolean.FALSE);
        syncNotaEnfermeriaGastos(Boolean.FALSE);
    }

    /**
     * Runs the same nine steps in the same order with asyncData TRUE and sleeps two seconds after
     * each step. With nothing pending this takes about eighteen seconds. Three pending daily notes
     * add six more, because each queued request is also preceded by a two-second pause, for about
     * twenty-four seconds in all. Since enqueue returns at once, a step's responses may arrive
     * after later steps have begun.
     */
    @Override
    public void run() {
        Boolean checkInternet = Boolean.TRUE;
        if (checkInternet.equals(Boolean.TRUE)){
            syncDatosNotasAtencionDiaria(Boolean.TRUE);
            try{
                // Only spaces the steps apart. It does not wait for the previous step's queued
                // responses, and an interruption is ignored.
                Thread.sleep(2000);
            }catch (Exception e){

            }
            syncDatosNotaEnfermeriaEquipoAsociado(Boolean.TRUE);
            try{
                Thread.sleep(2000);
            }catch (Exception e){

            }
            synDatosSignosVitales(Boolean.TRUE);
            try{
                Thread.sleep(2000);
            }catch (Exception e){

            }
            syncAutorizacionServiciosEjecucionPorCerrar(Boolean.TRUE);
            try{
                Thread.sleep(2000);
            }catch (Exception e){

            }
            syncNotaEnfermeriaControlMedicamento(Boolean.TRUE);
            try{
                Thread.sleep(2000);
            }catch (Exception e){

            }
            syncNotaEnfermeriaCuidadoEnfermeria(Boolean.TRUE);
            try{
                Thread.sleep(2000);
            }catch (Exception e){

            }
            syncNotaEnfermeriaCuidadorEntrega(Boolean.TRUE);
            try{
                Thread.sleep(2000);
            }catch (Exception e){

            }
            syncNotaEnfermeriaCuidadorRecibo(Boolean.TRUE);
            try{
                Thread.sleep(2000);
            }catch (Exception e){

            }
            syncNotaEnfermeriaGastos(Boolean.TRUE);
            try{
                Thread.sleep(2000);
            }catch (Exception e){

            }
        }
    }

    /**
     * Splits a host:port string on colons and pings the part before the first colon once. An input
     * such as "::" splits to an empty array and yields FALSE, while "host:8080" pings host. A null
     * argument or any failure starting or waiting for the process falls into the catch and returns
     * false.
     */
    private Boolean getChecKConnection(String ipservice){
        try {
            String[] arrStr = ipservice.split(":");
            if (arrStr.length == 0){
                return Boolean.FALSE;
            }
            // The command runs the system ping binary with a count of 1, so exactly one echo
            // request is sent to the extracted host.
            String command = "/system/bin/ping -c 1 " + arrStr[0];
            // waitFor blocks until ping exits; exit status 0 means a reply came back, and any
            // other status is reported as FALSE.
            int value = Runtime.getRuntime().exec(command).waitFor();
            if (value == 0){
                return Boolean.TRUE;
            }else{
                return Boolean.FALSE;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the Context stored by the constructor or setter; every sync step reads it again for
     * each data service and Retrofit call.
     */
    public Context getCurrentContext() {
        return currentContext;
    }

    /**
     * Lazily creates the shared SrvNotasAtencionDiaria. Later calls return the same object, which
     * is what lets syncDatosNotasAtencionDiaria read the field directly in its callbacks.
     */
    public SrvNotasAtencionDiaria getSrvNotasAtencionDiaria() {
        if (srvNotasAtencionDiaria == null){
            srvNotasAtencionDiaria = new SrvNotasAtencionDiaria();
        }
        return srvNotasAtencionDiaria;
    }

    public void setSrvNotasAtencionDiaria(SrvNotasAtencionDiaria srvNotasAtencionDiaria) {
        this.srvNotasAtencionDiaria = srvNotasAtencionDiaria;
    }

    /**
     * Sends authorizations waiting to be closed, using the lookup with arguments 0 and 1. Each one
     * becomes an AutorizacionesServiciosEjecucionJson holding the user id as the medical user, the
     * execution timestamp, the family member's and assistant's names and document numbers, and
     * both signature byte arrays, sent through cerrarAutorizacionServiciosEjecucion.
     */
    public void syncAutorizacionServiciosEjecucionPorCerrar(final Boolean asyncData){
        List<AutorizacionServiciosEjecucionPorCerrar> lstAutorizacionServiciosEjecucionPorCerrars = null;
        try{
            // A lookup exception is swallowed and leaves the list null, so the check below ends
            // the step quietly.
            lstAutorizacionServiciosEjecucionPorCerrars = getSrvNotasAtencionDiaria()
                    .getLstAutorizacionServiciosEjecucionPorCerrarByTransmitido(0, 1, getCurrentContext());
        }catch (Exception e){


        }
        if (lstAutorizacionServiciosEjecucionPorCerrars == null){
            return;
        }

        IApiService apiService = RetrofitHelper.getInstance(getCurrentContext()).create(IApiService.class);
        SimpleDateFormat simpleDataTimeFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA_JSON);
        for (final AutorizacionServiciosEjecucionPorCerrar autorizacionServiciosEjecucionPorCerrar : lstAutorizacionServiciosEjecucionPorCerrars) {
            AutorizacionesServiciosEjecucionJson autorizacionesServiciosEjecucionJson = new AutorizacionesServiciosEjecucionJson();
            autorizacionesServiciosEjecucionJson.setId(autorizacionServiciosEjecucionPorCerrar.getIdAutorizacionServiciosEjecucion());
            UsuarioJson usuarioJson = new UsuarioJson();
            usuarioJson.setId(autorizacionServiciosEjecucionPorCerrar.getIdUsuario());
            autorizacionesServiciosEjecucionJson.setUsuarioMedico(usuarioJson);
            // Both the execution date and the execution hour receive the same full timestamp
            // string produced by the JSON pattern. Here getFechaHora is not null-checked, so a
            // missing value throws out of the loop.
            autorizacionesServiciosEjecucionJson.setFechaEjec(simpleDataTimeFormat.format(autorizacionServiciosEjecucionPorCerrar.getFechaHora().getTime()));
            autorizacionesServiciosEjecucionJson.setHoraEjec(simpleDataTimeFormat.format(autorizacionServiciosEjecucionPorCerrar.getFechaHora().getTime()));
            autorizacionesServiciosEjecucionJson.setNumeroDocumentoFirma(autorizacionServiciosEjecucionPorCerrar.getNumeroDocumentoFamiliar());
            autorizacionesServiciosEjecucionJson.setNombreFamiliarFirma(autorizacionServiciosEjecucionPorCerrar.getNombreFamiliarFirma());
            // The signature images are passed on as the byte arrays held by the local record; the
            // Retrofit converter decides their JSON form.
            autorizacionesServiciosEjecucionJson.setByteArrayFirmaFamiliar(autorizacionServiciosEjecucionPorCerrar.getByteArrayFirmaFamiliar());
            autorizacionesServiciosEjecucionJson.setByteArrayFirmaAuxiliar(autorizacionServiciosEjecucionPorCerrar.getByteArrayFirmaAuxiliar());
            autorizacionesServiciosEjecucionJson.setNombreAuxiliar(autorizacionServiciosEjecucionPorCerrar.getNombreAuxiliar());
            autorizacionesServiciosEjecucionJson.setNumeroDocumentoAuxiliar(autorizacionServiciosEjecucionPorCerrar.getNumeroDocumentoAuxiliar());
            Call<AutorizacionesServiciosEjecucionJson> call =
                    apiService.cerrarAutorizacionServiciosEjecucion(autorizacionesServiciosEjecucionJson);
            if( asyncData.equals( Boolean.TRUE )) {
                try{
                    Thread.sleep(2000);
                }catch (Exception e){
                }
                call.enqueue(new Callback<AutorizacionesServiciosEjecucionJson>() {
                    @Override
                    public void onResponse(Call<AutorizacionesServiciosEjecucionJson> call, Response<AutorizacionesServiciosEjecucionJson> response) {
                        try {
                            AutorizacionesServiciosEjecucionJson autorizacionesServiciosEjecucionJsonAux = response.body();
                            if (autorizacionesServiciosEjecucionJsonAux != null) {
                                if (autorizacionesServiciosEjecucionJsonAux.getId() != null) {
                                    // A reply with an id marks the local closing row with
                                    // transmitido 1, using the row's own id rather than the
                                    // authorization id.
                                    getSrvNotasAtencionDiaria().updateAutorizacionServiciosEjecucionPorCerrarTransmitido(1,
                                            autorizacionServiciosEjecucionPorCerrar.getId(), getCurrentContext());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<AutorizacionesServiciosEjecucionJson> call, Throwable t) {

                    }
                });
            }else{
                try {
                    // Blocking variant: any exception from the network or the local update is
                    // printed and the next authorization is tried.
                    Response<AutorizacionesServiciosEjecucionJson> response = call.execute();
                    AutorizacionesServiciosEjecucionJson autorizacionesServiciosEjecucionJsonAux = response.body();
                    if (autorizacionesServiciosEjecucionJsonAux != null) {
                        if (autorizacionesServiciosEjecucionJsonAux.getId() != null) {
                            getSrvNotasAtencionDiaria().updateAutorizacionServiciosEjecucionPorCerrarTransmitido(1,
                                    autorizacionServiciosEjecucionPorCerrar.getId(), getCurrentContext());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }



    /**
     * Sends pending daily-care notes, each holding the evolution text, the formatted date, the CIE
     * description and a nested authorization id. A lookup failure leaves the list null and the
     * step returns. An empty list just skips the loop.
     */
    private void syncDatosNotasAtencionDiaria(final Boolean asyncData)
    {
        List<NotaAtencionDiaria> lstNotaAtencionDiarias = null;
        try{
            lstNotaAtencionDiarias = getSrvNotasAtencionDiaria().getLstNotaAtencionDiariaByEstadoTransmitido(0, getCurrentContext());
        }catch (Exception e){

        }
        if (lstNotaAtencionDiarias == null){
            return;
        }


        SimpleDateFormat simpleDataTimeFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA_JSON);

        IApiService apiService = RetrofitHelper.getInstance(getCurrentContext()).create(IApiService.class);
       for (final NotaAtencionDiaria notaAtencionDiaria : lstNotaAtencionDiarias){
            NotaEnfermeriaAtencionDiariaJson notaEnfermeriaAtencionDiariaJson = new NotaEnfermeriaAtencionDiariaJson();
            // The evolution, date and authorization fields are assigned directly on the bean,
            // while the CIE description goes through its setter.
            notaEnfermeriaAtencionDiariaJson.evolucion = notaAtencionDiaria.getEvolucion();
            // The date is formatted outside any try, so a note without fechaHora throws out of
            // this method and is never skipped.
            notaEnfermeriaAtencionDiariaJson.fechaHora = simpleDataTimeFormat.format(notaAtencionDiaria.getFechaHora().getTime());
            notaEnfermeriaAtencionDiariaJson.autorizacionesServiciosEjecucion = new AutorizacionesServiciosEjecucionJson();
            notaEnfermeriaAtencionDiariaJson.autorizacionesServiciosEjecucion.setId(notaAtencionDiaria.getIdAutorizacionServiciosEjecucion());
            notaEnfermeriaAtencionDiariaJson.setDescripcionCie(notaAtencionDiaria.getDescripcionCie());
            Call<NotaEnfermeriaAtencionDiariaJson> call = apiService.saveNotaEnfermeriaAtencionDiaria(notaEnfermeriaAtencionDiariaJson);
            if (asyncData.equals(Boolean.TRUE ))
            {
                try{
                    Thread.sleep(2000);
                }catch (Exception e){
                    // An interrupted pause only logs an error line; the queued request is still
                    // sent right after.
                    Log.e("this", "this");
                }
                call.enqueue(new Callback<NotaEnfermeriaAtencionDiariaJson>() {
                    @Override
                    public void onResponse(Call<NotaEnfermeriaAtencionDiariaJson> call, Response<NotaEnfermeriaAtencionDiariaJson> response) {
                        try{
                            NotaEnfermeriaAtencionDiariaJson notaEnfermeriaAtencionDiariaJsonAux = response.body();
                            if (notaEnfermeriaAtencionDiariaJsonAux != null) {
                                if (notaEnfermeriaAtencionDiariaJsonAux.getId() != null) {
                                    // Uses the field directly rather than the getter. The field is
                                    // already set because getSrvNotasAtencionDiaria ran at the
                                    // start of this method.
                                    srvNotasAtencionDiaria.updateEstadoTransmitidoNotaAtencionDiaria(1, notaAtencionDiaria.getId(), getCurrentContext());
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<NotaEnfermeriaAtencionDiariaJson> call, Throwable t) {

                    }
                });
            }else{
                try{
                    Response<NotaEnfermeriaAtencionDiariaJson> response = call.execute();
                    NotaEnfermeriaAtencionDiariaJson notaEnfermeriaAtencionDiariaJsonAux = response.body();
                    if (notaEnfermeriaAtencionDiariaJsonAux != null){
                        if (notaEnfermeriaAtencionDiariaJsonAux.getId() != null){
                            // The blocking path writes transmitido 1 to the same row, again
                            // through the field that the earlier getter call filled.
                            srvNotasAtencionDiaria.updateEstadoTransmitidoNotaAtencionDiaria(1, notaAtencionDiaria.getId(), getCurrentContext());
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sends pending vital-sign readings. Respiratory rate, glucometry, heart rate, temperature,
     * oxygen saturation and the two blood-pressure values are copied from the SignReader's public
     * fields into a NotaEnfermeriaControlSignosVitalesJson, together with the date and the
     * authorization id. A null or empty lookup result ends the step.
     */
    private void synDatosSignosVitales(final Boolean asyncData){
        List<SignReader> lstSignReaders = null;
        try{
            lstSignReaders = getSrvNotasAtencionDiaria().getLstSignReaderByTransmitido(0, getCurrentContext());
        }catch (Exception e){

        }
        if (lstSignReaders == null){
            return;
        }
        if (lstSignReaders.isEmpty()){
            return;
        }

        SimpleDateFormat simpleDataTimeFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA_JSON);

        IApiService apiService = RetrofitHelper.getInstance(getCurrentContext()).create(IApiService.class);
        for (final SignReader signReader: lstSignReaders){
            NotaEnfermeriaControlSignosVitalesJson notaEnfermeriaControlSignosVitalesJson = new NotaEnfermeriaControlSignosVitalesJson();
            // The date is formatted before any try, so a reading without fechaHora aborts the rest
            // of this step.
            notaEnfermeriaControlSignosVitalesJson.setFechaHora(simpleDataTimeFormat.format(signReader.getFechaHora().getTime()));
            notaEnfermeriaControlSignosVitalesJson.setFrecuenciaRespiratoria(signReader.respiratoryRate);
            notaEnfermeriaControlSignosVitalesJson.setGlucometria(signReader.glucometria);
            AutorizacionesServiciosEjecucionJson autorizacionesServiciosEjecucionJson = new AutorizacionesServiciosEjecucionJson();
            autorizacionesServiciosEjecucionJson.setId(signReader.getIdAutorizacionServiciosEjecucion());
            notaEnfermeriaControlSignosVitalesJson.setAutorizacionesServiciosEjecucion(autorizacionesServiciosEjecucionJson);
            notaEnfermeriaControlSignosVitalesJson.setFrecuenciCardiaca(signReader.heartRate);
            notaEnfermeriaControlSignosVitalesJson.setTemperatura(signReader.temperature);
            notaEnfermeriaControlSignosVitalesJson.setSaturacionO2(signReader.saturation);
            // The two blood-pressure fields map one to one, the first reading to
            // setTensionArterial and the second to setTensionArterial2.
            notaEnfermeriaControlSignosVitalesJson.setTensionArterial(signReader.bloodPressure1);
            notaEnfermeriaControlSignosVitalesJson.setTensionArterial2(signReader.bloodPressure2);
            Call<NotaEnfermeriaControlSignosVitalesJson> call = apiService.saveNotaEnfermeriaControlSignosVitales(notaEnfermeriaControlSignosVitalesJson);
            if (asyncData.equals(Boolean.TRUE)){
                try {
                    Thread.sleep(2000);
                } catch (Exception e) {

                }
                call.enqueue(new Callback<NotaEnfermeriaControlSignosVitalesJson>() {
                    @Override
                    public void onResponse(Call<NotaEnfermeriaControlSignosVitalesJson> call, Response<NotaEnfermeriaControlSignosVitalesJson> response) {
                        try {
                            NotaEnfermeriaControlSignosVitalesJson notaEnfermeriaControlSignosVitalesJsonRes = response.body();
                            if (notaEnfermeriaControlSignosVitalesJsonRes != null){
                                if (notaEnfermeriaControlSignosVitalesJsonRes.getId() != null){
                                    // The reading is marked through its public id field, with the
                                    // flag first and the id second, matching
                                    // updateEstadoSignosVitales in the blocking path.
                                    getSrvNotasAtencionDiaria()
                                            .updateEstadoSignosVitales(1, signReader.id, getCurrentContext());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<NotaEnfermeriaControlSignosVitalesJson> call, Throwable t) {

                    }
                });
            }else{
                try {
                    Response<NotaEnfermeriaControlSignosVitalesJson> notaEnfermeriaControlSignosVitalesJsonResponse = call.execute();
                    NotaEnfermeriaControlSignosVitalesJson notaEnfermeriaControlSignosVitalesJsonRes = notaEnfermeriaControlSignosVitalesJsonResponse.body();
                    if (notaEnfermeriaControlSignosVitalesJsonRes != null){
                        if (notaEnfermeriaControlSignosVitalesJsonRes.getId() != null)
                        {
                            getSrvNotasAtencionDiaria().updateEstadoSignosVitales(1, signReader.id, getCurrentContext());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Sends pending equipment-assignment records. The nested authorization id, the date, the
     * equipment type, the serial number, the internal code and the delivery schedule go into each
     * NotaEnfermeriaEquipoAsociadoJson. A lookup exception is printed and leaves the list null,
     * which ends the step. An empty list makes no requests.
     */
    private void syncDatosNotaEnfermeriaEquipoAsociado(final Boolean asyncData){
        List<NotaEnfermeriaEquipoAsociado> lstEnfermeriaEquipoAsociados = null;
        try {
            lstEnfermeriaEquipoAsociados = getSrvNotaEnfermeriaEquipoAsociado()
                    .getLstEquipoAsignadosByTransmitido(0, getCurrentContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (lstEnfermeriaEquipoAsociados == null){
            return;
        }



        SimpleDateFormat simpleDataTimeFormat = new SimpleDateFormat(GeneralData.FORMATO_FECHA_JSON);
        IApiService apiService = RetrofitHelper.getInstance(getCurrentContext()).create(IApiService.class);
        for (final NotaEnfermeriaEquipoAsociado notaEnfermeriaEquipoAsociado : lstEnfermeriaEquipoAsociados){
            NotaEnfermeriaEquipoAsociadoJson notaEnfermeriaEquipoAsociadoJson = new NotaEnfermeriaEquipoAsociadoJson();
            // The nested authorization bean is created first so that the getter on the next line
            // returns a non-null object to receive the id.
            notaEnfermeriaEquipoAsociadoJson.setAutorizacionesServiciosEjecucion(new AutorizacionesServiciosEjecucionJson());
            notaEnfermeriaEquipoAsociadoJson.getAutorizacionesServiciosEjecucion().setId(notaEnfermeriaEquipoAsociado.getIdAutorizacionServiciosEjecucion());
            // The date is formatted outside any try, so a record without fechaHora propagates its
            // exception out of the method.
            notaEnfermeriaEquipoAsociadoJson.setFechaHora(simpleDataTimeFormat.format(notaEnfermeriaEquipoAsociado.getFechaHora().getTime()));
            notaEnfermeriaEquipoAsociadoJson.setTipoEquipoAsociado(notaEnfermeriaEquipoAsociado.getTipoEquipoAsociado());
            notaEnfermeriaEquipoAsociadoJson.setNumeroSerialEquipo(notaEnfermeriaEquipoAsociado.getNumeroSerialEquipo());
            notaEnfermeriaEquipoAsociadoJson.setCodigoInternoEquipo(notaEnfermeriaEquipoAsociado.getCodigoInternoEquipo());
            notaEnfermeriaEquipoAsociadoJson.setHorarioEntrega(notaEnfermeriaEquipoAsociado.getHorarioEntrega());
            Call<NotaEnfermeriaEquipoAsociadoJson> call = apiService.saveNotaEnfermeriaEquipoAsociado(notaEnfermeriaEquipoAsociadoJson);
            if (asyncData.equals(Boolean.TRUE)){
                try {
                    Thread.sleep(2000);
                } catch (Exception e) {

                }
                call.enqueue(new Callback<NotaEnfermeriaEquipoAsociadoJson>() {
                    @Override
                    public void onResponse(Call<NotaEnfermeriaEquipoAsociadoJson> call, Response<NotaEnfermeriaEquipoAsociadoJson> response) {
                        try {
                            NotaEnfermeriaEquipoAsociadoJson notaEnfermeriaEquipoAsociadoJsonRes = response.body();
                            if (notaEnfermeriaEquipoAsociadoJsonRes != null){
                                if (notaEnfermeriaEquipoAsociadoJsonRes.getId() != null){
                                    // A reply with an id flags this equipment row as transmitted
                                    // through the shared equipment service.
                                    getSrvNotaEnfermeriaEquipoAsociado()
                                            .updateEstadoTransmitidoNotaEnfermeriaEquipoAsociado(1, notaEnfermeriaEquipoAsociado.getId(), getCurrentContext());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<NotaEnfermeriaEquipoAsociadoJson> call, Throwable t) {

                    }
                });
            }else{
                try {
                    Response<NotaEnfermeriaEquipoAsociadoJson> notaEnfermeriaEquipoAsociadoJsonResponse = call.execute();
                    NotaEnfermeriaEquipoAsociadoJson notaEnfermeriaEquipoAsociadoJsonRes = notaEnfermeriaEquipoAsociadoJsonResponse.body();
                    if (notaEnfermeriaEquipoAsociadoJsonRes != null){
                        if (notaEnfermeriaEquipoAsociadoJsonRes.getId() != null) {
                            // The blocking path applies the same id check and update; failures are
                            // printed and the loop goes on with the next equipment record.
                            getSrvNotaEnfermeriaEquipoAsociado().updateEstadoTransmitidoNotaEnfermeriaEquipoAsociado(1, notaEnfermeriaEquipoAsociado.getId(), getCurrentContext());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }


}
