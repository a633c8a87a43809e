/*
 * Holds one chat card message: the consultation's form, project and state codes, the doctor's and
 * user's identity and display fields, the order number, and a nested ChatDiagnoseInfoBean and
 * ChatPetInfoBean. Each accessor reads or writes its field directly, with no validation, defaults
 * or copying. A nested bean returned by a getter is therefore the same object held here, and edits
 * to it change this message. Serializable reaches the nested beans too, and both of them implement
 * it.
 */
package com.rennefen.gvet.hx.common.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field makes instances serialized earlier unreadable.
 */
public class ChatCmtBean implements Serializable {

    /**
     * An int field starts at 0 until it is set, which is outside the listed codes, so code reading
     * it cannot tell an unset form from an explicit 0.
     */
    private int diagnose_form;//委诊形式 1=>复诊，2=》其他宠物就诊
    private ChatDiagnoseInfoBean diagnose_info;//委诊信息
    private int diagnose_project;//委诊项目 1=》宠物问诊
    /**
     * Also 0 until set; the status codes run 1 through 6, for example a paid order refunded to the
     * balance reads 4, so a switch over them needs a case for 0.
     */
    private int diagnose_state;//委托项目状态 1=>未支付 2=>已接单 3=>已完结 4=>退款(已支付退回余额) 5=>挂断(未支付) 6=>超时
    private String doctor_id;//医生id
    private String doctor_avatar;//医生头像
    private String doctor_hospital;//医生所在的医院
    private String doctor_level;//医生职称
    private String doctor_name;//医生姓名
    /**
     * Kept as a String, so the card type is checked by string comparison, such as equals with
     * demandcard.
     */
    private String msg_type;//消息类型 demandcard需求卡片
    private String order_sn;//订单号
    private ChatPetInfoBean pet_info;//宠物信息
    private String status_type;//状态类型
    private String user_id;//用户id
    private String user_avatar;//用户头像
    private String user_name;//用户昵称

    public int getDiagnose_form() {
        return diagnose_form;
    }

    public ChatDiagnoseInfoBean getDiagnose_info() {
        return diagnose_info;
    }

    public int getDiagnose_project() {
        return diagnose_project;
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

    public String getMsg_type() {
        return msg_type;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public ChatPetInfoBean getPet_info() {
        return pet_info;
    }

    public String getStatus_type() {
        return status_type;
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

    public void setDiagnose_form(int diagnose_form) {
        this.diagnose_form = diagnose_form;
    }

    public void setDiagnose_info(ChatDiagnoseInfoBean diagnose_info) {
        this.diagnose_info = diagnose_info;
    }

    public void setDiagnose_project(int diagnose_project) {
        this.diagnose_project = diagnose_project;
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

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setPet_info(ChatPetInfoBean pet_info) {
        this.pet_info = pet_info;
    }

    public void setStatus_type(String status_type) {
        this.status_type = status_type;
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
