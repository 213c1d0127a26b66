/*
 * Fetches a customer-service image from the server when the screen is created and shows it with
 * Glide. getChat enqueues the query. On code 200 the address in data.img is loaded into mKefuImg;
 * on 401 outLogin clears the stored session and moves to LoginActivity. Any other code or a
 * network failure shows a toast. The back image simply finishes the activity.
 */
package com.midador.dkh.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.example.myapplication.R;
import com.midador.dkh.util.LogUtils;
import com.midador.dkh.util.WindowUtil;
import com.midador.dkh.util.retrofit.Api;
import com.midador.dkh.util.retrofit.RetrofitManager;
import com.midador.dkh.util.retrofit.data.ChatModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 客服咨询
 */
public class CustomerServiceActivity extends AppCompatActivity {

    private ImageView mBackImg;
    private ImageView mKefuImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtil.hideWindow(this);
        setContentView(R.layout.customer_service_activity_layout);

        mBackImg = findViewById(R.id.customer_service_activity_layout_back);
        mKefuImg = findViewById(R.id.customer_service_activity_layout_kefu_im);

        // Requested from onCreate, so the image is fetched again each time the activity is
        // created, for example after a configuration change.
        getChat();

        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getChat() {
        Retrofit retrofit = RetrofitManager.getRetrofit();

        Api api = retrofit.create(Api.class);

        LogUtils.d("retrofit url: " + retrofit.baseUrl().toString());

        // No loading dialog is shown here, so until the reply arrives mKefuImg shows whatever the
        // layout gives it.
        api.getChatQuery().enqueue(new Callback<ChatModel>() {
            @Override
            public void onResponse(Call<ChatModel> call, Response<ChatModel> response) {
                ChatModel chatModel = response.body();
                LogUtils.d("response: " + response.toString() + "  code:" + chatModel.code + "  message:" + chatModel.message);

                if(chatModel.code == 200) {
                    // Glide.with(activity) ties the load to this activity's lifecycle, so the
                    // request is cancelled if the activity is destroyed first.
                    Glide.with(CustomerServiceActivity.this).load(chatModel.data.img).into(mKefuImg);
                } else if(chatModel.code == 401) {
                    outLogin();
                }  else {
                    Toast.makeText(CustomerServiceActivity.this, "\u670d\u52a1\u5668\u5f02\u5e38\u8bf7\u7a0d\u540e\u518d\u8bd5", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ChatModel> call, Throwable t) {
                t.printStackTrace();
                LogUtils.d("onFailure : " + t.toString());
                Toast.makeText(CustomerServiceActivity.this, "\u670d\u52a1\u5668\u5f02\u5e38\u8bf7\u7a0d\u540e\u518d\u8bd5", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Same session reset as in the other screens: token and channelType are emptied and isShield
     * and isReviewer set false. LoginActivity then replaces this activity.
     */
    public void outLogin() {
        SharedPreferences userInfo = getSharedPreferences("userInfo", MODE_PRIVATE);
        SharedPreferences.Editor editor = userInfo.edit();
        editor.putString("token", "");
        editor.putBoolean("isShield", false);
        editor.putBoolean("isReviewer", false);
        editor.putString("channelType", "");
        editor.apply();
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();
    }
}
