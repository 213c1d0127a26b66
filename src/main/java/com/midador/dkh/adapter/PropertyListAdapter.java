/*
 * Feeds a ListView with one row per PropertyData, the type that PropertyJsonHelper stores and
 * reloads. Each row's index string picks an icon and a fixed title, while time and amount are
 * copied straight from the item. Rows are recycled through a holder kept in the view tag. The list
 * passed in is read directly rather than copied.
 */
package com.midador.dkh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myapplication.R;
import com.midador.dkh.util.retrofit.data.PropertyData;

import java.util.List;

/**
 * 账户列表适配器
 */
public class PropertyListAdapter extends BaseAdapter {
    private Context context;
    private List<PropertyData> list;

    public PropertyListAdapter(Context context, List<PropertyData> data) {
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
        // The position doubles as the item id, so ids are not stable across list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ActountViewHolder viewHolder;
        if (view == null) {
            // The row is inflated against the parent for layout parameters only, and the ListView
            // attaches it.
            view = LayoutInflater.from(this.context.getApplicationContext()).inflate(R.layout.property_list_itme, viewGroup, false);
            viewHolder = new ActountViewHolder();
            viewHolder.img = view.findViewById(R.id.property_list_itme_img);
            viewHolder.title = view.findViewById(R.id.account_sum_list_itme_title);
            viewHolder.amount = view.findViewById(R.id.account_sum_list_itme_amount);
            viewHolder.time = view.findViewById(R.id.account_sum_list_itme_time);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ActountViewHolder) view.getTag();
        }
        // Indexes "0" to "4" map in order to cash, debit card, virtual account, investment account
        // and liability, each with its own icon. TextUtils.equals accepts a null index, which
        // matches no branch, and then neither the icon nor the title is set in this call.
        if(TextUtils.equals(list.get(i).index,"0")) {
            viewHolder.img.setImageResource(R.mipmap.xj_im);
            viewHolder.title.setText("现金");
        }else if(TextUtils.equals(list.get(i).index,"1")) {
            viewHolder.img.setImageResource(R.mipmap.csk_im);
            viewHolder.title.setText("储蓄卡");
        }
        else if(TextUtils.equals(list.get(i).index,"2")) {
            viewHolder.img.setImageResource(R.mipmap.xnzh_im);
            viewHolder.title.setText("虚拟账户");
        }else if(TextUtils.equals(list.get(i).index,"3")) {
            viewHolder.img.setImageResource(R.mipmap.tz_im);
            viewHolder.title.setText("投资账户");
        }
        else if(TextUtils.equals(list.get(i).index,"4")) {
            viewHolder.img.setImageResource(R.mipmap.fz_im);
            viewHolder.title.setText("负债");
        }


        // Time and amount are shown exactly as stored, with no formatting.
        viewHolder.time.setText(list.get(i).time);
        viewHolder.amount.setText(list.get(i).amount);
        return view;
    }

    class ActountViewHolder {
        private ImageView img;
        private TextView title;
        private TextView amount;
        private TextView time;
    }
}
