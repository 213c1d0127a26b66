/*
 * A confirmation overlay for closing the account: show places it over the activity's content frame
 * and dismiss removes it. Backdrop and OK taps only hide it. The cancel button passes control to
 * the caller's listener, which decides what happens next. The overlay stays up unless that
 * listener dismisses it.
 */
package com.midador.dkh.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myapplication.R;

public class CancelAccountDialog {
    private Activity activity;
    /**
     * Supplied by the caller and required: it is called without a null check when cancel is
     * tapped.
     */
    private OnCancelBtnListener onBtnListener;

    private ViewGroup contentView;
    private View view;

    private LinearLayout mLinearLayout;
    private TextView okBtn;
    private TextView cancelBtn;

    public CancelAccountDialog(Activity activity, OnCancelBtnListener onBtnListener) {
        this.activity = activity;
        this.onBtnListener = onBtnListener;

        contentView = activity.findViewById(android.R.id.content);

        LayoutInflater inflater = LayoutInflater.from(activity);
        view = inflater.inflate(R.layout.cancel_account_dialog_layout, null);

        okBtn = view.findViewById(R.id.cancel_account_dialog_layout_ok);
        cancelBtn = view.findViewById(R.id.cancel_account_dialog_layout_cancel);
        mLinearLayout = view.findViewById(R.id.cancel_account_dialog_layout_ly);

        // 点击其他空白区域，关闭 Dialog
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
                // The overlay is not removed here; the listener has to call dismiss, or end the
                // activity, if it should go away.
                onBtnListener.cancelBntListener();
            }
        });
    }

    // 显示
    public void show() {
        // A second show while the view is still attached throws IllegalStateException.
        contentView.addView(view);
    }

    // 关闭
    public void dismiss() {
        // Does nothing if the view is not attached.
        contentView.removeView(view);
    }

    // 接口
    public interface OnCancelBtnListener {
        void cancelBntListener();
    }
}
