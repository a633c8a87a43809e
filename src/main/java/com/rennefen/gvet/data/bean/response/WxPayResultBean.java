/*
 * Holds one result string, which can only be read through its getter.
 */
package com.rennefen.gvet.data.bean.response;

/**
 * 微信小程序支付返回的 extMsg：result 为 success 或 fail
 */
public class WxPayResultBean {
    private String result;

    public String getResult() {
        return result;
    }
}
