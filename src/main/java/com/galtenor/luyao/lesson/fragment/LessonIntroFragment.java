/*
 * Shows a lesson's introduction page in a WebView. The URL is AppConfig.courseIntroUrl with the
 * lessonId argument appended as a query parameter. JavaScript is enabled, zoom is turned off and
 * the cache is bypassed, so each open fetches the page from the network.
 */
package com.galtenor.luyao.lesson.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;

/**
 * 课程详情——介绍
 */

public class LessonIntroFragment extends Fragment {
    private WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lesson_intro, container, false);

        webView = (WebView) view.findViewById(R.id.webview);
        // Bundle.getInt returns 0 when lessonId is absent, so a missing argument still loads the
        // page, with lessonId=0.
        final int lessonId = getArguments().getInt("lessonId");
        // For example, lessonId 42 gives courseIntroUrl + "?lessonId=42".
        String url = AppConfig.courseIntroUrl + "?lessonId=" + lessonId;
        webView.loadUrl(url);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false); // 不支持缩放
        settings.setBuiltInZoomControls(false); // 设置内置的缩放控件
        // LOAD_NO_CACHE ignores cached copies, so server-side changes to the introduction show on
        // the next open.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE); // 加载策略

        return view;
    }


    /**
     * WebView 客户端
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {

        }
    };
    /**
     * WebView辅助类
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return true;
        }
    };
}
