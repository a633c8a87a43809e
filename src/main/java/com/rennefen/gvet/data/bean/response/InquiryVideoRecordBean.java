/*
 * Records one video call of a consultation: the order number, member and doctor identifiers and
 * names, and the RTC creation and deletion times. Every accessor only reads or writes its field.
 * The times stay strings, so any duration must be worked out by parsing both.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;

public class InquiryVideoRecordBean implements Serializable {

    /**
     * Primitive long, so it reads 0 until set.
     */
    private long order_sn;
    private String member_id;
    private String member_name;
    private String doctor_code;
    private String doctor_name;
    /**
     * Kept as text; to find a call length, parse both times into instants and subtract created
     * from deleted.
     */
    private String rtc_created_at;
    private String rtc_deleted_at;

    public long getOrder_sn() {
        return order_sn;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getMember_name() {
        return member_name;
    }

    public String getDoctor_code() {
        return doctor_code;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getRtc_created_at() {
        return rtc_created_at;
    }

    public String getRtc_deleted_at() {
        return rtc_deleted_at;
    }

    public void setOrder_sn(long order_sn) {
        this.order_sn = order_sn;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public void setDoctor_code(String doctor_code) {
        this.doctor_code = doctor_code;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setRtc_created_at(String rtc_created_at) {
        this.rtc_created_at = rtc_created_at;
    }

    public void setRtc_deleted_at(String rtc_deleted_at) {
        this.rtc_deleted_at = rtc_deleted_at;
    }
}
