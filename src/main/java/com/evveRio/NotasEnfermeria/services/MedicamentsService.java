/*
 * Downloads the medication catalogue from the remote API in one request and reports it through its
 * own Datacallback interface. The call is enqueued, so getMedicaments returns immediately, and the
 * list or an error text arrives later in one of the two callback methods.
 */
package com.evveRio.NotasEnfermeria.services;

import android.content.Context;

import androidx.annotation.NonNull;

import com.evveRio.NotasEnfermeria.api.response.MedicamentResponse;
import com.evveRio.NotasEnfermeria.api.retrofit.IApiService;
import com.evveRio.NotasEnfermeria.api.retrofit.RetrofitHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MedicamentsService {

    /**
     * Gets the whole medication catalogue.
     */
    public void getMedicaments(Context context, final Datacallback callback) {
        IApiService apiService = RetrofitHelper.getInstance(context).create(IApiService.class);
        Call<List<MedicamentResponse>> call = apiService.getMedicamentos();
        call.enqueue(new Callback<List<MedicamentResponse>>() {
            @Override
            public void onResponse(@NonNull Call<List<MedicamentResponse>> call, @NonNull Response<List<MedicamentResponse>> response) {
                // Success means a 2xx status; any other status yields only the fixed message,
                // without the code or the error body.
                if (response.isSuccessful()) {
                    List<MedicamentResponse> medicaments = response.body();
                    callback.onDataReceived(medicaments);
                } else {
                    callback.onDataError("NO SE OBTUVIERON LOS MEDICAMENTOS");
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<MedicamentResponse>> call, @NonNull Throwable t) {
                // onFailure covers network errors and replies that could not be converted into the
                // list.
                callback.onDataError("ERROR EN LA SOLICITUD MEDICAMENTOS: " + t.getMessage());
            }
        });
    }

    public interface Datacallback {
        void onDataReceived(List<MedicamentResponse> medicaments);

        void onDataError(String message);
    }
}
