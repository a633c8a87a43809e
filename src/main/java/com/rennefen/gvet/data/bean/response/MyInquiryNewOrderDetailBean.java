/*
 * Holds the full detail of one consultation order: the member who placed it, the pet, the
 * prescription and doctor fields, scoring and evaluation flags, and the symptom data. Values go in
 * and come out through plain setter and getter pairs with no logic between them. Symptom data is
 * kept twice, as flat string fields on the outer class and as a nested SymptomInfoDTO. Nothing
 * keeps those two copies in step, so callers must pick which one to read. The outer class and the
 * nested class are both Serializable, so the nested object is serialized along with its owner.
 * Every time value is held as an unparsed String.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;
import java.util.List;

public class MyInquiryNewOrderDetailBean implements Serializable {

    /**
     * Member details are Strings stored as given. An unset one is null, so a display built from
     * them has to handle null.
     */
    private String member_id;
    private String member_location;
    private String member_name;
    private String member_avatar;
    private String member_mobile;
    private int order_source;
    private String plan_end_time;
    /**
     * The amount and the doctor's share are ints with no unit conversion here. Whatever scale the
     * data uses is kept as is, and an unset value reads 0.
     */
    private int amount;
    /**
     * The id is a primitive long, so it reads 0 when never set. The order number just below it is
     * a boxed Long and reads null instead.
     */
    private long id;
    /**
     * Because this Long can be null, assigning getOrder_sn() to a long variable throws
     * NullPointerException on an order with no number set.
     */
    private Long order_sn;
    private String doctor_join;
    /**
     * Stored exactly as received. Nothing here checks that it is present before it is used.
     */
    private String easemob_group_id;
    private int consult_status;
    private int consult_type;
    private String pet_kindof;
    private String pet_name;
    private String pet_avatar;
    private int pet_sex;
    private int pet_neutering;
    private String pet_variety;
    private String pet_birthday;
    /**
     * Weight is a String, not a number. Any arithmetic on it needs a parse, and that parse must
     * handle null and non-numeric text.
     */
    private String pet_weight;
    private int need_prescription;
    private int third_reg_id;
    private int doctor_deserved_money;
    private int make_prescription_status;
    private int consult_model;
    private int order_source_channel;
    private int immune_status;
    /**
     * Timestamps such as current_at, created_at and finish_time are raw Strings. Comparing or
     * ordering them requires parsing them first.
     */
    private String current_at;
    private String content;
    private String prescription_code;
    private int third_org_id;
    private String doctor_first_reply_time;
    private String finish_time;
    private String pet_id;
    private String created_at;
    private String updated_at;
    /**
     * symptom and symptom_image are single Strings on the outer class. The nested SymptomInfoDTO
     * holds its images as a List instead, so the two image fields cannot be copied between each
     * other directly.
     */
    private String symptom;
    private String symptom_type;
    private String symptom_image;
    private String make_prescription_expired_time;
    private String doctor_code;
    private int consult_duration;
    /**
     * These four flat strings sit alongside the nested symptom_info object. Setting one side never
     * updates the other.
     */
    private String symptom_info_feed_way;
    private String symptom_info_bath_freq;
    private String symptom_info_symptom_desc;
    private String symptom_info_symptom_type;
    private SymptomInfoDTO symptom_info;
    /**
     * Coded values such as body_condition, feed_way and bath_freq are ints, and 0 is both the
     * default and a possible stored value. bath_freq is an int here but a String in the flat
     * symptom_info_bath_freq field and in the nested DTO.
     */
    private int body_condition;
    private int feed_way;
    private int symptom_recent;
    private String pet_info_str;
    private int approval_rate_score;
    private int colligation_score;
    private int bath_freq;
    private int treat_result;
    private int is_evaluate;
    private int summary_status;

    public int getAmount() {
        return amount;
    }

    public int getApproval_rate_score() {
        return approval_rate_score;
    }

    public int getBath_freq() {
        return bath_freq;
    }

    public int getBody_condition() {
        return body_condition;
    }

    public int getColligation_score() {
        return colligation_score;
    }

    public int getConsult_duration() {
        return consult_duration;
    }

    public int getConsult_model() {
        return consult_model;
    }

    public int getConsult_status() {
        return consult_status;
    }

    public int getConsult_type() {
        return consult_type;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCurrent_at() {
        return current_at;
    }

    public String getDoctor_code() {
        return doctor_code;
    }

    /**
     * Reads a field whose declaration sits at the bottom of the class. Java resolves fields
     * regardless of where they appear in the source.
     */
    public String getDoctor_content() {
        return doctor_content;
    }

    public int getDoctor_deserved_money() {
        return doctor_deserved_money;
    }

    public String getDoctor_first_reply_time() {
        return doctor_first_reply_time;
    }

    public String getDoctor_join() {
        return doctor_join;
    }

    public String getEasemob_group_id() {
        return easemob_group_id;
    }

    public int getFeed_way() {
        return feed_way;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public long getId() {
        return id;
    }

    public int getImmune_status() {
        return immune_status;
    }

    public int getIs_evaluate() {
        return is_evaluate;
    }

    public String getMake_prescription_expired_time() {
        return make_prescription_expired_time;
    }

    public int getMake_prescription_status() {
        return make_prescription_status;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getMember_location() {
        return member_location;
    }

    public String getMember_mobile() {
        return member_mobile;
    }

    public String getMember_name() {
        return member_name;
    }

    public int getNeed_prescription() {
        return need_prescription;
    }

    /**
     * May return null; see the note on the field.
     */
    public Long getOrder_sn() {
        return order_sn;
    }

    public int getOrder_source() {
        return order_source;
    }

    public int getOrder_source_channel() {
        return order_source_channel;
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

    public String getPet_info_str() {
        return pet_info_str;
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

    public String getPet_weight() {
        return pet_weight;
    }

    public String getPlan_end_time() {
        return plan_end_time;
    }

    public String getPrescription_code() {
        return prescription_code;
    }

    public int getSummary_status() {
        return summary_status;
    }

    public String getSymptom() {
        return symptom;
    }

    public String getSymptom_image() {
        return symptom_image;
    }

    /**
     * Returns the stored object itself, so changes made through the returned reference show up in
     * this bean. Returns null if no symptom_info was ever set.
     */
    public SymptomInfoDTO getSymptom_info() {
        return symptom_info;
    }

    public String getSymptom_info_bath_freq() {
        return symptom_info_bath_freq;
    }

    public String getSymptom_info_feed_way() {
        return symptom_info_feed_way;
    }

    public String getSymptom_info_symptom_desc() {
        return symptom_info_symptom_desc;
    }

    public String getSymptom_info_symptom_type() {
        return symptom_info_symptom_type;
    }

    public int getSymptom_recent() {
        return symptom_recent;
    }

    public String getSymptom_type() {
        return symptom_type;
    }

    public int getThird_org_id() {
        return third_org_id;
    }

    public int getThird_reg_id() {
        return third_reg_id;
    }

    public int getTreat_result() {
        return treat_result;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setApproval_rate_score(int approval_rate_score) {
        this.approval_rate_score = approval_rate_score;
    }

    public void setBath_freq(int bath_freq) {
        this.bath_freq = bath_freq;
    }

    public void setBody_condition(int body_condition) {
        this.body_condition = body_condition;
    }

    public void setColligation_score(int colligation_score) {
        this.colligation_score = colligation_score;
    }

    public void setConsult_duration(int consult_duration) {
        this.consult_duration = consult_duration;
    }

    public void setConsult_model(int consult_model) {
        this.consult_model = consult_model;
    }

    public void setConsult_status(int consult_status) {
        this.consult_status = consult_status;
    }

    public void setConsult_type(int consult_type) {
        this.consult_type = consult_type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCurrent_at(String current_at) {
        this.current_at = current_at;
    }

    public void setDoctor_code(String doctor_code) {
        this.doctor_code = doctor_code;
    }

    public void setDoctor_content(String doctor_content) {
        this.doctor_content = doctor_content;
    }

    public void setDoctor_deserved_money(int doctor_deserved_money) {
        this.doctor_deserved_money = doctor_deserved_money;
    }

    public void setDoctor_first_reply_time(String doctor_first_reply_time) {
        this.doctor_first_reply_time = doctor_first_reply_time;
    }

    public void setDoctor_join(String doctor_join) {
        this.doctor_join = doctor_join;
    }

    public void setEasemob_group_id(String easemob_group_id) {
        this.easemob_group_id = easemob_group_id;
    }

    public void setFeed_way(int feed_way) {
        this.feed_way = feed_way;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImmune_status(int immune_status) {
        this.immune_status = immune_status;
    }

    public void setIs_evaluate(int is_evaluate) {
        this.is_evaluate = is_evaluate;
    }

    public void setMake_prescription_expired_time(String make_prescription_expired_time) {
        this.make_prescription_expired_time = make_prescription_expired_time;
    }

    public void setMake_prescription_status(int make_prescription_status) {
        this.make_prescription_status = make_prescription_status;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setMember_location(String member_location) {
        this.member_location = member_location;
    }

    public void setMember_mobile(String member_mobile) {
        this.member_mobile = member_mobile;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public void setNeed_prescription(int need_prescription) {
        this.need_prescription = need_prescription;
    }

    /**
     * Accepts null, which leaves the order number unset.
     */
    public void setOrder_sn(Long order_sn) {
        this.order_sn = order_sn;
    }

    public void setOrder_source(int order_source) {
        this.order_source = order_source;
    }

    public void setOrder_source_channel(int order_source_channel) {
        this.order_source_channel = order_source_channel;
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

    public void setPet_info_str(String pet_info_str) {
        this.pet_info_str = pet_info_str;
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

    public void setPet_weight(String pet_weight) {
        this.pet_weight = pet_weight;
    }

    public void setPlan_end_time(String plan_end_time) {
        this.plan_end_time = plan_end_time;
    }

    public void setPrescription_code(String prescription_code) {
        this.prescription_code = prescription_code;
    }

    public void setSummary_status(int summary_status) {
        this.summary_status = summary_status;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public void setSymptom_image(String symptom_image) {
        this.symptom_image = symptom_image;
    }

    /**
     * Stores the reference it is given without copying it. The flat symptom_info_* fields are left
     * unchanged.
     */
    public void setSymptom_info(SymptomInfoDTO symptom_info) {
        this.symptom_info = symptom_info;
    }

    public void setSymptom_info_bath_freq(String symptom_info_bath_freq) {
        this.symptom_info_bath_freq = symptom_info_bath_freq;
    }

    public void setSymptom_info_feed_way(String symptom_info_feed_way) {
        this.symptom_info_feed_way = symptom_info_feed_way;
    }

    public void setSymptom_info_symptom_desc(String symptom_info_symptom_desc) {
        this.symptom_info_symptom_desc = symptom_info_symptom_desc;
    }

    public void setSymptom_info_symptom_type(String symptom_info_symptom_type) {
        this.symptom_info_symptom_type = symptom_info_symptom_type;
    }

    public void setSymptom_recent(int symptom_recent) {
        this.symptom_recent = symptom_recent;
    }

    public void setSymptom_type(String symptom_type) {
        this.symptom_type = symptom_type;
    }

    public void setThird_org_id(int third_org_id) {
        this.third_org_id = third_org_id;
    }

    public void setThird_reg_id(int third_reg_id) {
        this.third_reg_id = third_reg_id;
    }

    public void setTreat_result(int treat_result) {
        this.treat_result = treat_result;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Placed after the methods, but it behaves exactly like the other private fields. Its getter
     * and setter are declared further up.
     */
    private String doctor_content;

    /**
     * Being a static nested class, it holds no reference to an outer bean. It can be created,
     * stored or serialized on its own.
     */
    public static class SymptomInfoDTO implements Serializable {
        /**
         * symptom_type :
         * symptom_desc : 植发放丰东
         * bath_freq :
         * symptom_image : []
         * feed_way :
         */

        private String symptom_type;
        private String symptom_desc;
        private String bath_freq;
        private String feed_way;
        /**
         * A null list and an empty list are different states here, and callers must handle both.
         * Java serialization also succeeds only if the list object actually stored is itself
         * serializable.
         */
        private List<String> symptom_image;

        public String getBath_freq() {
            return bath_freq;
        }

        public String getFeed_way() {
            return feed_way;
        }

        public String getSymptom_desc() {
            return symptom_desc;
        }

        /**
         * Returns the same list instance that was set. Adding to it or removing from it changes
         * this DTO's contents.
         */
        public List<String> getSymptom_image() {
            return symptom_image;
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

        /**
         * Keeps the caller's list reference rather than a copy, so later changes the caller makes
         * to that list remain visible here.
         */
        public void setSymptom_image(List<String> symptom_image) {
            this.symptom_image = symptom_image;
        }

        public void setSymptom_type(String symptom_type) {
            this.symptom_type = symptom_type;
        }
    }
}
