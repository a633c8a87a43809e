/*
 * Carries one doctor's profile as fastjson-annotated fields with plain accessors. Each @JSONField
 * name maps a snake_case key onto a camelCase field, so a key doctor_code fills doctorCode through
 * setDoctorCode, and serializing writes it back under doctor_code. The class implements
 * Serializable, and every field is a String or an Integer, both serializable, so Java
 * serialization can write an instance whole. No method validates or combines values: each getter
 * returns exactly what its setter last stored, or null if nothing was stored.
 */
package com.rennefen.gvet.data.bean.inquiry;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class InquiryDoctorBean implements Serializable {

    /**
     * Unlike the other beans here, fields use camelCase names and carry @JSONField annotations giving the
     * snake_case key; the annotation name, not the field name, is what has to match the incoming
     * key, so change it only together with that key.
     */
    @JSONField(name = "doctor_alias")
    private String doctorAlias;
    /**
     * The code is kept as text, so leading zeros or letters in it survive unchanged.
     */
    @JSONField(name = "doctor_code")
    private String doctorCode;
    @JSONField(name = "doctor_desc")
    private String doctorDesc;
    /**
     * Level, status and sex are Integer rather than int, so a missing key leaves null instead of
     * 0; check for null before unboxing and compare with equals.
     */
    @JSONField(name = "doctor_level")
    private Integer doctorLevel;
    /**
     * The mobile number and the id card are stored exactly as received; nothing here formats or
     * checks them.
     */
    @JSONField(name = "doctor_mobile")
    private String doctorMobile;
    @JSONField(name = "doctor_name")
    private String doctorName;
    @JSONField(name = "doctor_status")
    private Integer doctorStatus;
    @JSONField(name = "head_portrait")
    private String headPortrait;
    @JSONField(name = "id_card")
    private String idCard;
    @JSONField(name = "org_code")
    private String orgCode;
    @JSONField(name = "org_name")
    private String orgName;
    @JSONField(name = "sex")
    private Integer sex;
    /**
     * The image and number fields hold whatever strings arrive, and no URL or format handling
     * happens in this class.
     */
    @JSONField(name = "veterinary_img")
    private String veterinaryImg;
    @JSONField(name = "veterinary_num")
    private String veterinaryNum;
    @JSONField(name = "skilled")
    private String skilled;
    /**
     * The date is kept as text and nothing here parses it, so its format is whatever the sender
     * supplies.
     */
    @JSONField(name = "first_work_date")
    private String firstWorkDate;

    /**
     * Getters run in alphabetical order of their property names, not in field order, and none of
     * them transforms its value.
     */
    public String getDoctorAlias() {
        return doctorAlias;
    }

    public String getDoctorCode() {
        return doctorCode;
    }

    public String getDoctorDesc() {
        return doctorDesc;
    }

    public Integer getDoctorLevel() {
        return doctorLevel;
    }

    public String getDoctorMobile() {
        return doctorMobile;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public Integer getDoctorStatus() {
        return doctorStatus;
    }

    public String getFirstWorkDate() {
        return firstWorkDate;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public Integer getSex() {
        return sex;
    }

    public String getSkilled() {
        return skilled;
    }

    public String getVeterinaryImg() {
        return veterinaryImg;
    }

    public String getVeterinaryNum() {
        return veterinaryNum;
    }

    /**
     * Setters follow the same alphabetical order and overwrite the field with no check, so passing
     * null clears it.
     */
    public void setDoctorAlias(String doctorAlias) {
        this.doctorAlias = doctorAlias;
    }

    public void setDoctorCode(String doctorCode) {
        this.doctorCode = doctorCode;
    }

    public void setDoctorDesc(String doctorDesc) {
        this.doctorDesc = doctorDesc;
    }

    public void setDoctorLevel(Integer doctorLevel) {
        this.doctorLevel = doctorLevel;
    }

    public void setDoctorMobile(String doctorMobile) {
        this.doctorMobile = doctorMobile;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setDoctorStatus(Integer doctorStatus) {
        this.doctorStatus = doctorStatus;
    }

    public void setFirstWorkDate(String firstWorkDate) {
        this.firstWorkDate = firstWorkDate;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setSkilled(String skilled) {
        this.skilled = skilled;
    }

    public void setVeterinaryImg(String veterinaryImg) {
        this.veterinaryImg = veterinaryImg;
    }

    public void setVeterinaryNum(String veterinaryNum) {
        this.veterinaryNum = veterinaryNum;
    }
}
