/*
 * Holds one Retrofit instance, built when the class is first loaded, that combines the base URL,
 * the OkHttp client from OkHttpUtil and Gson JSON conversion; getRetrofit returns that same
 * instance every time.
 */
package com.midador.dkh.util.retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {
    public static Retrofit retrofit = new Retrofit.Builder()
            // 请求的主机地址
            .baseUrl("https://loan-api.example/front-api/")
            // 设置请求服务的客户端
            .client(OkHttpUtil.getOkHttpClient())
            // 提供Gson转换工厂，固定写法
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    private RetrofitManager() {
    }

    public static Retrofit getRetrofit() {
        return retrofit;
    }

}
