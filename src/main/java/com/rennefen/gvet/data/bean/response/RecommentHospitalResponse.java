/*
 * Carries one hospital's public details: name, avatar, opening and closing hours, address, codes,
 * phone numbers, coordinates, type, distance and tags. Accessors use camelCase names such as
 * getHospitalName, while the fields keep underscore names. The exception is
 * getProgram_code/setProgram_code, which keep the underscore. Tools that match by bean property
 * therefore see different names from those that match by field. There is no validation, so every
 * reference field, including the boxed numbers, may be null.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;
import java.util.List;

public class RecommentHospitalResponse implements Serializable {

    private String hospital_name;
    private String hospital_avatar;
    private String hospital_opening_hours;
    private String hospital_address;
    private String hospital_code;
    private String hospital_closeing_hours;
    private String hospital_mobile;
    private String company_code;
    private String program_code;
    private String hospital_phone;
    /**
     * Coordinates are boxed Doubles, so they can be null and must be checked before unboxing.
     */
    private Double hospital_longitude;
    /**
     * Latitude is stored separately from longitude, so one can be null while the other holds a
     * value. Check both before using them as a coordinate pair.
     */
    private Double hospital_latitude;
    /**
     * Boxed Integer, so an absent type stays null rather than reading as 0. Unboxing a null value
     * throws NullPointerException.
     */
    private Integer hospital_type;
    /**
     * Distance is kept as text, so a caller must parse it before comparing or sorting numerically.
     */
    private String hospital_distance;
    /**
     * The tag list reference is stored exactly as given and may be null.
     */
    private List<String> hospital_tag;

    public String getCompanyCode() {
        return company_code;
    }

    public String getHospitalAddress() {
        return hospital_address;
    }

    public String getHospitalAvatar() {
        return hospital_avatar;
    }

    public String getHospitalCloseingHours() {
        return hospital_closeing_hours;
    }

    public String getHospitalCode() {
        return hospital_code;
    }

    public String getHospitalDistance() {
        return hospital_distance;
    }

    public Double getHospitalLatitude() {
        return hospital_latitude;
    }

    public Double getHospitalLongitude() {
        return hospital_longitude;
    }

    public String getHospitalMobile() {
        return hospital_mobile;
    }

    public String getHospitalName() {
        return hospital_name;
    }

    public String getHospitalOpeningHours() {
        return hospital_opening_hours;
    }

    public String getHospitalPhone() {
        return hospital_phone;
    }

    public List<String> getHospitalTag() {
        return hospital_tag;
    }

    public Integer getHospitalType() {
        return hospital_type;
    }

    /**
     * Keeps the underscore in its accessor name, unlike the other accessors; renaming it changes
     * the property name seen by bean-based tools.
     */
    public String getProgram_code() {
        return program_code;
    }

    public void setCompanyCode(String company_code) {
        this.company_code = company_code;
    }

    public void setHospitalAddress(String hospital_address) {
        this.hospital_address = hospital_address;
    }

    public void setHospitalAvatar(String hospital_avatar) {
        this.hospital_avatar = hospital_avatar;
    }

    public void setHospitalCloseingHours(String hospital_closeing_hours) {
        this.hospital_closeing_hours = hospital_closeing_hours;
    }

    public void setHospitalCode(String hospital_code) {
        this.hospital_code = hospital_code;
    }

    public void setHospitalDistance(String hospital_distance) {
        this.hospital_distance = hospital_distance;
    }

    public void setHospitalLatitude(Double hospital_latitude) {
        this.hospital_latitude = hospital_latitude;
    }

    public void setHospitalLongitude(Double hospital_longitude) {
        this.hospital_longitude = hospital_longitude;
    }

    public void setHospitalMobile(String hospital_mobile) {
        this.hospital_mobile = hospital_mobile;
    }

    public void setHospitalName(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public void setHospitalOpeningHours(String hospital_opening_hours) {
        this.hospital_opening_hours = hospital_opening_hours;
    }

    public void setHospitalPhone(String hospital_phone) {
        this.hospital_phone = hospital_phone;
    }

    public void setHospitalTag(List<String> hospital_tag) {
        this.hospital_tag = hospital_tag;
    }

    public void setHospitalType(Integer hospital_type) {
        this.hospital_type = hospital_type;
    }

    public void setProgram_code(String program_code) {
        this.program_code = program_code;
    }
}
