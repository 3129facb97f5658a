package com.galtenor.luyao.zhibo.tic.demo;

import com.galtenor.luyao.api.AppConfig;
import com.galtenor.luyao.consult.bean.UseSig_bean;
import com.galtenor.luyao.net.Callback2;
import com.galtenor.luyao.net.HttpClient;

import java.util.HashMap;

/**
 * Gets a member's Tencent IM userSig (the login token of IM, TRTC and the whiteboard) from the
 * app's backend. The token is made there, with the app's secret key, never on the device.
 */
public class LoginHelper {

    /**
     * Asks the backend for id's userSig. The callback gets (id, userSig), or (id, null) when the
     * request fails. sdkAppId, accountType and pwd are not needed by this backend.
     */
    public void login(int sdkAppId, int accountType, final String id, String pwd, final UserConfigLoader.LoginCallback cb) {
        HashMap<String, String> params = new HashMap<>();
        params.put("memberId", id);
        HttpClient.getInstance().postJson(AppConfig.baseHost, AppConfig.tencentUseSigPath, params, new Callback2<UseSig_bean>() {
            @Override
            public void onSuccess(UseSig_bean bean) {
                String userSig = null;
                if (bean.getResultstatus() == 0 && bean.getResult() != null) {
                    userSig = bean.getResult().getUseSig();
                }
                cb.onResult(id, userSig);
            }

            @Override
            public void onFailure(String msg) {
                cb.onResult(id, null);
            }
        });
    }
}
