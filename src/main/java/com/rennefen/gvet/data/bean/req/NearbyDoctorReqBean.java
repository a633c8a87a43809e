/*
 * Mutable holder of doctor search parameters (city, feature, title, name, sort order, tag filters
 * and user coordinates), each with a plain getter and setter and no validation. Only tagName
 * starts with a value; every other field is null until set.
 */
package com.rennefen.gvet.data.bean.req;

public class NearbyDoctorReqBean {
    private String city;//城市名称
    private String doctorFeature;//医生特征
    private String doctorLevel;//医生职称
    private String doctorName;//医生姓名
    private String order;//排序规则
    /**
     * tag, tagName and tags are three separate fields that the class never links, so setting one
     * leaves the others as they were.
     */
    private String tag;//标签名称
    /**
     * Preset at construction, so a request that never calls setTagName still carries this value;
     * setTagName(null) clears it.
     */
    private String tagName="%本地名医%";//标签名称
    /**
     * The array reference is stored and returned as is, so edits the caller makes to it show in
     * this bean.
     */
    private String[] tags;
    private String userLatitude;
    private String userLongitude;

    public String getCity() {
        return city;
    }

    public String getDoctorFeature() {
        return doctorFeature;
    }

    public String getDoctorLevel() {
        return doctorLevel;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getOrder() {
        return order;
    }

    public String getTag() {
        return tag;
    }

    public String getTagName() {
        return tagName;
    }

    public String[] getTags() {
        return tags;
    }

    public String getUserLatitude() {
        return userLatitude;
    }

    public String getUserLongitude() {
        return userLongitude;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDoctorFeature(String doctorFeature) {
        this.doctorFeature = doctorFeature;
    }

    public void setDoctorLevel(String doctorLevel) {
        this.doctorLevel = doctorLevel;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    public void setUserLatitude(String userLatitude) {
        this.userLatitude = userLatitude;
    }

    public void setUserLongitude(String userLongitude) {
        this.userLongitude = userLongitude;
    }
}
