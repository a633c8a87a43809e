/*
 * Holds one entry of a grab-order list as a plain mutable record. Every field is private with a
 * getter and setter that only read or assign it, with no validation, conversion or derived values.
 * The nested SymptomInfo carries a separate, structured set of symptom details, reached through
 * getSymptom_info and setSymptom_info. Both classes implement Serializable, so an instance,
 * including its SymptomInfo and image list, can pass through Java serialization. No call order is
 * required, and any field never set keeps its Java default: 0 for numbers and null for references.
 */
package com.rennefen.gvet.data.repository;

import java.io.Serializable;
import java.util.List;

/**
 * 抢单列表
 */
public class GrabListBean implements Serializable {

    /**
     * The int fields default to 0 when never set, so a getter cannot tell a missing value from a
     * real zero; the String fields default to null instead.
     */
    private int id;
    /**
     * This String symptom_type is a separate field from SymptomInfo's own symptom_type, and
     * nothing in either class keeps the two in step.
     */
    private String symptom_type;
    private int symptom_recent;
    /**
     * Stays null until setSymptom_info is called, so callers of getSymptom_info must handle null.
     * The getter returns the stored object itself, so changes made through it show up in this
     * bean.
     */
    private SymptomInfo symptom_info;
    private int need_prescription;
    private int amount;
    /**
     * order_sn is the only long field, so it can hold values above int's limit of 2,147,483,647;
     * narrowing it to int would silently wrap such numbers.
     */
    private long order_sn;
    private int order_source;
    private int order_source_channel;
    private String pet_id;
    private String member_id;
    private String pet_kindof;
    private String pet_name;
    private String pet_avatar;
    private String pet_variety;
    private String pet_birthday;
    private int pet_sex;
    private int pet_neutering;
    private int immune_status;
    /**
     * feed_way and bath_freq are int here but String in SymptomInfo, so code that reads both must
     * convert between them; neither class does so.
     */
    private int feed_way;
    private int bath_freq;
    private String pet_info_str;
    private String doctor_code;
    private String easemob_group_id;
    private String member_name;
    private String member_mobile;
    private String member_avatar;
    private String member_location;
    private String symptom;
    private String content;
    private String prescription_code;
    /**
     * Time values such as created_at, plan_end_time and finish_time are kept as plain Strings.
     * This class never parses or compares them, so any ordering or expiry check must parse them
     * elsewhere.
     */
    private String created_at;
    private String updated_at;
    private String plan_end_time;
    private String finish_time;
    private int make_prescription_status;
    private String make_prescription_expired_time;
    private String doctor_first_reply_time;
    private int is_evaluate;
    private int approval_rate_score;
    private int colligation_score;
    private String doctor_join;
    /**
     * amount and doctor_deserved_money are stored as raw ints with no scaling or rounding applied
     * in this class.
     */
    private int doctor_deserved_money;
    private String current_at;
    private int consult_status;
    private int consult_type;
    private int consult_model;
    private int consult_duration;
    private int third_org_id;
    /**
     * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding,
     * removing or retyping a field in this list makes instances serialized before the change fail
     * to deserialize with InvalidClassException.
     */
    private int third_reg_id;
    //附加
    private String symptom_image;

    public SymptomInfo getSymptom_info() {
        return symptom_info;
    }

    public void setSymptom_image(String symptom_image) {
        this.symptom_image = symptom_image;
    }

    public void setSymptom_info(SymptomInfo symptom_info) {
        this.symptom_info = symptom_info;
    }

    public int getId() {
        return id;
    }

    public String getSymptom_type() {
        return symptom_type;
    }

    public int getSymptom_recent() {
        return symptom_recent;
    }

    public int getNeed_prescription() {
        return need_prescription;
    }

    public int getAmount() {
        return amount;
    }

    public long getOrder_sn() {
        return order_sn;
    }

    public int getOrder_source() {
        return order_source;
    }

    public int getOrder_source_channel() {
        return order_source_channel;
    }

    public String getPet_id() {
        return pet_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getPet_kindof() {
        return pet_kindof;
    }

    public String getPet_name() {
        return pet_name;
    }

    public String getPet_avatar() {
        return pet_avatar;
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

    public int getImmune_status() {
        return immune_status;
    }

    public int getFeed_way() {
        return feed_way;
    }

    public int getBath_freq() {
        return bath_freq;
    }

    public String getPet_info_str() {
        return pet_info_str;
    }

    public String getDoctor_code() {
        return doctor_code;
    }

    public String getEasemob_group_id() {
        return easemob_group_id;
    }

    public String getMember_name() {
        return member_name;
    }

    public String getMember_mobile() {
        return member_mobile;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public String getMember_location() {
        return member_location;
    }

    public String getSymptom() {
        return symptom;
    }

    public String getContent() {
        return content;
    }

    public String getSymptom_image() {
        return symptom_image;
    }

    public String getPrescription_code() {
        return prescription_code;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getPlan_end_time() {
        return plan_end_time;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public int getMake_prescription_status() {
        return make_prescription_status;
    }

    public String getMake_prescription_expired_time() {
        return make_prescription_expired_time;
    }

    public String getDoctor_first_reply_time() {
        return doctor_first_reply_time;
    }

    public int getIs_evaluate() {
        return is_evaluate;
    }

    public int getApproval_rate_score() {
        return approval_rate_score;
    }

    public int getColligation_score() {
        return colligation_score;
    }

    public String getDoctor_join() {
        return doctor_join;
    }

    public int getDoctor_deserved_money() {
        return doctor_deserved_money;
    }

    public String getCurrent_at() {
        return current_at;
    }

    public int getConsult_status() {
        return consult_status;
    }

    public int getConsult_type() {
        return consult_type;
    }

    public int getConsult_model() {
        return consult_model;
    }

    public int getConsult_duration() {
        return consult_duration;
    }

    public int getThird_org_id() {
        return third_org_id;
    }

    public int getThird_reg_id() {
        return third_reg_id;
    }


    /**
     * Each setter assigns its argument as given: no null, range or format checks. A negative
     * number or a null string is stored just like any other value.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setSymptom_type(String symptom_type) {
        this.symptom_type = symptom_type;
    }

    public void setSymptom_recent(int symptom_recent) {
        this.symptom_recent = symptom_recent;
    }

    public void setNeed_prescription(int need_prescription) {
        this.need_prescription = need_prescription;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setOrder_sn(long order_sn) {
        this.order_sn = order_sn;
    }

    public void setOrder_source(int order_source) {
        this.order_source = order_source;
    }

    public void setOrder_source_channel(int order_source_channel) {
        this.order_source_channel = order_source_channel;
    }

    public void setPet_id(String pet_id) {
        this.pet_id = pet_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setPet_kindof(String pet_kindof) {
        this.pet_kindof = pet_kindof;
    }

    public void setPet_name(String pet_name) {
        this.pet_name = pet_name;
    }

    public void setPet_avatar(String pet_avatar) {
        this.pet_avatar = pet_avatar;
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

    public void setImmune_status(int immune_status) {
        this.immune_status = immune_status;
    }

    public void setFeed_way(int feed_way) {
        this.feed_way = feed_way;
    }

    public void setBath_freq(int bath_freq) {
        this.bath_freq = bath_freq;
    }

    public void setPet_info_str(String pet_info_str) {
        this.pet_info_str = pet_info_str;
    }

    public void setDoctor_code(String doctor_code) {
        this.doctor_code = doctor_code;
    }

    public void setEasemob_group_id(String easemob_group_id) {
        this.easemob_group_id = easemob_group_id;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public void setMember_mobile(String member_mobile) {
        this.member_mobile = member_mobile;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    public void setMember_location(String member_location) {
        this.member_location = member_location;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPrescription_code(String prescription_code) {
        this.prescription_code = prescription_code;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setPlan_end_time(String plan_end_time) {
        this.plan_end_time = plan_end_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    public void setMake_prescription_status(int make_prescription_status) {
        this.make_prescription_status = make_prescription_status;
    }

    public void setMake_prescription_expired_time(String make_prescription_expired_time) {
        this.make_prescription_expired_time = make_prescription_expired_time;
    }

    public void setDoctor_first_reply_time(String doctor_first_reply_time) {
        this.doctor_first_reply_time = doctor_first_reply_time;
    }

    public void setIs_evaluate(int is_evaluate) {
        this.is_evaluate = is_evaluate;
    }

    public void setApproval_rate_score(int approval_rate_score) {
        this.approval_rate_score = approval_rate_score;
    }

    public void setColligation_score(int colligation_score) {
        this.colligation_score = colligation_score;
    }

    public void setDoctor_join(String doctor_join) {
        this.doctor_join = doctor_join;
    }

    public void setDoctor_deserved_money(int doctor_deserved_money) {
        this.doctor_deserved_money = doctor_deserved_money;
    }

    public void setCurrent_at(String current_at) {
        this.current_at = current_at;
    }

    public void setConsult_status(int consult_status) {
        this.consult_status = consult_status;
    }

    public void setConsult_type(int consult_type) {
        this.consult_type = consult_type;
    }

    public void setConsult_model(int consult_model) {
        this.consult_model = consult_model;
    }

    public void setConsult_duration(int consult_duration) {
        this.consult_duration = consult_duration;
    }

    public void setThird_org_id(int third_org_id) {
        this.third_org_id = third_org_id;
    }

    public void setThird_reg_id(int third_reg_id) {
        this.third_reg_id = third_reg_id;
    }

    /**
     * SymptomInfo must itself be Serializable because GrabListBean holds it in a non-transient
     * field. Otherwise, serializing an outer bean with a non-null symptom_info would throw
     * NotSerializableException.
     */
    public static class SymptomInfo implements Serializable {

        private String feed_way;
        private String bath_freq;
        private String symptom_desc;
        /**
         * List is an interface and is not Serializable by itself. Serialization only succeeds when
         * the list actually assigned is a serializable implementation such as ArrayList.
         */
        private List<String> symptom_image;
        private String symptom_type;

        public String getFeed_way() {
            return feed_way;
        }

        public String getBath_freq() {
            return bath_freq;
        }

        public String getSymptom_desc() {
            return symptom_desc;
        }

        /**
         * Returns the stored list itself, not a copy. Adding or removing images through the
         * returned list changes this object.
         */
        public List<String> getSymptom_image() {
            return symptom_image;
        }

        public String getSymptom_type() {
            return symptom_type;
        }

        public void setFeed_way(String feed_way) {
            this.feed_way = feed_way;
        }

        public void setBath_freq(String bath_freq) {
            this.bath_freq = bath_freq;
        }

        public void setSymptom_desc(String symptom_desc) {
            this.symptom_desc = symptom_desc;
        }

        /**
         * Keeps the caller's list reference without copying it, so later changes the caller makes
         * to that list appear here. Passing null makes getSymptom_image return null.
         */
        public void setSymptom_image(List<String> symptom_image) {
            this.symptom_image = symptom_image;
        }

        public void setSymptom_type(String symptom_type) {
            this.symptom_type = symptom_type;
        }
    }
}
