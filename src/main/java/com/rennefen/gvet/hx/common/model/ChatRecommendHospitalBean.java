/*
 * Holds one recommended hospital for a chat card: codes linking it to a branch company and to the
 * hospital, display text and an image, a distance, a tag list and a numeric type. The accessors
 * only store and return values, so the bean can be filled field by field.
 */
package com.rennefen.gvet.hx.common.model;

import java.io.Serializable;
import java.util.List;

public class ChatRecommendHospitalBean implements Serializable {

    private String company_code;//分公司id
    private String hospital_address;//医院地址
    private String hospital_avatar;//医院图片
    private String hospital_code;//医院代码
    /**
     * Distance is a String with no unit and no parsing here, so sorting hospitals by it needs a
     * conversion first; compared as text, "10" sorts before "9".
     */
    private String hospital_distance;//距离
    private String hospital_name;//医院名字
    /**
     * Stored and returned by reference, and null until set.
     */
    private List<String> hospital_tag;//标签
    /**
     * Defaults to 0 when unset, so only an explicit 1 marks an outpatient clinic.
     */
    private int hospital_type;//医院类型 1=> 门诊

    public String getCompany_code() {
        return company_code;
    }

    public String getHospital_address() {
        return hospital_address;
    }

    public String getHospital_avatar() {
        return hospital_avatar;
    }

    public String getHospital_code() {
        return hospital_code;
    }

    public String getHospital_distance() {
        return hospital_distance;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public List<String> getHospital_tag() {
        return hospital_tag;
    }

    public int getHospital_type() {
        return hospital_type;
    }

    public void setCompany_code(String company_code) {
        this.company_code = company_code;
    }

    public void setHospital_address(String hospital_address) {
        this.hospital_address = hospital_address;
    }

    public void setHospital_avatar(String hospital_avatar) {
        this.hospital_avatar = hospital_avatar;
    }

    public void setHospital_code(String hospital_code) {
        this.hospital_code = hospital_code;
    }

    public void setHospital_distance(String hospital_distance) {
        this.hospital_distance = hospital_distance;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public void setHospital_tag(List<String> hospital_tag) {
        this.hospital_tag = hospital_tag;
    }

    public void setHospital_type(int hospital_type) {
        this.hospital_type = hospital_type;
    }
}
