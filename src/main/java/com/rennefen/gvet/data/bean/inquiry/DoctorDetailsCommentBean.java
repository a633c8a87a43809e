/*
 * Holds one rating record tied to an order: who left it, which pet and doctor it concerns, four
 * category scores plus a combined score, and creation and update timestamps. All fields are object
 * types and start as null. Every getter and setter moves a value without checking or converting
 * it.
 */
package com.rennefen.gvet.data.bean.inquiry;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Each @JSONField annotation binds a field to the snake_case key named in it.
 */
public class DoctorDetailsCommentBean {

    @JSONField(name = "id")
    private Integer id;
    /**
     * orderSn is a Long, so order numbers beyond the int range fit, but unboxing a missing value
     * to long throws NullPointerException.
     */
    @JSONField(name = "order_sn")
    private Long orderSn;
    @JSONField(name = "member_name")
    private String memberName;
    @JSONField(name = "pet_name")
    private String petName;
    @JSONField(name = "doctor_code")
    private String doctorCode;
    /**
     * The four category scores and colligationScore are all stored separately; nothing here
     * computes the combined score from the other four, so each must be supplied.
     */
    @JSONField(name = "effective_score")
    private Integer effectiveScore;
    @JSONField(name = "timeliness_score")
    private Integer timelinessScore;
    @JSONField(name = "attitude_score")
    private Integer attitudeScore;
    @JSONField(name = "specialty_score")
    private Integer specialtyScore;
    @JSONField(name = "colligation_score")
    private Integer colligationScore;
    /**
     * createdAt and updatedAt are raw strings; no date parsing or ordering check happens, so
     * updatedAt may be earlier than createdAt if the data says so.
     */
    @JSONField(name = "created_at")
    private String createdAt;
    @JSONField(name = "updated_at")
    private String updatedAt;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Long getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(Long orderSn) {
        this.orderSn = orderSn;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getPetName() {
        return petName;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public String getDoctorCode() {
        return doctorCode;
    }

    public void setDoctorCode(String doctorCode) {
        this.doctorCode = doctorCode;
    }

    public Integer getEffectiveScore() {
        return effectiveScore;
    }

    public void setEffectiveScore(Integer effectiveScore) {
        this.effectiveScore = effectiveScore;
    }

    public Integer getTimelinessScore() {
        return timelinessScore;
    }

    public void setTimelinessScore(Integer timelinessScore) {
        this.timelinessScore = timelinessScore;
    }

    public Integer getAttitudeScore() {
        return attitudeScore;
    }

    public void setAttitudeScore(Integer attitudeScore) {
        this.attitudeScore = attitudeScore;
    }

    public Integer getSpecialtyScore() {
        return specialtyScore;
    }

    public void setSpecialtyScore(Integer specialtyScore) {
        this.specialtyScore = specialtyScore;
    }

    public Integer getColligationScore() {
        return colligationScore;
    }

    /**
     * Any Integer, including null or a negative number, is stored as given.
     */
    public void setColligationScore(Integer colligationScore) {
        this.colligationScore = colligationScore;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
