/*
 * Holds a flat record of hospital fields plus a distance, a location point, tags and a sort value.
 * All of these are set and read through plain accessors with no checks, and Serializable lets an
 * instance be written out whole.
 */
package com.rennefen.gvet.data.bean.response.prescrition;

import java.io.Serializable;

public class DeliveryShopBean implements Serializable {
    /**
     * The only camelCase field, with getCompanySource and setCompanySource as its accessors; it
     * defaults to 0.
     */
    private int companySource;
    /**
     * A String, not a number, so sorting by it needs parsing first: a plain string compare puts
     * "10" before "9".
     */
    private String distance;
    private String financial_code;
    private String hospital_address;
    private String hospital_avatar;
    private String hospital_city;
    private String hospital_code;
    private String hospital_internet_id;
    /**
     * hospital_status and hospital_type are raw int codes with no mapping in this class, and both
     * default to 0 when unset.
     */
    private int hospital_status;
    private int hospital_type;
    /**
     * Held as one String with no parsing here, so splitting it into coordinates is left to the
     * caller.
     */
    private String location_point;
    private String mobile;
    private String name;
    /**
     * A double, so fractional sort values keep their precision; it reads 0.0 when never set.
     */
    private double sort;
    /**
     * A single String, not a list; any splitting into separate tags happens outside this class.
     */
    private String tags;

    public int getCompanySource() {
        return companySource;
    }

    public String getDistance() {
        return distance;
    }

    public String getFinancial_code() {
        return financial_code;
    }

    public String getHospital_address() {
        return hospital_address;
    }

    public String getHospital_avatar() {
        return hospital_avatar;
    }

    public String getHospital_city() {
        return hospital_city;
    }

    public String getHospital_code() {
        return hospital_code;
    }

    public String getHospital_internet_id() {
        return hospital_internet_id;
    }

    public int getHospital_status() {
        return hospital_status;
    }

    public int getHospital_type() {
        return hospital_type;
    }

    public String getLocation_point() {
        return location_point;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public double getSort() {
        return sort;
    }

    public String getTags() {
        return tags;
    }

    public void setCompanySource(int companySource) {
        this.companySource = companySource;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setFinancial_code(String financial_code) {
        this.financial_code = financial_code;
    }

    public void setHospital_address(String hospital_address) {
        this.hospital_address = hospital_address;
    }

    public void setHospital_avatar(String hospital_avatar) {
        this.hospital_avatar = hospital_avatar;
    }

    public void setHospital_city(String hospital_city) {
        this.hospital_city = hospital_city;
    }

    public void setHospital_code(String hospital_code) {
        this.hospital_code = hospital_code;
    }

    public void setHospital_internet_id(String hospital_internet_id) {
        this.hospital_internet_id = hospital_internet_id;
    }

    public void setHospital_status(int hospital_status) {
        this.hospital_status = hospital_status;
    }

    public void setHospital_type(int hospital_type) {
        this.hospital_type = hospital_type;
    }

    public void setLocation_point(String location_point) {
        this.location_point = location_point;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(double sort) {
        this.sort = sort;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }
}
