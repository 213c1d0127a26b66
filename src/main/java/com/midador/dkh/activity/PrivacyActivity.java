/*
 * Shows the consent text with the user agreement and privacy policy titles as red, tappable links
 * that open WebViewActivity at the matching URL. Agreeing stores isDialog as "yes" in the userInfo
 * preferences, then moves to LoginActivity and closes this screen. SplashActivity checks that
 * value to skip this screen on later launches. Declining shows a SplashDialog instead of leaving.
 */
package com.midador.dkh.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.myapplication.R;
import com.midador.dkh.util.SplashDialog;
import com.midador.dkh.util.WindowUtil;

public class PrivacyActivity extends AppCompatActivity {

    private TextView mContentTv;
    private Button okBtn,cancelBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtil.hideWindow(this);
        setContentView(R.layout.privacy_activity_layout);

        mContentTv = findViewById(R.id.privacy_activity_layout_content);
        cancelBtn = findViewById(R.id.privacy_activity_layout_cancel);
        okBtn = findViewById(R.id.privacy_activity_layout_ok);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("有关个人信息收集、使用更详细的约定请阅读《用户协议》和《隐私政策》全文。我们承诺会不断完善安全技术和制度措施，确保您个人信息的安全。");
        // Offsets 20 to 26, end exclusive, cover 《用户协议》 including its brackets. Any edit to the
        // text above must shift these indexes too.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(PrivacyActivity.this,WebViewActivity.class);
                intent.putExtra("url","https://terms.example/user-agreement");
                startActivity(intent);
            }
        }, 20, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mContentTv.setText(spannableStringBuilder);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#F50705")), 20, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Offsets 27 to 33 cover 《隐私政策》. Offset 26 is the 和 between the two titles and stays
        // plain.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(PrivacyActivity.this,WebViewActivity.class);
                intent.putExtra("url","https://terms.example/privacy-policy");
                startActivity(intent);
            }
        }, 27, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mContentTv.setText(spannableStringBuilder);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#F50705")), 27, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        mContentTv.setMovementMethod(LinkMovementMethod.getInstance());
        // This last setText runs after both link spans and both colour spans are in place.
        mContentTv.setText(spannableStringBuilder);

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPreferences = getSharedPreferences(
                        "userInfo",
                        MODE_PRIVATE);
                // 使用 SharedPreferences.Editor 来编辑数据并进行异步保存
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Any value other than "yes" sends the user back to this screen from the splash
                // screen.
                editor.putString("isDialog","yes");
                // apply writes to disk asynchronously, but the in-memory preferences already hold
                // the value when LoginActivity starts.
                editor.apply();

                Intent intent = new Intent(PrivacyActivity.this, LoginActivity.class);
                startActivity(intent);
                // Finishing removes this screen, so Back from the login screen does not return to
                // the consent text.
                finish();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SplashDialog splashDialog = new SplashDialog(PrivacyActivity.this);
                splashDialog.show();
            }
        });
    }
}
