/*
 * Reads resultStatus and result from the map; a null map leaves both null, and a missing key
 * leaves that getter null.
 */
package com.galtenor.luyao.pay.alipay;

import java.util.Map;

/**
 * 支付宝支付结果：PayTask.payV2 返回的 Map 中的 resultStatus 与 result 两项。
 * resultStatus 为 "9000" 表示支付成功，最终结果仍以服务端异步通知为准。
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
