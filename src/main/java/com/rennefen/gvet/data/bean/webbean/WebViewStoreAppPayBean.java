/*
 * Carries pay_sn plus three int codes, trans_type, type and cycle_num, each with a plain setter
 * and getter, in a serializable holder.
 */
package com.rennefen.gvet.data.bean.webbean;

import java.io.Serializable;

public class WebViewStoreAppPayBean implements Serializable {
    private String pay_sn;
    /**
     * The three ints start at -1, not 0, so an unset code reads -1; pay_sn stays null until set.
     */
    private int trans_type = -1;
    private int type = -1;
    private int cycle_num = -1;

    public int getCycle_num() { return cycle_num; }
    public void setCycle_num(int cycle_num) { this.cycle_num = cycle_num; }
    public String getPay_sn() { return pay_sn; }
    public void setPay_sn(String pay_sn) { this.pay_sn = pay_sn; }
    public int getTrans_type() { return trans_type; }
    public void setTrans_type(int trans_type) { this.trans_type = trans_type; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
