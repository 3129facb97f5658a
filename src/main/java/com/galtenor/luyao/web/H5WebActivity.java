/*
 * Hosts a WebView for the address returned by buildUrl(), which subclasses can override, and wires
 * the page to native code. Page JavaScript calls on the "android" interface to start login, close
 * the screen, show the share button or share at once. Share text and image arrive from the page in
 * toIfShare and are read later by share(). Login and file picking come back through
 * onActivityResult, keyed by request code. The WebView follows the activity's resume, pause and
 * destroy calls.
 */
package com.galtenor.luyao.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galtenor.luyao.R;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.utils.ShareHelper;
import com.umeng.analytics.MobclickAgent;

/**
 * Shows an H5 page handed over as the "url" extra (for example a circle's activity page). The
 * page's own title fills the title bar unless a "title" extra is given. The page talks back
 * through the "android" JavaScript interface: login, close, share.
 */
public class H5WebActivity extends Activity {
    /**
     * This request code marks the page's file picker; onActivityResult hands the picked files to
     * the waiting callback.
     */
    public static final int FILE_CHOOSER_REQUEST_CODE = 100;
    /**
     * This request code marks the LoginActivity started by toLogin().
     */
    protected static final int LOGIN_REQUEST_CODE = 3;

    protected WebView webView;
    protected TextView titleView;
    protected ImageView shareButton;
    private ImageView backButton;
    protected String url;
    protected String title;
    /**
     * Filled from the "shareContent" extra and later by toIfShare; share() sends an empty text
     * when it is null.
     */
    protected String shareContent;
    protected String shareImage;
    /** 选择文件 (api >= 21) */
    private ValueCallback<Uri[]> filePathCallback;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        Myapp.addActivity(this);
        webView = (WebView) findViewById(R.id.webview);
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.title_name);
        shareButton = (ImageView) findViewById(R.id.iv_share);
        // The share button appears only once the page asks for it (toIfShare).
        shareButton.setVisibility(View.GONE);

        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        shareContent = intent.getStringExtra("shareContent");
        // The address comes through buildUrl so a subclass can change it; when the result is null,
        // nothing is loaded.
        url = buildUrl(intent);
        titleView.setText(title == null ? "" : title);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setSavePassword(false);
        // Exposes the @JavascriptInterface methods below to the page as window.android. They run
        // on a WebView background thread, which is why any view work in them is posted with
        // runOnUiThread.
        webView.addJavascriptInterface(this, "android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // Links to other apps (weixin://, tel:, ...) go to the system; web links stay here.
                if (link.startsWith("http://") || link.startsWith("https://")) {
                    // Returning false lets the WebView load http and https links itself.
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(H5WebActivity.this, "无法打开该链接", Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // A title given by the caller wins over the page's own.
                if (TextUtils.isEmpty(title)) {
                    titleView.setText(pageTitle);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                // An earlier chooser request that is still pending is answered with null, so the
                // page is not left waiting before this request replaces it.
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
                filePathCallback = callback;
                try {
                    startActivityForResult(params.createIntent(), FILE_CHOOSER_REQUEST_CODE);
                } catch (ActivityNotFoundException e) {
                    // Without a picker app, the callback is dropped and false reports that the
                    // request was not handled.
                    filePathCallback = null;
                    Toast.makeText(H5WebActivity.this, "无法打开图片浏览", Toast.LENGTH_LONG).show();
                    return false;
                }
                return true;
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back steps through the page history first and closes the screen only at the
                // first page.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * The address to load; this screen takes the "url" extra as it is.
     */
    protected String buildUrl(Intent intent) {
        return intent.getStringExtra("url");
    }

    protected void share() {
        ShareHelper shareHelper = new ShareHelper();
        shareHelper.requestPermissions(this);
        // Once the page has moved to another address, that address is shared. While still on the
        // start page, or before any page has loaded, the raw "url" extra is shared; it differs
        // from url only when buildUrl changes it.
        String link = webView.getUrl();
        if (link == null || link.equals(url)) {
            link = getIntent().getStringExtra("url");
        }
        // The title is read from the title bar, so it is the page title when no "title" extra was
        // given; the id and type are passed empty.
        shareHelper.share(this, titleView.getText().toString(), link, shareImage,
                shareContent == null ? "" : shareContent, "", "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any login result is handled the same way; the page is updated only when
        // Myapp.getPushAlias() returns a non-empty text.
        if (requestCode == LOGIN_REQUEST_CODE) {
            // Back from login: hand the new token to the page, then reload it.
            if (!Myapp.getPushAlias().equals("")) {
                webView.loadUrl("javascript:getToken('" + Myapp.getPushAlias() + "')");
                webView.reload();
            }
        } else if (requestCode == FILE_CHOOSER_REQUEST_CODE && filePathCallback != null) {
            // parseResult turns the picker result into URIs, or null on cancel. The callback is
            // answered once and then cleared, so the next chooser starts fresh.
            filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            filePathCallback = null;
        }
    }

    @JavascriptInterface
    public void toLogin() {
        startActivityForResult(new Intent(this, LoginActivity.class), LOGIN_REQUEST_CODE);
    }

    @JavascriptInterface
    public void toKill() {
        finish();
    }

    /**
     * Called by pages that may be shared; the image is used as the share thumbnail.
     */
    @JavascriptInterface
    public void toIfShare(String text, String imageUrl) {
        // These are stored on the JavaScript thread and read later by share() on the UI thread;
        // the button change must itself run on the UI thread.
        shareImage = imageUrl;
        shareContent = text;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                shareButton.setVisibility(View.VISIBLE);
            }
        });
    }

    @JavascriptInterface
    public void toShare() {
        // This is posted to the UI thread because share() reads views and calls webView.getUrl(),
        // which must run there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                share();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key walks the page history like the title-bar back button; only at the
        // first page does the activity handle it.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The WebView's own resume and pause follow the activity's, so the page's work pauses
        // while the screen is hidden; MobclickAgent receives the same pair of calls.
        webView.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // destroy() frees the WebView's internal resources; no WebView method may be called after
        // it.
        webView.destroy();
        super.onDestroy();
    }
}
