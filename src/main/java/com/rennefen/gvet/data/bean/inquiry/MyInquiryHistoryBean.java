/*
 * Records one past inquiry: the doctor, the pet, the kind of consult, a chat group id and flag,
 * the prescription state and any disable or check-failure details. The class implements
 * Serializable and mixes naming styles, with checkFailureReason and checkFailureType in camelCase
 * and the rest in snake_case, so property names follow each field as written. Accessors store and
 * return values without checks. Two fields are primitives and the rest are objects, so an unset
 * value reads as 0 in some places and null in others.
 */
package com.rennefen.gvet.data.bean.inquiry;

import java.io.Serializable;

public class MyInquiryHistoryBean implements Serializable {

    /**
     * Both check-failure fields are plain text and stay null unless they are set.
     */
    private String checkFailureReason;
    private String checkFailureType;
    private Integer consult_model;
    private Integer consult_type;
    /**
     * disabled_reason and operation_disabled_person are independent strings, and nothing here
     * requires one when the other is present.
     */
    private String disabled_reason;
    private String doctor_code;
    /**
     * The reply and finish times are kept as text; nothing here parses them or puts them in order.
     */
    private String doctor_first_reply_time;
    /**
     * doctor_level is a primitive int, so an unset level reads 0, not null, and cannot be told
     * apart from a level of 0.
     */
    private int doctor_level;
    private String doctor_name;
    /**
     * easemob_group_del is an Integer kept apart from easemob_group_id, and nothing here clears
     * the id when the flag changes.
     */
    private Integer easemob_group_del;
    private String easemob_group_id;
    private String finish_time;
    private String head_portrait;
    /**
     * This flag is an Integer code rather than a boolean, so it can be null and is not limited to
     * 0 and 1.
     */
    private Integer is_show_prescription_detail_button;
    private String operation_disabled_person;
    /**
     * order_sn is a primitive long that defaults to 0. It differs from the String order_sn in
     * InquiryFreeBean, and converting with Long.parseLong throws NumberFormatException on
     * non-numeric text.
     */
    private long order_sn;
    private String pet_name;
    /**
     * prescription_status is an Integer code that reads null until set, so check it before
     * unboxing.
     */
    private Integer prescription_status;
    private String skilled;

    public String getCheckFailureReason() {
        return checkFailureReason;
    }

    public String getCheckFailureType() {
        return checkFailureType;
    }

    public Integer getConsult_model() {
        return consult_model;
    }

    public Integer getConsult_type() {
        return consult_type;
    }

    public String getDisabled_reason() {
        return disabled_reason;
    }

    public String getDoctor_code() {
        return doctor_code;
    }

    public String getDoctor_first_reply_time() {
        return doctor_first_reply_time;
    }

    /**
     * Returns the primitive level, so callers never get null here, but they do get 0 when nothing
     * was set.
     */
    public int getDoctor_level() {
        return doctor_level;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public Integer getEasemob_group_del() {
        return easemob_group_del;
    }

    public String getEasemob_group_id() {
        return easemob_group_id;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public Integer getIs_show_prescription_detail_button() {
        return is_show_prescription_detail_button;
    }

    public String getOperation_disabled_person() {
        return operation_disabled_person;
    }

    /**
     * Returns 0 when no order number was ever set, because the field is a primitive long.
     */
    public long getOrder_sn() {
        return order_sn;
    }

    public String getPet_name() {
        return pet_name;
    }

    public Integer getPrescription_status() {
        return prescription_status;
    }

    public String getSkilled() {
        return skilled;
    }

    public void setCheckFailureReason(String checkFailureReason) {
        this.checkFailureReason = checkFailureReason;
    }

    public void setCheckFailureType(String checkFailureType) {
        this.checkFailureType = checkFailureType;
    }

    public void setConsult_model(Integer consult_model) {
        this.consult_model = consult_model;
    }

    public void setConsult_type(Integer consult_type) {
        this.consult_type = consult_type;
    }

    public void setDisabled_reason(String disabled_reason) {
        this.disabled_reason = disabled_reason;
    }

    public void setDoctor_code(String doctor_code) {
        this.doctor_code = doctor_code;
    }

    public void setDoctor_first_reply_time(String doctor_first_reply_time) {
        this.doctor_first_reply_time = doctor_first_reply_time;
    }

    public void setDoctor_level(int doctor_level) {
        this.doctor_level = doctor_level;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setEasemob_group_del(Integer easemob_group_del) {
        this.easemob_group_del = easemob_group_del;
    }

    public void setEasemob_group_id(String easemob_group_id) {
        this.easemob_group_id = easemob_group_id;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public void setIs_show_prescription_detail_button(Integer is_show_prescription_detail_button) {
        this.is_show_prescription_detail_button = is_show_prescription_detail_button;
    }

    public void setOperation_disabled_person(String operation_disabled_person) {
        this.operation_disabled_person = operation_disabled_person;
    }

    public void setOrder_sn(long order_sn) {
        this.order_sn = order_sn;
    }

    public void setPet_name(String pet_name) {
        this.pet_name = pet_name;
    }

    public void setPrescription_status(Integer prescription_status) {
        this.prescription_status = prescription_status;
    }

    public void setSkilled(String skilled) {
        this.skilled = skilled;
    }
}
