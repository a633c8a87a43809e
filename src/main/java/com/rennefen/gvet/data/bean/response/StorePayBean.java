/*
 * Holds the reply to placing an order: an error text plus two strings, jsAppId and jsAppUrl.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;

/**
 * Description : 下单成功，获取支付链接bean
 */
public class StorePayBean implements Serializable {

    /**
     * The three fields are independent; nothing here decides which one is set, so callers must
     * check error themselves before using the other two.
     */
    private String error;
    private String jsAppId;
    private String jsAppUrl;

    public String getError() {
        return error;
    }

    public String getJsAppId() {
        return jsAppId;
    }

    public String getJsAppUrl() {
        return jsAppUrl;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setJsAppId(String jsAppId) {
        this.jsAppId = jsAppId;
    }

    public void setJsAppUrl(String jsAppUrl) {
        this.jsAppUrl = jsAppUrl;
    }
}
