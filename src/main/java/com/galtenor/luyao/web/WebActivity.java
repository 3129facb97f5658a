/*
 * Shows a web page inside the app and lets that page's scripts drive native screens through this
 * activity, exposed to them as "android". onCreate builds the page URL from intent extras plus the
 * stored login token, member id and identity, then configures the WebView and its two clients. The
 * chrome client keeps pending file-chooser callbacks and the fullscreen video view in fields that
 * onActivityResult and onHideCustomView later complete or release. Share settings (type, title,
 * text, image, url) come from the starting intent or from later script calls, and the toolbar
 * share button reads them only when clicked. The back button and back key walk the WebView history
 * before closing the activity.
 */
package com.galtenor.luyao.web;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galtenor.luyao.MainActivity;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.ask.activity.AskDetailsActivity;
import com.galtenor.luyao.ask.activity.QuizActivity;
import com.galtenor.luyao.im.RongChatManager;
import com.galtenor.luyao.net.ApiClient;
import com.galtenor.luyao.circle.activity.CircleDetailsActivity;
import com.galtenor.luyao.circle.activity.UnionHubDetailActivity;
import com.galtenor.luyao.consult.activity.LeaderDetailsActivity;
import com.galtenor.luyao.consult.activity.SchoolleaderActivity;
import com.galtenor.luyao.consult.activity.WholeActivity;
import com.galtenor.luyao.lesson.activity.AssistanceCardActivity;
import com.galtenor.luyao.lesson.activity.LessonDetailActivity;
import com.galtenor.luyao.login.activity.LoginActivity;
import com.galtenor.luyao.mypage.activity.PrivilegedActivity;
import com.galtenor.luyao.mypage.activity.ShareCourtesyActivity;
import com.galtenor.luyao.mypage.activity.WalletActivity;
import com.galtenor.luyao.speech.activity.SpeechDetailActivity;
import com.galtenor.luyao.utils.ShareHelper;
import com.galtenor.luyao.utils.SpUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class WebActivity extends Activity {
    private String url;
    private String title;
    private String shareContent;
    private String shareImage;
    private String placeholderText;
    /**
     * Chooses the share variant in bindShareButton: 99 uses visitShareTitle, 98 uses
     * defaultShareTitle, 97 uses the values stored by toMoreshare, and anything else, including
     * the default 0, uses the page title.
     */
    private int shareType;                  //判断是哪种类型的分享
    private String displayName;
    private WebView webView;                //网页视图控件
    private String defaultShareTitle = "【高中生的成长导师】清华北大学长1对1，你的困惑，他也有过！";
    /**
     * Title shared when shareType is 99.
     */
    public String visitShareTitle = "【参观清华北大】大学生带领，这一次真正读懂名校！（全国预约）"; //参观学校分享标题
    private ImageView shareButton;          //分享图标
    private ImageView backButton;
    private TextView titleView;
    private TextView backTextView;
    /**
     * Holds the single-Uri upload callback from the openFileChooser overloads until
     * onActivityResult answers it with request code IMAGE_REQUEST_CODE; it is then cleared so the
     * next pick starts fresh.
     */
    private ValueCallback<Uri> fileCallback;//选择文件 (api < 21)
    /**
     * Holds the Android 5.0+ upload callback from onShowFileChooser until onActivityResult answers
     * it with FILE_CHOOSER_REQUEST_CODE.
     */
    public ValueCallback<Uri[]> filePathCallback;  // 选择文件(api >= 21)
    public static final int FILE_CHOOSER_REQUEST_CODE = 100;
    private RelativeLayout topBar;          //头部信息区域
    private WebChromeClient.CustomViewCallback customViewCallback;
    private FrameLayout fullscreenContainer;
    private View customView;
    private String moreShareTitle;
    private String moreShareText;
    private static final int IMAGE_REQUEST_CODE = 2;
    /**
     * Shared by toLogin and toAllType, so returning from either screen runs the token branch of
     * onActivityResult.
     */
    private static final int LOGIN_REQUEST_CODE = 3;
    /**
     * Created while the activity is constructed on the main thread, so messages are handled there.
     * Message 10, sent by showShareButton, reveals the share icon. Script-interface calls arrive
     * on a WebView background thread and must not touch views directly.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10) {
                shareButton.setVisibility(View.VISIBLE);
            }
        }
    };

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        Myapp.addActivity(this);
        webView = (WebView)findViewById(R.id.webview);
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.title_name);
        backTextView = (TextView) findViewById(R.id.tv_back);
        shareButton = (ImageView) findViewById(R.id.iv_share);
        fullscreenContainer = (FrameLayout) findViewById(R.id.mFrameLayout);
        topBar = (RelativeLayout) findViewById(R.id.rl_top_bar);

        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        // May be null; string concatenation then puts the text "null" into the URL.
        String memberId = intent.getStringExtra("memberId");
        // The title extra is required, because equals is called on it directly. For these three
        // titles the URL is used exactly as passed; any other title gets login parameters
        // appended.
        if (title.equals("用户反馈")||title.equals("文章详情")||title.equals("官方客服")) {
            url = intent.getStringExtra("url");
        }else {
             String page = intent.getStringExtra("url")+"";
             url = page+(page.contains("?") ? "&" : "?")+"token="+Myapp.getPushAlias()+"&phoneType=0&memberId="+memberId+"&type="+Myapp.getIdentity()+"";
        }
        displayName = intent.getStringExtra("name");
        // The "qingbei" extra sets shareType; a missing extra gives 0, the generic share branch.
        shareType = intent.getIntExtra("qingbei",0);
        shareContent = intent.getStringExtra("shareContent");
        titleView.setText(title);
        //在应用程序（而不是默认浏览器）中显示网站
        //WebView的内置WebViewClient处理页内链接，而不是在设备的默认浏览器应用程序
        webView.setWebViewClient(new WebViewClient());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//缓存的使用
        // The later call is the one in effect, so the default cache mode applies.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAppCacheEnabled(true);//是否使用缓存
        settings.setSupportMultipleWindows(false);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setAllowFileAccess(false);//不允许访问文件
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSavePassword(false);
        settings.setAllowFileAccessFromFileURLs(false);        //不允许在file域下执行脚本
        settings.setAllowUniversalAccessFromFileURLs(false);   //在一个file域下的能否访问另一个域的内容
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Every @JavascriptInterface method of this activity becomes callable from page script as
        // android.methodName(...).
        webView.addJavascriptInterface(this, "android");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
            }

            // This overload and the two below are not overrides on current APIs. WebView releases
            // before Android 5.0 look them up by signature. Each stores the callback and opens a
            // chooser limited to images, with the result routed back under IMAGE_REQUEST_CODE.
            public void openFileChooser(ValueCallback callback, String acceptType) {
                fileCallback = callback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "File Browser"), IMAGE_REQUEST_CODE);
            }

            @TargetApi(21)
            @Override
            // For Android 5.0+
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Callback used to notify the web view once the user has made a choice on picking files. Callback between the WebView and Activity to transfer the files data
                if (WebActivity.this.filePathCallback != null) {
                    WebActivity.this.filePathCallback.onReceiveValue(null);
                    WebActivity.this.filePathCallback = null;
                }
                WebActivity.this.filePathCallback = filePathCallback;

                // Builds the picker intent from the accept types and options the page requested.
                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
                } catch (ActivityNotFoundException e) {
                    WebActivity.this.filePathCallback = null;
                    Toast.makeText(getBaseContext(), "无法打开图片浏览", Toast.LENGTH_LONG).show();
                    return false;
                }
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
                fileCallback = callback;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                WebActivity.this.startActivityForResult(Intent.createChooser(i, "File Browser"), IMAGE_REQUEST_CODE);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                fileCallback = uploadMsg;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                WebActivity.this.startActivityForResult(Intent.createChooser(intent, "File Chooser"), IMAGE_REQUEST_CODE);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // Only one fullscreen view is kept at a time; a second request is refused at once
                // by reporting it hidden.
                if (customView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                // The video view goes into the container while the page and top bar are hidden.
                // The landscape request then leads onConfigurationChanged to set the fullscreen
                // window flags.
                customView = view;
                fullscreenContainer.addView(customView);
                customViewCallback = callback;
                webView.setVisibility(View.GONE);
                topBar.setVisibility(View.GONE);
                // 横屏显示
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

            @Override
            public void onHideCustomView() {
                // The page and bar are restored before the null check, so they reappear even when
                // no custom view is tracked.
                webView.setVisibility(View.VISIBLE);
                topBar.setVisibility(View.VISIBLE);
                if (customView == null) {
                    return;
                }
                customView.setVisibility(View.GONE);
                fullscreenContainer.removeView(customView);
                // Tells WebView its fullscreen view is gone; customView is then cleared so a later
                // onShowCustomView is accepted.
                customViewCallback.onCustomViewHidden();
                customView = null;
                // 竖屏显示
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                super.onHideCustomView();
            }
        });
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // WeChat payment links are handed to the system as a VIEW intent instead of being
                // loaded in the page.
                if (url.startsWith("weixin://wap/pay?")) {
                    //调起微信客户端
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;

                }else{
                    String[] urlParts=WebActivity.this.url.split("com");
                    if(urlParts.length>0){
                        if(WebActivity.this.url.indexOf("com")!=-1){
                            Map<String, String> extraHeaders = new HashMap<String, String>();
                            extraHeaders.put("Referer", urlParts[0]+"com");
                            // Loading the link here with the extra header and returning true keeps
                            // WebView from also loading it without the header; when the field has
                            // no "com", false lets WebView load the link itself.
                            view.loadUrl(url, extraHeaders);
                            return true;
                        }

                    }
                }
                return false;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(WebActivity.this, "Oh no! " + description, Toast.LENGTH_SHORT)
                        .show();
            }
        });
        webView.loadUrl(url);
        //绑定后退按钮和分享按钮
        bindBackButton();
        bindShareButton();

    }


    /**
     * 更新分享的内容
     */
    private void bindShareButton () {
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareHelper shareHelper = new ShareHelper();
                shareHelper.requestPermissions(WebActivity.this);
                if (shareType == 99) {          //参观学校
                    shareHelper.share(WebActivity.this, visitShareTitle, url+"&type=1", shareImage, shareContent, "", "");
                } else if (shareType == 98) {   //首页课程分享
                    shareHelper.share(WebActivity.this, defaultShareTitle, url+"&type=1", shareImage, shareContent, "", "");
                } else if (shareType == 97) {
                    shareHelper.share(WebActivity.this, moreShareTitle, url, shareImage, moreShareText, "", "");
                } else {
                    shareHelper.share(WebActivity.this, title, url+"&type=1", shareImage, shareContent, "", "");
                }
            }
        });
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Covers results from toLogin and toAllType: the current token is passed to the page's
        // getToken function, and the method returns before any file-chooser handling.
        if (requestCode ==3) {
            webView.loadUrl("javascript:getToken('" + Myapp.getPushAlias() + "')");
            return;
        }else if (requestCode ==LOGIN_REQUEST_CODE) {
            webView.loadUrl("javascript:resu('" + Myapp.getPushAlias() + "')");
            if(Myapp.getPushAlias()!=""){
                String oldUrl=webView.getUrl();
                String newUrl=oldUrl.replace("token=","token="+Myapp.getPushAlias());
                webView.loadUrl(newUrl);
            }
            return;
        }
        // On Android 5.0+ only the FILE_CHOOSER_REQUEST_CODE result is handled; parseResult yields
        // null when the user cancels, which still completes the callback.
        if (Build.VERSION.SDK_INT >= 21) {
            if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
                if (null == filePathCallback) return;
                filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                filePathCallback = null;
            }
        } else {
            // On older versions a cancelled pick or a missing intent sends null to the page. Any
            // other request code shows an upload error toast.
            if (requestCode == IMAGE_REQUEST_CODE) {
                if (fileCallback == null) return;
                Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                fileCallback.onReceiveValue(result);
                fileCallback = null;
            } else {
                Toast.makeText(getBaseContext(), "上传图片错误", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * This method and the next two expect id to be an integer string; Integer.parseInt throws
     * NumberFormatException for anything else, including an empty string.
     */
    @JavascriptInterface
    public void toJumpsp(String id){
        Intent intent = new Intent();
        intent.putExtra("videoClipId", Integer.parseInt(id));
        intent.setClass(WebActivity.this, SpeechDetailActivity.class);
        startActivity(intent);
    }

    @JavascriptInterface
    public void toJumpqa(String id){
        Intent intent = new Intent();
        intent.putExtra("askId", Integer.parseInt(id));
        intent.setClass(WebActivity.this, AskDetailsActivity.class);
        startActivity(intent);
    }

    @JavascriptInterface
    public void toJumpco(String id){
        Intent intent = new Intent();
        intent.putExtra("lessonId", Integer.parseInt(id));
        intent.setClass(WebActivity.this, LessonDetailActivity.class);
        startActivity(intent);
    }

    /**
     * Both values are passed on as strings, unparsed.
     */
    @JavascriptInterface
    public void toQuestion(String memberid,String text){
        Intent intent = new Intent();
        intent.putExtra("memberId", memberid);
        intent.putExtra("str", text);
        intent.setClass(WebActivity.this,QuizActivity.class);
        startActivity(intent);
    }

    /**
     * Started for a result so that onActivityResult can hand the token back to the page after
     * login.
     */
    @JavascriptInterface
    public void toLogin(){
        Intent intent = new Intent();
        intent.setClass(WebActivity.this,LoginActivity.class);
        WebActivity.this.startActivityForResult(intent,LOGIN_REQUEST_CODE);
    }

    @JavascriptInterface
    public void toKill(){
        finish();//把自己activity关掉
    }

    /**
     * Passes AppConfig.partnerId, the fixed title "官方客服" and Myapp.getAddress() to
     * RongChatManager.fetchTokenAndConnect.
     */
    @JavascriptInterface
    public void toconsult(){
        RongChatManager manager = new RongChatManager(this);
        manager.fetchTokenAndConnect(true, AppConfig.partnerId, "官方客服", Myapp.getAddress(), true);
    }

    /**
     * An empty token counts as logged out, and the user is sent to the login screen instead of the
     * wallet, without a result. toShareList and toBuyVip use the same check.
     */
    @JavascriptInterface
    public void tomoney(){
        // 判断登录才可以进入
        if (Myapp.getPushAlias().equals("")) {
            Intent intent = new Intent();
            intent.setClass(WebActivity.this,LoginActivity.class);
            startActivity(intent);
            return;
        }
        Intent intent = new Intent(WebActivity.this,WalletActivity.class);
        startActivity(intent);
    }

    /**
     * Started with LOGIN_REQUEST_CODE, so on return the page's getToken is called with the current
     * token.
     */
    @JavascriptInterface
    public void toAllType(){
        Intent intent = new Intent();
        intent.setClass(this, WholeActivity.class);
        startActivityForResult(intent,LOGIN_REQUEST_CODE);
    }


    @JavascriptInterface
    public void toWknow(String url) {
        // Delegates to ApiClient.openProfile with an empty first argument and the URL given by the
        // page.
        ApiClient.openProfile("", url, this);
    }

    @JavascriptInterface
    public void toXxzjd() {
        Intent intent = new Intent(this, SchoolleaderActivity.class);
        intent.putExtra("title", "新学长驾到");
        intent.putExtra("type", "2");
        startActivity(intent);
    }

    /**
     * Stores only the image, not the text, for the toolbar share, then reveals the share button
     * through the handler.
     */
    @JavascriptInterface
    public void toIfShare(String Text, String url) {
        showShareButton();
        shareImage = url;
    }

    /**
     * Shares immediately with the page title and shareContent regardless of shareType, always
     * appending "&type=1" to the current url field.
     */
    @JavascriptInterface
    public void toShare()
    {
        ShareHelper shareHelper = new ShareHelper();
        shareHelper.requestPermissions(this);
        shareHelper.share(this,title, url+"&type=1", shareImage, shareContent, "", "");
    }

    /**
     * Switches the toolbar share to type 97 and replaces the url field. That also changes the
     * Referer base in shouldOverrideUrlLoading and the link used by toShare.
     */
    @JavascriptInterface
    public void toMoreshare(String title, String smText, String imgurl, String url) {
        Log.e("数据", title + " " + smText + " " + url + " " + imgurl);
        shareType = 97;
        moreShareTitle = title;
        moreShareText = smText;
        shareImage = imgurl;
        this.url = url;
        showShareButton();
    }

    /**
     * Shares immediately with the page's values and stores nothing. Here the link comes before the
     * image, the reverse of toMoreshare.
     */
    @JavascriptInterface
    public void ToShareLink(String title, String smText, String url, String imgurl) {
        ShareHelper shareHelper = new ShareHelper();
        shareHelper.requestPermissions(this);
        shareHelper.share(this, title, url, imgurl, smText, "", "");
    }

    @JavascriptInterface
    public void ToCreateImage(String name, String headImg, String id) {
        Intent intent = new Intent(this, AssistanceCardActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("headimg", headImg);
        intent.putExtra("memberid", id);
        startActivity(intent);
    }

    @JavascriptInterface
    public void toGetVip() {
        // Closes the lesson screen through its static instance field, then this screen.
        LessonDetailActivity.instance.finish();
        finish();
    }

    @JavascriptInterface
    public void tocall(String phone){
        // ACTION_DIAL opens the dialer with the number filled in; no call is placed without the
        // user.
        Intent phoneIntent = new  Intent( "android.intent.action.DIAL", Uri.parse( "tel:" +phone));
        //启动
        startActivity(phoneIntent);
    }

    @JavascriptInterface
    public void toSq(String url){
        // Any failure, including no app accepting the URI, is reported as QQ not being installed.
        try {
            Intent intent = new Intent();
            //使用Uri，Data ,启动QQ
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }catch(Exception e){
            Toast.makeText(WebActivity.this, "您还没有安装QQ，请先安装软件", Toast.LENGTH_SHORT).show();
        }
    }

    @JavascriptInterface
    public void toShareList() {
        if (Myapp.getPushAlias().equals("")) {
            Intent intent = new Intent();
            intent.setClass(WebActivity.this,LoginActivity.class);
            startActivity(intent);
            return;
        }
        Intent intent = new Intent(WebActivity.this,ShareCourtesyActivity.class);
        startActivity(intent);
    }

    @JavascriptInterface
    public void toBuyVip() {
        if (Myapp.getPushAlias().equals("")) {
            Intent intent = new Intent();
            intent.setClass(WebActivity.this,LoginActivity.class);
            startActivity(intent);
            return;
        }
        Intent intent = new Intent(WebActivity.this,PrivilegedActivity.class);
        startActivity(intent);
    }

    //支持学长详情
    @JavascriptInterface
    public void toSeniorDetail(String MemberId) {
        Log.e("url", MemberId);
        Intent intent = new Intent();
        intent.setClass(this, LeaderDetailsActivity.class);
        intent.putExtra("memberId", MemberId);
        startActivity(intent);
    }

    @JavascriptInterface
    public void toWzxq(String ArticleId) {
        Intent intent = new Intent(this, ArticleWebActivity.class);
        // Builds the article link from AppConfig.wzxqDetailUrl with the article id, the stored IM
        // user id and the current token.
        intent.putExtra("url", AppConfig.wzxqDetailUrl + "?articleId=" + ArticleId + "&memberId=" + Myapp.getImUserId() + "&token=" + Myapp.getPushAlias() + "");
        intent.putExtra("title", "文章详情");
        startActivity(intent);
    }

    @JavascriptInterface
    public void tobrowser(String url){
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    /**
     * A null or empty id is ignored, and a non-numeric one makes parseInt throw. Id 0 means the
     * home screen: this screen and the running MainActivity are finished and a new MainActivity
     * starts with contentType 9. If no MainActivity instance exists, nothing happens. Any other id
     * opens that circle's detail screen.
     */
    @JavascriptInterface
    public void tocircle(String lyhubid) {
        if (lyhubid == null || lyhubid.equals("")) {
            return;
        } else {
            if (Integer.parseInt(lyhubid) == 0) {
                //首页
                if(null != MainActivity.instance){
                    finish();
                    MainActivity.instance.finish();
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("contentType",9);
                    startActivity(intent);
                }
            }else {
                Intent intent = new Intent(this, CircleDetailsActivity.class);
                intent.putExtra("hubId", Integer.parseInt(lyhubid));
                startActivity(intent);
            }
        }
    }

    /**
     * Same rules as tocircle, except non-zero ids open the union hub detail screen.
     */
    @JavascriptInterface
    public void tolb(String hubid) {
        if (hubid == null || hubid.equals("")) {
            return;
        } else {
            if (Integer.parseInt(hubid) == 0) {
                //首页
                if(null != MainActivity.instance){
                    finish();
                    MainActivity.instance.finish();
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("contentType",9);
                    startActivity(intent);
                }
            }else {
                Intent intent = new Intent(this, UnionHubDetailActivity.class);
                intent.putExtra("hubId", Integer.parseInt(hubid));
                startActivity(intent);
            }
        }
    }

    @JavascriptInterface
    public void toGetMessage(String token, String memberId, String img, String rongToken, String name) {
        // Each value is written both to Myapp and, through SpUtils, to the preferences under the
        // AppConfig keys, in the pairing shown below.
        Myapp.setPushAlias(token) ;
        Myapp.setImUserId(memberId);
        Myapp.setImToken(rongToken);
        Myapp.setDeviceId(name);
        Myapp.setHeadImage(img);
        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberToken, token);
        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberId, memberId);
        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberAuth, rongToken);
        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberType, name);
        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberIsPoor, img);
    }
    /**
     * 头部返回按钮点击事件
     */
    public void bindBackButton () {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back through the page history first; the activity closes only when there
                // is nothing to go back to.
                if (webView.canGoBack()) {
                    webView.goBack();//在Javascript中与History.back()操作相同(后退)
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * 通过Handler在主线程显示分享按钮
     */
    private void showShareButton() {
        // The extra thread only posts message 10. The handler then shows the icon on the main
        // thread, whichever thread called this method.
        new Thread(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(10);
            }
        }).start();
    }

    /**
     * 设置返回键动作（覆盖）
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same history-first rule as the toolbar back button; other keys, and back with no
        // history, fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            // 返回键退回
            webView.goBack();
            return true;
        }
        // 让系统处理返回键
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onPause() {
        super.onPause();//webview呈现后台
        webView.onPause();
        // The MobclickAgent onPause and onResume calls mark the span during which this screen is
        // visible.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();//WebView恢复
        MobclickAgent.onResume(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView cannot be used after destroy, so nothing may touch webView once this has
        // run.
        webView.destroy();//销毁WebView
    }


    /**
     * 横竖屏切换时切换全屏状态。
     * @param newConfig configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Follows the orientation requests made when fullscreen video starts and ends: landscape
        // hides the status bar, portrait brings it back, and other values change nothing.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            default:
                break;
        }
    }

    /**
     * 禁止应用字体大小随系统字体设置变化
     * override the method to disable follow font_size setting of system
     * @return Resource object to handle access to resources.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        // Every call resets the configuration to defaults, which sets fontScale to 1.0, so text
        // ignores the system font size setting each time resources are read.
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

}
