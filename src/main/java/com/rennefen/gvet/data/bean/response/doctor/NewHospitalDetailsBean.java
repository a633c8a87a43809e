/*
 * Holds one hospital's details as mutable fields with a getter and setter each, plus two static
 * nested record types for its tags and its photos. No method computes, validates or copies
 * anything: each getter returns the field as stored and each setter overwrites it. Every field
 * except hospitalType is a reference type, so it stays null until set, while hospitalType is a
 * primitive int that starts at 0. The two lists are held by reference, so whoever supplies or
 * reads them shares the same list object with this bean.
 */
package com.rennefen.gvet.data.bean.response.doctor;

import java.util.List;

public class NewHospitalDetailsBean {

    private String companyCode;
    /**
     * The closing and opening hours are free Strings with no parsing here, so any format checks or
     * time comparisons are left to the code that reads them.
     */
    private String hospitalCloseingHours;
    /**
     * hospitalStars is a String here, while NearByDoctorBean keeps doctorStars as a Double, so
     * comparing or sorting the two needs an explicit conversion.
     */
    private String hospitalStars;
    private String hospitalPresent;
    private String hospitalCity;
    private String hospitalAddress;
    /**
     * Typed as Object, so any value can be stored. Readers need an instanceof check before
     * casting.
     */
    private Object hospitalWechatMpOpenid;
    private String hospitalOpeningHours;
    private String eppCode;
    private String hospitalCode;
    private String hospitalPhone;
    private String hospitalImg;
    /**
     * Latitude and longitude are separate boxed Doubles, so either one can be null on its own.
     * Code that uses a position should check both before unboxing.
     */
    private Double hospitalLatitude;
    private String hospitalProvince;
    private String hospitalRemark;
    private Object hospitalWechatUnionid;
    /**
     * distance is stored as given. Nothing here fills it in or keeps it in step with the
     * coordinates.
     */
    private Double distance;
    private String region;
    private String hospitalInternetId;
    /**
     * createTime and startTime are Strings, so compareTo orders them by characters rather than by
     * time.
     */
    private String createTime;
    private String hospitalSpeciality;
    private String hospitalAvatar;
    private String hospitalShortName;
    private String hospitalCountry;
    private String hospitalName;
    private String sourceId;
    private String hospitalMobile;
    private String tagName;
    private Double hospitalLongitude;
    private String startTime;
    /**
     * Kept as a Double rather than a boolean, so whatever a flag value means is decided by the
     * reader. A null here throws NullPointerException if it is unboxed.
     */
    private Double isFreeVaccineReg;
    private Double source;
    /**
     * hospitalStatus, source and companySource are boxed Doubles. Compare them with equals or
     * doubleValue, because == compares object references.
     */
    private Double hospitalStatus;
    private Double companySource;
    /**
     * The only primitive field: it defaults to 0 and cannot be null, so a value of 0 cannot be
     * told apart from one that was never set.
     */
    private int hospitalType;
    /**
     * Both lists are null until their setters run, so iterating them without a null check throws
     * NullPointerException.
     */
    private List<TagObjectDTO> tagObjects;
    private List<HospitalPhotosDTO> hospitalPhotos;

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getHospitalCloseingHours() {
        return hospitalCloseingHours;
    }

    public void setHospitalCloseingHours(String hospitalCloseingHours) {
        this.hospitalCloseingHours = hospitalCloseingHours;
    }

    public String getHospitalStars() {
        return hospitalStars;
    }

    public void setHospitalStars(String hospitalStars) {
        this.hospitalStars = hospitalStars;
    }

    public String getHospitalPresent() {
        return hospitalPresent;
    }

    public void setHospitalPresent(String hospitalPresent) {
        this.hospitalPresent = hospitalPresent;
    }

    public String getHospitalCity() {
        return hospitalCity;
    }

    public void setHospitalCity(String hospitalCity) {
        this.hospitalCity = hospitalCity;
    }

    public String getHospitalAddress() {
        return hospitalAddress;
    }

    public void setHospitalAddress(String hospitalAddress) {
        this.hospitalAddress = hospitalAddress;
    }

    public Object getHospitalWechatMpOpenid() {
        return hospitalWechatMpOpenid;
    }

    public void setHospitalWechatMpOpenid(Object hospitalWechatMpOpenid) {
        this.hospitalWechatMpOpenid = hospitalWechatMpOpenid;
    }

    public String getHospitalOpeningHours() {
        return hospitalOpeningHours;
    }

    public void setHospitalOpeningHours(String hospitalOpeningHours) {
        this.hospitalOpeningHours = hospitalOpeningHours;
    }

    public String getEppCode() {
        return eppCode;
    }

    public void setEppCode(String eppCode) {
        this.eppCode = eppCode;
    }

    public String getHospitalCode() {
        return hospitalCode;
    }

    public void setHospitalCode(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }

    public String getHospitalPhone() {
        return hospitalPhone;
    }

    public void setHospitalPhone(String hospitalPhone) {
        this.hospitalPhone = hospitalPhone;
    }

    public String getHospitalImg() {
        return hospitalImg;
    }

    public void setHospitalImg(String hospitalImg) {
        this.hospitalImg = hospitalImg;
    }

    public Double getHospitalLatitude() {
        return hospitalLatitude;
    }

    public void setHospitalLatitude(Double hospitalLatitude) {
        this.hospitalLatitude = hospitalLatitude;
    }

    public String getHospitalProvince() {
        return hospitalProvince;
    }

    public void setHospitalProvince(String hospitalProvince) {
        this.hospitalProvince = hospitalProvince;
    }

    public String getHospitalRemark() {
        return hospitalRemark;
    }

    public void setHospitalRemark(String hospitalRemark) {
        this.hospitalRemark = hospitalRemark;
    }

    public Object getHospitalWechatUnionid() {
        return hospitalWechatUnionid;
    }

    public void setHospitalWechatUnionid(Object hospitalWechatUnionid) {
        this.hospitalWechatUnionid = hospitalWechatUnionid;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getHospitalInternetId() {
        return hospitalInternetId;
    }

    public void setHospitalInternetId(String hospitalInternetId) {
        this.hospitalInternetId = hospitalInternetId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHospitalSpeciality() {
        return hospitalSpeciality;
    }

    public void setHospitalSpeciality(String hospitalSpeciality) {
        this.hospitalSpeciality = hospitalSpeciality;
    }

    public String getHospitalAvatar() {
        return hospitalAvatar;
    }

    public void setHospitalAvatar(String hospitalAvatar) {
        this.hospitalAvatar = hospitalAvatar;
    }

    public String getHospitalShortName() {
        return hospitalShortName;
    }

    public void setHospitalShortName(String hospitalShortName) {
        this.hospitalShortName = hospitalShortName;
    }

    public String getHospitalCountry() {
        return hospitalCountry;
    }

    public void setHospitalCountry(String hospitalCountry) {
        this.hospitalCountry = hospitalCountry;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getHospitalMobile() {
        return hospitalMobile;
    }

    public void setHospitalMobile(String hospitalMobile) {
        this.hospitalMobile = hospitalMobile;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public Double getHospitalLongitude() {
        return hospitalLongitude;
    }

    public void setHospitalLongitude(Double hospitalLongitude) {
        this.hospitalLongitude = hospitalLongitude;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public Double getIsFreeVaccineReg() {
        return isFreeVaccineReg;
    }

    public void setIsFreeVaccineReg(Double isFreeVaccineReg) {
        this.isFreeVaccineReg = isFreeVaccineReg;
    }

    public Double getSource() {
        return source;
    }

    public void setSource(Double source) {
        this.source = source;
    }

    public Double getHospitalStatus() {
        return hospitalStatus;
    }

    public void setHospitalStatus(Double hospitalStatus) {
        this.hospitalStatus = hospitalStatus;
    }

    public Double getCompanySource() {
        return companySource;
    }

    public void setCompanySource(Double companySource) {
        this.companySource = companySource;
    }

    /**
     * Returns an int that needs no null check, unlike the Double getters in this class.
     */
    public int getHospitalType() {
        return hospitalType;
    }

    public void setHospitalType(int hospitalType) {
        this.hospitalType = hospitalType;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing through the result
     * changes this bean's tag list.
     */
    public List<TagObjectDTO> getTagObjects() {
        return tagObjects;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * through getTagObjects.
     */
    public void setTagObjects(List<TagObjectDTO> tagObjects) {
        this.tagObjects = tagObjects;
    }

    /**
     * Returns the same list object that was set, or null if none was.
     */
    public List<HospitalPhotosDTO> getHospitalPhotos() {
        return hospitalPhotos;
    }

    public void setHospitalPhotos(List<HospitalPhotosDTO> hospitalPhotos) {
        this.hospitalPhotos = hospitalPhotos;
    }

    /**
     * Static nested type, so instances can be created without an enclosing NewHospitalDetailsBean.
     * It holds four String fields, each null until set.
     */
    public static class TagObjectDTO {

        /**
         * parentCode is kept as a String only. Nothing here resolves it against other tags or
         * checks that it matches any tagCode.
         */
        private String parentCode;
        private String tagCode;
        private String tagName;
        private String tagObjectType;

        public String getParentCode() {
            return parentCode;
        }

        public void setParentCode(String parentCode) {
            this.parentCode = parentCode;
        }

        public String getTagCode() {
            return tagCode;
        }

        public void setTagCode(String tagCode) {
            this.tagCode = tagCode;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public String getTagObjectType() {
            return tagObjectType;
        }

        public void setTagObjectType(String tagObjectType) {
            this.tagObjectType = tagObjectType;
        }
    }

    /**
     * Static nested type for one entry of hospitalPhotos. Its createTime and id follow the same
     * String and Double conventions as the outer class.
     */
    public static class HospitalPhotosDTO {

        private String code;
        private String photo;
        /**
         * Typed as Object, so any value may be stored. Readers must check its type before casting.
         */
        private Object photoType;
        private String createTime;
        private Double id;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public Object getPhotoType() {
            return photoType;
        }

        public void setPhotoType(Object photoType) {
            this.photoType = photoType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Returns a boxed Double that is null until setId runs, so unboxing it unchecked can throw
         * NullPointerException.
         */
        public Double getId() {
            return id;
        }

        /**
         * Overwrites the id with no uniqueness check, so two photos in one list can end up with
         * equal ids.
         */
        public void setId(Double id) {
            this.id = id;
        }
    }
}
