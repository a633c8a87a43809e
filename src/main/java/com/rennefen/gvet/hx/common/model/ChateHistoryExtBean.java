/*
 * Holds the extension attributes attached to a stored chat history message: consultation status,
 * doctor and user ids, order number, message type and a system-message flag. Doctor, hospital,
 * medical, pet and location details are kept as raw Strings rather than nested beans. Symptoms
 * appear twice, as a typed SymptomInfo and as symptom_info_str. The accessors only store and
 * return values, so nothing keeps those two symptom fields in step.
 */
package com.rennefen.gvet.hx.common.model;

import java.io.Serializable;

public class ChateHistoryExtBean implements Serializable {
    /**
     * The flags here are Strings, not booleans, so checks compare text, and a null value differs
     * from every explicit value.
     */
    private String consult_status;//是否接诊（开始问诊）
    private String doctor_code;//医生id
    /**
     * Raw text; this class does no parsing of it into structured data.
     */
    private String doctor_info;//医生信息
    private String hospital_info;//医院信息
    private String is_system_msg;//是否是系统消息
    private String medical_info;//委诊项目信息
    private String member_location;//用户位置
    private String msg_type;//自定义消息
    private String order_sn;//就诊号
    private String pet_info;//宠物信息
    /**
     * Typed form of the symptom details. Setting it leaves symptom_info_str untouched, and the
     * reverse also holds, so a reader must know which of the two its source filled.
     */
    private SymptomInfo symptom_info;//病症描述
    /**
     * Text form of the same symptom details, carried alongside the typed field and null until set.
     */
    private String symptom_info_str;
    private String user_id;//用户id

    public String getConsult_status() {
        return consult_status;
    }

    public String getDoctor_code() {
        return doctor_code;
    }

    public String getDoctor_info() {
        return doctor_info;
    }

    public String getHospital_info() {
        return hospital_info;
    }

    public String getIs_system_msg() {
        return is_system_msg;
    }

    public String getMedical_info() {
        return medical_info;
    }

    public String getMember_location() {
        return member_location;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getPet_info() {
        return pet_info;
    }

    public SymptomInfo getSymptom_info() {
        return symptom_info;
    }

    public String getSymptom_info_str() {
        return symptom_info_str;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setConsult_status(String consult_status) {
        this.consult_status = consult_status;
    }

    public void setDoctor_code(String doctor_code) {
        this.doctor_code = doctor_code;
    }

    public void setDoctor_info(String doctor_info) {
        this.doctor_info = doctor_info;
    }

    public void setHospital_info(String hospital_info) {
        this.hospital_info = hospital_info;
    }

    public void setIs_system_msg(String is_system_msg) {
        this.is_system_msg = is_system_msg;
    }

    public void setMedical_info(String medical_info) {
        this.medical_info = medical_info;
    }

    public void setMember_location(String member_location) {
        this.member_location = member_location;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setPet_info(String pet_info) {
        this.pet_info = pet_info;
    }

    public void setSymptom_info(SymptomInfo symptom_info) {
        this.symptom_info = symptom_info;
    }

    public void setSymptom_info_str(String symptom_info_str) {
        this.symptom_info_str = symptom_info_str;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Static, nested and Serializable, so the symptom_info field serializes with its parent. Its
     * four String fields match the keys in the sample below, and unlike ChatDiagnoseInfoBean it
     * holds no images.
     */
    public static class SymptomInfo implements Serializable {

        /**
         * bath_freq : 3天一次
         * feed_way : 粮+生食
         * symptom_desc : 病症描述
         * symptom_type : 病症类型
         */

        private String bath_freq;
        private String feed_way;
        private String symptom_desc;
        private String symptom_type;

        public String getBath_freq() {
            return bath_freq;
        }

        public String getFeed_way() {
            return feed_way;
        }

        public String getSymptom_desc() {
            return symptom_desc;
        }

        public String getSymptom_type() {
            return symptom_type;
        }

        public void setBath_freq(String bath_freq) {
            this.bath_freq = bath_freq;
        }

        public void setFeed_way(String feed_way) {
            this.feed_way = feed_way;
        }

        public void setSymptom_desc(String symptom_desc) {
            this.symptom_desc = symptom_desc;
        }

        public void setSymptom_type(String symptom_type) {
            this.symptom_type = symptom_type;
        }
    }
}
