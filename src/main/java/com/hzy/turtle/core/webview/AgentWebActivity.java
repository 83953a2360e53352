/*
 * Shows a web page. openUrl hands the address to Utils.openWebPage, and onCreate builds a WebView
 * with JavaScript on, fills the screen with it and loads the URL found in the intent.
 */
package com.hzy.turtle.core.webview;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.hzy.turtle.utils.Utils;

/**
 * 网页浏览：在一个 WebView 中打开 Utils.openWebPage 放在 KEY_URL 下的网址
 */
public class AgentWebActivity extends AppCompatActivity {
    /**
     * Intent extra key that onCreate reads; whatever starts this activity must put the URL under
     * it.
     */
    public static final String KEY_URL = "com.xuexiang.xuidemo.base.webview.key_url";

    /**
     * 打开网页
     */
    public static void openUrl(Context context, String url) {
        Utils.openWebPage(context, url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this page rather than in another browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }
}
