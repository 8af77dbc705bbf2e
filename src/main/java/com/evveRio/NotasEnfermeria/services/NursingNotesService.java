/*
 * Sends a nursing note to the remote API and tells the caller whether the server accepted it. The
 * outcome reaches DatacallbackNoteNursing asynchronously: onDataReceived, with no arguments, on
 * success, or onDataError with a text otherwise.
 */
package com.evveRio.NotasEnfermeria.services;

import android.content.Context;

import androidx.annotation.NonNull;

import com.evveRio.NotasEnfermeria.api.request.NoteNursingRequest;
import com.evveRio.NotasEnfermeria.api.retrofit.IApiService;
import com.evveRio.NotasEnfermeria.api.retrofit.RetrofitHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NursingNotesService {

    /**
     * Creates the remote nursing note. The server answers with an empty body, so success carries
     * no data.
     */
    public void createNote(Context context, NoteNursingRequest request, final DatacallbackNoteNursing callback) {
        IApiService apiService = RetrofitHelper.getInstance(context).create(IApiService.class);
        // Call<Void> means no body is converted, so success depends only on the status code.
        Call<Void> call = apiService.createNotaEnfermeria(request);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                // Any 2xx status counts as created; other statuses report a fixed message without
                // the status code.
                if (response.isSuccessful()) {
                    callback.onDataReceived();
                } else {
                    callback.onDataError("NO SE CREO LA NOTA DE ENFERMERIA");
                }
            }

            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                callback.onDataError("ERROR EN LA SOLICITUD NOTA DE ENFERMERIA: " + t.getMessage());
            }
        });
    }

    /**
     * One of these two methods runs for each createNote call.
     */
    public interface DatacallbackNoteNursing {
        void onDataReceived();

        void onDataError(String message);
    }
}
