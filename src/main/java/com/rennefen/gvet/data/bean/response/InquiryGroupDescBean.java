/*
 * Holds the details of one consultation as a mutable record of doctor fields and user fields, with
 * plain accessors that only read or write. The order number is a primitive long, and the mode and
 * VIP marker are ints, so each reads 0 until set. The class does not implement Serializable,
 * unlike the other response beans here, so Java object serialization cannot write it.
 */
package com.rennefen.gvet.data.bean.response;

//问诊详情
public class InquiryGroupDescBean {

    /**
     * Primitive long: 0 means never set, and a value above 9223372036854775807 cannot be stored.
     */
    private long order_sn;
    private int consult_model;
    private String consult_type_str;
    private String doctor_code;
    private String user_id;
    /**
     * An int with no named constants here, so the meaning of each value is decided by the code
     * that reads it.
     */
    private int is_vip;
    private String doctor_name;
    private String doctor_avatar;
    private String doctor_level_str;
    private String user_avatar;
    private String user_name;

    public long getOrder_sn() {
        return order_sn;
    }

    public int getConsult_model() {
        return consult_model;
    }

    public String getConsult_type_str() {
        return consult_type_str;
    }

    public String getDoctor_code() {
        return doctor_code;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getDoctor_avatar() {
        return doctor_avatar;
    }

    public String getDoctor_level_str() {
        return doctor_level_str;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setOrder_sn(long order_sn) {
        this.order_sn = order_sn;
    }

    public void setConsult_model(int consult_model) {
        this.consult_model = consult_model;
    }

    public void setConsult_type_str(String consult_type_str) {
        this.consult_type_str = consult_type_str;
    }

    public void setDoctor_code(String doctor_code) {
        this.doctor_code = doctor_code;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setDoctor_avatar(String doctor_avatar) {
        this.doctor_avatar = doctor_avatar;
    }

    public void setDoctor_level_str(String doctor_level_str) {
        this.doctor_level_str = doctor_level_str;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
