/*
 * Reads a JSON raw resource when constructed, keeping an app id plus the id and token of each
 * listed user, and passes login requests to a LoginHelper made on first use. loadConfig opens the
 * resource, readStream turns it into text, and parseConfig fills the fields. A read failure leaves
 * both lists empty, while a parse failure sets the app id to -1 and keeps any users already added.
 */
package com.galtenor.luyao.zhibo.tic.demo;

import android.content.Context;
import android.text.TextUtils;

import com.galtenor.luyao.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class UserConfigLoader {
    public static interface LoginCallback {
        /**
         * 登录结果的回调
        * @param id  自己的id
         * @param token  自己的token
         */
        public void onResult(String id, String token);
    }


    //sdk appid以及账号信息
    private int sdkAppId = 0;
    /**
     * Filled in the same loop pass as userTokens, id first, so a fully parsed entry lands at the
     * same index in both lists.
     */
    private ArrayList<String> userIds = new ArrayList<String>();
    private ArrayList<String> userTokens = new ArrayList<String>();


    /**
     * Created on the first login call and reused for later ones.
     */
    private LoginHelper loginHelper;

    public UserConfigLoader(Context context) {
        super();
        loadConfig(context);
    }

    /**
     * 获取sdk appid
     *
     */
    public int getSdkAppId() {
        return this.sdkAppId;
    }

    /**
     * 获取配置中所有账户的id
     */
    public ArrayList<String> getUserIds() {
        return this.userIds;
    }

    /**
     * 获取配置中所有账户的token
     */
    public ArrayList<String> getUserTokens() {
        return this.userTokens;
    }


    /**
     * 从raw资源config读取sdk appid以及所有的登录账户信息
     *
     * @param context
     */
    public void loadConfig(Context context) {
        InputStream fis = null;
        try {
            fis = context.getResources().openRawResource(R.raw.config);
            String content = readStream(fis);
            parseConfig(content);
        } catch (Exception e) {
            // Reached when opening or reading fails, since parseConfig catches its own errors;
            // both lists are reset, but sdkAppId keeps its value.
            userIds = new ArrayList<String>();
            userTokens = new ArrayList<String>();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * 请求登录， 结果通过回调返回
     *
     * @param sdkAppId 用户所属的业务appid
     * @param id       用户账号
     * @param pwd      用户密码
     */
    public void login(int sdkAppId, int accountType, String id, String pwd, final LoginCallback cb) {
        if (loginHelper == null) {
            loginHelper = new LoginHelper();
        }
        loginHelper.login(sdkAppId, accountType, id, pwd, cb);
    }

    //读取输入流的全部内容
    private String readStream(InputStream is) throws Exception {
        InputStreamReader in = new InputStreamReader(is);
        BufferedReader reader = new BufferedReader(in);
        StringBuffer sb = new StringBuffer("");
        String line;
        // readLine strips line endings, so one newline is appended per line: input "a\r\nb" yields
        // "a\nb\n".
        while ((line = reader.readLine()) != null) {
            sb.append(line);
            sb.append("\n");
        }
        return sb.toString();
    }

    //解析配置内容
    private void parseConfig(String content) {
        // An empty resource gives an empty string here, which returns early with sdkAppId still 0
        // and no users.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        try {
            // If the top-level value is not a JSON object, the cast throws and the catch below
            // sets sdkAppId to -1.
            JSONObject c = (JSONObject) new JSONTokener(content).nextValue();
            this.sdkAppId = c.getInt("sdkappid");
            JSONArray arr = c.getJSONArray("users");
            if (arr != null) {
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject obj = arr.getJSONObject(i);
                    userIds.add(obj.getString("userId"));
                    userTokens.add(obj.getString("userToken"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            sdkAppId = -1;
        }
    }


}
