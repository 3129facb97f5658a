/*
 * Subclass of Application that, when the process starts, opens a private SharedPreferences file,
 * loads the saved login session into static fields, and then initialises xUtils and Universal
 * Image Loader. The static getters read those fields directly. Each persisted setter normalises
 * its value with text() and writes it back through save(). Run-only fields are set in memory only
 * and return to their defaults when the process restarts. A static list tracks registered
 * activities and is pruned on each add, and applyWhiteStatusBar restyles one activity's window.
 */
package com.galtenor.luyao.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import org.xutils.x;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 应用入口，并保存全局的登录状态。
 *
 * 登录状态是静态的，各处直接用 Myapp.getXxx() / Myapp.setXxx() 读写；会话数据写入
 * SharedPreferences，重启后仍在。空值一律存成字面量 ""（不是 null），因为很多调用处用
 * {@code Myapp.getPushAlias() == ""} 判断是否已登录。
 *
 * 没有 getDeviceId()：Context 自己有 getDeviceId()，静态方法不能与之同名，读会员类型用 getIdentity()。
 *
 * 各个方法的名字与所存内容并不一一对应（历史原因），对应关系如下：
 * <ul>
 * <li>token：setPushAlias / setToken；getPushAlias / getToken / getLoginToken</li>
 * <li>用户 id：setImUserId / setMemberId；getImUserId / getMemberId</li>
 * <li>会员类型（"1" 大学生，"2" 中学生）：setDeviceId / setMemberType；getIdentity / getUserType / getMemberType</li>
 * <li>学校认证（"1" 已认证）：setImToken / setIsAuth；getImToken / getSchoolAuth / getArticleAuth</li>
 * <li>服务认证（"1" 可接单）：setProvince；getProvince / getConsultAuth / getServiceAuth</li>
 * <li>头像地址：setAddress；getAddress / getAvatar / getPortrait / getUserPortrait / getUserInfo / getChatUser</li>
 * <li>姓名：setSignature / setName；getSignature</li>
 * <li>是否贫困生：setHeadImage / setIsPoor；是否公益会员：setSessionId / setIsWelfare</li>
 * <li>消息红点（"0" 不显示）：setCity；getCity / getRedDotCount / getUnreadCount</li>
 * <li>等级：setPageSize；getPageSize</li>
 * </ul>
 */
public class Myapp extends Application {

    /**
     * Name of the preferences file that holds the session; renaming it would make existing
     * installs start logged out, because loadSession would read from an empty file.
     */
    private static final String PREFS = "myapp_session";

    /**
     * Assigned in onCreate, so getInstance returns null if it is called before the Application has
     * been created.
     */
    private static Myapp instance;
    /**
     * Null until onCreate runs; save and setPageSize check for null, so a setter called earlier
     * changes only the in-memory field and nothing is written.
     */
    private static SharedPreferences prefs;

    /** 由 addActivity 登记的页面 */
    private static final List<Activity> activities = new ArrayList<>();

    /* ---------- 持久保存的会话 ---------- */
    private static String token = "";
    private static String memberId = "";
    private static String memberType = "";
    private static String isAuth = "";
    private static String isConsult = "";
    private static String isPoor = "";
    private static String isWelfare = "";
    private static String headImage = "";
    private static String name = "";
    /**
     * Starts as "0" (no dot) to match the default that loadSession passes for the "redDot" key.
     */
    private static String redDot = "0";
    /**
     * Stored with putInt rather than as text, so it falls back to 0 when the key has never been
     * written.
     */
    private static int level;

    /* ---------- 只在本次运行中有效 ---------- */
    /** 直播间助教（管理员）的用户 id */
    private static String helperMemberId = "";
    /** 注册第一步加密后的注册参数，InputInfoActivity 提交时作为 regkey */
    private static String regKey = "";
    /** 当前圈子标题 */
    private static String hubTitle = "";
    /** 启动标记 */
    private static String launchFlag = "";
    /** 正在播放的语音地址 */
    private static String playingVoice = "";
    /** 追答页录好的语音文件 */
    private static String appendVoice = "";
    /** 语音回复页录好的语音文件 */
    private static String replyVoice = "";
    /** 最近一次下单的订单号 */
    private static String orderId = "";
    /** 通话对方的头像、姓名、头衔和房间号 */
    private static String callHeadImage = "";
    private static String callName = "";
    private static String callTitle = "";
    /**
     * These int fields are never saved; after a restart each one is back to 0.
     */
    private static int callRoomNo;
    private static String notice = "";
    private static int appointState;
    private static int playType;
    private static int userType;
    private static int sortOrder;

    @Override
    public void onCreate() {
        // prefs must be assigned before loadSession, because read() calls prefs.getString and
        // would throw a NullPointerException on a null prefs.
        super.onCreate();
        instance = this;
        prefs = getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        loadSession();
        // xUtils 的 x.http() 需要先初始化（ApiClient、CallBackUtils 用它发请求）
        x.Ext.init(this);
        // 大图浏览页（PicassoSampleActivity）用 Universal Image Loader 显示图片，用前须先初始化
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public static Myapp getInstance() {
        return instance;
    }

    /* ---------------- 页面 ---------------- */

    public static void addActivity(Activity activity) {
        // Removal goes through the iterator so the list can shrink while it is being walked
        // without a ConcurrentModificationException.
        Iterator<Activity> it = activities.iterator();
        while (it.hasNext()) {
            Activity a = it.next();
            // isDestroyed only exists from API 17, so older systems prune only on isFinishing; the
            // && short-circuits before that call is reached.
            if (a.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && a.isDestroyed())) {
                it.remove();
            }
        }
        // An activity that is already in the list is not added a second time, so calling this
        // repeatedly from the same page is harmless.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * 白色状态栏、深色图标（Android 6.0 以下的系统不支持深色图标，保持原样）。
     */
    public static void applyWhiteStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        Window window = activity.getWindow();
        // The translucent flag has to be cleared and DRAWS_SYSTEM_BAR_BACKGROUNDS added, or the
        // window ignores setStatusBarColor.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        View decor = window.getDecorView();
        // ORs the light-bar flag into the current visibility instead of replacing it, so flags
        // that other code has set on the decor view are kept.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /* ---------------- 保存 ---------------- */

    private static void loadSession() {
        // The keys here must match the ones the setters pass to save(), or saved values will not
        // come back after a restart.
        token = read("token", "");
        memberId = read("memberId", "");
        memberType = read("memberType", "");
        isAuth = read("isAuth", "");
        isConsult = read("isConsult", "");
        isPoor = read("isPoor", "");
        isWelfare = read("isWelfare", "");
        headImage = read("headImage", "");
        name = read("name", "");
        redDot = read("redDot", "0");
        level = prefs.getInt("level", 0);
    }

    private static String read(String key, String def) {
        // The value is passed through text(), so a missing key or a stored empty string comes back
        // as the literal "" that callers compare with ==.
        return text(prefs.getString(key, def));
    }

    private static void save(String key, String value) {
        if (prefs != null) {
            // apply() writes asynchronously; the static field has already been updated by the
            // caller, so reads within this run see the new value at once.
            prefs.edit().putString(key, value).apply();
        }
    }

    /** null 和空串都换成字面量 ""，让 == "" 的判断成立 */
    private static String text(String value) {
        // Returns the interned constant "" rather than the caller's empty string, which is what
        // makes reference comparison against "" succeed; non-empty strings are returned unchanged.
        return value == null || value.isEmpty() ? "" : value;
    }

    /* ---------------- token ---------------- */

    public static String getPushAlias() {
        return token;
    }

    public static String getToken() {
        return token;
    }

    public static String getLoginToken() {
        return token;
    }

    public static void setPushAlias(String value) {
        // Normalised before storing, so passing null logs the user out in the same way as passing
        // "".
        token = text(value);
        save("token", token);
    }

    public static void setToken(String value) {
        // Delegates so that both setter names write the same field and the same "token" key.
        setPushAlias(value);
    }

    /* ---------------- 用户 id ---------------- */

    public static String getImUserId() {
        return memberId;
    }

    public static String getMemberId() {
        return memberId;
    }

    public static void setImUserId(String value) {
        memberId = text(value);
        save("memberId", memberId);
    }

    public static void setMemberId(String value) {
        // Delegating keeps a single write path for the "memberId" key.
        setImUserId(value);
    }

    /* ---------------- 会员类型 ---------------- */

    public static String getIdentity() {
        return memberType;
    }

    public static String getUserType() {
        return memberType;
    }

    public static String getMemberType() {
        return memberType;
    }

    public static void setDeviceId(String value) {
        memberType = text(value);
        save("memberType", memberType);
    }

    public static void setMemberType(String value) {
        // Despite its name, setDeviceId stores the member type; both setters end up under the
        // "memberType" key.
        setDeviceId(value);
    }

    /* ---------------- 学校认证 ---------------- */

    public static String getImToken() {
        return isAuth;
    }

    public static String getSchoolAuth() {
        return isAuth;
    }

    public static String getArticleAuth() {
        return isAuth;
    }

    public static void setImToken(String value) {
        isAuth = text(value);
        save("isAuth", isAuth);
    }

    public static void setIsAuth(String value) {
        // Both setter names write the "isAuth" key, which the three getters above read.
        setImToken(value);
    }

    /* ---------------- 服务认证 ---------------- */

    public static String getProvince() {
        return isConsult;
    }

    public static String getConsultAuth() {
        return isConsult;
    }

    public static String getServiceAuth() {
        return isConsult;
    }

    public static void setProvince(String value) {
        // The only setter for service authorisation; its value is saved under "isConsult".
        isConsult = text(value);
        save("isConsult", isConsult);
    }

    /* ---------------- 贫困生 / 公益会员 ---------------- */

    public static void setHeadImage(String value) {
        // Despite its name, this stores the poverty flag under "isPoor" and does not touch
        // headImage.
        isPoor = text(value);
        save("isPoor", isPoor);
    }

    public static void setIsPoor(String value) {
        setHeadImage(value);
    }

    public static void setSessionId(String value) {
        // Despite its name, this stores the welfare-member flag under "isWelfare".
        isWelfare = text(value);
        save("isWelfare", isWelfare);
    }

    public static void setIsWelfare(String value) {
        setSessionId(value);
    }

    /* ---------------- 头像 ---------------- */

    public static String getAddress() {
        return headImage;
    }

    public static String getAvatar() {
        return headImage;
    }

    public static String getPortrait() {
        return headImage;
    }

    public static String getUserPortrait() {
        return headImage;
    }

    public static String getUserInfo() {
        return headImage;
    }

    public static String getChatUser() {
        return headImage;
    }

    public static void setAddress(String value) {
        // setAddress is the only setter for headImage; all six getters above read what it stores.
        headImage = text(value);
        save("headImage", headImage);
    }

    /* ---------------- 姓名 ---------------- */

    public static String getSignature() {
        return name;
    }

    public static void setSignature(String value) {
        // Both setter names write the "name" key, which only getSignature reads back.
        name = text(value);
        save("name", name);
    }

    public static void setName(String value) {
        setSignature(value);
    }

    /* ---------------- 消息红点 ---------------- */

    public static String getCity() {
        return redDot;
    }

    public static String getRedDotCount() {
        return redDot;
    }

    public static String getUnreadCount() {
        return redDot;
    }

    public static void setCity(String value) {
        // A null or empty value is stored as "", not "0", so a check for "0" treats a cleared
        // value as showing the dot.
        redDot = text(value);
        save("redDot", redDot);
    }

    /* ---------------- 等级 ---------------- */

    public static int getPageSize() {
        return level;
    }

    public static void setPageSize(int value) {
        // The int is stored as given, with no normalisation; it is read back from the "level" key
        // on the next start.
        level = value;
        if (prefs != null) {
            prefs.edit().putInt("level", value).apply();
        }
    }

    /* ---------------- 本次运行的状态 ---------------- */

    public static String getAccessToken() {
        return helperMemberId;
    }

    public static void setAccessToken(String value) {
        // Kept in memory only, unlike the session fields above, so the helper id is lost when the
        // process restarts.
        helperMemberId = text(value);
    }

    public static void setHelperMemberId(String value) {
        setAccessToken(value);
    }

    public static String getRegKey() {
        return regKey;
    }

    public static void setEmail(String value) {
        // Despite its name, setEmail stores the registration key that getRegKey returns.
        regKey = text(value);
    }

    public static String getStreamUrl() {
        return hubTitle;
    }

    public static void setHubTitle(String value) {
        // getStreamUrl returns this hub title value; both names refer to the same field.
        hubTitle = text(value);
    }

    public static String getAppFlag() {
        return launchFlag;
    }

    public static void setLaunchFlag(String value) {
        launchFlag = text(value);
    }

    public static String getPlayingVoice() {
        return playingVoice;
    }

    public static void setPlayingVoice(String value) {
        playingVoice = text(value);
    }

    public static void setDeviceToken(String value) {
        // Alias that writes the same field as setPlayingVoice.
        setPlayingVoice(value);
    }

    public static String getNickname() {
        return appendVoice;
    }

    public static void setNickname(String value) {
        // getNickname and setNickname carry the recorded append-answer voice file path rather than
        // a nickname.
        appendVoice = text(value);
    }

    public static String getRealName() {
        return replyVoice;
    }

    public static void setRealName(String value) {
        // getRealName and setRealName carry the recorded reply voice file path.
        replyVoice = text(value);
    }

    public static void setRoomId(String value) {
        // Despite its name, setRoomId stores the most recent order id.
        orderId = text(value);
    }

    public static void setCallHeadImage(String value) {
        callHeadImage = text(value);
    }

    public static void setCallName(String value) {
        callName = text(value);
    }

    public static void setCallTitle(String value) {
        callTitle = text(value);
    }

    public static void setCallRoomNo(int value) {
        // The call room number is held in memory only and resets to 0 on restart.
        callRoomNo = value;
    }

    public static void setNotice(String value) {
        notice = text(value);
    }

    public static void setAppointState(int value) {
        // This field and the ones set below live only for the current run and are never written to
        // preferences.
        appointState = value;
    }

    public static void setPlayType(int value) {
        playType = value;
    }

    public static void setUserType(int value) {
        userType = value;
    }

    public static void setSortOrder(int value) {
        sortOrder = value;
    }
}
