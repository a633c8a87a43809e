/*
 * Holds one doctor's profile as a flat set of fields, each read and written through a plain getter
 * and setter that stores or returns the value unchanged, with no validation, parsing or derived
 * values. The fields mix boxed Integer and Boolean values, which stay null until set, with
 * primitive int and boolean values, which default to 0 and false. Callers therefore have to
 * null-check the boxed ones before unboxing, and cannot tell an unset primitive from an explicit 0
 * or false.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;

/**
 * Implements Serializable without a declared serialVersionUID, so Java derives one from the class
 * shape; adding, removing or retyping a field changes it, and bytes written before such a change
 * can fail to read back.
 */
public class DoctorInfoBean implements Serializable {
    /**
     * Boxed Integer, like city_id, doctor_score, sex and the other Integer fields: null until set,
     * so assigning getBig_area() to an int throws NullPointerException when the value is absent.
     */
    private Integer big_area;
    /**
     * Kept as raw text, as is first_work_date; nothing here parses or checks the format, so
     * comparing or formatting it is up to the caller.
     */
    private String change_pwd_at;
    private String city;
    /**
     * city, province and region each come as a name string plus an Integer id, set separately;
     * nothing here keeps a name and its id in step.
     */
    private Integer city_id;
    private String doctor_alias;
    private String doctor_code;
    private String doctor_department;
    private String doctor_desc;
    /**
     * Stored as a whole Integer, so only integral amounts fit, and null means the amount was never
     * set.
     */
    private Integer doctor_deserved_moneys;
    /**
     * Primitive int: an unset level reads 0, the same as an explicit level 0.
     */
    private int doctor_level;
    /**
     * Kept as a String, as are id_card and employee_num, so leading zeros and any separators are
     * preserved, and equality needs equals rather than ==.
     */
    private String doctor_mobile;
    private String doctor_name;
    private Integer doctor_score;
    private String doctor_sign;
    private Integer doctor_status;
    private String employee_num;
    private String first_work_date;
    /**
     * Carried as a String rather than a boolean, so callers compare its text and must treat null
     * as never set.
     */
    private String has_prescription_permissions;
    private String head_portrait;
    private String id_card;
    /**
     * Boxed Boolean with three states: null, true and false. Writing if (getIs_expired()) throws
     * NullPointerException on null, while Boolean.TRUE.equals(getIs_expired()) treats null as
     * false.
     */
    private Boolean is_expired;
    private Integer join_days;
    /**
     * open_auto_prescription, open_image_text and open_video are int switches, not booleans: unset
     * ones read 0, and their setters accept any int without range checks.
     */
    private int open_auto_prescription;
    private int open_image_text;
    private int open_video;
    private Integer order_total;
    private String org_code;
    private String org_name;
    private Integer protocol_state;
    private String province;
    private Integer province_id;
    private String region;
    private Integer region_id;
    private String remark;
    private Integer sex;
    private String skilled;
    private String skilled_desc;
    private String veterinary_img;
    private String veterinary_num;

    //上线接诊小组开关
    private boolean online_team;
    /**
     * Primitive boolean defaulting to false; its getter is isSelectFlag, while online_team, the
     * other primitive boolean, is read through getOnline_team.
     */
    private boolean selectFlag;

    public Integer getBig_area() {
        return big_area;
    }

    public String getChange_pwd_at() {
        return change_pwd_at;
    }

    public String getCity() {
        return city;
    }

    public Integer getCity_id() {
        return city_id;
    }

    public String getDoctor_alias() {
        return doctor_alias;
    }

    public String getDoctor_code() {
        return doctor_code;
    }

    public String getDoctor_department() {
        return doctor_department;
    }

    public String getDoctor_desc() {
        return doctor_desc;
    }

    public Integer getDoctor_deserved_moneys() {
        return doctor_deserved_moneys;
    }

    public int getDoctor_level() {
        return doctor_level;
    }

    public String getDoctor_mobile() {
        return doctor_mobile;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public Integer getDoctor_score() {
        return doctor_score;
    }

    public String getDoctor_sign() {
        return doctor_sign;
    }

    public Integer getDoctor_status() {
        return doctor_status;
    }

    public String getEmployee_num() {
        return employee_num;
    }

    public String getFirst_work_date() {
        return first_work_date;
    }

    public String getHas_prescription_permissions() {
        return has_prescription_permissions;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public String getId_card() {
        return id_card;
    }

    /**
     * Returns the stored Boolean as is, so a null reaches the caller unchanged.
     */
    public Boolean getIs_expired() {
        return is_expired;
    }

    public Integer getJoin_days() {
        return join_days;
    }

    public int getOpen_auto_prescription() {
        return open_auto_prescription;
    }

    public int getOpen_image_text() {
        return open_image_text;
    }

    public int getOpen_video() {
        return open_video;
    }

    public Integer getOrder_total() {
        return order_total;
    }

    public String getOrg_code() {
        return org_code;
    }

    public String getOrg_name() {
        return org_name;
    }

    public Integer getProtocol_state() {
        return protocol_state;
    }

    public String getProvince() {
        return province;
    }

    public Integer getProvince_id() {
        return province_id;
    }

    public String getRegion() {
        return region;
    }

    public Integer getRegion_id() {
        return region_id;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getSex() {
        return sex;
    }

    public String getSkilled() {
        return skilled;
    }

    public String getSkilled_desc() {
        return skilled_desc;
    }

    public String getVeterinary_img() {
        return veterinary_img;
    }

    public String getVeterinary_num() {
        return veterinary_num;
    }

    public boolean isSelectFlag() {
        return selectFlag;
    }

    /**
     * Setters assign the argument as given; reference-typed ones accept null, and none validate or
     * convert the value.
     */
    public void setBig_area(Integer big_area) {
        this.big_area = big_area;
    }

    public void setChange_pwd_at(String change_pwd_at) {
        this.change_pwd_at = change_pwd_at;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCity_id(Integer city_id) {
        this.city_id = city_id;
    }

    public void setDoctor_alias(String doctor_alias) {
        this.doctor_alias = doctor_alias;
    }

    public void setDoctor_code(String doctor_code) {
        this.doctor_code = doctor_code;
    }

    public void setDoctor_department(String doctor_department) {
        this.doctor_department = doctor_department;
    }

    public void setDoctor_desc(String doctor_desc) {
        this.doctor_desc = doctor_desc;
    }

    public void setDoctor_deserved_moneys(Integer doctor_deserved_moneys) {
        this.doctor_deserved_moneys = doctor_deserved_moneys;
    }

    public void setDoctor_level(int doctor_level) {
        this.doctor_level = doctor_level;
    }

    public void setDoctor_mobile(String doctor_mobile) {
        this.doctor_mobile = doctor_mobile;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setDoctor_score(Integer doctor_score) {
        this.doctor_score = doctor_score;
    }

    public void setDoctor_sign(String doctor_sign) {
        this.doctor_sign = doctor_sign;
    }

    public void setDoctor_status(Integer doctor_status) {
        this.doctor_status = doctor_status;
    }

    public void setEmployee_num(String employee_num) {
        this.employee_num = employee_num;
    }

    public void setFirst_work_date(String first_work_date) {
        this.first_work_date = first_work_date;
    }

    public void setHas_prescription_permissions(String has_prescription_permissions) {
        this.has_prescription_permissions = has_prescription_permissions;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public void setIs_expired(Boolean is_expired) {
        this.is_expired = is_expired;
    }

    public void setJoin_days(Integer join_days) {
        this.join_days = join_days;
    }

    /**
     * Any int is stored, including negatives; no mapping to on or off happens here.
     */
    public void setOpen_auto_prescription(int open_auto_prescription) {
        this.open_auto_prescription = open_auto_prescription;
    }

    public void setOpen_image_text(int open_image_text) {
        this.open_image_text = open_image_text;
    }

    public void setOpen_video(int open_video) {
        this.open_video = open_video;
    }

    public void setOrder_total(Integer order_total) {
        this.order_total = order_total;
    }

    public void setOrg_code(String org_code) {
        this.org_code = org_code;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    public void setProtocol_state(Integer protocol_state) {
        this.protocol_state = protocol_state;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvince_id(Integer province_id) {
        this.province_id = province_id;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegion_id(Integer region_id) {
        this.region_id = region_id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelectFlag(boolean selectFlag) {
        this.selectFlag = selectFlag;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setSkilled(String skilled) {
        this.skilled = skilled;
    }

    public void setSkilled_desc(String skilled_desc) {
        this.skilled_desc = skilled_desc;
    }

    public void setVeterinary_img(String veterinary_img) {
        this.veterinary_img = veterinary_img;
    }

    public void setVeterinary_num(String veterinary_num) {
        this.veterinary_num = veterinary_num;
    }

    /**
     * Being a primitive, online_team reads false until this is called, so an unset value cannot be
     * told apart from one switched off.
     */
    public void setOnline_team(boolean online_team) {
        this.online_team = online_team;
    }

    public boolean getOnline_team() {
        return online_team;
    }
}
