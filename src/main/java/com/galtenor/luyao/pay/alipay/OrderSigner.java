/*
 * Works in two steps. buildAuthInfoMap returns a new HashMap of eleven entries, three from the
 * caller and the rest fixed, and buildOrderParam flattens any map into a query string sorted by
 * key with URL-encoded values.
 */
package com.galtenor.luyao.pay.alipay;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 构造支付宝授权（快捷登录）请求串。签名不在客户端做：调用方把 buildOrderParam 的结果
 * 交给服务端签名（AppConfig.aliSignPath / Constant.TYPE_GET_SIGN），再拼上返回的 "sign=..."。
 * 因此这里的键按字母序排列，服务端对同一串签名。
 */
public class OrderSigner {

    /**
     * 授权业务参数。
     *
     * @param pid       商户签约拿到的 pid
     * @param appId     支付宝分配给开发者的应用 id
     * @param targetId  商户唯一标识
     * @param rsa2      true 为 RSA2 签名，false 为 RSA
     */
    public static Map<String, String> buildAuthInfoMap(String pid, String appId, String targetId, boolean rsa2) {
        // HashMap order doesn't matter, because buildOrderParam sorts the keys before joining
        // them.
        Map<String, String> keyValues = new HashMap<>();
        keyValues.put("app_id", appId);
        keyValues.put("pid", pid);
        keyValues.put("apiname", "com.alipay.account.auth");
        keyValues.put("methodname", "alipay.open.auth.sdk.code.get");
        keyValues.put("app_name", "mc");
        keyValues.put("biz_type", "openservice");
        keyValues.put("product_id", "APP_FAST_LOGIN");
        keyValues.put("scope", "kuaijie");
        keyValues.put("target_id", targetId);
        keyValues.put("auth_type", "AUTHACCOUNT");
        keyValues.put("sign_type", rsa2 ? "RSA2" : "RSA");
        return keyValues;
    }

    /**
     * 把参数拼成 "key=URL编码的值&key=..."，键按字母序。
     */
    public static String buildOrderParam(Map<String, String> map) {
        List<String> keys = new ArrayList<>(map.keySet());
        // Natural String order compares UTF-16 code units, so "apiname" comes before "app_id", and
        // "pid" before "product_id"; the auth map joins in the order apiname, app_id, app_name,
        // auth_type, biz_type, methodname, pid, product_id, scope, sign_type, target_id.
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // Only values are encoded; keys go in as they are.
            sb.append(key).append('=').append(encode(map.get(key)));
        }
        return sb.toString();
    }

    /**
     * A null value becomes empty, giving "key=". URLEncoder turns a space into '+' and leaves '.',
     * so "com.alipay.account.auth" is unchanged.
     */
    private static String encode(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java requires UTF-8 support, so this branch only guards the checked exception.
            return value;
        }
    }
}
