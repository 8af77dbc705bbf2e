/*
 * Reads and writes NotaEnfermeriaEquipoAsociado records in the local database and fetches
 * assigned-equipment data from the remote API. The database methods each build a new NotasDBHelper
 * on "notasApp.sqlite" and forward their arguments. Insertion also forces the record's transmitido
 * value to 0 before storing it. The remote lookup builds an IApiService through RetrofitHelper,
 * enqueues the request and returns without waiting, so its data reaches the caller only through
 * the JsonInterfaceResponse passed in.
 */
package com.evveRio.NotasEnfermeria.dataServices;

import android.content.Context;

import com.evveRio.NotasEnfermeria.api.jsonObjects.EquipoAsignadosJson;
import com.evveRio.NotasEnfermeria.api.responseInterfaces.JsonInterfaceResponse;
import com.evveRio.NotasEnfermeria.api.retrofit.IApiService;
import com.evveRio.NotasEnfermeria.api.retrofit.RetrofitHelper;
import com.evveRio.NotasEnfermeria.dataModel.NotasDBHelper;
import com.evveRio.NotasEnfermeria.dataModel.entities.NotaEnfermeriaEquipoAsociado;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SrvNotaEnfermeriaEquipoAsociado {


    //#region NotaEnfermeriaEquipoAsociado

    public void updateEstadoTransmitidoNotaEnfermeriaEquipoAsociado(Integer transmitido,
            Long idNotaEnfermeriaEquipoAsociado, Context context) {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        notasDBHelper.updateEstadoTransmitidoNotaEnfermeriaEquipoAsociado(transmitido, idNotaEnfermeriaEquipoAsociado);

    }

    public List<NotaEnfermeriaEquipoAsociado> getLstEquipoAsignadosByTransmitido(
            Integer transmitido, Context context) throws Exception {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        return notasDBHelper.getLstEquipoAsignadosByTransmitido(transmitido);

    }

    public List<NotaEnfermeriaEquipoAsociado> getLstEquipoAsignadosByIdAutorizacionServiciosEjecucion(
            Long idAutorizacionServiciosEjecucion, Context context) {

        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        return notasDBHelper.getLstEquipoAsignadosByIdAutorizacionServiciosEjecucion(
                idAutorizacionServiciosEjecucion);

    }

    // The result is delivered asynchronously through jsonInterfaceResponse; the return value is always null.
    public EquipoAsignadosJson getEquipoAsignadosJSonFromTipoEquipoAndIdPaciente(
            final String tipoEquipo, final Long idPaciente,
            final Context context, final JsonInterfaceResponse jsonInterfaceResponse) throws Exception {

            // A new service proxy is created on every call from what RetrofitHelper.getInstance
            // returns for this Context.
            IApiService apiService = RetrofitHelper.getInstance(context).create(IApiService.class);
            Call<EquipoAsignadosJson> equipoAsignadosJsonReq = apiService.getEquipoAsignadosByEstadoAndTipoEquipoAndIdPaciente(tipoEquipo, idPaciente);

            // enqueue runs the request asynchronously and returns at once, so this method finishes
            // without waiting for either callback.
            equipoAsignadosJsonReq.enqueue(new Callback<EquipoAsignadosJson>() {

                @Override
                public void onResponse(Call<EquipoAsignadosJson> call, Response<EquipoAsignadosJson> response) {
                    try {
                        // Retrofit yields a null body for a non-2xx status, so an HTTP error also
                        // reaches the callback as null. The caller cannot tell that case apart
                        // from an empty body or a network failure.
                        EquipoAsignadosJson equipoAsignadosJson = response.body();
                        jsonInterfaceResponse.applyDataEquipoAsignadosJson(equipoAsignadosJson);
                    } catch (Exception e) {
                        // An exception thrown by the caller's callback is only printed, never
                        // rethrown, so it does not propagate into Retrofit or back to the code
                        // that started the request.
                        e.printStackTrace();
                    }
                }


                // A network failure is handed to the callback as null, like a response with no body.
                @Override
                public void onFailure(Call<EquipoAsignadosJson> call, Throwable t) {
                    try {
                        jsonInterfaceResponse.applyDataEquipoAsignadosJson(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        return null;

    }


    public void insertNotaEnfermeriaEquipoAsociado(NotaEnfermeriaEquipoAsociado
            notaEnfermeriaEquipoAsociado, Context context) throws Exception {

        // Overwrites whatever value the caller set and mutates the passed object, so every record
        // inserted through here is stored with transmitido 0.
        notaEnfermeriaEquipoAsociado.setTrasmitido(0);
        NotasDBHelper notasDBHelper = new NotasDBHelper(context, "notasApp.sqlite", "notasApp.sqlite", null, NotasDBHelper.DATABASE_VERSION);
        notasDBHelper.insertNotaEnfermeriaEquipoAsociado(notaEnfermeriaEquipoAsociado);

    }

    //#endregion

}
