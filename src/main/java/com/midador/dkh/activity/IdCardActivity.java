/*
 * Shows a static ID-card layout; the only interaction is the back image, which finishes the
 * activity and returns to the previous screen.
 */
package com.midador.dkh.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.myapplication.R;
import com.midador.dkh.util.WindowUtil;

/**
 * 身份证
 */
public class IdCardActivity extends AppCompatActivity {

    private ImageView mBackImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called ahead of setContentView, in the same order the other screens use.
        WindowUtil.hideWindow(this);
        setContentView(R.layout.id_card_layout);

        mBackImg = findViewById(R.id.id_card_layout_back);

        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
