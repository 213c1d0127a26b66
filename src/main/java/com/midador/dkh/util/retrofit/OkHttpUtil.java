package com.midador.dkh.util.retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttpUtil {
    /**
     * Builds a new client on every call; RetrofitManager calls it once for its shared instance.
     */
    public static OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The unit is seconds, so 3000 means a limit of about 50 minutes, not 3 seconds.
        builder.connectTimeout(3000, TimeUnit.SECONDS);
        builder.writeTimeout(3000, TimeUnit.SECONDS);
        builder.readTimeout(3000, TimeUnit.SECONDS);

        // Added as an application interceptor, so every request through this client gets the token
        // header.
        builder.addInterceptor(new TokenInterceptor());
        return builder.build();
    }
}
