package com.midador.dkh.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that tells its listener, on every scroll, whether the bottom of its content is now in
 * view; the paged lists load their next page from that.
 */
public class PageListScrollView extends ScrollView {

    private OnScrollToBottomListener onScrollToBottomListener;

    public PageListScrollView(Context context) {
        super(context);
    }

    public PageListScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageListScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollToBottomListener(OnScrollToBottomListener onScrollToBottomListener) {
        this.onScrollToBottomListener = onScrollToBottomListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener or no child yet there is nothing to report.
        if (onScrollToBottomListener == null || getChildCount() == 0) {
            return;
        }
        // The content's bottom is in view once the scrolled offset plus the visible height reaches
        // the child's height.
        View child = getChildAt(0);
        // Content 2000 px in an 800 px view reports true once t reaches 1200. Content shorter than
        // the view is always at the bottom, and true may repeat on every scroll.
        onScrollToBottomListener.onScrollBottomListener(t + getHeight() >= child.getHeight());
    }

    public interface OnScrollToBottomListener {
        void onScrollBottomListener(boolean isBottom);
    }
}
