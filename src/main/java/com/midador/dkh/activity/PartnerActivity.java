/*
 * Displays a static partner layout whose only behaviour is a back image that closes the screen.
 */
package com.midador.dkh.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.myapplication.R;
import com.midador.dkh.util.WindowUtil;

public class PartnerActivity extends AppCompatActivity {
    private ImageView mBackIm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtil.hideWindow(this);
        setContentView(R.layout.partner_activity_layout);

        mBackIm = findViewById(R.id.partner_activity_layout_back);
        initOnClickListener();
    }

    /**
     * Called after setContentView, because mBackIm has to be found in the inflated layout before a
     * listener can be set on it.
     */
    private void initOnClickListener() {
        mBackIm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PartnerActivity.this.finish();
            }
        });
    }
}
