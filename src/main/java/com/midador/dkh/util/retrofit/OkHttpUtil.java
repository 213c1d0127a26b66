package com.midador.dkh.util.retrofit;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class OkHttpUtil {
    /**
     * Builds a new client on every call; RetrofitManager calls it once for its shared instance.
     */
    public static OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 3000 ms: a server that does not answer fails the call after 3 seconds.
        builder.connectTimeout(3000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(3000, TimeUnit.MILLISECONDS);
        builder.readTimeout(3000, TimeUnit.MILLISECONDS);

        // Added as an application interceptor, so every request through this client gets the token
        // header.
        builder.addInterceptor(new TokenInterceptor());
        // A non-2xx answer has no body for the callbacks to read, so it fails the call and reaches
        // onFailure, as a network error does.
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response response = chain.proceed(chain.request());
                if (!response.isSuccessful()) {
                    response.close();
                    throw new IOException("HTTP " + response.code());
                }
                return response;
            }
        });
        return builder.build();
    }
}
