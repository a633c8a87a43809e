/*
 * Describes one doctor as read from or written to JSON through fastjson, with each property bound
 * to a snake_case key by its annotation. It covers identity and contact data, location at three
 * levels, credentials, ratings, and price, duration and availability settings for image-text,
 * phone and video consultations. It is Serializable, so whole instances can also be passed in
 * serialized form. Every field is an object type, so a missing key leaves null.
 */
package com.rennefen.gvet.data.bean.inquiry;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Getters and setters follow JavaBean naming over the camelCase fields, while the annotations
 * alone decide the wire names.
 */
public class DoctorBean implements Serializable {

    /**
     * Each @JSONField annotation maps the camelCase field to the snake_case key in its name; the key, not
     * the field name, must match the data.
     */
    @JSONField(name = "city")
    private String city;
    /**
     * Each location level pairs a text name with a separate Integer id; cityId is not derived from
     * city, so both must be set together to stay consistent.
     */
    @JSONField(name = "city_id")
    private Integer cityId;
    @JSONField(name = "doctor_alias")
    private String doctorAlias;
    @JSONField(name = "doctor_code")
    private String doctorCode;
    @JSONField(name = "doctor_desc")
    private String doctorDesc;
    /**
     * doctorLevel, doctorScore and doctorStatus are Integers, so unboxing them into int without a
     * null check throws NullPointerException when the key was absent.
     */
    @JSONField(name = "doctor_level")
    private Integer doctorLevel;
    @JSONField(name = "doctor_mobile")
    private String doctorMobile;
    @JSONField(name = "doctor_name")
    private String doctorName;
    @JSONField(name = "doctor_score")
    private Integer doctorScore;
    @JSONField(name = "doctor_status")
    private Integer doctorStatus;
    /**
     * The image-text group has three fields, available, duration and price, mirrored by the phone
     * and video groups below; each is set independently and no field is computed from another.
     */
    @JSONField(name = "find_image_text_available")
    private Integer findImageTextAvailable;
    @JSONField(name = "find_image_text_duration")
    private Integer findImageTextDuration;
    @JSONField(name = "find_image_text_price")
    private Integer findImageTextPrice;
    @JSONField(name = "find_phone_available")
    private Integer findPhoneAvailable;
    @JSONField(name = "find_phone_duration")
    private Integer findPhoneDuration;
    /**
     * findPhonePrice is stored as an Integer, so only whole values fit; nothing converts units
     * here.
     */
    @JSONField(name = "find_phone_price")
    private Integer findPhonePrice;
    //  [视频诊断]
    @JSONField(name = "find_video_available")
    private Integer findVideoAvailable;
    @JSONField(name = "find_video_duration")
    private Integer findVideoDuration;
    @JSONField(name = "find_video_price")
    private Integer findVideoPrice;
    /**
     * firstWorkDate is kept as the raw string from the data and is never parsed into a date by
     * this class.
     */
    @JSONField(name = "first_work_date")
    private String firstWorkDate;
    @JSONField(name = "head_portrait")
    private String headPortrait;
    /**
     * idCard and doctorMobile are plain strings with no format check.
     */
    @JSONField(name = "id_card")
    private String idCard;
    /**
     * openImageText and openVideo are separate from the find_*_available fields, and nothing keeps
     * them in step.
     */
    @JSONField(name = "open_image_text")
    private Integer openImageText;
    @JSONField(name = "open_video")
    private Integer openVideo;
    @JSONField(name = "org_code")
    private String orgCode;
    @JSONField(name = "org_name")
    private String orgName;
    /**
     * Unlike the other fields, the key here adds a has_ prefix that the field name lacks, so
     * renaming the field does not change the key but editing the annotation does.
     */
    @JSONField(name = "has_prescription_permissions")
    private Integer prescriptionPermissions;
    @JSONField(name = "province")
    private String province;
    @JSONField(name = "province_id")
    private Integer provinceId;
    @JSONField(name = "region")
    private String region;
    @JSONField(name = "region_id")
    private Integer regionId;
    /**
     * sex is an Integer whose codes are whatever the data sends; no constants are defined here.
     */
    @JSONField(name = "sex")
    private Integer sex;
    //  [擅长]
    @JSONField(name = "skilled")
    private String skilled;
    /**
     * veterinaryImg is a plain string stored exactly as received.
     */
    @JSONField(name = "veterinary_img")
    private String veterinaryImg;
    //  [执业编号]
    @JSONField(name = "veterinary_num")
    private String veterinaryNum;

    public String getCity() {
        return city;
    }

    public Integer getCityId() {
        return cityId;
    }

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

    public Integer getDoctorScore() {
        return doctorScore;
    }

    public Integer getDoctorStatus() {
        return doctorStatus;
    }

    /**
     * Returns the stored Integer as is, which may be null; compare it with equals or unbox only
     * after a null check.
     */
    public Integer getFindImageTextAvailable() {
        return findImageTextAvailable;
    }

    public Integer getFindImageTextDuration() {
        return findImageTextDuration;
    }

    public Integer getFindImageTextPrice() {
        return findImageTextPrice;
    }

    public Integer getFindPhoneAvailable() {
        return findPhoneAvailable;
    }

    public Integer getFindPhoneDuration() {
        return findPhoneDuration;
    }

    public Integer getFindPhonePrice() {
        return findPhonePrice;
    }

    public Integer getFindVideoAvailable() {
        return findVideoAvailable;
    }

    public Integer getFindVideoDuration() {
        return findVideoDuration;
    }

    /**
     * The video price, like the other two prices, comes back null when absent; a caller summing
     * prices must skip nulls to avoid a NullPointerException.
     */
    public Integer getFindVideoPrice() {
        return findVideoPrice;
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

    public Integer getOpenImageText() {
        return openImageText;
    }

    public Integer getOpenVideo() {
        return openVideo;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public String getOrgName() {
        return orgName;
    }

    /**
     * The getter keeps the field's name, so Java callers use getPrescriptionPermissions while the
     * JSON key stays has_prescription_permissions.
     */
    public Integer getPrescriptionPermissions() {
        return prescriptionPermissions;
    }

    public String getProvince() {
        return province;
    }

    public Integer getProvinceId() {
        return provinceId;
    }

    public String getRegion() {
        return region;
    }

    public Integer getRegionId() {
        return regionId;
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
     * Setters store the argument directly with no validation, so null clears a value and any
     * string or number is accepted.
     */
    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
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

    public void setDoctorScore(Integer doctorScore) {
        this.doctorScore = doctorScore;
    }

    public void setDoctorStatus(Integer doctorStatus) {
        this.doctorStatus = doctorStatus;
    }

    public void setFindImageTextAvailable(Integer findImageTextAvailable) {
        this.findImageTextAvailable = findImageTextAvailable;
    }

    public void setFindImageTextDuration(Integer findImageTextDuration) {
        this.findImageTextDuration = findImageTextDuration;
    }

    public void setFindImageTextPrice(Integer findImageTextPrice) {
        this.findImageTextPrice = findImageTextPrice;
    }

    public void setFindPhoneAvailable(Integer findPhoneAvailable) {
        this.findPhoneAvailable = findPhoneAvailable;
    }

    public void setFindPhoneDuration(Integer findPhoneDuration) {
        this.findPhoneDuration = findPhoneDuration;
    }

    public void setFindPhonePrice(Integer findPhonePrice) {
        this.findPhonePrice = findPhonePrice;
    }

    public void setFindVideoAvailable(Integer findVideoAvailable) {
        this.findVideoAvailable = findVideoAvailable;
    }

    public void setFindVideoDuration(Integer findVideoDuration) {
        this.findVideoDuration = findVideoDuration;
    }

    public void setFindVideoPrice(Integer findVideoPrice) {
        this.findVideoPrice = findVideoPrice;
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

    public void setOpenImageText(Integer openImageText) {
        this.openImageText = openImageText;
    }

    public void setOpenVideo(Integer openVideo) {
        this.openVideo = openVideo;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    /**
     * Passing null here leaves the permission unset, which reads back as null rather than 0.
     */
    public void setPrescriptionPermissions(Integer prescriptionPermissions) {
        this.prescriptionPermissions = prescriptionPermissions;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionId(Integer regionId) {
        this.regionId = regionId;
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

    /**
     * veterinaryNum is a string, so leading zeros or letters in the number are kept as given.
     */
    public void setVeterinaryNum(String veterinaryNum) {
        this.veterinaryNum = veterinaryNum;
    }
}
