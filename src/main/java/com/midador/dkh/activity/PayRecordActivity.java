/*
 * Lists all 36 monthly installments of a fixed repayment plan, marking each one as repaid or
 * pending against the current date. It also shows the remaining total and the remaining interest.
 * onCreate binds the views and calls initListData, which builds PayLoanData rows into mList for
 * PayLoanAdapter on the ImbeddedListView and sums the pending installments. Row dates and amounts
 * come from constants; PayLoanOrderActivity computes its totals with the same loop.
 */
package com.midador.dkh.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.myapplication.R;
import com.midador.dkh.adapter.PayLoanAdapter;
import com.midador.dkh.util.LogUtils;
import com.midador.dkh.util.WindowUtil;
import com.midador.dkh.util.retrofit.data.PayLoanData;
import com.midador.dkh.view.ImbeddedListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PayRecordActivity extends AppCompatActivity {

    private ImageView mBackImg;
    private PayLoanAdapter mPayLoanAdapter;
    private List<PayLoanData> mList;
    private ImbeddedListView mListView;
    private TextView mSyAmountTv,mSyLxAmountTv;
    /**
     * Totals of the pending installments only. They are only ever increased, so initListData must
     * run once per instance.
     */
    private double sySumAmount,syLxAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtil.hideWindow(this);
        setContentView(R.layout.pay_record_layout);

        mBackImg = findViewById(R.id.pay_record_layout_back);
        mListView = findViewById(R.id.pay_record_layout_listivew);
        mSyAmountTv = findViewById(R.id.pay_record_layout_sy_amount);
        mSyLxAmountTv = findViewById(R.id.pay_record_layout_sy_lx_amount);

        initListData();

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
        // Zero-based month, so this is June 6, 2025; the date is used only in the log line.
        calendar.set(2025, 5, 6);

        // 获取对应的 Date 对象
        Date date = calendar.getTime();

        // 定义日期格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = dateFormat.format(date);
        LogUtils.d("formattedDate: " +formattedDate);

        mList = new ArrayList<>();
        // The adapter is attached while mList is still empty. notifyDataSetChanged after the loop
        // makes the list show the 36 rows.
        mPayLoanAdapter = new PayLoanAdapter(this, mList);
        mListView.setAdapter(mPayLoanAdapter);

        for(int i=0;i<36;i++){
            Calendar newCalendar = Calendar.getInstance();
            // The lenient Calendar carries month indexes above 11 into later years. The time of
            // day stays that of this call, which comes after nowDate, so a row due today is still
            // pending.
            newCalendar.set(2025, i+5, 6);
            SimpleDateFormat newdateFormat = new SimpleDateFormat("yyyy-MM-dd");

            Date orderDate = newCalendar.getTime();
            PayLoanData payLoanData ;
            if(nowDate.after(orderDate)){
                // Only the first repaid row uses 2566.55 with principal 1666.55; later repaid rows
                // use 2566.67. These strings are display text and are never added to the totals.
                if(i==0){
                    payLoanData = new PayLoanData(newdateFormat.format(orderDate),"2566.55","已还款","(本金：1666.55,利息：900)");
                }else{
                    payLoanData = new PayLoanData(newdateFormat.format(orderDate),"2566.67","已还款","(本金：1666.67,利息：900)");
                }
            }else{
                // Only pending rows add to the totals. For example, 5 pending rows give about
                // 12833.35 and 4500.0.
                sySumAmount = sySumAmount + 2566.67;
                syLxAmount = syLxAmount + 900;
                LogUtils.d("i: "+i+"  sySumAmount: "+sySumAmount +"  syLxAmount: "+syLxAmount);
                payLoanData = new PayLoanData(newdateFormat.format(orderDate),"2566.67","待还款","(本金：1666.67,利息：900)");
            }

            mList.add(payLoanData);
        }
        mSyAmountTv.setText("￥"+String.format("%.2f",sySumAmount));
        // The interest is concatenated as a raw double, so it reads like 4500.0, while the total
        // above is formatted to two decimals.
        mSyLxAmountTv.setText("剩余应还利息:"+syLxAmount);

        mPayLoanAdapter.notifyDataSetChanged();
    }
}
