/*
 * Holds one entry of a consultation order list: order number, amount, pet name, time strings,
 * state codes and chat and doctor identifiers. All of it is read and written through plain getter
 * and setter pairs. The only value that does not start at its Java default is timeRemainingInt,
 * which begins at -1 so callers can tell "never set" from a real remaining time of 0. The class is
 * Serializable like the other order beans in this package.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;

public class MyInquiryOrderBean implements Serializable {

    /**
     * curType is the only camelCase field apart from timeRemainingInt, and its getter and setter
     * follow that spelling.
     */
    private int curType;
    private String consult_form_text;
    private int amount;
    private int is_transfer;
    /**
     * A primitive long that reads 0 when unset. It cannot be null, unlike the boxed Long in the
     * order detail bean.
     */
    private long order_sn;
    private String check_remark;
    private String pet_name;
    private String real_time;
    private String create_time;
    private String easemob_group_id;
    private String doctor_code;
    private int consult_item;
    private int consult_type;
    private int is_evaluate;
    private int consult_state;
    private int order_state;


    /**
     * Starts at -1 rather than 0, so a check for -1 tells whether a value has been stored yet. A
     * stored 0 is then a genuine zero.
     */
    private long timeRemainingInt = -1;

    public String getConsult_form_text() {
        return consult_form_text;
    }

    public int getAmount() {
        return amount;
    }

    public String getCheck_remark() {
        return check_remark;
    }

    public int getIs_transfer() {
        return is_transfer;
    }

    public long getOrder_sn() {
        return order_sn;
    }

    public String getPet_name() {
        return pet_name;
    }

    public String getReal_time() {
        return real_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getConsult_item() {
        return consult_item;
    }

    public int getConsult_type() {
        return consult_type;
    }

    public int getIs_evaluate() {
        return is_evaluate;
    }

    public int getConsult_state() {
        return consult_state;
    }

    public int getOrder_state() {
        return order_state;
    }

    /**
     * Returns -1 until setTimeRemainingInt is first called.
     */
    public long getTimeRemainingInt() {
        return timeRemainingInt;
    }

    public String getEasemob_group_id() {
        return easemob_group_id;
    }

    public int getCurType() {
        return curType;
    }

    public String getDoctor_code() {
        return doctor_code;
    }

    public void setConsult_form_text(String consult_form_text) {
        this.consult_form_text = consult_form_text;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCheck_remark(String check_remark) {
        this.check_remark = check_remark;
    }

    public void setIs_transfer(int is_transfer) {
        this.is_transfer = is_transfer;
    }

    public void setOrder_sn(long order_sn) {
        this.order_sn = order_sn;
    }

    public void setPet_name(String pet_name) {
        this.pet_name = pet_name;
    }

    public void setReal_time(String real_time) {
        this.real_time = real_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setConsult_item(int consult_item) {
        this.consult_item = consult_item;
    }

    public void setConsult_type(int consult_type) {
        this.consult_type = consult_type;
    }

    public void setIs_evaluate(int is_evaluate) {
        this.is_evaluate = is_evaluate;
    }

    public void setConsult_state(int consult_state) {
        this.consult_state = consult_state;
    }

    public void setOrder_state(int order_state) {
        this.order_state = order_state;
    }

    /**
     * Any long is accepted without a check. Storing -1 again makes the bean look unset.
     */
    public void setTimeRemainingInt(long timeRemainingInt) {
        this.timeRemainingInt = timeRemainingInt;
    }

    public void setEasemob_group_id(String easemob_group_id) {
        this.easemob_group_id = easemob_group_id;
    }

    public void setCurType(int curType) {
        this.curType = curType;
    }

    public void setDoctor_code(String doctor_code) {
        this.doctor_code = doctor_code;
    }
}
