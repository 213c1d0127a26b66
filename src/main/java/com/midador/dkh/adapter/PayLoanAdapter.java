/*
 * Feeds a ListView with one row per PayLoanData element, showing its loan time, amount, amount
 * item and status. The adapter keeps the caller's list by reference, so getCount, getItem and
 * getView all read that list as it is now. Rows are recycled through a PayViewHolder stored in
 * each row's tag, so getView has to set every field on every call.
 */
package com.midador.dkh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.myapplication.R;
import com.midador.dkh.util.retrofit.data.PayLoanData;

import java.util.List;

/**
 * 账单列表适配器
 */
public class PayLoanAdapter extends BaseAdapter {
    private Context context;
    private List<PayLoanData> list;

    /**
     * Keeps the given list itself, not a copy.
     */
    public PayLoanAdapter(Context context, List<PayLoanData> data) {
        this.context = context;
        this.list = data;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the item id, so an id changes when rows are inserted or removed
        // above it.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        PayViewHolder viewHolder;
        if (view == null) {
            // The row is inflated against the parent only for layout parameters and is not
            // attached, because the ListView adds it itself. The holder caches the four lookups so
            // that recycled rows skip findViewById.
            view = LayoutInflater.from(this.context.getApplicationContext()).inflate(R.layout.pay_loan_list_itme, viewGroup, false);
            viewHolder = new PayViewHolder();
            viewHolder.time = view.findViewById(R.id.pay_loan_list_itme_time);
            viewHolder.amount = view.findViewById(R.id.pay_loan_list_itme_amount);
            viewHolder.amountItem = view.findViewById(R.id.pay_loan_list_itme_amount_item);
            viewHolder.status = view.findViewById(R.id.pay_loan_list_itme_amount_status);
            view.setTag(viewHolder);
        } else {
            viewHolder = (PayViewHolder) view.getTag();
        }
        viewHolder.time.setText(list.get(i).loanTime);
        viewHolder.amount.setText(list.get(i).loanAmount);
        viewHolder.amountItem.setText(list.get(i).amountItem);
        // Status text equal to 已还款 (repaid) turns grey, and anything else, including null, turns
        // black. Both branches set a colour because a recycled row may still carry the previous
        // row's grey.
        if(TextUtils.equals(list.get(i).loanStatus,"已还款")) {
            viewHolder.status.setTextColor(context.getColor(R.color.grey));
        }else{

            viewHolder.status.setTextColor(context.getColor(R.color.black));
        }
        viewHolder.status.setText(list.get(i).loanStatus);
        return view;
    }

    class PayViewHolder {
        private TextView time;
        private TextView amount;
        private TextView amountItem;
        private TextView status;
    }
}
