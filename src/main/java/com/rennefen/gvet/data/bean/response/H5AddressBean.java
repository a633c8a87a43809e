/*
 * Holds one address record as flat fields, with plain getters and setters that store and return
 * values unchanged. Nearly every field, including ids, flags and coordinates, is a String; only
 * area_txlat and area_txlng are primitive doubles, defaulting to 0.0 when unset. Callers must
 * parse the string values themselves and handle null for any field never set.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;

public class H5AddressBean implements Serializable {
    private String address;
    private String address_desc;
    /**
     * Ids here are Strings, so leading zeros survive and comparison must use equals, not ==.
     */
    private String address_id;
    private String area_adcode;
    private String area_id;
    private String area_info;
    /**
     * area_lat and area_lng keep coordinates as text, while the area_txlat and area_txlng pair
     * below holds numbers; the two pairs are independent and no conversion links them.
     */
    private String area_lat;
    private String area_lng;
    /**
     * Primitive double, so an unset coordinate reads 0.0, which is a valid latitude and longitude
     * and cannot be told apart from a real value.
     */
    private double area_txlat;
    private double area_txlng;
    private String city_id;
    private String dlyp_id;
    private String house_info;
    /**
     * A flag held as a String, like isdeal: compare its text with equals rather than expecting a
     * boolean, and allow for null.
     */
    private String is_default;
    private String isdeal;
    private String map_address;
    private String member_id;
    /**
     * mob_phone and tel_phone are separate fields; nothing here requires either to be set or
     * checks their format.
     */
    private String mob_phone;
    private String tel_phone;
    private String true_name;

    public String getAddress() {
        return address;
    }

    public String getAddress_desc() {
        return address_desc;
    }

    public String getAddress_id() {
        return address_id;
    }

    public String getArea_adcode() {
        return area_adcode;
    }

    public String getArea_id() {
        return area_id;
    }

    public String getArea_info() {
        return area_info;
    }

    public String getArea_lat() {
        return area_lat;
    }

    public String getArea_lng() {
        return area_lng;
    }

    public double getArea_txlat() {
        return area_txlat;
    }

    public double getArea_txlng() {
        return area_txlng;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getDlyp_id() {
        return dlyp_id;
    }

    public String getHouse_info() {
        return house_info;
    }

    public String getIs_default() {
        return is_default;
    }

    public String getIsdeal() {
        return isdeal;
    }

    public String getMap_address() {
        return map_address;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getMob_phone() {
        return mob_phone;
    }

    public String getTel_phone() {
        return tel_phone;
    }

    public String getTrue_name() {
        return true_name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddress_desc(String address_desc) {
        this.address_desc = address_desc;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public void setArea_adcode(String area_adcode) {
        this.area_adcode = area_adcode;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public void setArea_info(String area_info) {
        this.area_info = area_info;
    }

    public void setArea_lat(String area_lat) {
        this.area_lat = area_lat;
    }

    public void setArea_lng(String area_lng) {
        this.area_lng = area_lng;
    }

    /**
     * Setting one tx coordinate does not touch the other or the string coordinates, so callers
     * update each one as needed.
     */
    public void setArea_txlat(double area_txlat) {
        this.area_txlat = area_txlat;
    }

    public void setArea_txlng(double area_txlng) {
        this.area_txlng = area_txlng;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setDlyp_id(String dlyp_id) {
        this.dlyp_id = dlyp_id;
    }

    public void setHouse_info(String house_info) {
        this.house_info = house_info;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public void setIsdeal(String isdeal) {
        this.isdeal = isdeal;
    }

    public void setMap_address(String map_address) {
        this.map_address = map_address;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setMob_phone(String mob_phone) {
        this.mob_phone = mob_phone;
    }

    public void setTel_phone(String tel_phone) {
        this.tel_phone = tel_phone;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }
}
