/*
 * Shows a waiting layout with two actions: a text view opens CustomerServiceActivity on top of
 * this screen, and the back image finishes it.
 */
package com.midador.dkh.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.myapplication.R;
import com.midador.dkh.util.WindowUtil;

/**
 * 信息校验等待页面
 */
public class InfoVerifyWaitActivity extends AppCompatActivity {

    private ImageView mBackImg;
    private TextView mTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtil.hideWindow(this);
        setContentView(R.layout.info_verify_wait_activity_layout);

        mBackImg = findViewById(R.id.info_verify_wait_activity_layout_back);
        mTv = findViewById(R.id.info_verify_wait_activity_layout_service_tv);

        mTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished here, so returning from customer service lands back
                // on it.
                Intent intent = new Intent(InfoVerifyWaitActivity.this, CustomerServiceActivity.class);
                startActivity(intent);
            }
        });

        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends only this activity; the one beneath it in the back stack is shown again.
                finish();
            }
        });
    }
}
