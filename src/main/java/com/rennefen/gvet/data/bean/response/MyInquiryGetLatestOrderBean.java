/*
 * Carries the owner, pet and doctor details of one consultation order, plus its counters and
 * state, as a plain holder of values. Each field is filled only through its setter and read back
 * through the matching getter. Nothing is computed, checked or converted in between. Unset String
 * fields read as null and unset int fields read as 0, so a getter cannot tell a missing value from
 * a stored zero. Because the class is Serializable, an instance can be written out whole with Java
 * serialization, and its field names become part of that serialized form.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;

public class MyInquiryGetLatestOrderBean implements Serializable {

    /**
     * Field names keep their snake_case spelling, and each getter and setter repeats it. Renaming
     * a field breaks default Java deserialization of data written under the old name.
     */
    private String user_name;
    private String user_avatar;
    private String pet_name;
    private String pet_birthday;
    private String pet_kindof;
    private String pet_variety;
    private String pet_avatar;
    /**
     * Neutering and sex are bare ints with no range check, and any value is accepted. An unset one
     * reads 0, the same as a 0 that was stored explicitly.
     */
    private int pet_neutering;
    private int pet_sex;
    private String doctor_name;
    private String doctor_avatar;
    private String doctor_hospital;
    private String doctor_level;
    /**
     * The order number is a String here, while the other two order beans in this package hold it
     * as Long or long. Copying it between them needs an explicit parse or toString.
     */
    private String order_sn;
    private int diagnose_finish_message;    //未完成消息数
    private int diagnose_form;
    private int diagnose_project;
    /**
     * For example, a stored 90 stands for one minute thirty seconds. Nothing here counts it down,
     * so it only reflects the moment the setter was called.
     */
    private int diagnose_residue_time;   //剩余的秒数
    private int diagnose_state;    //问诊状态
    /**
     * All three ids are Strings, so compare them with equals rather than ==. An id that was never
     * set is null, not 0.
     */
    private String pet_id;
    private String doctor_id;
    private String user_id;

    public int getDiagnose_finish_message() {
        return diagnose_finish_message;
    }

    public int getDiagnose_form() {
        return diagnose_form;
    }

    public int getDiagnose_project() {
        return diagnose_project;
    }

    public int getDiagnose_residue_time() {
        return diagnose_residue_time;
    }

    public int getDiagnose_state() {
        return diagnose_state;
    }

    public String getDoctor_avatar() {
        return doctor_avatar;
    }

    public String getDoctor_hospital() {
        return doctor_hospital;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public String getDoctor_level() {
        return doctor_level;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getPet_avatar() {
        return pet_avatar;
    }

    public String getPet_birthday() {
        return pet_birthday;
    }

    public String getPet_id() {
        return pet_id;
    }

    public String getPet_kindof() {
        return pet_kindof;
    }

    public String getPet_name() {
        return pet_name;
    }

    public int getPet_neutering() {
        return pet_neutering;
    }

    public int getPet_sex() {
        return pet_sex;
    }

    public String getPet_variety() {
        return pet_variety;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setDiagnose_finish_message(int diagnose_finish_message) {
        this.diagnose_finish_message = diagnose_finish_message;
    }

    public void setDiagnose_form(int diagnose_form) {
        this.diagnose_form = diagnose_form;
    }

    public void setDiagnose_project(int diagnose_project) {
        this.diagnose_project = diagnose_project;
    }

    public void setDiagnose_residue_time(int diagnose_residue_time) {
        this.diagnose_residue_time = diagnose_residue_time;
    }

    public void setDiagnose_state(int diagnose_state) {
        this.diagnose_state = diagnose_state;
    }

    public void setDoctor_avatar(String doctor_avatar) {
        this.doctor_avatar = doctor_avatar;
    }

    public void setDoctor_hospital(String doctor_hospital) {
        this.doctor_hospital = doctor_hospital;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public void setDoctor_level(String doctor_level) {
        this.doctor_level = doctor_level;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setPet_avatar(String pet_avatar) {
        this.pet_avatar = pet_avatar;
    }

    public void setPet_birthday(String pet_birthday) {
        this.pet_birthday = pet_birthday;
    }

    public void setPet_id(String pet_id) {
        this.pet_id = pet_id;
    }

    public void setPet_kindof(String pet_kindof) {
        this.pet_kindof = pet_kindof;
    }

    public void setPet_name(String pet_name) {
        this.pet_name = pet_name;
    }

    public void setPet_neutering(int pet_neutering) {
        this.pet_neutering = pet_neutering;
    }

    public void setPet_sex(int pet_sex) {
        this.pet_sex = pet_sex;
    }

    public void setPet_variety(String pet_variety) {
        this.pet_variety = pet_variety;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
