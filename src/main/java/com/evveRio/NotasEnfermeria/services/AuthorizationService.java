/*
 * Requests a patient's authorizations by numeric patient id and hands the outcome to the
 * Datacallback declared here. The Retrofit call is queued, so results arrive later on Retrofit's
 * callback executor and are not available when the method returns.
 */
package com.evveRio.NotasEnfermeria.services;

import android.content.Context;

import androidx.annotation.NonNull;

import com.evveRio.NotasEnfermeria.api.response.AuthorizationResponse;
import com.evveRio.NotasEnfermeria.api.retrofit.IApiService;
import com.evveRio.NotasEnfermeria.api.retrofit.RetrofitHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuthorizationService {

    /**
     * Gets the service-execution authorizations of a patient (by patient id, not document). The
     * list may be empty when the patient has none.
     */
    public void getAuthorization(Context context, Integer idPaciente, final Datacallback callback) {
        IApiService apiService = RetrofitHelper.getInstance(context).create(IApiService.class);
        Call<List<AuthorizationResponse>> call = apiService.getAutorizacionesByIdPaciente(idPaciente);
        call.enqueue(new Callback<List<AuthorizationResponse>>() {
            @Override
            public void onResponse(@NonNull Call<List<AuthorizationResponse>> call, @NonNull Response<List<AuthorizationResponse>> response) {
                // A 2xx reply passes the body on unchanged, and an empty list is a valid result
                // rather than an error.
                if (response.isSuccessful()) {
                    List<AuthorizationResponse> authorizations = response.body();
                    callback.onDataReceived(authorizations);
                } else {
                    callback.onDataError("NO SE OBTUVIERON LAS AUTORIZACIONES");
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<AuthorizationResponse>> call, @NonNull Throwable t) {
                callback.onDataError("ERROR EN LA SOLICITUD AUTORIZACIONES: " + t.getMessage());
            }
        });
    }

    /**
     * Implemented by the caller. Exactly one method is invoked per request: the list on success,
     * or a text on error, which is fixed for a bad status and carries the exception message for a
     * transport failure.
     */
    public interface Datacallback {
        void onDataReceived(List<AuthorizationResponse> authorization);

        void onDataError(String message);
    }
}
