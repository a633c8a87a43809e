/*
 * Wraps one int value; there is no no-argument constructor, so every instance starts from a
 * supplied number.
 */
package com.rennefen.gvet.data.bean.busbean;

public class PaySuccessBusBean {

    private int payInt;
    public PaySuccessBusBean(int payInt) {
        this.payInt = payInt;
    }

    public int getPayInt() {
        return payInt;
    }

    public void setPayInt(int payInt) {
        this.payInt = payInt;
    }
}
