/*
 * Extends PayResult by parsing its result string into name=value pairs and keeping result_code and
 * auth_code. Both stay null when the result is empty or lacks those keys.
 */
package com.galtenor.luyao.pay.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权结果：AuthTask.authV2 返回的 Map，读法同 {@link PayResult}（resultStatus、result），
 * 其中 result 形如 "success=true&auth_code=xxx&result_code=200&alipay_open_id=xxx&user_id=xxx"，
 * 从中再取出 result_code 与 auth_code。resultStatus 为 "9000" 且 result_code 为 "200" 表示授权成功。
 */
public class AuthResult extends PayResult {
    private String resultCode;
    private String authCode;

    /**
     * @param removeBrackets 为 true 时去掉 result 中各值两端的双引号
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        super(rawResult);
        String result = getResult();
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // Pairs with no '=' are skipped. The value is everything after the first '=', so
        // "auth_code=a=b" yields "a=b". A later duplicate key overwrites an earlier one.
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String name = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            if (removeBrackets) {
                value = removeBrackets(value);
            }
            if (name.equals("result_code")) {
                resultCode = value;
            } else if (name.equals("auth_code")) {
                authCode = value;
            }
        }
    }

    /**
     * Strips at most one quote from each end: "\"200\"" becomes "200", and a lone quote becomes an
     * empty string, since nothing is left for endsWith to match.
     */
    private String removeBrackets(String value) {
        if (value.startsWith("\"")) {
            value = value.substring(1);
        }
        if (value.endsWith("\"")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
