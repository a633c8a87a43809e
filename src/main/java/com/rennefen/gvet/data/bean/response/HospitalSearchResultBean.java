/*
 * Holds one hospital search hit as plain mutable data, with fields named in snake_case; each
 * getter returns its field as stored and each setter overwrites it. Unlike the neighbouring beans
 * it does not implement Serializable, so writing an instance with ObjectOutputStream throws
 * NotSerializableException.
 */
package com.rennefen.gvet.data.bean.response;

import java.util.List;

public class HospitalSearchResultBean {

    /**
     * distance is a String here, not a double as in HospitalListBean.ResultBean, so arithmetic or
     * sorting by distance needs parsing first. Whoever parses it must also handle a null or
     * non-numeric value.
     */
    private String distance;
    private String financial_code;
    private String hospital_address;
    private String hospital_avatar;
    private String hospital_city;
    private String hospital_code;
    private String hospital_internet_id;
    private int hospital_status;
    private int hospital_type;
    /**
     * location_point keeps the position as one String rather than separate latitude and longitude
     * doubles; nothing in this class splits or validates it.
     */
    private String location_point;
    private String mobile;
    private String name;
    /**
     * tags is a single String here, with no list of tag objects, so any splitting is left to
     * callers.
     */
    private String tags;
    private List<HospitalStoreGoodsListBean> goods_list;
    /**
     * Defaults to false and is exposed as the loadingGoodsFlag bean property through
     * isLoadingGoodsFlag and setLoadingGoodsFlag.
     */
    private boolean isLoadingGoodsFlag;

    public String getDistance() {
        return distance;
    }

    public String getFinancial_code() {
        return financial_code;
    }

    /**
     * Returns the stored list itself, which is null until setGoods_list is called.
     */
    public List<HospitalStoreGoodsListBean> getGoods_list() {
        return goods_list;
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

    public String getTags() {
        return tags;
    }

    public boolean isLoadingGoodsFlag() {
        return isLoadingGoodsFlag;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setFinancial_code(String financial_code) {
        this.financial_code = financial_code;
    }

    public void setGoods_list(List<HospitalStoreGoodsListBean> goods_list) {
        this.goods_list = goods_list;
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

    public void setLoadingGoodsFlag(boolean loadingGoodsFlag) {
        isLoadingGoodsFlag = loadingGoodsFlag;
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

    public void setTags(String tags) {
        this.tags = tags;
    }
}
