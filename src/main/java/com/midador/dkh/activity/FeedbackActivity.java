/*
 * Sends free-text feedback to the server. A click on the submit button reaches onClick, which
 * either shows the hint view for an empty field or hides it and calls postAdvice. postAdvice wraps
 * the text in an AdviceModel and enqueues it, and the callback dismisses the loading dialog and
 * acts on the response code. Code 200 closes the screen, and 401 clears the stored session and
 * opens LoginActivity. Other codes or a network failure show a toast.
 */
package com.midador.dkh.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.myapplication.R;
import com.midador.dkh.util.LoadingDialog;
import com.midador.dkh.util.LogUtils;
import com.midador.dkh.util.WindowUtil;
import com.midador.dkh.util.retrofit.Api;
import com.midador.dkh.util.retrofit.RetrofitManager;
import com.midador.dkh.util.retrofit.data.AdviceModel;
import com.midador.dkh.util.retrofit.data.BaseParaModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 意见反馈
 */
public class FeedbackActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView mBackImg;
    private EditText mEd;
    private Button mBtn;
    private TextView mHintTv;

    /**
     * Created in onClick rather than onCreate, so it stays null until the first non-empty
     * submission; postAdvice relies on onClick having assigned it.
     */
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtil.hideWindow(this);
        setContentView(R.layout.feedback_activity_layout);

        mBackImg = findViewById(R.id.feedback_activity_layout_back);
        mEd = findViewById(R.id.feedback_activity_layout_ed);
        mBtn = findViewById(R.id.feedback_activity_layout_btn);
        mHintTv = findViewById(R.id.feedback_activity_layout_hint);

        mBtn.setOnClickListener(this);

        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Any non-empty text passes, whitespace included, so " " is sent as feedback.
        if(!mEd.getText().toString().isEmpty()) {
            // INVISIBLE rather than GONE keeps the hint's space reserved in the layout while it is
            // hidden.
            mHintTv.setVisibility(View.INVISIBLE);
            mLoadingDialog = new LoadingDialog(this);
            postAdvice();
        } else {
            mHintTv.setVisibility(View.VISIBLE);
        }
    }

    private void postAdvice() {

        mLoadingDialog.show();

        Retrofit retrofit = RetrofitManager.getRetrofit();

        Api api = retrofit.create(Api.class);

        LogUtils.d("retrofit url: " + retrofit.baseUrl().toString());

        api.postAdviceFileMap(new AdviceModel(mEd.getText().toString())).enqueue(new Callback<BaseParaModel>() {
            @Override
            public void onResponse(Call<BaseParaModel> call, Response<BaseParaModel> response) {

                mLoadingDialog.dismiss();

                BaseParaModel baseParaModel = response.body();
                LogUtils.d("response: " + response.toString() + "  code:" + baseParaModel.code + "  message:" + baseParaModel.message);

                // Success closes the screen without any confirmation message.
                if(baseParaModel.code == 200) {
                    finish();
                } else if (baseParaModel.code == 401) {
                    outLogin();
                } else {
                    Toast.makeText(FeedbackActivity.this, "\u670d\u52a1\u5668\u5f02\u5e38\u8bf7\u7a0d\u540e\u518d\u8bd5", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<BaseParaModel> call, Throwable t) {

                // Dismissed on failure as well, since onResponse is not called when the request
                // itself fails.
                mLoadingDialog.dismiss();

                t.printStackTrace();
                LogUtils.d("onFailure : " + t.toString());
                Toast.makeText(FeedbackActivity.this, "\u670d\u52a1\u5668\u5f02\u5e38\u8bf7\u7a0d\u540e\u518d\u8bd5", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Same reset of the "userInfo" preferences as in the other activities, followed by a move to
     * LoginActivity.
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
