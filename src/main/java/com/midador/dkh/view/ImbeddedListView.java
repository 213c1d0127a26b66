/*
 * A ListView that grows to the full height of all its rows so it can sit inside a scrolling
 * parent. It carries one footer whose loading area starts hidden. startLoading and loadComplete
 * show and hide that area and keep the isLoading flag in step with it, so callers can check the
 * flag before asking for another page.
 */
package com.midador.dkh.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.example.myapplication.R;

public class ImbeddedListView extends ListView {
    private View footer;
    private boolean isLoading;

    public ImbeddedListView(Context context) {
        super(context);
        initView(context);
    }

    public ImbeddedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ImbeddedListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @SuppressLint("InflateParams")
    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        footer = inflater.inflate(R.layout.listview_footer_view, null);
        footer.findViewById(R.id.loading_layout).setVisibility(GONE);
        // Added in every constructor, so the footer is in place before any adapter is set.
        addFooterView(footer);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 展开全部高度，便于嵌套在滚动容器中
        int mExpandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, because its top two
        // bits carry the mode; with AT_MOST the list measures every row and takes their total
        // height, so it does not scroll on its own.
        super.onMeasure(widthMeasureSpec, mExpandSpec);
    }

    public void loadComplete() {
        if (footer == null) {
            return;
        }
        isLoading = false;
        footer.findViewById(R.id.loading_layout).setVisibility(GONE);
    }

    public void startLoading() {
        if (footer == null) {
            return;
        }
        isLoading = true;
        footer.findViewById(R.id.loading_layout).setVisibility(VISIBLE);
    }

    public boolean isLoading() {
        return isLoading;
    }
}
