/*
 * Holds a telemedicine appointment offer shown in chat: an appointment id, an expert's code, name,
 * avatar, brief and skills, and the pet the appointment is for. All accessors simply pass values
 * through.
 */
package com.rennefen.gvet.hx.common.model;

import java.io.Serializable;

public class ChatTelemedicineBean implements Serializable {

    /**
     * A long that defaults to 0 until set, unlike the String ids in these beans, so code checking
     * for a missing appointment sees 0, not null.
     */
    private long appointment_id;//预约id
    private String expert_avatar;//专家头像
    /**
     * Default Java serialization uses field names as they stand, so renaming this field breaks the
     * reading of data serialized earlier.
     */
    private String expert_breif;//专家简介
    private String expert_code;//专家code
    private String expert_name;//专家名称
    private String expert_skill;//专家业务擅长的
    private String pet_id;//宠物id

    public long getAppointment_id() {
        return appointment_id;
    }

    public String getExpert_avatar() {
        return expert_avatar;
    }

    public String getExpert_breif() {
        return expert_breif;
    }

    public String getExpert_code() {
        return expert_code;
    }

    public String getExpert_name() {
        return expert_name;
    }

    public String getExpert_skill() {
        return expert_skill;
    }

    public String getPet_id() {
        return pet_id;
    }

    public void setAppointment_id(long appointment_id) {
        this.appointment_id = appointment_id;
    }

    public void setExpert_avatar(String expert_avatar) {
        this.expert_avatar = expert_avatar;
    }

    public void setExpert_breif(String expert_breif) {
        this.expert_breif = expert_breif;
    }

    public void setExpert_code(String expert_code) {
        this.expert_code = expert_code;
    }

    public void setExpert_name(String expert_name) {
        this.expert_name = expert_name;
    }

    public void setExpert_skill(String expert_skill) {
        this.expert_skill = expert_skill;
    }

    public void setPet_id(String pet_id) {
        this.pet_id = pet_id;
    }
}
