/*
 * Runs the password login screen. On creation it clears the stored member token and push alias, so
 * opening this screen ends any cached session. On a login tap it checks the account and password,
 * encrypts them with a random number and a timestamp into one key, and posts that key. When the
 * reply asks for a jump, the token goes to BindingActivity. Otherwise the member fields are stored
 * in Myapp and SharedPreferences, push alias and tags are set, the version is reported, the name
 * and avatar are fetched, and the screen finishes with result 111. Country choice and the feedback
 * page report back through onActivityResult under request codes 12 and 10.
 */
package com.galtenor.luyao.login.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.king.app.dialog.AppDialog;
import com.galtenor.luyao.MainActivity;
import com.galtenor.luyao.R;
import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.application.Myapp;
import com.galtenor.luyao.application.SysApplication;
import com.galtenor.luyao.base.BaseActivity;
import com.galtenor.luyao.bean.Information_bean;
import com.galtenor.luyao.consult.bean.Expect_bean;
import com.galtenor.luyao.fragment.ConsultFragment;
import com.galtenor.luyao.fragment.SpotFragment;
import com.galtenor.luyao.fragment.StudyFragment;
import com.galtenor.luyao.im.RongChatManager;
import com.galtenor.luyao.login.bean.Login_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;
import com.galtenor.luyao.utils.AppUtils;
import com.galtenor.luyao.utils.CryptoUtils;
import com.galtenor.luyao.aurora.MyReceiver;
import com.galtenor.luyao.utils.PhoneUtils;
import com.galtenor.luyao.utils.SpUtils;
import com.galtenor.luyao.web.WebActivity;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import io.rong.imkit.RongIM;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * This activity is the click listener for every clickable view. It also keeps public static
 * handles (loginType, receiver, instance) that other classes can read.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {


    private ImageView closeView;//关闭界面
    private EditText accountInput;//登录ID
    private EditText passwordInput;//密码
    private TextView forgetView;//忘记密码
    private ImageView loginView;//去登录
    private ImageView registerView;//去注册
    private TextView quickLoginView;//快速登录
    private TextView problemView;//登录遇到问题~

    private TextView countryView;//当前选择的国家
    private TextView areaView;//区域号
    private LinearLayout choiceLayout;//国家选择界面

    /**
     * Set from the "type" extra in onCreate, defaulting to 0. Because it is static, it keeps its
     * value after this screen closes until the next login screen overwrites it.
     */
    public static int loginType = 0;//进入登录的类型
    private String versionName;
    /**
     * Read from the "page" extra, defaulting to 0.
     */
    private int pageType;//进入登录页面的来源
    /**
     * Set false when the feedback page opens and back to true when request 10 returns, so repeated
     * taps cannot open several WebActivity pages.
     */
    private boolean loginProblemEnabled = true;//登录遇到问题是否可以进入
    /**
     * Dialing code without the plus sign. "86" sends the number as typed; any other value is
     * prefixed to a mobile number and marks it abroad.
     */
    private String countryCode = "86";
    private LoadingDialog loadingDialog;
    /**
     * Holds the latest parsed login reply. sendVersionInfo reads the token from it, so it must be
     * assigned before that call.
     */
    private Login_bean loginBean;
    public static MyReceiver receiver;
    /**
     * Assigned in onCreate, so it points at the most recently created login screen.
     */
    public static LoginActivity instance;//当前的activity标识
    public final static String placeholderKey = "hahahahahahhahahahaha";

    /**
     * Built in onCreate only after RongIM.init has run.
     */
    private RongChatManager imHelper;//融云的会话管理类

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        //禁止当前页面截屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        instance = this;
        Myapp.applyWhiteStatusBar(this);
        //初始化控件
        closeView = (ImageView) findViewById(R.id.iv_close);
        accountInput = (EditText) findViewById(R.id.et_loginid);
        passwordInput = (EditText) findViewById(R.id.et_loginpwd);
        forgetView = (TextView) findViewById(R.id.tv_forget);
        loginView = (ImageView) findViewById(R.id.iv_login);
        registerView = (ImageView) findViewById(R.id.iv_reg);
        quickLoginView = (TextView) findViewById(R.id.tv_quicklogin);
        problemView = (TextView) findViewById(R.id.tv_loginproblem);
        countryView = (TextView) findViewById(R.id.tv_country);
        areaView = (TextView) findViewById(R.id.tv_area);
        //国家号选择界面
        choiceLayout = (LinearLayout) findViewById(R.id.ll_choice);
        //点击监听
        closeView.setOnClickListener(this);
        loginView.setOnClickListener(this);
        registerView.setOnClickListener(this);
        forgetView.setOnClickListener(this);
        quickLoginView.setOnClickListener(this);
        problemView.setOnClickListener(this);
        choiceLayout.setOnClickListener(this);
        //将存储的token置为空
        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberToken, "");
        //清除别名
        Myapp.setPushAlias("");
        // 根据需求初始化控件内容
        Intent intent = getIntent();
        // A missing extra yields 0 for both loginType and pageType.
        loginType = intent.getIntExtra("type", 0);
        pageType = intent.getIntExtra("page", 0);
        // Adds this screen to SysApplication's activity list. QuickLoginActivity calls
        // clearActivities on that list after a successful code login.
        SysApplication.getInstance().addActivity(this);
        //融云第一步初始化SDK
        RongIM.getInstance();
        // Initializes the Rong IM SDK with this activity before the RongChatManager is constructed
        // from it.
        RongIM.init(this);
        imHelper = new RongChatManager(this);
    }

    //点击事件的监听
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close://点击关闭
                finish();
                break;
            case R.id.iv_login://点击登录
                submitLogin();
                break;
            case R.id.iv_reg://去注册页面
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                break;
            case R.id.tv_forget://去忘记密码页面
                startActivity(new Intent(LoginActivity.this, ForgetActivity.class));
                break;
            case R.id.tv_quicklogin://去快速登录页面
                startActivity(new Intent(LoginActivity.this, QuickLoginActivity.class));
                break;
            case R.id.tv_loginproblem://登录时候遇到问题，跳转到H5，返回前不重复打开
                // The flag is re-enabled only in onActivityResult for request 10, regardless of
                // that page's result code.
                if (loginProblemEnabled) {
                    Intent intent = new Intent(LoginActivity.this, WebActivity.class);
                    // The page URL is AppConfig.liveChatUrl with the parameters from
                    // AppUtils.getChatParams appended.
                    intent.putExtra("url", (AppConfig.liveChatUrl + AppUtils.getChatParams(LoginActivity.this)));
                    intent.putExtra("title", "用户反馈");
                    startActivityForResult(intent, 10);
                    loginProblemEnabled = false;
                }
                break;
            case R.id.ll_choice://选择国家和区域
                Intent intent = new Intent();
                intent.setClass(LoginActivity.this, CountryActivity.class);
                // Passes type 10 to CountryActivity (QuickLoginActivity passes 30). The chosen
                // country comes back under request code 12.
                intent.putExtra("type", 10);
                startActivityForResult(intent, 12);
                break;
            default:
                break;
        }
    }

    /*
     * 点击登录之后提交登录信息
     */
    private void submitLogin() {
        // 验证用户信息
        if (accountInput.getText().toString().isEmpty()) {
            Toast.makeText(LoginActivity.this.getApplicationContext(), "请输入账号或手机号码", Toast.LENGTH_LONG).show();
            return;
        }
        if (passwordInput.getText().toString().isEmpty()) {
            Toast.makeText(LoginActivity.this.getApplicationContext(), "请输入密码", Toast.LENGTH_LONG).show();
            return;
        }
        // The random value (0 to 99998) and the current milliseconds are encrypted with the
        // credentials, so the same account and password give a different key on each attempt.
        int randNumber = new Random().nextInt(99999);
        long currentTime = System.currentTimeMillis();
        // 构建用户信息的参数
        HashMap<String, String> body = new HashMap<String, String>();
        body.put("randNum", randNumber + "");
        body.put("currentTime", currentTime + "");
        // The country code is prefixed only when PhoneUtils accepts the input as a mobile number.
        // For example, code "852" and input "91234567" give tel "85291234567" with isAbroad "1",
        // if accepted. An account name not accepted as a mobile number is sent as typed with
        // isAbroad "0".
        if (PhoneUtils.isMobileNumber(accountInput.getText().toString())) {
            //特殊处理国外的手机号
            if (!countryCode.equals("86")) {
                body.put("tel", countryCode + accountInput.getText().toString().trim());
                body.put("isAbroad", "1");
            } else {
                body.put("tel", accountInput.getText().toString().trim());
                body.put("isAbroad", "0");
            }
        } else {
            body.put("tel", accountInput.getText().toString().trim());
            body.put("isAbroad", "0");
        }
        body.put("password", passwordInput.getText().toString().trim());
        // The whole map is serialized to JSON with Gson and encrypted with AppConfig.rsaPublicKey.
        // Only this ciphertext is sent as loginkey.
        String loginkey = CryptoUtils.encrypt(new Gson().toJson(body), AppConfig.rsaPublicKey);
        // 初始化loading窗口
        loadingDialog = new LoadingDialog(LoginActivity.this);
        loadingDialog.setLoadingText("登录中...").setSuccessText("登录成功").setFailedText("").show();
        // 提交登录参数
        requestLogin(loginkey);
    }

    /*
     * 提交登录参数
     */
    private void requestLogin(String loginkey) {
        String url = AppConfig.apiBaseUrl + AppConfig.loginPath;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("loginkey", loginkey);
            // If building the JSON fails, the dialog is marked failed and nothing is sent.
            jsonObject.put("phoneType", 0);
        } catch (JSONException e) {
            loadingDialog.loadFailed();
            return;
        }
        RequestParams params = new RequestParams(url);
        // Sent through xUtils as a JSON body to apiBaseUrl plus loginPath.
        params.setAsJsonContent(true);
        params.setBodyContent(jsonObject.toString());
        org.xutils.x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                //解析对象
                Gson gson = new Gson();
                loginBean = gson.fromJson(s, Login_bean.class);
                // A resultstatus of 0 means the login was accepted; any other value leads to the
                // reason dialog below.
                if (loginBean.getResultstatus() == 0) {
                    // When isjump is 1, the dialog is closed rather than marked successful, and
                    // this screen stays open beneath BindingActivity.
                    if (loginBean.getResult().getIsjump() == 1) {
                        loadingDialog.close();
                        //跳转到绑定页面
                        Intent intent = new Intent(LoginActivity.this, BindingActivity.class);
                        //传递token
                        intent.putExtra("token", loginBean.getResult().getToken());
                        startActivity(intent);
                    } else {
                        //返回登录成功，设置别名存储到本地
                        String type = loginBean.getResult().getType();
                        int isPoor = loginBean.getResult().getIsPoor();
                        //设置推送别名
                        JPushInterface.setAlias(LoginActivity.this, AppConfig.maxCountT, loginBean.getResult().getMemberId());
                        if (loginBean.getResult().getType().equals("1")) {
                            Set<String> set = new HashSet<>();
                            set.add("universityStudentMember");
                            JPushInterface.setTags(LoginActivity.this, AppConfig.maxCountT, set);
                        } else if (loginBean.getResult().getType().equals("2")) {
                            Set<String> set = new HashSet<>();
                            set.add("middleSchoolStudentmember");
                            set.add("noUniversityStudentMember");
                            JPushInterface.setTags(LoginActivity.this, AppConfig.maxCountT, set);
                        } else {
                            Set<String> set = new HashSet<>();
                            set.add("otherMember");
                            set.add("noUniversityStudentMember");
                            JPushInterface.setTags(LoginActivity.this, AppConfig.maxCountT, set);
                        }
                        //保存登录返回的信息
                        Myapp.setPushAlias(loginBean.getResult().getToken());
                        Myapp.setProvince(loginBean.getResult().getIsConsult() + "");
                        Myapp.setImUserId(loginBean.getResult().getMemberId());
                        //认证信息
                        Myapp.setImToken(loginBean.getResult().getIsAuth());
                        //用户类型
                        Myapp.setDeviceId(loginBean.getResult().getType());
                        Myapp.setHeadImage(isPoor + "");
                        Myapp.setSessionId(loginBean.getResult().getIsWelfare() + "");
                        Myapp.setSignature("");
                        //缓存重要数据
                        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberToken, loginBean.getResult().getToken());
                        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberId, loginBean.getResult().getMemberId());
                        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberAuth, loginBean.getResult().getIsAuth());
                        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberType, loginBean.getResult().getType());
                        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberIsPoor, loginBean.getResult().getIsPoor() + "");
                        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberIsWelfare, loginBean.getResult().getIsWelfare() + "");
                        SpUtils.putString(getApplicationContext(), AppConfig.prefMemberIsConsult, loginBean.getResult().getIsConsult() + "");
                        //发送本APP的版本信息
                        sendVersionInfo();
                        //加载当前头像和姓名
                        loadUserInfo();
                        //登录成功
                        loadingDialog.loadSuccess();
                        // Runs after the success animation. The try block swallows any exception,
                        // such as a null static instance, so setResult and finish still run. An
                        // exception in initRongIm skips the loadRedDot calls after it.
                        loadingDialog.setOnFinishListener(new LoadingDialog.OnFinshListener() {
                            @Override
                            public void onFinish() {
                                try {
                                    //初始化融云
                                    MainActivity.instance.initRongIm();
                                    //刷新各页面的提示信息
                                    StudyFragment.instance.loadRedDot();
                                    ConsultFragment.instance.loadRedDot();
                                    SpotFragment.instance.loadRedDot();
                                } catch (Exception e) {
                                }
                                // Result code 111 tells the caller that the login succeeded.
                                setResult(111);
                                finish();
                            }
                        });
                    }
                } else {
                    // The failure reason is shown in a dialog built from item_im_kefu; its confirm
                    // area dismisses the dialog.
                    loadingDialog.close();
                    View dialogView = LayoutInflater.from(LoginActivity.this).inflate(R.layout.item_im_kefu, null);
                    RelativeLayout rl_determine = dialogView.findViewById(R.id.rl_determine);
                    TextView tv_content = dialogView.findViewById(R.id.tv_content);
                    tv_content.setText(loginBean.getReason() + "");
                    rl_determine.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppDialog.INSTANCE.dismissDialog();
                        }
                    });
                    //展示失败原因的弹窗
                    AppDialog.INSTANCE.showDialog(LoginActivity.this, dialogView, false);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // A transport failure marks the dialog failed (with empty failed text) and shows a
                // network toast.
                loadingDialog.loadFailed();
                Toast.makeText(LoginActivity.this.getApplicationContext(), "网络异常，请稍后重试", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    // 发送APP版本信息
    private void sendVersionInfo() {
        // If the package lookup fails, the version post is skipped entirely.
        try {
            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        HashMap<String, String> body = new HashMap<String, String>();
        body.put("token", loginBean.getResult().getToken());
        // The version is sent as "Android：" followed by versionName, together with the token just
        // received.
        body.put("appVersion", "Android：" + versionName);
        // Both outcomes of this post are ignored.
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.newSignInPath, body, new Callback2<Expect_bean>() {
            @Override
            public void onSuccess(Expect_bean result) {
            }

            @Override
            public void onFailure(String errMsg) {
            }
        });
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 10 is the feedback page and request 12 the country picker.
        if (requestCode == 10) {
            loginProblemEnabled = true;
        } else if (requestCode == 12) {
            if (resultCode == RESULT_OK) {
                // Extras are read only on RESULT_OK. For example, countryNumber "852" shows as "
                // (+852)" and becomes the prefix for later logins.
                Bundle bundle = data.getExtras();
                String countryName = bundle.getString("countryName");
                countryCode = bundle.getString("countryNumber");
                areaView.setText("  (+" + countryCode + ")");
                countryView.setText(countryName);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //请求基本信息
    private void loadUserInfo() {
        HashMap<String, String> body = new HashMap<String, String>();
        // The memberId comes from Myapp.getImUserId, which the login success path set just before
        // this call.
        body.put("memberId", Myapp.getImUserId());
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.memberByIdPath, body, new Callback2<Information_bean>() {
            @Override
            public void onSuccess(Information_bean result) {
                //保存个人信息
                Information_bean.ResultBean resultBean = result.getResult();
                // The head image is stored through setAddress, and the name through setSignature,
                // replacing the empty value set at login.
                Myapp.setAddress(resultBean.getHeadImage());
                Myapp.setSignature(resultBean.getName());
            }

            @Override
            public void onFailure(String errMsg) {
            }
        });
    }
}
