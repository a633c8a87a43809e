/*
 * Describes one doctor as a flat record of strings and boxed integers with snake_case accessors,
 * and InquiryFreeBean holds it under doctor_info. It overlaps with InquiryDoctorBean in content
 * but uses different names and types, for example doctor_img against headPortrait, so the two
 * cannot be copied field for field without a mapping. No member derives or checks a value, and
 * each field stays null until its setter is called.
 */
package com.rennefen.gvet.data.bean.inquiry;

public class InquiryFreeDoctorBean {
    private String doctor_code;
    private String doctor_img;
    /**
     * doctor_level is text here, while InquiryDoctorBean keeps an Integer and MyInquiryHistoryBean
     * an int, so comparing levels across them needs parsing, such as Integer.parseInt("2") giving
     * 2.
     */
    private String doctor_level;
    private String doctor_name;
    private String doctor_num;
    /**
     * The phone, number and hospital fields are plain strings, stored without format checks.
     */
    private String doctor_phone;
    private String doctor_present;
    private String doctor_speciality;
    private String hospital_code;
    private String hospital_name;
    /**
     * doctor_type and the fields after it are Integer, so each reads null until set, and unboxing
     * an unset one throws NullPointerException.
     */
    private Integer doctor_type;
    private Integer image_text_duration;
    /**
     * is_forbidden and on_line are numeric codes rather than booleans, and nothing limits them to
     * particular values.
     */
    private Integer is_forbidden;
    private Integer on_line;
    /**
     * start_time is plain text with no parsing, so ordering or comparing times needs a conversion
     * outside this bean.
     */
    private String start_time;
    private String tag_name;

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

    public String getDoctor_num() {
        return doctor_num;
    }

    public String getDoctor_phone() {
        return doctor_phone;
    }

    public String getDoctor_present() {
        return doctor_present;
    }

    public String getDoctor_speciality() {
        return doctor_speciality;
    }

    public Integer getDoctor_type() {
        return doctor_type;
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

    public Integer getIs_forbidden() {
        return is_forbidden;
    }

    public Integer getOn_line() {
        return on_line;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getTag_name() {
        return tag_name;
    }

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

    public void setDoctor_num(String doctor_num) {
        this.doctor_num = doctor_num;
    }

    public void setDoctor_phone(String doctor_phone) {
        this.doctor_phone = doctor_phone;
    }

    public void setDoctor_present(String doctor_present) {
        this.doctor_present = doctor_present;
    }

    public void setDoctor_speciality(String doctor_speciality) {
        this.doctor_speciality = doctor_speciality;
    }

    public void setDoctor_type(Integer doctor_type) {
        this.doctor_type = doctor_type;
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

    public void setIs_forbidden(Integer is_forbidden) {
        this.is_forbidden = is_forbidden;
    }

    public void setOn_line(Integer on_line) {
        this.on_line = on_line;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }
}
