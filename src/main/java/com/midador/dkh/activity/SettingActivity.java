/*
 * Settings screen with links to the user agreement and privacy policy, a logout action and account
 * cancellation. This activity is the listener for both LogoutDialog and CancelAccountDialog.
 * Confirming logout ends the screen at once. Confirming cancellation shows a LoadingDialog and
 * sends an asynchronous Retrofit request, and the answer decides whether the screen ends. Both
 * exits set RESULT_OK and finish, so any sign-out work is left to the activity that started this
 * one for a result.
 */
package com.midador.dkh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.example.myapplication.R;
import com.midador.dkh.util.LoadingDialog;
import com.midador.dkh.util.LogUtils;
import com.midador.dkh.util.WindowUtil;
import com.midador.dkh.util.retrofit.Api;
import com.midador.dkh.util.retrofit.RetrofitManager;
import com.midador.dkh.util.retrofit.data.BaseParaModel;
import com.midador.dkh.view.CancelAccountDialog;
import com.midador.dkh.view.LogoutDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class SettingActivity extends AppCompatActivity implements LogoutDialog.OnBtnListener, CancelAccountDialog.OnCancelBtnListener {

    private ImageView mBackIm;
    private TextView mVersionTv,mLogoutLayout;
    private LinearLayout mServiceLayout,mPrivacyLayout,mCancelAccountLayout;
    private LogoutDialog mLogoutDialog;
    private LoadingDialog mLoadingDialog;
    private CancelAccountDialog mCancelAccountDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtil.hideWindow(this);
        setContentView(R.layout.setting_activity_layout);

        mBackIm = findViewById(R.id.about_activity_layout_back);
        mVersionTv = findViewById(R.id.about_activity_layout_version);
        mServiceLayout = findViewById(R.id.setting_activity_layout_service_layout);
        mPrivacyLayout = findViewById(R.id.setting_activity_layout_privacy_layout);
        mLogoutLayout = findViewById(R.id.setting_activity_layout_logout);
        mCancelAccountLayout = findViewById(R.id.setting_activity_layout_cancel_account);

        mVersionTv.setText("版本号：V2.2.0");

        // Each dialog is created once here with this activity as its listener and is reused on
        // every tap.
        mLogoutDialog = new LogoutDialog(this,this);
        mCancelAccountDialog = new CancelAccountDialog(this,this);
        mLoadingDialog = new LoadingDialog(this);

        initOnClickListener();
    }

    private void initOnClickListener(){
        mBackIm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mServiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page address goes in the url extra of the WebViewActivity intent.
                // PrivacyActivity uses the same two addresses.
                Intent intent = new Intent(SettingActivity.this,WebViewActivity.class);
                intent.putExtra("url","https://terms.example/user-agreement");
                startActivity(intent);
            }
        });

        mPrivacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this,WebViewActivity.class);
                intent.putExtra("url","https://terms.example/privacy-policy");
                startActivity(intent);
            }
        });

        mLogoutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLogoutDialog.show();
            }
        });

        mCancelAccountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCancelAccountDialog.show();
            }
        });
    }


    @Override
    public void okBntListener() {
        mLogoutDialog.dismiss();
        outLogin();
    }

    /**
     * Ends the screen with RESULT_OK and an empty Intent. Nothing is cleared here, so the caller
     * must react to RESULT_OK to carry out logout or cancellation.
     */
    public void  outLogin(){
        Intent okIntent = new Intent();
        setResult(RESULT_OK, okIntent);
        finish();
    }

    @Override
    public void cancelBntListener() {
        mLoadingDialog.show();
        getCancelAccount();
    }

    private void getCancelAccount(){
        // A new Api proxy is created from the shared Retrofit instance on every request.
        Retrofit retrofit = RetrofitManager.getRetrofit();
        Api api = retrofit.create(Api.class);
        LogUtils.d("retrofit url: "+retrofit.baseUrl().toString());
        Call<BaseParaModel> cancelAccount = api.getCancelAccountQuery();
        // enqueue runs the call off the main thread, and on Android Retrofit delivers the callback
        // on the main thread. That is why the dialogs and toasts below are touched directly.
        cancelAccount.enqueue(new Callback<BaseParaModel>() {
            @Override
            public void onResponse(Call<BaseParaModel> call, Response<BaseParaModel> response) {
                // A non-2xx answer fails in OkHttpUtil and goes to onFailure, so the body is null
                // here only for a 2xx answer without one. Then only an error toast is shown and the
                // account dialog stays open.
                BaseParaModel baseParaModel = response.body();
                // 响应体为 null 的情况
                if(baseParaModel==null){
                    mLoadingDialog.dismiss();
                    Toast.makeText(SettingActivity.this,
                            "服务器异常请稍后再试",
                            Toast.LENGTH_LONG).show();
                    return;
                }
                LogUtils.d("response: "+response.toString()+"  code:"+baseParaModel.code+"  message:"+baseParaModel.message);
                // The loading dialog is dismissed before the code check, so every outcome hides
                // it.
                mLoadingDialog.dismiss();
                // This checks the code in the body, not the HTTP status. 200 closes the cancel
                // dialog and leaves, 401 leaves without dismissing it, and any other code keeps
                // the user here with a toast.
                if(baseParaModel.code==200){
                    mCancelAccountDialog.dismiss();
                    outLogin();
                }else if(baseParaModel.code==401){
                    outLogin();
                }else{
                    Toast.makeText(SettingActivity.this,
                            "服务器异常请稍后再试",
                            Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<BaseParaModel> call, Throwable throwable) {
                // The cancel dialog stays open here as well, so the user can confirm again to
                // retry.
                mLoadingDialog.dismiss();
                throwable.printStackTrace();
                LogUtils.d("onFailure : "+throwable.toString());
                Toast.makeText(SettingActivity.this,
                        "服务器异常请稍后再试",
                        Toast.LENGTH_LONG).show(); // 提示用户，并记录日志
            }
        });
    }
}
