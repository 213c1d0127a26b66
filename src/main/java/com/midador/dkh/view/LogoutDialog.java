/*
 * Shows a confirmation overlay inside the activity's own content area instead of a system dialog.
 * The constructor inflates the layout once and wires its clicks. show adds that view to the
 * content frame and dismiss removes it. Tapping the background layout or the view held as okBtn
 * removes the overlay. The view held as cancelBtn only calls the listener and leaves removal to
 * the caller.
 */
package com.midador.dkh.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myapplication.R;

public class LogoutDialog {

    private Activity activity;

    private OnBtnListener onBtnListener;

    private ViewGroup contentView;

    private View view;

    private TextView okBtn;

    private TextView cancelBtn;

    private LinearLayout mLinearLayout;

    public LogoutDialog(Activity activity, OnBtnListener onBtnListener) {
        this.activity = activity;
        this.onBtnListener = onBtnListener;
        // The overlay attaches to android.R.id.content, so it is drawn above the activity's
        // existing content views.
        contentView = activity.findViewById(android.R.id.content);
        view = LayoutInflater.from(activity).inflate(R.layout.loaout_dialog_layout, null);
        okBtn = view.findViewById(R.id.loaout_dialog_layout_ok);
        cancelBtn = view.findViewById(R.id.loaout_dialog_layout_cancel);
        mLinearLayout = view.findViewById(R.id.loaout_dialog_layout_ly);
        mLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBtnListener.okBntListener();

            }
        });

    }

    public void show(){
        // The same view is reused, so each show needs a dismiss first; adding a view that already
        // has a parent makes Android throw.
        contentView.addView(view);
    }

    public void dismiss(){
        contentView.removeView(view);
    }

    public interface OnBtnListener{

        void okBntListener();
    }



}
