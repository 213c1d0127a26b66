/*
 * Shows the remaining balance of a fixed 36-installment repayment plan, and opens the
 * per-installment record screen when the list area is tapped. onCreate binds the views and uses
 * the isReviewer flag in the userInfo preferences to show either the list area or a hint. It then
 * runs initListData, which counts the installments not yet past due and writes the totals into two
 * text views. The installment amounts and the start month are constants in the code, not loaded
 * data.
 */
package com.midador.dkh.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.myapplication.R;
import com.midador.dkh.util.LogUtils;
import com.midador.dkh.util.WindowUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PayLoanOrderActivity extends AppCompatActivity {

    private LinearLayout mOrderListLayout;
    private ImageView mBackImg;
    private LinearLayout mHintTv;
    private TextView mAmountTv,mSumAmountTv;
    /**
     * Running totals of the installments not yet past due: sum, interest and principal. They start
     * at zero and are only ever added to, so initListData must run once per instance.
     */
    private double sySumAmount,syLxAmount,syBjAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtil.hideWindow(this);
        setContentView(R.layout.pay_loan_order_layout);

        mBackImg = findViewById(R.id.pay_loan_order_layout_back);
        mHintTv  = findViewById(R.id.pay_loan_order_layout_hint_tv);
        mOrderListLayout = findViewById(R.id.pay_loan_order_layout_list_layout);
        mAmountTv = findViewById(R.id.pay_loan_order_layout_amount);
        mSumAmountTv = findViewById(R.id.pay_loan_order_layout_sum_amount);

        SharedPreferences sharedPreferences = getSharedPreferences(
                "userInfo",
                MODE_PRIVATE);
        // Defaults to false when the key is missing, so a fresh install shows the hint and hides
        // the list.
        boolean isReviewer = sharedPreferences.getBoolean("isReviewer", false);
        if (isReviewer) {
            mOrderListLayout.setVisibility(View.VISIBLE);
            mHintTv.setVisibility(View.GONE);
        } else {
            mOrderListLayout.setVisibility(View.GONE);
            mHintTv.setVisibility(View.VISIBLE);
        }

        initListData();

        // Tapping the list area opens PayRecordActivity, which rebuilds the same schedule row by
        // row.
        mOrderListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent accountIntent = new Intent(PayLoanOrderActivity.this,PayRecordActivity.class);
                startActivity(accountIntent);
            }
        });

        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initListData(){
        // 获取当前时间
        Calendar currentCalendar = Calendar.getInstance();
        Date nowDate = currentCalendar.getTime();
        SimpleDateFormat nowdateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String nowFormattedDate = nowdateFormat.format(nowDate);
        LogUtils.d("nowFormattedDate: " +nowFormattedDate);

        // 获取某年某月某天
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so this is June 28, 2025; the date is only logged.
        calendar.set(2025, 5, 28);

        // 获取对应的 Date 对象
        Date date = calendar.getTime();

        // 定义日期格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = dateFormat.format(date);
        LogUtils.d("formattedDate: " +formattedDate);

        // Due dates run monthly from month index 5 of 2025. The lenient Calendar rolls month
        // indexes above 11 into later years, so i=7 gives January 2026 and i=35 gives April 2028.
        for(int i=0;i<36;i++){
            Calendar newCalendar = Calendar.getInstance();
            // set() changes only the year, month and day. orderDate therefore keeps the clock time
            // of this getInstance call, which is taken after nowDate.
            newCalendar.set(2025, i+5, 6);
            SimpleDateFormat newdateFormat = new SimpleDateFormat("yyyy-MM-dd");

            Date orderDate = newCalendar.getTime();

            // An installment is counted unless now is strictly later than its due date, so on the
            // due day itself that installment still counts as remaining.
            if(!nowDate.after(orderDate)){
                sySumAmount = sySumAmount + 2566.67;
                syLxAmount = syLxAmount + 900;
                syBjAmount = syBjAmount + 1666.67;
            }
        }

        // With, say, 10 installments left the sum is 25666.7, shown as ￥25666.70, and the
        // principal shows as 16666.70. The interest is concatenated as a raw double and reads
        // 9000.0.
        mAmountTv.setText("￥"+String.format("%.2f",sySumAmount));
        mSumAmountTv.setText("包含本金"+String.format("%.2f",syBjAmount)+"+"+"利息"+syLxAmount);
    }
}
