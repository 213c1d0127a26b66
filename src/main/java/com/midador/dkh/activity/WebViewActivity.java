/*
 * Loads one address into an in-app WebView and puts the page's title in the top bar. The address
 * read in onCreate is used both for loading and for the browser button. The back image only shows
 * WebViewOutDialog; its confirm, reaching okBntListener, closes the dialog and then the activity.
 */
package com.midador.dkh.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.myapplication.R;
import com.midador.dkh.util.LogUtils;
import com.midador.dkh.util.WindowUtil;
import com.midador.dkh.view.WebViewOutDialog;

/**
 * Shows the page of the intent's "url" extra. Links stay inside this WebView; the top bar shows the
 * page title, opens the same address in the browser, and asks before leaving.
 */
public class WebViewActivity extends AppCompatActivity implements WebViewOutDialog.OnWebViewOutBtnListener {

    private ImageView mBackImg;
    private TextView mTitleTv;
    private TextView mOpenTv;
    private WebView mWebView;
    private WebViewOutDialog mWebViewOutDialog;
    /**
     * Held so the browser button can open the same address that was loaded.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtil.hideWindow(this);
        setContentView(R.layout.webview_layout);

        mBackImg = findViewById(R.id.webview_layout_back);
        mTitleTv = findViewById(R.id.webview_layout_title);
        mOpenTv = findViewById(R.id.webview_layout_open_tv);
        mWebView = findViewById(R.id.webview);

        url = getIntent().getStringExtra("url");
        LogUtils.d("url: " + url);

        mWebViewOutDialog = new WebViewOutDialog(this, this);

        // Without a client the WebView hands every link to the browser.
        mWebView.setWebViewClient(new WebViewClient());
        // Page titles arrive asynchronously through the chrome client, so the top bar shows them
        // only once each page reports one.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                mTitleTv.setText(title);
            }
        });
        mWebView.loadUrl(url);

        mBackImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving goes through the dialog; the activity finishes only when it calls
                // okBntListener.
                mWebViewOutDialog.show();
            }
        });

        mOpenTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW on the same address lets the system choose an outside app to open
                // it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        });
    }

    @Override
    public void okBntListener() {
        // The dialog is dismissed before finishing so its window is not left attached to a
        // finishing activity.
        mWebViewOutDialog.dismiss();
        finish();
    }
}
