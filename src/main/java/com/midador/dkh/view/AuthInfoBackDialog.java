/*
 * An overlay placed inside the activity's own view tree rather than a separate Android Dialog. The
 * constructor inflates the layout once and wires its clicks; show adds that view to the activity's
 * content frame and dismiss removes it. Tapping the backdrop or OK only hides the overlay, while
 * cancel finishes the whole activity.
 */
package com.midador.dkh.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myapplication.R;

public class AuthInfoBackDialog {
    private Activity activity;
    private ViewGroup contentView;
    private View view;
    private LinearLayout mLinearLayout;
    private TextView okBtn;
    private TextView cancelBtn;

    public AuthInfoBackDialog(Activity activity) {
        this.activity = activity;

        contentView = activity.findViewById(android.R.id.content);

        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with a null parent, so the root's layout params are dropped and addView in show
        // gives it the content frame's default params.
        view = inflater.inflate(R.layout.auth_info_back_dialog_layout, null);

        okBtn = view.findViewById(R.id.auth_info_back_dialog_layout_ok);
        cancelBtn = view.findViewById(R.id.auth_info_back_dialog_layout_cancel);
        mLinearLayout = view.findViewById(R.id.auth_info_back_dialog_layout_ly);

        // 点击其他空白区域，关闭模态框
        mLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 点击 ok btn
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 点击 cancel btn
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing the activity removes the overlay with it, so dismiss is not called
                // here.
                activity.finish(); // 销毁当前活动
            }
        });
    }

    // 显示
    public void show() {
        // Calling show again while the view is still attached throws IllegalStateException,
        // because the view already has a parent.
        contentView.addView(view);
    }

    // 关闭
    public void dismiss() {
        // Removing a view that is not attached does nothing, so calling dismiss twice is harmless.
        contentView.removeView(view);
    }
}
