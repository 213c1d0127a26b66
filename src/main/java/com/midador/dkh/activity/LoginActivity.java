/*
 * Runs a phone-number and verification-code login screen. The code button checks the number and
 * asks the server to send a code. The login button checks the number, a four-character code and
 * the agreement checkbox, then posts a login request. Both requests use a Retrofit Api from
 * RetrofitManager, run asynchronously, and keep the loading dialog up until their callback
 * dismisses it. A background thread started in initData fills oaid, which submitLoginData sends
 * along with the Android ID and device model. On a 200 login reply, loginSuccess writes the phone,
 * token and flags to the "userInfo" preferences, hands the data to UserInfoCache and replaces this
 * screen with MainActivity.
 */
package com.midador.dkh.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.example.myapplication.R;
import com.huawei.hms.ads.identifier.AdvertisingIdClient;
import com.midador.dkh.MainActivity;
import com.midador.dkh.util.CommUtils;
import com.midador.dkh.util.CountDownTimerUtils;
import com.midador.dkh.util.LoadingDialog;
import com.midador.dkh.util.LogUtils;
import com.midador.dkh.util.PhoneNumberValidator;
import com.midador.dkh.util.WindowUtil;
import com.midador.dkh.util.retrofit.Api;
import com.midador.dkh.util.retrofit.RetrofitManager;
import com.midador.dkh.util.retrofit.data.BaseParaModel;
import com.midador.dkh.util.retrofit.data.LoginParaModel;
import com.midador.dkh.util.retrofit.data.LoginPostPara;
import com.midador.dkh.util.retrofit.data.UserInfoCache;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The activity itself listens only to the login button; the code button and the two agreement
 * links use their own anonymous listeners set in initView.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView mServiceTv;
    private TextView mPrivacyTv;
    private TextView mVerTv;
    private EditText mPhoneEd;
    private EditText mVerEd;
    private Button mLoginBtn;
    private AppCompatCheckBox mCheckBox;
    private LoadingDialog loadingDialog;
    private SharedPreferences sharedPreferences;
    /**
     * Written only by getIdentifierThread: it stays null until the lookup returns a non-null info,
     * and it becomes an empty string if the lookup throws IOException.
     */
    private String oaid;

    /**
     * Created with the activity but started only in initData, so the identifier lookup runs off
     * the main thread while the user fills in the form.
     */
    private Thread getIdentifierThread = new Thread() {
        @Override
        public void run() {
            try {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
                // A null info leaves oaid unchanged, so it can still be null when the login
                // request is built.
                if (info != null) {
                    oaid = info.getId();
                    LogUtils.d("info id=" + info.getId() + ", isLimitAdTrackingEnabled=" + info.isLimitAdTrackingEnabled());
                }
            } catch (IOException e) {
                oaid = "";
                LogUtils.d("getAdvertisingIdInfo Exception: " + e.toString());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtil.hideWindow(this);
        setContentView(R.layout.activity_login);
        // initView must run before initData, because initData writes the saved phone into
        // mPhoneEd, which only initView looks up.
        initView();
        initData();

    }

    private void initData() {
        getIdentifierThread.start();
        // loginSuccess writes to the same "userInfo" file, so a phone stored by an earlier login
        // is prefilled here; an empty saved value leaves the field blank.
        sharedPreferences = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        String phone = sharedPreferences.getString("phone", "");
        LogUtils.d("onCreate phone: " + phone);
        if (phone != null && !phone.isEmpty()) {
            mPhoneEd.setText(phone);
        }
    }

    private void initView() {
        mPhoneEd = findViewById(R.id.activity_login_ed_phone);
        mVerEd = findViewById(R.id.activity_login_ed_ver);
        mVerTv = findViewById(R.id.activity_login_btn_ver);
        mServiceTv = findViewById(R.id.activity_login_tv_service);
        mPrivacyTv = findViewById(R.id.activity_login_tv_privacy);
        mLoginBtn = findViewById(R.id.activity_login_btn);
        mCheckBox = findViewById(R.id.activity_login_checkbox);
        loadingDialog = new LoadingDialog(this);
        mLoginBtn.setOnClickListener(this);
        mVerTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs exactly 11 characters and PhoneNumberValidator approval, the same test
                // that guards the login button in onClick; only a passing number reaches
                // postSendCode.
                if (mPhoneEd.getText().toString().length() != 11 || !PhoneNumberValidator.isValidPhoneNumber(mPhoneEd.getText().toString())) {
                    Toast.makeText(LoginActivity.this, "请输入正确的手机号码", Toast.LENGTH_LONG).show();
                    return;
                } else {
                    postSendCode();
                }
            }
        });
        mServiceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                // Both agreement links open WebViewActivity with a fixed page address passed as
                // the "url" extra.
                intent.putExtra("url", "https://site.example/service");
                startActivity(intent);
            }
        });
        mPrivacyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                intent.putExtra("url", "https://site.example/privacy");
                startActivity(intent);
            }
        });
    }

    private void postSendCode() {
        loadingDialog.show();
        Retrofit retrofit = RetrofitManager.getRetrofit();
        Api api = retrofit.create(Api.class);
        LogUtils.d("retrofit url: " + retrofit.baseUrl().toString());
        // Sends the typed phone and the app name string resource; enqueue returns at once and the
        // reply arrives in the callback below.
        Call<BaseParaModel> call = api.getPostCodeQuery(mPhoneEd.getText().toString(), getString(R.string.app_name));
        call.enqueue(new Callback<BaseParaModel>() {
            @Override
            public void onResponse(Call<BaseParaModel> call, Response<BaseParaModel> response) {
                BaseParaModel baseParaModel = response.body();
                LogUtils.d("response: " + response.toString() + " code: "+baseParaModel.code +" message: "+ baseParaModel.message);
                loadingDialog.dismiss();
                // 200 starts a countdown on the code button of 60000 ms ticking every 1000 ms,
                // that is 60 ticks. 500 shows the server's own message, and any other code shows a
                // generic server-error toast.
                if(baseParaModel.code == 200) {
                    CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(mVerTv, 60000L, 1000L);
                    countDownTimerUtils.start();
                }else if(baseParaModel.code == 500) {
                    Toast.makeText(LoginActivity.this, baseParaModel.message, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(LoginActivity.this, "服务器异常请稍后再试", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<BaseParaModel> call, Throwable t) {
                loadingDialog.dismiss();
                t.printStackTrace();
                LogUtils.d("onFailure : "+t.toString());
                Toast.makeText(LoginActivity.this, "服务器异常请稍后再试", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Checks run in order: the phone test, a code of exactly 4 characters, then the agreement
        // checkbox. The first failure shows a toast and stops, so a valid phone with a 6-character
        // code never reaches the checkbox test.
        if (mPhoneEd.getText().toString().length() != 11 || !PhoneNumberValidator.isValidPhoneNumber(mPhoneEd.getText().toString())) {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_LONG).show();
            return;
        }
        if (mVerEd.getText().toString().length() != 4) {
            Toast.makeText(this, "请输入正确的验证码", Toast.LENGTH_LONG).show();
            return;
        }
        if (mCheckBox.isChecked()) {
            submitLoginData();
        } else {
            Toast.makeText(this, "请阅读相关协议，并勾选单选框", Toast.LENGTH_LONG).show();
        }
    }

    private void submitLoginData() {
        loadingDialog.show();
        Retrofit retrofit = RetrofitManager.getRetrofit();
        Api api = retrofit.create(Api.class);
        LogUtils.d("retrofit url: " + retrofit.baseUrl().toString());
        // Device details are read at submit time, and oaid holds whatever the identifier thread
        // has written by this moment.
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        String model = Build.MODEL;
        LogUtils.d("androidId:  " + androidId + "  model: " + model);
        // LoginPostPara takes its values by position, so changing the order here would put the
        // code, phone or device details into the wrong request fields.
        LoginPostPara loginPostPara = new LoginPostPara(getString(R.string.app_name), CommUtils.AppVersion,
                mVerEd.getText().toString(), CommUtils.ChannelNumber, mPhoneEd.getText().toString(), "android", androidId, model, "", oaid);
        LogUtils.d("loginPostPara :"+loginPostPara.toString());
        Call<LoginParaModel> call = api.postLoginFileMap(loginPostPara);
        call.enqueue(new Callback<LoginParaModel>() {
            @Override
            public void onResponse(Call<LoginParaModel> call, Response<LoginParaModel> response) {
                LoginParaModel loginParaModel = response.body();
                LogUtils.d("response: " + response.toString() + " code: "+loginParaModel.code + " message: "+loginParaModel.message);
                loadingDialog.dismiss();
                // Only 200 reaches loginSuccess. With 500 or any other code the user stays on this
                // screen with a toast and can try again.
                if(loginParaModel.code == 200) {
                    LogUtils.d("code 200 isShield: "+loginParaModel.data.isShield+" isReviewer: "+loginParaModel.data.isReviewer + " channelType: "+ loginParaModel.data.channelType);
                    loginSuccess(loginParaModel);
                }else if(loginParaModel.code == 500) {
                    Toast.makeText(LoginActivity.this, loginParaModel.message, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(LoginActivity.this, "服务器异常请稍后再试", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<LoginParaModel> call, Throwable t) {
                loadingDialog.dismiss();
                LogUtils.d("onFailure : "+t.toString());
                Toast.makeText(LoginActivity.this, "服务器异常请稍后再试", Toast.LENGTH_LONG).show();
            }
        });
    }

    private void loginSuccess(LoginParaModel loginParaModel) {
        // All values go through one editor and are saved by apply, which returns before the write
        // reaches disk.
        SharedPreferences.Editor editor = sharedPreferences.edit(); //获取编辑器
        editor.putString("phone",mPhoneEd.getText().toString());
        editor.putString("token",loginParaModel.data.getToken());
        editor.putBoolean("isShield",loginParaModel.data.isShield);
        // isReviewer keeps the server's value only when the typed phone equals one fixed number;
        // every other number stores false. OrderRecordActivity reads this flag to choose what it
        // shows.
        if(TextUtils.equals(mPhoneEd.getText().toString(), "19900000000")) {
            editor.putBoolean("isReviewer",loginParaModel.data.isReviewer);
        }else{
            editor.putBoolean("isReviewer",false);
        }
        editor.putString("channelType",loginParaModel.data.channelType);
        editor.apply();
        // The same login data is also kept in memory through UserInfoCache before the next screen
        // starts.
        UserInfoCache.getInstance().setLoginPara(loginParaModel.data);
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        startActivity(intent);
        // finish removes the login screen, so pressing Back from MainActivity does not return
        // here.
        finish();
    }
}
