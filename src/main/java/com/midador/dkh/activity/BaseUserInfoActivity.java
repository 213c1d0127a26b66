/*
 * Collects a name and an ID number, checks them locally and submits them to the server. onClick
 * either writes a hint into mHintTv for bad input or calls postAuthInfo. postAuthInfo shows the
 * loading dialog and enqueues the request, and its callback dismisses the dialog and branches on
 * the returned code. Code 200 moves on to UserLoanInfoActivity, 401 clears the stored session
 * through outLogin, and any other code or a network failure shows a toast. The back image opens an
 * AuthInfoBackDialog instead of finishing.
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
import com.midador.dkh.util.IDCard;
import com.midador.dkh.util.LoadingDialog;
import com.midador.dkh.util.LogUtils;
import com.midador.dkh.util.WindowUtil;
import com.midador.dkh.util.retrofit.Api;
import com.midador.dkh.util.retrofit.RetrofitManager;
import com.midador.dkh.util.retrofit.data.BaseParaModel;
import com.midador.dkh.view.AuthInfoBackDialog;

import java.text.ParseException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 用户基础信息上传
 */
public class BaseUserInfoActivity extends AppCompatActivity implements View.OnClickListener {

    private EditText mNameEd, mIdCardEd;
    private TextView mHintTv;
    private Button mSubmitBtn;
    private ImageView mBackIm;

    /**
     * Created once in onCreate and reused for every submission.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtil.hideWindow(this);
        setContentView(R.layout.base_user_info_activity_layout);

        mNameEd = findViewById(R.id.base_user_info_activity_layout_name);
        mIdCardEd = findViewById(R.id.base_user_info_activity_layout_idcard);
        mHintTv = findViewById(R.id.base_user_info_activity_layout_hint);
        mSubmitBtn = findViewById(R.id.base_user_info_activity_layout_submit);
        mBackIm = findViewById(R.id.base_user_info_activity_layout_back);

        mSubmitBtn.setOnClickListener(this);

        loadingDialog = new LoadingDialog(this);

        mBackIm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBackDialog();
            }
        });
    }

    /**
     * A new dialog is built on each back tap; this method itself never finishes the activity.
     */
    private void showBackDialog() {
        AuthInfoBackDialog authInfoBackDialog = new AuthInfoBackDialog(this);
        authInfoBackDialog.show();
    }


    /**
     * Only the submit button uses this listener, so the view argument is not checked. The name is
     * tested first: "A" has length 1 and gets the name hint without the ID being looked at. The ID
     * must then be exactly 18 characters and pass IDCard.IDCardValidate, whose checked
     * ParseException is rethrown as a RuntimeException.
     */
    @Override
    public void onClick(View v) {
        if(mNameEd.getText().toString().length() < 2 ) {
            mHintTv.setText("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u59d3\u540d");
        } else {
            try {
                if (mIdCardEd.getText().toString().length() == 18
                        && IDCard.IDCardValidate(mIdCardEd.getText().toString())) {
                    mHintTv.setText("");

                    postAuthInfo();
                } else {
                    mHintTv.setText("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u8eab\u4efd\u8bc1\u53f7");
                }
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private void postAuthInfo() {

        // Shown before enqueue. Retrofit runs the call off the main thread and on Android delivers
        // the callbacks on the main thread, so they can touch views and start activities directly.
        loadingDialog.show();

        Retrofit retrofit = RetrofitManager.getRetrofit();

        Api api = retrofit.create(Api.class);

        LogUtils.d("retrofit url: " + retrofit.baseUrl().toString());


        api.postUserBaseAuth(mIdCardEd.getText().toString(), mNameEd.getText().toString()).enqueue(new Callback<BaseParaModel>() {
            @Override
            public void onResponse(Call<BaseParaModel> call, Response<BaseParaModel> response) {

                // Dismissed first so the dialog closes whatever code comes back.
                loadingDialog.dismiss();

                BaseParaModel baseParaModel = response.body();

                LogUtils.d("response: " + response.toString() + "  code:" + baseParaModel.code);

                // 200 starts UserLoanInfoActivity and finishes this screen so Back does not return
                // to the form. 500 shows the server's own message, and any other code shows a
                // fixed error text.
                if(baseParaModel.code == 200) {
                    Intent intent = new Intent(BaseUserInfoActivity.this, UserLoanInfoActivity.class);
                    startActivity(intent);
                    finish();
                } else if (baseParaModel.code == 401) {
                    outLogin();
                } else if (baseParaModel.code == 500){
                    Toast.makeText(BaseUserInfoActivity.this, baseParaModel.message, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(BaseUserInfoActivity.this, "\u670d\u52a1\u5668\u5f02\u5e38\u8bf7\u7a0d\u540e\u518d\u8bd5", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<BaseParaModel> call, Throwable t) {

                // A failed call never reaches onResponse, so the dialog is dismissed here as well.
                loadingDialog.dismiss();

                t.printStackTrace();
                LogUtils.d("onFailure : " + t.toString());
                Toast.makeText(BaseUserInfoActivity.this, "\u670d\u52a1\u5668\u5f02\u5e38\u8bf7\u7a0d\u540e\u518d\u8bd5", Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * Resets the session kept in the "userInfo" preferences: token and channelType become empty
     * strings, and isShield and isReviewer become false. apply() saves in the background, then
     * LoginActivity is started and this activity finished.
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
