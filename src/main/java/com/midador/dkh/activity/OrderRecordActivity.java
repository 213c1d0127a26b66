/*
 * Shows either an order-list entry or a hint, chosen by the isReviewer flag that LoginActivity
 * stores in the "userInfo" preferences. Tapping the entry opens PayRecordActivity, and the back
 * image closes the screen.
 */
package com.midador.dkh.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.example.myapplication.R;
import com.midador.dkh.util.WindowUtil;

public class OrderRecordActivity extends AppCompatActivity {

    private ImageView mBackImg;
    private LinearLayout mOrderListLayout;
    private LinearLayout mHintTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtil.hideWindow(this);
        setContentView(R.layout.order_record_layout);
        mBackImg = findViewById(R.id.order_record_layout_back);
        mHintTv = findViewById(R.id.order_record_layout_hint_tv);
        mOrderListLayout = findViewById(R.id.order_record_layout_list_layout);

        SharedPreferences sharedPreferences = getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // A missing flag reads as false, so before any login only the hint shows. The two views
        // always get opposite visibility.
        boolean isReviewer = sharedPreferences.getBoolean("isReviewer",false);
        if(isReviewer){
            mOrderListLayout.setVisibility(View.VISIBLE);
            mHintTv.setVisibility(View.GONE);
        }else {
            mOrderListLayout.setVisibility(View.GONE);
            mHintTv.setVisibility(View.VISIBLE);
        }
        // The listener is attached even when the entry is hidden. A GONE view gets no taps, so it
        // only fires when isReviewer is true.
        mOrderListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OrderRecordActivity.this, PayRecordActivity.class));
            }
        });

        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderRecordActivity.this.finish();
            }
        });
    }
}
