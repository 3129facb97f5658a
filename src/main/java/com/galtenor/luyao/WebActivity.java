/*
 * Loads the URL from the launching intent into a WebView, and attaches itself as the page's
 * "android" JavaScript object only when the starting URL passes
 * PrivilegedActivity.isDistributorPage. Page script calls the annotated methods to open native
 * screens, start login, store login data in Myapp and preferences, or reveal the share button.
 * File uploads from the page park a callback in one of two fields, chosen by platform level, and
 * onActivityResult completes it. After login, onActivityResult reloads the page with the new
 * token. Sharing uses the page title, the URL and whatever image URL toIfShare last supplied.
 */
package com.galtenor.luyao;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.activity.Free_Activity;
import com.galtenor.luyao.ask.activity.QuizActivity;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.lesson.activity.LessonDetailActivity;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.mypage.activity.PrivilegedActivity;
import com.galtenor.luyao.speech.activity.SpeechDetailActivity;
import com.galtenor.luyao.utils.ShareHelper;
import com.galtenor.luyao.utils.SpUtils;

public class WebActivity extends Activity {
    /**
     * onActivityResult completes filePathCallback only for this code, on Lollipop and later.
     */
    public static final int FILE_CHOOSER_REQUEST_CODE = 100;
    /**
     * Used by the older openFileChooser overloads and matched by onActivityResult only below
     * Lollipop.
     */
    private static final int  IMAGE_PICKER_REQUEST_CODE = 2;
    /**
     * A result with this code triggers the token reload and skips all upload handling.
     */
    private static final int  LOGIN_REQUEST_CODE = 3;


    /**
     * This is the pending callback from onShowFileChooser. At most one is held, and it is cleared
     * once answered so the page never gets two values.
     */
    public ValueCallback<Uri[]> filePathCallback;
    private WebView         webView;
    private RelativeLayout  titleBar;
    private TextView        titleView;
    private ImageView       shareButton;
    private ImageView       backButton;
    /**
     * This is the pending single-Uri callback of the older overloads. It is answered with null
     * when the pick is cancelled.
     */
    private ValueCallback<Uri> uploadCallback;
    private String  pageUrl;
    private String  pageTitle;
    private String  shareContent;
    /**
     * This is set only by toIfShare, so until the page calls it the share click passes null as the
     * image.
     */
    private String  shareImageUrl;
    private String  shareLink;

    /**
     * The handler is bound to the thread that builds the activity, so showShareButton can send
     * message 10 from a bridge thread and the view is still changed here.
     */
    private Handler uiHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==10){             //显示分享按钮
                shareButton.setVisibility(View.VISIBLE);
            }
        }
    };;

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        webView = (WebView) findViewById(R.id.webview);
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView)  findViewById(R.id.title_name);
        shareButton = (ImageView) findViewById(R.id.iv_share);

        Intent intent = getIntent();
        pageUrl = intent.getStringExtra("url");
        pageTitle = intent.getStringExtra("title");
        shareContent = intent.getStringExtra("shareContent");
        titleView.setText(pageTitle);

        // 本站（与分销页同一主机）页面可调用下方的js接口，其中的外站链接交给系统浏览器
        final boolean appPage = PrivilegedActivity.isDistributorPage(pageUrl);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Example: if the start page fails the check, every link stays in the WebView. If
                // it passes, links that also pass stay in, and any other link goes to an external
                // app while the WebView stays put.
                if (!appPage || PrivilegedActivity.isDistributorPage(url)) {
                    return false;
                }
                // If no app handles the link, the exception is swallowed and true is still
                // returned, so the tap does nothing.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // no app can open this link
                }
                return true;
            }
        });
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);   //支持JavaScript脚本
        // Each load goes to the network even though app cache and DOM storage are enabled.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAppCacheEnabled(true);
        settings.setSupportMultipleWindows(false);
        settings.setDomStorageEnabled(true);

        settings.setSavePassword(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // Pages that fail the distributor check cannot reach any @JavascriptInterface method
        // below.
        if (appPage) {
            webView.addJavascriptInterface(this, "android");  //调用供js调用的方法
        }

        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, android.os.Message resultMsg) {

                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
            }

            // These overloads have no @Override because older WebView versions find them by
            // signature. They ignore acceptType and always open an image-only chooser.
            public void openFileChooser(ValueCallback filePathCallback, String acceptType) {
                //上传文件
                uploadCallback = filePathCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                WebActivity.this.startActivityForResult(Intent.createChooser(intent, "File Browser"),
                        IMAGE_PICKER_REQUEST_CODE);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Any still-pending callback is answered with null before the next chooser opens,
                // so each callback gets exactly one value.
                if (WebActivity.this.filePathCallback != null) {
                    WebActivity.this.filePathCallback.onReceiveValue(null);
                    WebActivity.this.filePathCallback = null;
                }
                WebActivity.this.filePathCallback = filePathCallback;
                // The intent follows the page's accepted types, unlike the older path, which
                // always asks for images.
                Intent intent = fileChooserParams.createIntent();
                try {
                    WebActivity.this.startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
                } catch (ActivityNotFoundException e) {
                    WebActivity.this.filePathCallback = null;
                    Toast.makeText(getBaseContext(), "无法打开图片浏览", Toast.LENGTH_LONG).show();
                    return false;
                }
                return true;
            }

            // capture is ignored, so this overload behaves like the two-argument one.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                //与上面的openFileChooser(ValueCallback uploadMsg, String acceptType)一样，只是多了一个capture参数
                //“ capture ”属性,用于指定上传的文件应该来自相机拍摄或者音频录制
                uploadCallback = uploadMsg;

                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");

                WebActivity.this.startActivityForResult(Intent.createChooser(intent, "File Browser"), IMAGE_PICKER_REQUEST_CODE);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadCallback = uploadMsg;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                WebActivity.this.startActivityForResult(Intent.createChooser(intent, "File Chooser"), IMAGE_PICKER_REQUEST_CODE);
            }
        });


        webView.loadUrl(pageUrl);

        initBackButton();
        initShareButton();

    }





        //点击分享
    private void initShareButton() {
        // The suffix is appended as-is, so "p?id=5" is shared as "p?id=5&type=1". Permissions are
        // requested and the share starts within the same click.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("照片",shareImageUrl);
                ShareHelper shareHelper=new ShareHelper();
                shareHelper.requestPermissions(WebActivity.this);
                shareHelper.share(WebActivity.this,pageTitle, pageUrl+"&type=1", shareImageUrl, shareContent, "", "");
            }
        });
    }

    //处理从其他activity返回的结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // If the alias is non-empty, "token=" in the current URL gets the alias appended. For
        // example, "a?token=&x=1" with alias "abc" becomes "a?token=abc&x=1". A URL without
        // "token=" reloads unchanged.
        if(requestCode==LOGIN_REQUEST_CODE){        //如果是登录返回
            if(!"".equals(Myapp.getPushAlias())){
                String str=webView.getUrl();
                String strs=str.replace("token=","token="+Myapp.getPushAlias());
                webView.loadUrl(strs);    //刷新
            }
        }else {                                      //其他选取图片返回
            // The platform level picks the callback field, matching the chooser path the WebView
            // used. From Lollipop on, other request codes return without effect.
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
                if (requestCode != FILE_CHOOSER_REQUEST_CODE) {
                    return;
                }
                if (filePathCallback == null) {
                    return;
                }
                // parseResult gives null on cancel, so the page learns that the pick ended either
                // way.
                filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                filePathCallback = null;
            }else{
                if(requestCode==IMAGE_PICKER_REQUEST_CODE){
                    if(uploadCallback == null){
                        return;
                    }
                    Uri uri = null;
                    // A cancelled pick or an empty result hands null to the page.
                    if( intent != null  && resultCode == RESULT_OK){
                        uri = intent.getData();
                    }
                    uploadCallback.onReceiveValue(uri);
                    uploadCallback = null;
                } else {
                    Toast.makeText(getBaseContext(), "上传图片错误", Toast.LENGTH_LONG).show();
                }
            }
        }

    }

    //跳转至演讲详情
    @JavascriptInterface()
    public void toJumpsp(String videoClipId){
        // This runs on a WebView bridge thread. The id must be a decimal integer string, or
        // parseInt throws NumberFormatException.
        Intent intent = new Intent();
        intent.putExtra("videoClipId",Integer.parseInt(videoClipId));
        intent.setClass(this, SpeechDetailActivity.class);
        startActivity(intent);
    }

    //跳转至qa详情
    @JavascriptInterface
    public void toJumpqa(String id,String memberid){
        Intent intent=new Intent();
        // askId must parse as an integer, while memberId is passed through as a string.
        intent.putExtra("askId", Integer.parseInt(id));
        intent.putExtra("memberId",memberid);
        intent.setClass(this, Free_Activity.class);
        startActivity(intent);
    }

    //跳转课程详情
    @JavascriptInterface
    public void toJumpco(String lessonId){
        Intent intent=new Intent();
        // lessonId must be a decimal integer string.
        intent.putExtra("lessonId", Integer.parseInt(lessonId));
        intent.setClass(this, LessonDetailActivity.class);
        startActivity(intent);
    }

    //传递id,问题跳转提问
    @JavascriptInterface
    public void  toQuestion(String id,String question){
        Intent intent=new Intent();
        // Both values stay strings and reach QuizActivity under the keys "memberId" and "str".
        intent.putExtra("memberId", id);
        intent.putExtra("str", question);
        intent.setClass(this, QuizActivity.class);
        startActivity(intent);
    }

    //跳转登录
    @JavascriptInterface
    public void toLogin(){
        Intent intent=new Intent();
        intent.setClass(this, LoginActivity.class);
        // It starts with a result so that returning from login reaches the token reload in
        // onActivityResult.
        startActivityForResult(intent,LOGIN_REQUEST_CODE);
    }

    //显示分享按钮并记录分享图片
    @JavascriptInterface
    public void toIfShare(String shareUrl,String shareImg){
        // shareUrl is only logged, and only the image URL is kept.
        Log.e("分享判断",shareImg+"===="+shareUrl);
        showShareButton();
        shareImageUrl=shareImg;
     }

    //未登录时跳转登录，否则跳转特权页
    @JavascriptInterface
    public void toShareList(){
        // An empty alias counts as logged out. Plain startActivity is used here, so unlike toLogin
        // no reload follows on return.
        if(Myapp.getPushAlias().equals("")){
            Intent intent=new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
        }else{
            Intent intent=new Intent();
            intent.setClass(this, PrivilegedActivity.class);
            startActivity(intent);
        }
    }

    //保存网页传入的登录信息
    @JavascriptInterface
    public void toGetMessage(String token,String memberId,String isPoor,String auth,String memberType){
        // Values go to Myapp setters as paired here (isPoor via setHeadImage, memberType via
        // setDeviceId) and to preferences under the AppConfig keys, so the login survives a
        // restart.
        Myapp.setPushAlias(token);
        Myapp.setImUserId(memberId);
        Myapp.setImToken(auth);
        Myapp.setDeviceId(memberType);
        Myapp.setHeadImage(isPoor);
        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberToken, token);
        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberId, memberId);
        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberAuth, auth);
        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberType, memberType);
        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberIsPoor, isPoor);
    }

    //返回键，点击关闭该页面
    public void initBackButton() {
        // Finishing closes the activity directly and does not step back through WebView history.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void showShareButton() {
        // The worker thread only posts message 10, and uiHandler does the view change on its own
        // thread.
        new Thread(new Runnable() {

            @Override
            public void run() {
                uiHandler.sendEmptyMessage(10);
            }
        }).start();
    }
}
