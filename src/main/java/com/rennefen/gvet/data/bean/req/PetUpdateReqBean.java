/*
 * Holds the fields of a pet update in one flat object, with no nested criteria and no list. It has
 * an int id and a String petId, the owner's userId, and numeric codes alongside text for kind and
 * variety. Each accessor is a direct read or write with no checks.
 */
package com.rennefen.gvet.data.bean.req;

import java.io.Serializable;

public class PetUpdateReqBean implements Serializable {

    /**
     * id and petId are separate fields of different types; neither is derived from the other, so a
     * request can carry both.
     */
    private int id;
    private String petAvatar;
    private String petBirthday;
    private String petId;
    private int petKindof;
    private String petName;
    private int petNeutering;
    /**
     * petVariety and petVarietyStr, like petKindof and petKindofStr, are set independently, and
     * nothing keeps the number and the text in step.
     */
    private int petVariety;
    private String userId;
    private String petKindofStr;
    private String petVarietyStr;
    /**
     * Reads 0 when unset; unlike PetCreateReqBean.PetsBean, this type has no deworming or
     * vaccination fields.
     */
    private int petSex;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPetAvatar() {
        return petAvatar;
    }

    public void setPetAvatar(String petAvatar) {
        this.petAvatar = petAvatar;
    }

    public String getPetBirthday() {
        return petBirthday;
    }

    public void setPetBirthday(String petBirthday) {
        this.petBirthday = petBirthday;
    }

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

    public int getPetKindof() {
        return petKindof;
    }

    public void setPetKindof(int petKindof) {
        this.petKindof = petKindof;
    }

    public String getPetName() {
        return petName;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public int getPetNeutering() {
        return petNeutering;
    }

    public void setPetNeutering(int petNeutering) {
        this.petNeutering = petNeutering;
    }

    public int getPetVariety() {
        return petVariety;
    }

    public void setPetVariety(int petVariety) {
        this.petVariety = petVariety;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPetKindofStr() {
        return petKindofStr;
    }

    public void setPetKindofStr(String petKindofStr) {
        this.petKindofStr = petKindofStr;
    }

    public String getPetVarietyStr() {
        return petVarietyStr;
    }

    public void setPetVarietyStr(String petVarietyStr) {
        this.petVarietyStr = petVarietyStr;
    }

    public int getPetSex() {
        return petSex;
    }

    public void setPetSex(int petSex) {
        this.petSex = petSex;
    }
}
