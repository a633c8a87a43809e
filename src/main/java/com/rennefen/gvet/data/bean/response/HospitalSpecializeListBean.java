/*
 * Holds one hospital record as plain mutable Serializable data, much like
 * HospitalListBean.ResultBean but with several fields typed as Object and an int id of its own.
 * Each getter returns its field as stored and each setter overwrites it without checks. The class
 * does no conversion, so callers decide how to read the loosely typed fields.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the runtime derives one from the class's shape, so changing a
 * field makes earlier serialized instances unreadable. Writing an instance also succeeds only if
 * whatever objects sit in the Object-typed fields are themselves serializable; otherwise it throws
 * NotSerializableException.
 */
public class HospitalSpecializeListBean implements Serializable {

    private String eppCode;
    /**
     * goods is typed Object, unlike the typed goods_list in the other beans, so a reader must test
     * its runtime type with instanceof before casting. It is null until setGoods is called.
     */
    private Object goods;
    private String hospitalAddress;
    private String hospitalAvatar;
    private String hospitalCity;
    private String hospitalCloseingHours;
    private String hospitalCode;
    private String hospitalCountry;
    private String hospitalImg;
    private String hospitalInternetId;
    private double hospitalLatitude;
    private double hospitalLongitude;
    private String hospitalMobile;
    private String hospitalName;
    private String hospitalOpeningHours;
    private String hospitalPhone;
    /**
     * hospitalPhotos is Object here but String in HospitalListBean.ResultBean, so copying it
     * between the two needs a type check or a cast.
     */
    private Object hospitalPhotos;
    private String hospitalPresent;
    private String hospitalProvince;
    private String hospitalRemark;
    private String hospitalShortName;
    private String hospitalSpeciality;
    private String hospitalStars;
    /**
     * hospitalStatus is a String here, while HospitalListBean.ResultBean and
     * HospitalSearchResultBean hold it as an int. Comparing it with their status needs a
     * conversion, and an unset value here is null rather than 0.
     */
    private String hospitalStatus;
    private int hospitalType;
    /**
     * id is an int that defaults to 0, so a record whose id was never set cannot be told apart
     * from one with id 0. HospitalStoreBean keeps its id as a String instead.
     */
    private int id;
    private String region;
    /**
     * source and sourceId are Object here, whereas HospitalListBean.ResultBean holds them as int
     * and String, so values read from this class must be checked and cast before use.
     */
    private Object source;
    private Object sourceId;
    private String startTime;
    /**
     * tagNameList, tagObjects and tags are all untyped Object, kept beside the String tagName; the
     * class neither keeps them in step nor checks their types.
     */
    private Object tagNameList;
    private Object tagObjects;
    private Object tags;
    private String createTime;
    private String tagName;
    /**
     * isFreeVaccineReg is an int that defaults to 0; unlike HospitalListBean.ResultBean, this
     * class has no holiday counterpart.
     */
    private int isFreeVaccineReg;
    /**
     * distance is a double that defaults to 0.0, so an unset distance reads as zero.
     */
    private double distance;

    public String getCreateTime() {
        return createTime;
    }

    public double getDistance() {
        return distance;
    }

    public String getEppCode() {
        return eppCode;
    }

    /**
     * Returns the stored object as is; its runtime type is whatever the last setGoods call passed
     * in.
     */
    public Object getGoods() {
        return goods;
    }

    public String getHospitalAddress() {
        return hospitalAddress;
    }

    public String getHospitalAvatar() {
        return hospitalAvatar;
    }

    public String getHospitalCity() {
        return hospitalCity;
    }

    public String getHospitalCloseingHours() {
        return hospitalCloseingHours;
    }

    public String getHospitalCode() {
        return hospitalCode;
    }

    public String getHospitalCountry() {
        return hospitalCountry;
    }

    public String getHospitalImg() {
        return hospitalImg;
    }

    public String getHospitalInternetId() {
        return hospitalInternetId;
    }

    public double getHospitalLatitude() {
        return hospitalLatitude;
    }

    public double getHospitalLongitude() {
        return hospitalLongitude;
    }

    public String getHospitalMobile() {
        return hospitalMobile;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getHospitalOpeningHours() {
        return hospitalOpeningHours;
    }

    public String getHospitalPhone() {
        return hospitalPhone;
    }

    public Object getHospitalPhotos() {
        return hospitalPhotos;
    }

    public String getHospitalPresent() {
        return hospitalPresent;
    }

    public String getHospitalProvince() {
        return hospitalProvince;
    }

    public String getHospitalRemark() {
        return hospitalRemark;
    }

    public String getHospitalShortName() {
        return hospitalShortName;
    }

    public String getHospitalSpeciality() {
        return hospitalSpeciality;
    }

    public String getHospitalStars() {
        return hospitalStars;
    }

    public String getHospitalStatus() {
        return hospitalStatus;
    }

    public int getHospitalType() {
        return hospitalType;
    }

    public int getId() {
        return id;
    }

    public int getIsFreeVaccineReg() {
        return isFreeVaccineReg;
    }

    public String getRegion() {
        return region;
    }

    public Object getSource() {
        return source;
    }

    public Object getSourceId() {
        return sourceId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTagName() {
        return tagName;
    }

    public Object getTagNameList() {
        return tagNameList;
    }

    public Object getTagObjects() {
        return tagObjects;
    }

    public Object getTags() {
        return tags;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public void setEppCode(String eppCode) {
        this.eppCode = eppCode;
    }

    public void setGoods(Object goods) {
        this.goods = goods;
    }

    public void setHospitalAddress(String hospitalAddress) {
        this.hospitalAddress = hospitalAddress;
    }

    public void setHospitalAvatar(String hospitalAvatar) {
        this.hospitalAvatar = hospitalAvatar;
    }

    public void setHospitalCity(String hospitalCity) {
        this.hospitalCity = hospitalCity;
    }

    public void setHospitalCloseingHours(String hospitalCloseingHours) {
        this.hospitalCloseingHours = hospitalCloseingHours;
    }

    public void setHospitalCode(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }

    public void setHospitalCountry(String hospitalCountry) {
        this.hospitalCountry = hospitalCountry;
    }

    public void setHospitalImg(String hospitalImg) {
        this.hospitalImg = hospitalImg;
    }

    public void setHospitalInternetId(String hospitalInternetId) {
        this.hospitalInternetId = hospitalInternetId;
    }

    public void setHospitalLatitude(double hospitalLatitude) {
        this.hospitalLatitude = hospitalLatitude;
    }

    public void setHospitalLongitude(double hospitalLongitude) {
        this.hospitalLongitude = hospitalLongitude;
    }

    public void setHospitalMobile(String hospitalMobile) {
        this.hospitalMobile = hospitalMobile;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setHospitalOpeningHours(String hospitalOpeningHours) {
        this.hospitalOpeningHours = hospitalOpeningHours;
    }

    public void setHospitalPhone(String hospitalPhone) {
        this.hospitalPhone = hospitalPhone;
    }

    public void setHospitalPhotos(Object hospitalPhotos) {
        this.hospitalPhotos = hospitalPhotos;
    }

    public void setHospitalPresent(String hospitalPresent) {
        this.hospitalPresent = hospitalPresent;
    }

    public void setHospitalProvince(String hospitalProvince) {
        this.hospitalProvince = hospitalProvince;
    }

    public void setHospitalRemark(String hospitalRemark) {
        this.hospitalRemark = hospitalRemark;
    }

    public void setHospitalShortName(String hospitalShortName) {
        this.hospitalShortName = hospitalShortName;
    }

    public void setHospitalSpeciality(String hospitalSpeciality) {
        this.hospitalSpeciality = hospitalSpeciality;
    }

    public void setHospitalStars(String hospitalStars) {
        this.hospitalStars = hospitalStars;
    }

    public void setHospitalStatus(String hospitalStatus) {
        this.hospitalStatus = hospitalStatus;
    }

    public void setHospitalType(int hospitalType) {
        this.hospitalType = hospitalType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsFreeVaccineReg(int isFreeVaccineReg) {
        this.isFreeVaccineReg = isFreeVaccineReg;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * Accepts any object, null included, with no type check.
     */
    public void setSource(Object source) {
        this.source = source;
    }

    public void setSourceId(Object sourceId) {
        this.sourceId = sourceId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagNameList(Object tagNameList) {
        this.tagNameList = tagNameList;
    }

    public void setTagObjects(Object tagObjects) {
        this.tagObjects = tagObjects;
    }

    public void setTags(Object tags) {
        this.tags = tags;
    }
}
