/*
 * Serializable card data for a recommended doctor: avatar, name, title, hospital and description.
 * Each is a plain string with a getter and setter and no checks, so any of them may be null. Being
 * Serializable, the card can travel inside an Intent or Bundle. Nothing here formats or validates
 * the values, so display code has to handle missing ones.
 */
package com.rennefen.gvet.hx.common.model;

import java.io.Serializable;

/**
 * Doctor recommendation card in chat; field names match the payload keys.
 */
public class ChatRecommendDoctorBean implements Serializable {

    private String avatar;
    private String name;
    private String title;
    private String hospital;
    private String desc;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
