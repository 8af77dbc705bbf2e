package com.evveRio.NotasEnfermeria.services;

import android.content.Context;

import androidx.annotation.NonNull;

import com.evveRio.NotasEnfermeria.api.response.PatientResponse;
import com.evveRio.NotasEnfermeria.api.retrofit.IApiService;
import com.evveRio.NotasEnfermeria.api.retrofit.RetrofitHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Unlike the other services, this reads the server's error message instead of sending a fixed
 * text.
 */
public class PatientService {

    /**
     * Looks the patient up by document number. Sends the request asynchronously; exactly one
     * callback method runs later, on Retrofit's callback executor.
     */
    public void getData(Context context, String documento, final Datacallback callback) {
        IApiService apiService = RetrofitHelper.getInstance(context).create(IApiService.class);
        Call<PatientResponse> call = apiService.getPacienteByDocumento(documento);
        call.enqueue(new Callback<PatientResponse>() {
            @Override
            public void onResponse(@NonNull Call<PatientResponse> call, @NonNull Response<PatientResponse> response) {
                if (response.isSuccessful()) {
                    PatientResponse patientResponse = response.body();
                    callback.onDataReceived(patientResponse);
                } else {
                    // The server explains the error in the "message" field of the body, e.g. an
                    // unknown document; without one only the status code is reported.
                    callback.onDataError(getErrorMessage(response));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PatientResponse> call, @NonNull Throwable t) {
                // Passes the throwable's message alone, which can be null.
                callback.onDataError(t.getMessage());
            }
        });
    }

    private String getErrorMessage(Response<PatientResponse> response) {
        // Default text, e.g. "Error 404" for a 404 reply, kept unless the body has a non-null
        // message.
        String message = "Error " + response.code();
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            try {
                // string() reads and closes the body, so it can be read only once. Malformed JSON
                // throws and keeps the default.
                JsonElement jsonElement = JsonParser.parseString(errorBody.string());
                if (jsonElement.isJsonObject()) {
                    JsonObject jsonObject = jsonElement.getAsJsonObject();
                    // getAsString throws on an object or array value, which the catch turns into
                    // the default message; a number becomes its string form.
                    if (jsonObject.has("message") && !jsonObject.get("message").isJsonNull()) {
                        message = jsonObject.get("message").getAsString();
                    }
                }
            } catch (Exception e) {
                // A body that is not JSON keeps the status-code message.
                e.printStackTrace();
            }
        }
        return message;
    }

    /**
     * Exactly one method runs per request.
     */
    public interface Datacallback {
        void onDataReceived(PatientResponse patient);

        void onDataError(String errorMessage);
    }
}
