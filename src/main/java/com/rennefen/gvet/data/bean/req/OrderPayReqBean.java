/*
 * Carries the four values of an order payment request, order_sn and openid as strings and
 * transType and orderType as ints, each with a plain getter and setter; unset strings read null
 * and unset ints read 0.
 */
package com.rennefen.gvet.data.bean.req;

import java.io.Serializable;

public class OrderPayReqBean implements Serializable {

    private int transType;
    private String order_sn;
    private int orderType;
    private String openid;

    public int getTransType() {
        return transType;
    }

    public void setTransType(int transType) {
        this.transType = transType;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
