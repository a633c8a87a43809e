/*
 * Holds one flat record tying a prescription code and an original prescription code to an
 * application's code, status, reason and audit result, plus member and pet fields. Every accessor
 * passes its value straight through with no checks or conversion, and Serializable lets an
 * instance be written out whole.
 */
package com.rennefen.gvet.data.bean.response.prescrition;

import java.io.Serializable;

public class ContinuationPrescripBean implements Serializable {

    /**
     * A long rather than an int, so codes above 2,147,483,647 still fit; like every numeric field
     * here it reads 0 when never set.
     */
    private long apply_code;
    /**
     * A raw int with no mapping to named states in this class; an unset instance reports 0, which
     * looks the same as a real 0.
     */
    private int apply_status;
    /**
     * Null unless set; nothing ties it to apply_status, so a reason can be present whatever the
     * status holds.
     */
    private String audit_fail_reason;
    /**
     * Both times are kept as unparsed Strings, so formatting, ordering or comparison is left to
     * the caller and a malformed value is stored as given.
     */
    private String checked_at;
    private String created_at;
    private String member_avatar;
    private String member_mobile;
    private String member_name;
    /**
     * Separate from prescription_code; neither setter reads or changes the other, so each must be
     * set on its own.
     */
    private String original_prescription_code;
    /**
     * Stored apart from pet_birthday, and nothing derives one from the other, so the two can
     * disagree.
     */
    private String pet_age;
    private String pet_avatar;
    private String pet_birthday;
    private String pet_id;
    private String pet_kindof;
    private String pet_name;
    /**
     * pet_neutering and pet_sex are int codes with no meaning assigned here, and both default to 0
     * when never set.
     */
    private int pet_neutering;
    private int pet_sex;
    private String pet_variety;
    private String prescription_code;
    private String apply_reason;

    public long getApply_code() {
        return apply_code;
    }

    public String getApply_reason() {
        return apply_reason;
    }

    public int getApply_status() {
        return apply_status;
    }

    public String getAudit_fail_reason() {
        return audit_fail_reason;
    }

    public String getChecked_at() {
        return checked_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public String getMember_mobile() {
        return member_mobile;
    }

    public String getMember_name() {
        return member_name;
    }

    public String getOriginal_prescription_code() {
        return original_prescription_code;
    }

    public String getPet_age() {
        return pet_age;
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

    public String getPrescription_code() {
        return prescription_code;
    }

    /**
     * Setters store the argument as given, with no range or null checks, so any validation must
     * happen before a value reaches this bean.
     */
    public void setApply_code(long apply_code) {
        this.apply_code = apply_code;
    }

    public void setApply_reason(String apply_reason) {
        this.apply_reason = apply_reason;
    }

    public void setApply_status(int apply_status) {
        this.apply_status = apply_status;
    }

    public void setAudit_fail_reason(String audit_fail_reason) {
        this.audit_fail_reason = audit_fail_reason;
    }

    public void setChecked_at(String checked_at) {
        this.checked_at = checked_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    public void setMember_mobile(String member_mobile) {
        this.member_mobile = member_mobile;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public void setOriginal_prescription_code(String original_prescription_code) {
        this.original_prescription_code = original_prescription_code;
    }

    public void setPet_age(String pet_age) {
        this.pet_age = pet_age;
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

    public void setPrescription_code(String prescription_code) {
        this.prescription_code = prescription_code;
    }
}
