/*
 * Shows a CalendarView as an overlay on the activity's content frame and reports each picked day
 * to the listener given to the constructor. Picking a date calls the listener at once but leaves
 * the overlay up; only a tap on the backdrop, or a dismiss call from the caller, removes it. show
 * and dismiss attach and detach the single view inflated here.
 */
package com.midador.dkh.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import com.example.myapplication.R;
import com.midador.dkh.util.LogUtils;

public class CalendarViewDialog {
    private Activity activity;

    private ViewGroup contentView;
    private View view;

    private LinearLayout mLinearLayout;
    private CalendarView calendarView;

    private OnCalendarViewOkBtnListener onCalendarViewOkBtnListener;

    public CalendarViewDialog(Activity activity, OnCalendarViewOkBtnListener onCalendarViewOkBtnListener) {
        this.activity = activity;
        this.onCalendarViewOkBtnListener = onCalendarViewOkBtnListener;

        // The overlay is added to this frame, so it is drawn above the activity's layout and
        // covers it.
        contentView = activity.findViewById(android.R.id.content);

        LayoutInflater inflater = LayoutInflater.from(activity);
        view = inflater.inflate(R.layout.calendar_view_dialog_layout, null);

        calendarView = view.findViewById(R.id.calendar_view_dialog_layout_cv);
        mLinearLayout = view.findViewById(R.id.calendar_view_dialog_layout_ly);

        // 点击其他空白区域，关闭模态框
        mLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 设置日历选择监听器，获取选择的日期
        calendarView.setOnDateChangeListener(new CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
                // 月份从0开始，需要加1
                String selectedDate = year + "-" + (month + 1) + "-" + dayOfMonth;
                // A month value of 2 is logged as 3; month and day are not zero-padded, so
                // single-digit values stay one digit.
                LogUtils.d("selectedDate: " + selectedDate);

                // The listener gets the raw zero-based month, not the +1 value that was logged, so
                // callers must add 1 themselves; a null listener throws here on the first pick.
                onCalendarViewOkBtnListener.okBntListener(year, month, dayOfMonth); // 传递参数到调用处
            }
        });
    }

    // 显示
    public void show() {
        contentView.addView(view);
    }

    // 关闭
    public void dismiss() {
        contentView.removeView(view);
    }

    // 接口
    public interface OnCalendarViewOkBtnListener {
        /**
         * month is zero-based as CalendarView gives it, so January arrives as 0 and December as
         * 11.
         */
        void okBntListener(int year, int month, int dayOfMonth);
    }
}
