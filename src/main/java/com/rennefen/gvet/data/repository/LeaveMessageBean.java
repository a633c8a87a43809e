/*
 * Holds one message record as a flat, mutable, Serializable object. It carries question and answer
 * text, member, pet, doctor and organization details, region fields, and read and status flags.
 * Each field sits behind a getter and setter that only read or assign it. There is no nested type,
 * validation or computed value, so every rule about these values lives in the code that fills and
 * reads the bean. Unset ints read as 0 and unset Strings as null.
 */
package com.rennefen.gvet.data.repository;

import java.io.Serializable;

public class LeaveMessageBean implements Serializable {

    /**
     * No serialVersionUID is declared, so changing the field list alters the computed one.
     * Previously serialized instances would then no longer deserialize.
     */
    private int id;
    private String member_id;
    private String pet_id;
    private String org_code;
    private String doctor_code;
    private String doctor_name;
    private String doctor_mobile;
    private int source;
    private int source_channel;
    private String province;
    private String city;
    private String district;
    private int big_area;
    private String area_name;
    private String question;
    /**
     * images is one String rather than a list. If it holds several images, splitting them happens
     * outside this class.
     */
    private String images;
    private String answer;
    /**
     * answer and answer_at are independent fields and both stay null until set. Nothing here
     * requires that setting one also sets the other.
     */
    private String answer_at;
    private int stats;
    /**
     * stats and is_read are plain ints with no allowed range enforced. A never-set bean reports 0
     * for both, the same as an explicit 0.
     */
    private int is_read;
    private String created_at;
    private String pet_avatar;
    private String pet_name;
    private String head_portrait;
    private String pet_info;
    private String pet_kindof;
    private String pet_variety;
    private String pet_birthday;
    private int pet_sex;
    private int pet_neutering;
    private String member_name;
    private String member_avatar;
    private String member_mobile;
    /**
     * pet_age and pet_weight are Strings, so sorting or arithmetic on them needs parsing
     * elsewhere. An empty or non-numeric value is stored without complaint.
     */
    private String pet_age;
    private String pet_weight;
    /**
     * org_name and org_code are independent Strings. Nothing here derives the name from the code
     * or checks that they match.
     */
    private String org_name;

    public String getOrg_name() {
        return org_name;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    public int getId() {
        return id;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getPet_id() {
        return pet_id;
    }

    public String getOrg_code() {
        return org_code;
    }

    public String getDoctor_code() {
        return doctor_code;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getDoctor_mobile() {
        return doctor_mobile;
    }

    public int getSource() {
        return source;
    }

    public int getSource_channel() {
        return source_channel;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public int getBig_area() {
        return big_area;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getQuestion() {
        return question;
    }

    public String getImages() {
        return images;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAnswer_at() {
        return answer_at;
    }

    public int getStats() {
        return stats;
    }

    public int getIs_read() {
        return is_read;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getPet_avatar() {
        return pet_avatar;
    }

    public String getPet_name() {
        return pet_name;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public String getPet_info() {
        return pet_info;
    }

    public String getPet_kindof() {
        return pet_kindof;
    }

    public String getPet_variety() {
        return pet_variety;
    }

    public String getPet_birthday() {
        return pet_birthday;
    }

    public int getPet_sex() {
        return pet_sex;
    }

    public int getPet_neutering() {
        return pet_neutering;
    }

    public String getMember_name() {
        return member_name;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public String getMember_mobile() {
        return member_mobile;
    }

    public String getPet_age() {
        return pet_age;
    }

    public String getPet_weight() {
        return pet_weight;
    }

    /**
     * Setters store the argument directly, including null or out-of-range numbers, and return
     * nothing. The last call wins when a field is set twice.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setPet_id(String pet_id) {
        this.pet_id = pet_id;
    }

    public void setOrg_code(String org_code) {
        this.org_code = org_code;
    }

    public void setDoctor_code(String doctor_code) {
        this.doctor_code = doctor_code;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setDoctor_mobile(String doctor_mobile) {
        this.doctor_mobile = doctor_mobile;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setSource_channel(int source_channel) {
        this.source_channel = source_channel;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setBig_area(int big_area) {
        this.big_area = big_area;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswer_at(String answer_at) {
        this.answer_at = answer_at;
    }

    public void setStats(int stats) {
        this.stats = stats;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setPet_avatar(String pet_avatar) {
        this.pet_avatar = pet_avatar;
    }

    public void setPet_name(String pet_name) {
        this.pet_name = pet_name;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public void setPet_info(String pet_info) {
        this.pet_info = pet_info;
    }

    public void setPet_kindof(String pet_kindof) {
        this.pet_kindof = pet_kindof;
    }

    public void setPet_variety(String pet_variety) {
        this.pet_variety = pet_variety;
    }

    public void setPet_birthday(String pet_birthday) {
        this.pet_birthday = pet_birthday;
    }

    public void setPet_sex(int pet_sex) {
        this.pet_sex = pet_sex;
    }

    public void setPet_neutering(int pet_neutering) {
        this.pet_neutering = pet_neutering;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    /**
     * member_mobile and doctor_mobile are kept as free-form Strings. No format check is applied
     * before storing them.
     */
    public void setMember_mobile(String member_mobile) {
        this.member_mobile = member_mobile;
    }

    public void setPet_age(String pet_age) {
        this.pet_age = pet_age;
    }

    public void setPet_weight(String pet_weight) {
        this.pet_weight = pet_weight;
    }
}
