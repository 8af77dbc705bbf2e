/*
 * Loads the complete professionals list from the remote API and delivers it, or an error text, to
 * a ProfesionalesService.Datacallback. The request is queued asynchronously, so the method returns
 * before any result arrives.
 */
package com.evveRio.NotasEnfermeria.services;

import android.content.Context;

import androidx.annotation.NonNull;

import com.evveRio.NotasEnfermeria.api.response.ProfesionaResponse;
import com.evveRio.NotasEnfermeria.api.retrofit.IApiService;
import com.evveRio.NotasEnfermeria.api.retrofit.RetrofitHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllProfesionalesService {

    /**
     * Gets every professional who can sign a plan.
     */
    public void getProfesionales(Context context, final ProfesionalesService.Datacallback callback) {
        IApiService apiService = RetrofitHelper.getInstance(context).create(IApiService.class);
        Call<List<ProfesionaResponse>> call = apiService.getProfesionales();
        // Exactly one callback method runs per request: onResponse for any HTTP reply, and
        // onFailure when no reply arrives or the reply cannot be read.
        call.enqueue(new Callback<List<ProfesionaResponse>>() {
            @Override
            public void onResponse(@NonNull Call<List<ProfesionaResponse>> call, @NonNull Response<List<ProfesionaResponse>> response) {
                // A non-2xx reply loses its status and body; the callback gets only a fixed
                // message.
                if (response.isSuccessful()) {
                    List<ProfesionaResponse> profs = response.body();
                    callback.onDataReceived(profs);
                } else {
                    callback.onDataError("NO SE OBTUVIERON LOS PROFESIONALES");
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<ProfesionaResponse>> call, @NonNull Throwable t) {
                callback.onDataError("ERROR EN LA SOLICITUD PROFESIONALES: " + t.getMessage());
            }
        });
    }
}
