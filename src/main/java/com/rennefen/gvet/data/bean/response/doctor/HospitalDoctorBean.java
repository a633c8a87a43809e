/*
 * Holds one doctor's details together with the hospital the doctor is listed under, a photo list
 * and tag records. All members are private fields with plain getters and setters, so no value is
 * derived, checked or copied. The String tagName and the list tagNameList are kept separately, and
 * nothing syncs them. Numeric fields are Double, so ids and codes are held as floating point.
 */
package com.rennefen.gvet.data.bean.response.doctor;

import java.util.List;

/**
 * Every field starts null, so any getter may return null until its setter runs.
 */
public class HospitalDoctorBean {

    /**
     * Boxed Double, so compare with equals or doubleValue, because == on two Double objects
     * compares references.
     */
    private Double attention;
    private String beauticianLevel;
    private String cpUserId;
    /**
     * Kept as a String, so sorting by distance needs a parse first: as text, "10" sorts before
     * "9".
     */
    private String distance;
    /**
     * Break hours and working hours are plain Strings, with no parsed form and no check that one
     * falls inside the other.
     */
    private String doctorBreakingHours;
    private String doctorCode;
    private String doctorImg;
    /**
     * Testing it against an int literal, as in doctorKind == 1, unboxes the field and throws
     * NullPointerException when it is null.
     */
    private Double doctorKind;
    private String doctorLevel;
    private String doctorName;
    private String doctorNum;
    private String doctorPhone;
    private String doctorPopularity;
    private String doctorPresent;
    private String doctorRemark;
    /**
     * The same unboxing rule as for doctorKind applies when this field is compared with a number.
     */
    private Double doctorSex;
    private String doctorSpeciality;
    /**
     * Double, so fractional ratings such as 4.5 are kept as given.
     */
    private Double doctorStars;
    private String doctorType;
    private String doctorWorkingHours;
    private String hospitalAddress;
    private String hospitalCity;
    private String hospitalCode;
    /**
     * A String, while id is a Double, and the two fields are unrelated.
     */
    private String hospitalId;
    private String hospitalName;
    private String hospitalPhone;
    /**
     * Converting with intValue drops any fraction, and whole numbers above 2^53 cannot all be held
     * exactly as a double.
     */
    private Double id;
    private String startTime;
    /**
     * A single String kept apart from tagNameList, so setting one leaves the other unchanged.
     */
    private String tagName;
    /**
     * The element type comes from NewHospitalDetailsBean, so a change to that nested class also
     * changes the photo records here.
     */
    private List<NewHospitalDetailsBean.HospitalPhotosDTO> doctorPhotos;
    private List<TagObjectDTO> tagNameList;

    public Double getAttention() {
        return attention;
    }

    public String getBeauticianLevel() {
        return beauticianLevel;
    }

    public String getCpUserId() {
        return cpUserId;
    }

    public String getDistance() {
        return distance;
    }

    public String getDoctorBreakingHours() {
        return doctorBreakingHours;
    }

    public String getDoctorCode() {
        return doctorCode;
    }

    public String getDoctorImg() {
        return doctorImg;
    }

    public Double getDoctorKind() {
        return doctorKind;
    }

    public String getDoctorLevel() {
        return doctorLevel;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getDoctorNum() {
        return doctorNum;
    }

    public String getDoctorPhone() {
        return doctorPhone;
    }

    public String getDoctorPopularity() {
        return doctorPopularity;
    }

    public String getDoctorPresent() {
        return doctorPresent;
    }

    public String getDoctorRemark() {
        return doctorRemark;
    }

    public Double getDoctorSex() {
        return doctorSex;
    }

    public String getDoctorSpeciality() {
        return doctorSpeciality;
    }

    public Double getDoctorStars() {
        return doctorStars;
    }

    public String getDoctorType() {
        return doctorType;
    }

    public String getDoctorWorkingHours() {
        return doctorWorkingHours;
    }

    public String getHospitalAddress() {
        return hospitalAddress;
    }

    public String getHospitalCity() {
        return hospitalCity;
    }

    public String getHospitalCode() {
        return hospitalCode;
    }

    public String getHospitalId() {
        return hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getHospitalPhone() {
        return hospitalPhone;
    }

    public Double getId() {
        return id;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTagName() {
        return tagName;
    }

    /**
     * Returns the held list itself, so edits made through it show in this bean.
     */
    public List<NewHospitalDetailsBean.HospitalPhotosDTO> getDoctorPhotos() {
        return doctorPhotos;
    }

    /**
     * Returns the held list without copying it, so it may be null.
     */
    public List<TagObjectDTO> getTagNameList() {
        return tagNameList;
    }

    public void setAttention(Double attention) {
        this.attention = attention;
    }

    public void setBeauticianLevel(String beauticianLevel) {
        this.beauticianLevel = beauticianLevel;
    }

    public void setCpUserId(String cpUserId) {
        this.cpUserId = cpUserId;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDoctorBreakingHours(String doctorBreakingHours) {
        this.doctorBreakingHours = doctorBreakingHours;
    }

    public void setDoctorCode(String doctorCode) {
        this.doctorCode = doctorCode;
    }

    public void setDoctorImg(String doctorImg) {
        this.doctorImg = doctorImg;
    }

    public void setDoctorKind(Double doctorKind) {
        this.doctorKind = doctorKind;
    }

    public void setDoctorLevel(String doctorLevel) {
        this.doctorLevel = doctorLevel;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setDoctorNum(String doctorNum) {
        this.doctorNum = doctorNum;
    }

    public void setDoctorPhone(String doctorPhone) {
        this.doctorPhone = doctorPhone;
    }

    public void setDoctorPopularity(String doctorPopularity) {
        this.doctorPopularity = doctorPopularity;
    }

    public void setDoctorPresent(String doctorPresent) {
        this.doctorPresent = doctorPresent;
    }

    public void setDoctorRemark(String doctorRemark) {
        this.doctorRemark = doctorRemark;
    }

    public void setDoctorSex(Double doctorSex) {
        this.doctorSex = doctorSex;
    }

    public void setDoctorSpeciality(String doctorSpeciality) {
        this.doctorSpeciality = doctorSpeciality;
    }

    public void setDoctorStars(Double doctorStars) {
        this.doctorStars = doctorStars;
    }

    public void setDoctorType(String doctorType) {
        this.doctorType = doctorType;
    }

    public void setDoctorWorkingHours(String doctorWorkingHours) {
        this.doctorWorkingHours = doctorWorkingHours;
    }

    public void setHospitalAddress(String hospitalAddress) {
        this.hospitalAddress = hospitalAddress;
    }

    public void setHospitalCity(String hospitalCity) {
        this.hospitalCity = hospitalCity;
    }

    public void setHospitalCode(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setHospitalPhone(String hospitalPhone) {
        this.hospitalPhone = hospitalPhone;
    }

    public void setId(Double id) {
        this.id = id;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setDoctorPhotos(List<NewHospitalDetailsBean.HospitalPhotosDTO> doctorPhotos) {
        this.doctorPhotos = doctorPhotos;
    }

    public void setTagNameList(List<TagObjectDTO> tagNameList) {
        this.tagNameList = tagNameList;
    }

    /**
     * The four String fields are set independently, and parentCode is not resolved to another
     * TagObjectDTO here.
     */
    public static class TagObjectDTO {

        private String parentCode;
        private String tagCode;
        private String tagName;
        private String tagObjectType;

        public String getParentCode() {
            return parentCode;
        }

        public String getTagCode() {
            return tagCode;
        }

        public String getTagName() {
            return tagName;
        }

        public String getTagObjectType() {
            return tagObjectType;
        }

        public void setParentCode(String parentCode) {
            this.parentCode = parentCode;
        }

        public void setTagCode(String tagCode) {
            this.tagCode = tagCode;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public void setTagObjectType(String tagObjectType) {
            this.tagObjectType = tagObjectType;
        }
    }
}
