/*
 * Adds the stored login token as an "Authori-Zation" header to each request sent through the
 * shared OkHttp client, and logs only whether a token is present.
 */
package com.midador.dkh.util.retrofit;

import android.content.Context;
import android.content.SharedPreferences;

import com.midador.dkh.BaseApplication;
import com.midador.dkh.util.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // 获取 token
        SharedPreferences sharedPreferences = BaseApplication.getContext().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // Read from SharedPreferences on each request, so a token saved after login is used by the
        // next call without rebuilding the client; with none stored, the header is still sent, but
        // empty.
        String token = sharedPreferences.getString("token", "");
        // 只记录 token 是否存在，不输出其内容
        LogUtils.d(" Authori-Zation: " + (token == null || token.isEmpty() ? "<empty>" : "<set>"));

        // 发送带有 token 头的请求
        Request request = chain.request().newBuilder().addHeader("Authori-Zation", token).build();
        return chain.proceed(request);
    }
}
