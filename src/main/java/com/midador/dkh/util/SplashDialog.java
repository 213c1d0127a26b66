/*
 * Shows a consent notice as an overlay view on the activity's content root instead of as a Dialog.
 * The constructor inflates the layout and builds the notice text with two clickable, coloured
 * ranges that open the service and privacy links in WebViewActivity. It also wires the buttons:
 * agree removes the overlay and exit finishes the activity. show and dismiss add and remove that
 * same view.
 */
package com.midador.dkh.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.example.myapplication.R;
import com.midador.dkh.activity.WebViewActivity;

public class SplashDialog {

    private Activity activity;
    private View view;
    private ViewGroup contentView;

    private TextView  content;
    private Button ok;
    private Button cancel;

    public SplashDialog(Activity activity){
        this.activity = activity;
        contentView = activity.findViewById(Window.ID_ANDROID_CONTENT);
        // The view is inflated with no parent, so it stays detached until show adds it.
        view = LayoutInflater.from(activity).inflate(R.layout.splash_dialog_layout,null);
        content = view.findViewById(R.id.splash_dialog_layout_content);
        ok = view.findViewById(R.id.splash_dialog_layout_ok);
        cancel = view.findViewById(R.id.splash_dialog_layout_cancel);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("贷款花非常重视对您个人信息的保护将严格按照《用户协议》和《隐私政策》向您提供服务，请您仔细阅读以了解我们对您个人信息的处理规则和权限申请目的。如您不同意本隐私政策，很遗憾我们将无法为您提供服务，您可以点击“退出应用”放弃使用本应该程序。");
        //设置点击事件
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Opens WebViewActivity with the service URL under the url extra; the privacy span
                // does the same with the privacy URL.
                Intent intent=new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", CommUtils.mServiceUrl);
                activity.startActivity(intent);
            }
        }, 21, 27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setText(spannableStringBuilder);

        //设置文字颜色
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#F50705")),21,27, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The offsets count characters of the text. 21 to 27 (end exclusive) covers 《用户协议》, the
        // user agreement, and 28 to 34 covers 《隐私政策》, the privacy policy; each range gets a link
        // and a colour. Any edit to the text means recounting these offsets.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", CommUtils.mPrivacyUrl);
                activity.startActivity(intent);
            }
        }, 28, 34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setText(spannableStringBuilder);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#F50705")), 28, 34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置使点击事件生效
        content.setMovementMethod(LinkMovementMethod.getInstance());
        // This last setText comes after all four spans and LinkMovementMethod are in place, so it
        // is what the user sees. Without the movement method, the ClickableSpans would get no
        // taps.
        content.setText(spannableStringBuilder);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Agreeing only removes the overlay; nothing is stored here.
                dismiss();

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining finishes the host activity.
                activity.finish();
            }
        });
    }

    public void show(){
        // A second call before dismiss throws, because the view already has a parent.
        contentView.addView(view);
    }

    public void dismiss(){
        contentView.removeView(view);
    }

}
