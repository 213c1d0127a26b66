/*
 * Feeds a ListView with one row per Product, showing its logo, name, remark, apply count, price
 * range and duration range. getView reuses rows through a ViewHolder kept in each row's tag. It
 * loads the logo with Glide and formats both ends of the price range with the same rule before
 * joining them with a dash. It reads the caller's list directly and uses the position as the item
 * id.
 */
package com.midador.dkh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.myapplication.R;
import com.midador.dkh.util.retrofit.data.Product;

import java.util.List;

/**
 * 产品列表适配器
 */
public class ProductAdapter extends BaseAdapter {
    private Context context;
    private List<Product> list;

    public ProductAdapter(Context context, List<Product> data) {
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
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // Only a freshly inflated row looks up its child views. The holder then travels with
            // the row through setTag, so recycled rows reuse it.
            view = LayoutInflater.from(this.context.getApplicationContext()).inflate(R.layout.product_list_layout, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.img = view.findViewById(R.id.product_list_layout_img);
            viewHolder.name = view.findViewById(R.id.product_list_layout_name);
            viewHolder.requirement = view.findViewById(R.id.product_list_layout_requirement);
            viewHolder.amount = view.findViewById(R.id.product_list_layout_amount);
            viewHolder.maxDuration = view.findViewById(R.id.product_list_layout_maxDuration);
            viewHolder.information = view.findViewById(R.id.product_list_layout_information);
            viewHolder.applyTimes = view.findViewById(R.id.product_list_layout_applyTimes);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Glide loads the logo asynchronously into the reused ImageView and ties the request to
        // that view. A row recycled before loading finishes therefore ends up with the newer logo.
        Glide.with(context).load(list.get(i).logo).into(viewHolder.img);
        viewHolder.name.setText(list.get(i).name);
        viewHolder.requirement.setText(list.get(i).remark);
        // String concatenation turns the count into text. setText then takes the CharSequence
        // overload instead of reading a number as a resource id.
        viewHolder.applyTimes.setText(list.get(i).applyTimes+"");

        String min = "";
        String max = "";
        // Prices of 10000 or more are shown as their quotient by 10000 followed by 万 (ten
        // thousand), and smaller ones are shown as they are. For example, a minimum of 5000 and a
        // maximum of 20000 give 5000 and 2 with 万.
        if(list.get(i).minPrice>=10000) {

            min = (list.get(i).minPrice)/10000+"万";
        }else{
            min = list.get(i).minPrice+"";
        }

        if(list.get(i).maxPrice>=10000) {
            max  = (list.get(i).maxPrice)/10000+"万";
        }else {
            max = list.get(i).maxPrice + "";
        }
        viewHolder.amount.setText(min+"-"+max);
        viewHolder.maxDuration.setText(list.get(i).minDuration+"-"+list.get(i).maxDuration);
        return view;
    }

    class ViewHolder {
        private ImageView img;
        private TextView name;
        private TextView requirement;
        private TextView amount;
        private TextView maxDuration;
        private TextView information;
        private TextView applyTimes;
    }
}
