package com.evveRio.NotasEnfermeria.api.retrofit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.evveRio.NotasEnfermeria.R;
import com.evveRio.NotasEnfermeria.helpers.StorageHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Shared Retrofit client. It is built once, on the first getInstance call, and reused until
 * someone sets instance back to null (LoginActivity does so before every login).
 */
public class RetrofitHelper {

    /**
     * Setting this to null makes the next getInstance build a new client, which reads the base URL
     * again.
     */
    public static Retrofit instance = null;

    /**
     * synchronized, so two first calls cannot both build a client.
     */
    public static synchronized Retrofit getInstance(Context ctx) {
        if (instance == null) {
            // The application context is kept instead of the caller's, so the static client does
            // not hold on to an Activity.
            final Context appContext = ctx.getApplicationContext();

            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @NonNull
                        @Override
                        public Response intercept(@NonNull Chain chain) throws IOException {
                            // The token is read for every request, so a token stored after the
                            // client was built is sent too, and a cleared token is not.
                            String token = new StorageHelper(appContext).get("token");
                            Request request = chain.request();
                            // An empty stored token counts as none, and no Authorization header is
                            // added.
                            if (token != null && !token.isEmpty()) {
                                // header() replaces any Authorization header already on the
                                // request rather than adding a second one.
                                request = request.newBuilder()
                                        .header("Authorization", "Bearer " + token)
                                        .build();
                            }
                            return chain.proceed(request);
                        }
                    })
                    .build();

            // Callbacks of enqueue() are posted to the main thread, because the screens touch
            // their views from them.
            final Handler mainHandler = new Handler(Looper.getMainLooper());

            // baseUrl throws IllegalArgumentException unless the string ends with "/"; the
            // relative paths in IApiService are appended after it, so "api/" plus "notas" gives
            // "api/notas".
            instance = new Retrofit.Builder()
                    .baseUrl(ctx.getString(R.string.api_base_url))
                    .client(client)
                    .callbackExecutor(mainHandler::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return instance;
    }
}
