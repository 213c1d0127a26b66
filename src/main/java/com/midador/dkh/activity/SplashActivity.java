/*
 * Shows the splash layout, then routes the user after a delay. Until consent is stored it goes to
 * PrivacyActivity after one second. After that it waits two seconds and opens MainActivity when a
 * saved token exists, or LoginActivity when it does not. Before opening MainActivity it copies the
 * saved token and the isShield and isReviewer flags into the shared UserInfoCache login data.
 */
package com.midador.dkh.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.example.myapplication.R;
import com.midador.dkh.MainActivity;
import com.midador.dkh.util.LogUtils;
import com.midador.dkh.util.WindowManagerUtils;
import com.midador.dkh.util.retrofit.data.LoginParaModel;
import com.midador.dkh.util.retrofit.data.UserInfoCache;

public class SplashActivity extends AppCompatActivity {

    private SharedPreferences sharedPreferences;
    /**
     * Created on the main thread, so posted Runnables run there; onDestroy clears it.
     */
    private final Handler mHandler = new Handler();
    //延迟两秒
    private final static int SPLASH_DISPLAY_LENGTH = 2000;

    /**
     * The shorter delay, used only on the route to the consent screen.
     */
    private final static int SPLASH_GO_DISPLAY_LENGTH = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //加载欢迎界面的布局文件
        setContentView(R.layout.activity_splash);
        WindowManagerUtils.initRequestWindowFeature(getWindow());
        // 获取 ActionBar 并隐藏它
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide(); // 隐藏ActionBar
        }

        sharedPreferences = getSharedPreferences(
                "userInfo",
                MODE_PRIVATE);
        // A missing key yields "default_value", which is not "yes", so a first launch goes to
        // PrivacyActivity.
        String isDialog = sharedPreferences.getString("isDialog", "default_value");
        LogUtils.d("onCreate: "+isDialog);
        if(null==isDialog||(!isDialog.equals("yes"))){
            // The Handler posts to this thread's looper. If the activity is destroyed first,
            // onDestroy removes the Runnable, so no next screen starts.
            mHandler.postDelayed(new Runnable() {
                public void run() {
                    Intent intent = new Intent(SplashActivity.this, PrivacyActivity.class);
                    startActivity(intent);
                    finish();
                }

            }, SPLASH_GO_DISPLAY_LENGTH);
        }else{
            newOnHandler();
        }
    }

    private void newOnHandler(){
        mHandler.postDelayed(new Runnable() {
            public void run() {
                // Read inside the Runnable, so the value is taken when the delay ends, not when
                // the splash opens.
                String token = sharedPreferences.getString("token", "");
                Intent intent;
                if (null != token && !token.isEmpty()) {
                    // The cached LoginPara is filled before MainActivity starts, so the token and
                    // both flags are already in UserInfoCache when it opens.
                    LoginParaModel.LoginPara loginPara = UserInfoCache.getInstance().getLoginPara();
                    loginPara.setToken(token);
                    loginPara.setShield(sharedPreferences.getBoolean("isShield", false));
                    loginPara.setReviewer(sharedPreferences.getBoolean("isReviewer", false));
                    intent = new Intent(SplashActivity.this, MainActivity.class);
                } else {
                    intent = new Intent(SplashActivity.this, LoginActivity.class);
                }
                startActivity(intent);
                // Finishing removes the splash screen, so Back from the next screen does not
                // return to it.
                finish();
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message on this Handler.
        mHandler.removeCallbacksAndMessages(null);
    }
}
