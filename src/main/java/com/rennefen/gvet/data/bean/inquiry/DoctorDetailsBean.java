/*
 * Carries a doctor's detail view together with a latest diagnosis state and order number, and
 * prices for video, phone and image-text consultations. Five of the string fields start as empty
 * strings and the rest as null, so callers see different defaults depending on which field they
 * read.
 */
package com.rennefen.gvet.data.bean.inquiry;

import java.io.Serializable;

/**
 * Serializable, with no @JSONField annotations, so the snake_case field names themselves must match the
 * keys.
 */
public class DoctorDetailsBean implements Serializable {


    /**
     * doctor_code, latest_order_sn, doctor_name, doctor_level and doctor_speciality start as "" so
     * a bean built without data returns empty text instead of null; a setter call with null still
     * replaces that default.
     */
    private String doctor_code = "";
    /**
     * latest_diagnose_state is a primitive int, so it reads 0 when unset and cannot signal absence
     * the way the Integer price fields can.
     */
    private int latest_diagnose_state;
    private String latest_order_sn = "";
    private String doctor_name = "";
    /**
     * doctor_level is a String here, whereas the annotated doctor bean in the same package holds
     * its level as an Integer; converting between them needs explicit parsing.
     */
    private String doctor_level = "";
    private String doctor_img;
    private String doctor_speciality = "";

    private String tag_name;

    private String hospital_code;
    private String hospital_name;
    /**
     * image_text_status is a string, not a number, so its values are compared as text.
     */
    private String image_text_status;

    /**
     * The four Integer fields stay null until set; unboxing one to int without a null check throws
     * NullPointerException.
     */
    private Integer video_price;
    private Integer image_text_duration;
    private Integer phone_price;
    private Integer image_text_price;

    private String doctor_present;

    public String getDoctor_code() {
        return doctor_code;
    }

    public String getDoctor_img() {
        return doctor_img;
    }

    public String getDoctor_level() {
        return doctor_level;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getDoctor_present() {
        return doctor_present;
    }

    public String getDoctor_speciality() {
        return doctor_speciality;
    }

    public String getHospital_code() {
        return hospital_code;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public Integer getImage_text_duration() {
        return image_text_duration;
    }

    public Integer getImage_text_price() {
        return image_text_price;
    }

    public String getImage_text_status() {
        return image_text_status;
    }

    public int getLatest_diagnose_state() {
        return latest_diagnose_state;
    }

    public String getLatest_order_sn() {
        return latest_order_sn;
    }

    public Integer getPhone_price() {
        return phone_price;
    }

    public String getTag_name() {
        return tag_name;
    }

    public Integer getVideo_price() {
        return video_price;
    }

    /**
     * Setters assign directly; passing null to one of the empty-string fields overwrites the
     * default, and the getter then returns null.
     */
    public void setDoctor_code(String doctor_code) {
        this.doctor_code = doctor_code;
    }

    public void setDoctor_img(String doctor_img) {
        this.doctor_img = doctor_img;
    }

    public void setDoctor_level(String doctor_level) {
        this.doctor_level = doctor_level;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setDoctor_present(String doctor_present) {
        this.doctor_present = doctor_present;
    }

    public void setDoctor_speciality(String doctor_speciality) {
        this.doctor_speciality = doctor_speciality;
    }

    public void setHospital_code(String hospital_code) {
        this.hospital_code = hospital_code;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public void setImage_text_duration(Integer image_text_duration) {
        this.image_text_duration = image_text_duration;
    }

    public void setImage_text_price(Integer image_text_price) {
        this.image_text_price = image_text_price;
    }

    public void setImage_text_status(String image_text_status) {
        this.image_text_status = image_text_status;
    }

    public void setLatest_diagnose_state(int latest_diagnose_state) {
        this.latest_diagnose_state = latest_diagnose_state;
    }

    public void setLatest_order_sn(String latest_order_sn) {
        this.latest_order_sn = latest_order_sn;
    }

    public void setPhone_price(Integer phone_price) {
        this.phone_price = phone_price;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public void setVideo_price(Integer video_price) {
        this.video_price = video_price;
    }
}
