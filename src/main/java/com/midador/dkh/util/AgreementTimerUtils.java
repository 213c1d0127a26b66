/*
 * Runs a reading countdown on an agreement button. While the timer ticks, the TextView stays
 * disabled with a grey background and a seconds-left prompt. On finish it is enabled with the
 * agree label and the pressed-shape background. Nothing happens until the caller starts the timer.
 */
package com.midador.dkh.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.example.myapplication.R;

public class AgreementTimerUtils extends CountDownTimer {
    private TextView mTextView;

    public AgreementTimerUtils(TextView textView, long millisInFuture,
                          long countDownInterval) {
        // 总的时间 和 计时的时间间隔
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        // Integer division truncates, so 4999 ms left shows as 4 seconds.
        mTextView.setText("还需阅读" + millisUntilFinished / 1000 + "秒");
        mTextView.setBackgroundResource(R.drawable.button_gray_background);
    }

    @Override
    public void onFinish() {
        mTextView.setText("已阅读并同意授权协议");
        mTextView.setEnabled(true);
        mTextView.setBackgroundResource(R.drawable.btn_shape_press);
    }
}
