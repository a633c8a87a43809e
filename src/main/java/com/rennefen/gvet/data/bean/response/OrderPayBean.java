/*
 * Holds a payment response as a three-level tree. OrderPayBean keeps code, message, pay_type and
 * one DetailsBean; DetailsBean keeps order_id plus three payload objects, each a nested static
 * class with its own string fields. Callers walk from getDetails() down to whichever payload
 * applies. Nothing here checks pay_type or limits how many payloads are set, so every level may
 * return null. Default serialization needs every class in this graph to be Serializable, and all
 * of them are.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;

public class OrderPayBean implements Serializable {

    private int code;
    /**
     * details is null until setDetails runs, so getDetails().getOrder_id() throws
     * NullPointerException on an unset bean; check the result first.
     */
    private DetailsBean details;
    private String message;
    private int pay_type;

    public int getCode() {
        return code;
    }

    public DetailsBean getDetails() {
        return details;
    }

    public String getMessage() {
        return message;
    }

    public int getPay_type() {
        return pay_type;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDetails(DetailsBean details) {
        this.details = details;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    /**
     * Being static nested, it holds no reference to an outer OrderPayBean and can be created alone
     * with new OrderPayBean.DetailsBean(). It implements Serializable itself; without that,
     * writing an OrderPayBean whose details is non-null would throw NotSerializableException.
     */
    public static class DetailsBean implements Serializable  {

        private String order_id;

        /**
         * The three payload fields are independent references; setting one leaves the others as
         * they were.
         */
        private WxJsAppBean wx_js_app;

        private WxJsapiBean wx_jsapi;

        private WxNativeBean wx_native;


        public String getOrder_id() {
            return order_id;
        }

        public WxJsAppBean getWx_js_app() {
            return wx_js_app;
        }

        public WxJsapiBean getWx_jsapi() {
            return wx_jsapi;
        }

        public WxNativeBean getWx_native() {
            return wx_native;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setWx_js_app(WxJsAppBean wx_js_app) {
            this.wx_js_app = wx_js_app;
        }

        public void setWx_jsapi(WxJsapiBean wx_jsapi) {
            this.wx_jsapi = wx_jsapi;
        }

        public void setWx_native(WxNativeBean wx_native) {
            this.wx_native = wx_native;
        }

        public static class WxJsAppBean  implements Serializable {

            private String jsAppId;
            private String jsAppUrl;


            public String getJsAppId() {
                return jsAppId;
            }

            public String getJsAppUrl() {
                return jsAppUrl;
            }

            public void setJsAppId(String jsAppId) {
                this.jsAppId = jsAppId;
            }

            public void setJsAppUrl(String jsAppUrl) {
                this.jsAppUrl = jsAppUrl;
            }


        }

        /**
         * Keeps appId, nonceStr, paySign and signType as four separate strings, with no check that
         * they belong together or are non-null.
         */
        public static class WxJsapiBean  implements Serializable {

            private String appId;
            private String nonceStr;
            private String paySign;
            private String signType;

            public String getAppId() {
                return appId;
            }

            public String getNonceStr() {
                return nonceStr;
            }

            public String getPaySign() {
                return paySign;
            }

            public String getSignType() {
                return signType;
            }

            public void setAppId(String appId) {
                this.appId = appId;
            }

            public void setNonceStr(String nonceStr) {
                this.nonceStr = nonceStr;
            }

            public void setPaySign(String paySign) {
                this.paySign = paySign;
            }

            public void setSignType(String signType) {
                this.signType = signType;
            }
        }

        /**
         * Holds a single payUrl string, which is null until setPayUrl is called.
         */
        public static class WxNativeBean  implements Serializable {

            private String payUrl;

            public String getPayUrl() {
                return payUrl;
            }

            public void setPayUrl(String payUrl) {
                this.payUrl = payUrl;
            }
        }
    }
}
