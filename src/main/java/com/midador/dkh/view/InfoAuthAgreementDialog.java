/*
 * An authorisation overlay that shows the user's name, ID number and the current time, and reports
 * a tap on its button to the caller before removing itself. setInfo fills the three lines and
 * starts a countdown on the button, so it should run before show; otherwise the lines keep the
 * layout's text and no countdown starts. show and dismiss add and remove the view on the
 * activity's content frame.
 */
package com.midador.dkh.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.myapplication.R;
import com.midador.dkh.util.AgreementTimerUtils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class InfoAuthAgreementDialog {
    private Activity activity;
    private OnAgreementOkBtnListener onAgreementOkBtnListener;

    private ViewGroup contentView;
    private View view;

    private TextView name;
    private TextView id;
    private TextView time;
    private TextView btn;

    public InfoAuthAgreementDialog(Activity activity, OnAgreementOkBtnListener onAgreementOkBtnListener) {
        this.activity = activity;
        this.onAgreementOkBtnListener = onAgreementOkBtnListener;

        contentView = activity.findViewById(android.R.id.content);

        LayoutInflater inflater = LayoutInflater.from(activity);
        view = inflater.inflate(R.layout.info_auth_agreement_dialog_layout, null);

        name = view.findViewById(R.id.info_auth_agreement_dialog_layout_name);
        id = view.findViewById(R.id.info_auth_agreement_dialog_layout_id);
        time = view.findViewById(R.id._info_auth_agreement_dialog_layout_time);
        btn = view.findViewById(R.id.info_auth_agreement_dialog_layout_btn);

        // 点击 授权 btn，通知调用处并关闭对话框
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs while the overlay is still attached, and dismiss follows; a
                // null listener throws, and the overlay then stays up.
                onAgreementOkBtnListener.okBntListener();
                dismiss();
            }
        });

    }

    // 设置显示信息
    public void setInfo(String realName, String idCard) {
        name.setText("本人姓名：" + realName);
        id.setText("本人身份证号码：" + idCard);

        // 获取当前的LocalDateTime
        LocalDateTime localDateTime = LocalDateTime.now();
        // 定义日期时间格式
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // 格式化日期时间
        String formattedDateTime = localDateTime.format(formatter);
        // The time comes from the device's local clock at the moment setInfo runs, with 24-hour HH
        // and zero-padded fields; java.time needs API level 26 or library desugaring.
        time.setText("授权时间：" + formattedDateTime);

        // 开始倒计时
        AgreementTimerUtils timer = new AgreementTimerUtils(btn, 6000, 1000);
        // A new timer is created and started on every setInfo call and no reference to it is kept,
        // so two calls start two timers on the same button and dismiss does not stop either one.
        timer.start();
    }

    // 显示
    public void show() {
        // A second show while the view is still attached throws IllegalStateException because the
        // view already has a parent.
        contentView.addView(view);
    }

    // 关闭
    public void dismiss() {
        contentView.removeView(view);
    }

    // 接口
    public interface OnAgreementOkBtnListener {
        void okBntListener();
    }
}
