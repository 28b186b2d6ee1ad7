/*
 * Keeps one lazily built Retrofit RestService that every request shares. All calls go through one
 * OkHttpClient whose interceptor reads the stored token for each request, and Retrofit's callbacks
 * are posted through a Handler on the main looper. The service keeps the host it was built with,
 * so setNewBaseUrl (or setBaseUrl) has to run again after the host setting changes.
 */
package com.qualeza.latte.net;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qualeza.latte.app.ConfigKeys;
import com.qualeza.latte.app.Latte;
import com.qualeza.latte.database.DataBaseUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;

/**
 * Builds the Retrofit service on the API host in Latte's settings. Requests carry the signed-in
 * user's token in a "token" header; callbacks run on the main thread.
 */
public final class RestCreator {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                // Read on every request, so a token stored or cleared later takes effect without
                // rebuilding the client.
                final String token = DataBaseUtil.getToken();
                Request request = chain.request();
                // With a null or empty token the request goes out unchanged; header() replaces any
                // token header already set.
                if (!TextUtils.isEmpty(token)) {
                    request = request.newBuilder().header("token", token).build();
                }
                return chain.proceed(request);
            })
            .build();

    private static RestService SERVICE;

    /**
     * Rebuilds the service after the API host setting changed.
     */
    public static void setNewBaseUrl() {
        // Retrofit rejects a base url that does not end in '/', and the setting must be a String
        // or the cast fails.
        SERVICE = new Retrofit.Builder()
                .baseUrl((String) Latte.getConfiguration(ConfigKeys.API_HOST))
                .client(CLIENT)
                .callbackExecutor(MAIN::post)
                .build()
                .create(RestService.class);
    }

    public static void setBaseUrl() {
        setNewBaseUrl();
    }

    public static RestService getRestServiceForRx() {
        // The first use builds the service from the current host setting.
        if (SERVICE == null) {
            setNewBaseUrl();
        }
        return SERVICE;
    }
}
