package com.rennefen.gvet.data.bean.inquiry;

import b.b.a.e.b_2;

import java.io.Serializable;

/**
 * Serializable, so instances can be passed whole between components; adding a field of a
 * non-serializable type would break that.
 */
public class InquiryDoctorBean implements Serializable {

    /**
     * Unlike the other beans here, fields use camelCase names and carry b_2 annotations giving the
     * snake_case key; the annotation name, not the field name, is what has to match the incoming
     * key, so change it only together with that key.
     */
    @b_2(name = "doctor_alias")
    private String doctorAlias;
    @b_2(name = "doctor_code")
    private String doctorCode;
    @b_2(name = "doctor_desc")
    private String doctorDesc;
    /**
     * Level, status and sex are boxed Integers and stay null when absent, so callers must not
     * unbox them without a check.
     */
    @b_2(name = "doctor_level")
    private Integer doctorLevel;
    @b_2(name = "doctor_mobile")
    private String doctorMobile;
    @b_2(name = "doctor_name")
    private String doctorName;
    @b_2(name = "doctor_status")
    private Integer doctorStatus;
    @b_2(name = "head_portrait")
    private String headPortrait;
    @b_2(name = "id_card")
    private String idCard;
    @b_2(name = "org_code")
    private String orgCode;
    @b_2(name = "org_name")
    private String orgName;
    @b_2(name = "sex")
    private Integer sex;
    @b_2(name = "veterinary_img")
    private String veterinaryImg;
    @b_2(name = "veterinary_num")
    private String veterinaryNum;
    @b_2(name = "skilled")
    private String skilled;
    /**
     * Kept as a String with no parsing here, so any date arithmetic must parse it and handle a
     * null or malformed value itself.
     */
    @b_2(name = "first_work_date")
    private String firstWorkDate;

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
