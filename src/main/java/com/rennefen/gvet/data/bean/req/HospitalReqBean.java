/*
 * Mutable holder of search parameters (paging, city, name, type, tags and user coordinates), read
 * and written through plain getters and setters with no checks.
 */
package com.rennefen.gvet.data.bean.req;

public class HospitalReqBean {
    /**
     * The paging fields are boxed Integers, so they stay null rather than 0 until set.
     */
    private Integer current;
    private String hospitalCity;//城市
    private String hospitalName;//医院名称
    private String hospitalType;
    private Integer pageSize;
    /**
     * The tags array is stored and returned as the same instance, so a caller who edits it after
     * setTags or getTags changes this bean's contents.
     */
    private String[] tags;
    /**
     * Coordinates are kept as Strings, with no parsing or range check.
     */
    private String userLatitude;
    private String userLongitude;

    public Integer getCurrent() {
        return current;
    }

    public String getHospitalCity() {
        return hospitalCity;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getHospitalType() {
        return hospitalType;
    }

    public Integer getPageSize() {
        return pageSize;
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

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public void setHospitalCity(String hospitalCity) {
        this.hospitalCity = hospitalCity;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public void setHospitalType(String hospitalType) {
        this.hospitalType = hospitalType;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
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
