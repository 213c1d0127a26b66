/*
 * Has the same overlay mechanics as the logout confirmation but a different layout and listener
 * type. The constructor inflates the view and binds three click targets. show and dismiss attach
 * the view to the activity's content frame and detach it. The background layout and the view held
 * as okBtn detach the overlay. The view held as cancelBtn forwards to okBntListener and leaves the
 * overlay in place, so the listener decides whether to call dismiss.
 */
package com.midador.dkh.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.myapplication.R;

public class WebViewOutDialog {

    private Activity activity;

    private OnWebViewOutBtnListener onBtnListener;

    private ViewGroup contentView;

    private View view;

    private TextView okBtn;

    private TextView cancelBtn;

    private LinearLayout mLinearLayout;

    public WebViewOutDialog(Activity activity, OnWebViewOutBtnListener onBtnListener) {
        this.activity = activity;
        this.onBtnListener = onBtnListener;
        // The activity must already have its content view set, because this frame is what show
        // adds the overlay to.
        contentView = activity.findViewById(android.R.id.content);
        view = LayoutInflater.from(activity).inflate(R.layout.webview_out_dialog_layout, null);
        okBtn = view.findViewById(R.id.webview_out_dialog_layout_ok);
        cancelBtn = view.findViewById(R.id.webview_out_dialog_layout_cancel);
        mLinearLayout = view.findViewById(R.id.webview_out_dialog_layout_ly);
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
        // Calling this twice without dismiss fails, since the inflated view would already have a
        // parent.
        contentView.addView(view);
    }

    public void dismiss(){
        // Removing a view that is not currently a child does nothing, so dismiss is harmless
        // before show or after a second tap.
        contentView.removeView(view);
    }

    public interface OnWebViewOutBtnListener {

        void okBntListener();
    }



}
