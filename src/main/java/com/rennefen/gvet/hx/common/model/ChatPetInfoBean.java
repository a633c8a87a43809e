/*
 * Describes the pet attached to a chat card as eight String fields with plain getters and setters.
 * It is nested in ChatCmtBean and serialized with it, and it parses nothing, so birthday, species
 * and sex stay exactly as received.
 */
package com.rennefen.gvet.hx.common.model;

import java.io.Serializable;

public class ChatPetInfoBean implements Serializable {

    private String pet_avatar;//宠物头像
    /**
     * Stored as an unparsed String, so any age calculation must parse it first.
     */
    private String pet_birthday;//宠物生日
    private String pet_id;//宠物id
    /**
     * The species code is text, not a number, so a dog is matched with the string "1" and a cat
     * with "2"; equals with an Integer 1 is always false.
     */
    private String pet_kindof;//宠物种类 1狗 2 猫
    private String pet_name;//宠物昵称
    private String pet_neutering;//节育情况  已节育/未节育
    private String pet_sex;//宠物性别
    private String pet_variety;//宠物品种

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

    public String getPet_neutering() {
        return pet_neutering;
    }

    public String getPet_sex() {
        return pet_sex;
    }

    public String getPet_variety() {
        return pet_variety;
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

    public void setPet_neutering(String pet_neutering) {
        this.pet_neutering = pet_neutering;
    }

    public void setPet_sex(String pet_sex) {
        this.pet_sex = pet_sex;
    }

    public void setPet_variety(String pet_variety) {
        this.pet_variety = pet_variety;
    }
}
