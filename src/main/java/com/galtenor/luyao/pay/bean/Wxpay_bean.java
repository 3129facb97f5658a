/*
 * Holds a response with a reason, an int resultstatus and a result that nests an orderId and a
 * weixinPay object of six strings. Reaching a field takes three steps, e.g.
 * getResult().getWeixinPay().getSign(), and any level is null when its JSON key is missing. The
 * toString methods nest, so printing the outer bean shows every level.
 */
package com.galtenor.luyao.pay.bean;

public class Wxpay_bean {

    private String reason;
    /**
     * An absent resultstatus reads 0, the same as a status sent as 0.
     */
    private int resultstatus;
    private ResultBean result;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getResultstatus() {
        return resultstatus;
    }

    public void setResultstatus(int resultstatus) {
        this.resultstatus = resultstatus;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "Wxpay_bean{" +
                "reason='" + reason + '\'' +
                ", resultstatus=" + resultstatus +
                ", result=" + result +
                '}';
    }

    public static class ResultBean {

        private String orderId;
        /**
         * Null when the response has no weixinPay key, even if orderId is present.
         */
        private WeixinPayBean weixinPay;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public WeixinPayBean getWeixinPay() {
            return weixinPay;
        }

        public void setWeixinPay(WeixinPayBean weixinPay) {
            this.weixinPay = weixinPay;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "orderId='" + orderId + '\'' +
                    ", weixinPay=" + weixinPay +
                    '}';
        }

        /**
         * Six strings, all kept as sent; none is parsed or checked.
         */
        public static class WeixinPayBean {

            private String appid;
            private String partnerid;
            private String prepayid;
            private String noncestr;
            /**
             * A String, not a number, so it keeps whatever digits and format the server sends.
             */
            private String timestamp;
            /**
             * Kept verbatim alongside the other five fields; nothing here recomputes or checks it.
             */
            private String sign;

            public String getAppid() {
                return appid;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public void setPartnerid(String partnerid) {
                this.partnerid = partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public void setPrepayid(String prepayid) {
                this.prepayid = prepayid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public void setNoncestr(String noncestr) {
                this.noncestr = noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            @Override
            public String toString() {
                // Prints every field, sign included, inside single quotes.
                return "WeixinPayBean{" +
                        "appid='" + appid + '\'' +
                        ", partnerid='" + partnerid + '\'' +
                        ", prepayid='" + prepayid + '\'' +
                        ", noncestr='" + noncestr + '\'' +
                        ", timestamp='" + timestamp + '\'' +
                        ", sign='" + sign + '\'' +
                        '}';
            }
        }
    }
}
