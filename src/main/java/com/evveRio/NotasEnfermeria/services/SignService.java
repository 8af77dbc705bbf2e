/*
 * Sends a sign record to the backend through Retrofit and reports the outcome asynchronously.
 * createSign builds the API client from the context and enqueues the request. A successful
 * response body goes to onDataReceived, while a non-success status or a transport failure goes to
 * onDataError as a message string.
 */
package com.evveRio.NotasEnfermeria.services;

import android.content.Context;

import androidx.annotation.NonNull;

import com.evveRio.NotasEnfermeria.api.request.SignRequest;
import com.evveRio.NotasEnfermeria.api.retrofit.IApiService;
import com.evveRio.NotasEnfermeria.api.retrofit.RetrofitHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignService {

    public void createSign(Context context, SignRequest sign, final Datacallback callback) {
        IApiService apiService = RetrofitHelper.getInstance(context).create(IApiService.class);
        Call<SignRequest> call = apiService.createSign(sign);
        call.enqueue(new Callback<SignRequest>() {
            @Override
            public void onResponse(@NonNull Call<SignRequest> call, @NonNull Response<SignRequest> response) {
                // isSuccessful is true only for 2xx statuses, and the body handed on can still be
                // null if the server sent no content.
                if (response.isSuccessful()) {
                    SignRequest signResponse = response.body();
                    callback.onDataReceived(signResponse);

                } else {
                    callback.onDataError("NO SE CREO EL SIGNO");
                }
            }

            @Override
            public void onFailure(@NonNull Call<SignRequest> call, @NonNull Throwable t) {
                // onFailure covers network or conversion errors; if the throwable has no message,
                // the text ends in "null".
                callback.onDataError("ERROR EL LA SOLICITUD SIGNOS: " + t.getMessage());
            }
        });
    }

    public interface Datacallback {
        void onDataReceived(SignRequest data);

        void onDataError(String error);
    }
}
