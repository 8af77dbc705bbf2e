/*
 * Logs a user in against the backend and returns the token response asynchronously. login wraps
 * the user name and password as plain-text request bodies and passes them to the API's login call,
 * then enqueues it. Retrofit later calls back once: a 2xx body goes to onDataReceived, and any
 * other status or a transport failure goes to onDataError as a message.
 */
package com.evveRio.NotasEnfermeria.services;

import android.content.Context;

import androidx.annotation.NonNull;

import com.evveRio.NotasEnfermeria.api.response.TokenResponse;
import com.evveRio.NotasEnfermeria.api.retrofit.IApiService;
import com.evveRio.NotasEnfermeria.api.retrofit.RetrofitHelper;
import com.evveRio.NotasEnfermeria.models.User;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserService {

    public void login(Context context, User user, final DataCallback callback) {
        IApiService apiService = RetrofitHelper.getInstance(context).create(IApiService.class);

        // Each credential becomes its own text/plain body, read from the User fields when login is
        // called; neither value is checked here.
        RequestBody userRequestBody = RequestBody.create(MediaType.parse("text/plain"), user.user);
        RequestBody passwordRequestBody = RequestBody.create(MediaType.parse("text/plain"), user.password);

        Call<TokenResponse> call = apiService.loginUser(userRequestBody, passwordRequestBody);
        call.enqueue(new Callback<TokenResponse>() {
            @Override
            public void onResponse(@NonNull Call<TokenResponse> call, @NonNull Response<TokenResponse> response) {
                if (response.isSuccessful()) {
                    TokenResponse tokenResponse = response.body();
                    callback.onDataReceived(tokenResponse);
                } else {
                    // Any non-2xx status ends up here, and only this fixed message is passed on,
                    // not the server's error body.
                    callback.onDataError("TOKEN NO OBTENIDO");
                }
            }

            @Override
            public void onFailure(@NonNull Call<TokenResponse> call, @NonNull Throwable t) {
               callback.onDataError("ERROR EN LA PETICION: " + t.getMessage());
            }
        });
    }

    public interface DataCallback {
        void onDataReceived(TokenResponse data);

        void onDataError(String error);
    }
}
