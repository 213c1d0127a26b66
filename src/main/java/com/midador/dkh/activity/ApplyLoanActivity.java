/*
 * Displays the loan-application layout and lets the user leave it through a back image that
 * finishes the activity.
 */
package com.midador.dkh.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.myapplication.R;
import com.midador.dkh.util.WindowUtil;

/**
 * 借款申请
 */
public class ApplyLoanActivity extends AppCompatActivity {

    private ImageView mBackIm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, as in the other screens, so whatever WindowUtil changes on
        // the window is in place before the layout is inflated.
        WindowUtil.hideWindow(this);
        setContentView(R.layout.apply_loan_layout);

        mBackIm = findViewById(R.id.apply_loan_layout_back);

        mBackIm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
