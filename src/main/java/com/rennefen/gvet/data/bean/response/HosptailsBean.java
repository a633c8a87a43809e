/*
 * Holds one hospital's details as 11 private string fields, each with a plain getter and setter
 * that only read or write the field. Coordinates and distance are text too, so map or sorting code
 * must parse them into numbers first. The class is Serializable, so instances can be passed
 * wherever Java serialization is used.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;

public class HosptailsBean implements Serializable{

    private String hospital_code;
    private String hospital_name;
    private String hospital_img;
    private String hospital_short_name;
    private String hospital_phone;
    private String hospital_address;
    /**
     * Longitude and latitude are strings, so they need Double.parseDouble before any geometry, and
     * a null or blank value makes that call throw.
     */
    private String hospital_longitude;
    private String hospital_latitude;
    /**
     * Distance is kept as text, so sorting hospitals by it needs parsing first: compared as
     * strings, "10" comes before "9".
     */
    private String distance;
    private String hospital_speciality;
    private String tag_name;

    public String getHospital_code() {
        return hospital_code;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public String getHospital_img() {
        return hospital_img;
    }

    public String getHospital_short_name() {
        return hospital_short_name;
    }

    public String getHospital_phone() {
        return hospital_phone;
    }

    public String getHospital_address() {
        return hospital_address;
    }

    public String getHospital_longitude() {
        return hospital_longitude;
    }

    public String getHospital_latitude() {
        return hospital_latitude;
    }

    public String getDistance() {
        return distance;
    }

    public String getHospital_speciality() {
        return hospital_speciality;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setHospital_code(String hospital_code) {
        this.hospital_code = hospital_code;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public void setHospital_img(String hospital_img) {
        this.hospital_img = hospital_img;
    }

    public void setHospital_short_name(String hospital_short_name) {
        this.hospital_short_name = hospital_short_name;
    }

    public void setHospital_phone(String hospital_phone) {
        this.hospital_phone = hospital_phone;
    }

    public void setHospital_address(String hospital_address) {
        this.hospital_address = hospital_address;
    }

    public void setHospital_longitude(String hospital_longitude) {
        this.hospital_longitude = hospital_longitude;
    }

    public void setHospital_latitude(String hospital_latitude) {
        this.hospital_latitude = hospital_latitude;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setHospital_speciality(String hospital_speciality) {
        this.hospital_speciality = hospital_speciality;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }
}
