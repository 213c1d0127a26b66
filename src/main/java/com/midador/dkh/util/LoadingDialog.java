/*
 * Shows a modal loading dialog with a caption and a looping image animation, and uses a fixed
 * caption when none is given. Both public constructors pass into the protected one. That
 * constructor applies the loading_dialog style, inflates the layout, sets the caption, starts the
 * animation, centres the window and sets the dim behind it to half.
 */
package com.midador.dkh.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.myapplication.R;

/**
 * loading dialog
 * 默认文字为   "玩命加载中..."
 */
public class LoadingDialog extends Dialog {
    ImageView ivLoading;
    TextView tvLoadingTx;

    public LoadingDialog(Context context) { this(context, R.style.loading_dialog, "玩命加载中..."); }
    public LoadingDialog(Context context, String tx) {
        this(context, R.style.loading_dialog, tx);
    }


    protected LoadingDialog(Context context, int themeResId, String tx) {
        super(context, themeResId);
        // The back key can close the dialog, but taps outside it cannot.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        setContentView(R.layout.dialog_loading_layout);
        tvLoadingTx = findViewById(R.id.tv_loading_tx);
        tvLoadingTx.setText(tx);
        ivLoading = findViewById(R.id.iv_loading);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.loading_animation);
        ivLoading.startAnimation(animation);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        getWindow().getAttributes().dimAmount = 0.5f;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
