/*
 * Describes one doctor offer, with profile text and a duration and price for each of three
 * channels: phone, video and image-text. Prices are boxed Integers, so a missing price stays null
 * instead of turning into 0. Unboxing a null price into an int throws NullPointerException.
 * Durations are strings and go unparsed here.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;

public class InquiryResultBean implements Serializable {

    private String doctor_code;
    private String doctor_img;
    private String doctor_name;
    private String tag_name;
    private String hospital_name;
    private String doctor_level;
    private String doctor_present;
    private String phone_duration;
    /**
     * Boxed Integer: null and 0 are different values, so code can tell "no price" from "free" and
     * must null-check before doing arithmetic.
     */
    private Integer phone_price;
    /**
     * The video duration field is named vedio_duration while its price field is video_price, so a
     * caller must use the two different spellings as they stand.
     */
    private String vedio_duration;
    private Integer video_price;
    private String image_text_duration;
    private Integer image_text_price;
    private String doctor_speciality;

    public String getDoctor_code() {
        return doctor_code;
    }

    public String getDoctor_img() {
        return doctor_img;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getTag_name() {
        return tag_name;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public String getDoctor_level() {
        return doctor_level;
    }

    public String getDoctor_present() {
        return doctor_present;
    }

    public String getPhone_duration() {
        return phone_duration;
    }

    /**
     * Returns the boxed value unchanged; assigning it to an int when it is null throws
     * NullPointerException.
     */
    public Integer getPhone_price() {
        return phone_price;
    }

    public String getVedio_duration() {
        return vedio_duration;
    }

    public Integer getVideo_price() {
        return video_price;
    }

    public String getImage_text_duration() {
        return image_text_duration;
    }

    /**
     * Like the other price getters, this can return null, so callers must guard before unboxing.
     */
    public Integer getImage_text_price() {
        return image_text_price;
    }

    public String getDoctor_speciality() {
        return doctor_speciality;
    }

    public void setDoctor_code(String doctor_code) {
        this.doctor_code = doctor_code;
    }

    public void setDoctor_img(String doctor_img) {
        this.doctor_img = doctor_img;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public void setDoctor_level(String doctor_level) {
        this.doctor_level = doctor_level;
    }

    public void setDoctor_present(String doctor_present) {
        this.doctor_present = doctor_present;
    }

    public void setPhone_duration(String phone_duration) {
        this.phone_duration = phone_duration;
    }

    public void setPhone_price(Integer phone_price) {
        this.phone_price = phone_price;
    }

    public void setVedio_duration(String vedio_duration) {
        this.vedio_duration = vedio_duration;
    }

    public void setVideo_price(Integer video_price) {
        this.video_price = video_price;
    }

    public void setImage_text_duration(String image_text_duration) {
        this.image_text_duration = image_text_duration;
    }

    public void setImage_text_price(Integer image_text_price) {
        this.image_text_price = image_text_price;
    }

    public void setDoctor_speciality(String doctor_speciality) {
        this.doctor_speciality = doctor_speciality;
    }
}
