/*
 * Carries one consultation record as plain fields. These cover the order number, doctor and member
 * details, the pet's profile, consult type, duration, model and status codes, text timestamps,
 * money figures, scores, symptom answers and prescription state. Symptom data appears twice, as
 * flat top-level fields and inside the nested SymptomInfoDTO, and the two copies use different
 * types for bath_freq, feed_way and symptom_image. The class holds values only: nothing keeps the
 * copies in step, parses a time or checks a code.
 */
package com.rennefen.gvet.data.bean.mine;

/**
 * Neither Serializable nor a LitePal model. Writing an instance with Java serialization throws
 * NotSerializableException, and it has no LitePal save method.
 */
public class InterviewRecordBean {

    /**
     * A long, so order numbers above the int limit of 2147483647 fit; the class never parses it
     * from text.
     */
    private long order_sn;
    private String doctor_code;
    private String member_mobile;
    private String member_name;
    private String easemob_group_id;
    private String pet_id;
    private String pet_name;
    /**
     * consult_type, consult_duration, consult_model and consult_status are raw int codes. An unset
     * one reads as 0, which cannot be told apart from a real code 0.
     */
    private int consult_type;
    private int consult_duration;
    private int consult_model;
    private int consult_status;
    /**
     * created_at through doctor_first_reply_time are text with no format check. Deciding, for
     * example, whether finish_time comes before plan_end_time requires parsing both first.
     */
    private String created_at;
    private String plan_end_time;
    private String finish_time;
    private String updated_at;
    private String doctor_first_reply_time;
    private String content;
    private String member_avatar;
    private String member_location;
    private String pet_variety;
    /**
     * A separate string beside pet_variety, pet_sex and the other pet fields; changing those
     * fields never updates it.
     */
    private String pet_info_str;
    /**
     * pet_sex and pet_neutering are int codes that are not decoded here; an unset value reads as
     * 0.
     */
    private int pet_sex;
    private int pet_neutering;
    private String pet_birthday;
    private String pet_kindof;
    private String pet_avatar;
    /**
     * Held as text like the other timestamps. This class never compares it with plan_end_time or
     * any other time.
     */
    private String current_at;
    /**
     * amount and doctor_deserved_money are separate ints with no unit or relation enforced, so
     * nothing here derives one from the other.
     */
    private int amount;
    /**
     * is_evaluate, summary_status and need_prescription are int flags or codes the class does not
     * interpret; each is 0 until set.
     */
    private int is_evaluate;
    /**
     * Text rather than a flag or number, so a reader must handle null and empty values itself.
     */
    private String doctor_join;
    private int summary_status;
    /**
     * symptom is free text, while symptom_recent, treat_result, body_condition and immune_status
     * are int codes that nothing here validates.
     */
    private String symptom;
    private int symptom_recent;
    private int treat_result;
    private int body_condition;
    /**
     * symptom_type, feed_way, symptom_image and bath_freq also exist in SymptomInfoDTO. Here
     * feed_way and bath_freq are ints and symptom_image is a String, while the nested copies are
     * String, String and Object. Values cannot move between the two copies without conversion.
     */
    private String symptom_type;
    private int feed_way;
    private String symptom_image;
    private int bath_freq;
    private int immune_status;
    private int need_prescription;
    /**
     * approval_rate_score and colligation_score are plain ints; no range or scale is enforced.
     */
    private int approval_rate_score;
    private int colligation_score;
    private String doctor_content;
    private int doctor_deserved_money;
    /**
     * Null until set. Its getter returns the nested object itself, so changes made through that
     * object show up in this record.
     */
    private SymptomInfoDTO symptom_info;
    /**
     * order_source and order_source_channel are separate int codes; the class does not check that
     * a channel belongs to its source.
     */
    private int order_source;
    private int order_source_channel;
    /**
     * Stands apart from make_prescription_expired_time and make_prescription_status, declared at
     * the end of the class; nothing ties the three together.
     */
    private String prescription_code;

    /**
     * A flat string kept separately from symptom_info's symptom_desc. Setting either one never
     * updates the other, so the two can differ.
     */
    private String symptom_info_symptom_desc;

    public String getSymptom_info_symptom_desc() {
        return symptom_info_symptom_desc;
    }

    public void setSymptom_info_symptom_desc(String symptom_info_symptom_desc) {
        this.symptom_info_symptom_desc = symptom_info_symptom_desc;
    }

    /**
     * The id field these accessors use is declared just below them; Java resolves fields
     * regardless of declaration order.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    private int id;

    public long getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(long order_sn) {
        this.order_sn = order_sn;
    }

    public String getDoctor_code() {
        return doctor_code;
    }

    public void setDoctor_code(String doctor_code) {
        this.doctor_code = doctor_code;
    }

    public String getMember_mobile() {
        return member_mobile;
    }

    public void setMember_mobile(String member_mobile) {
        this.member_mobile = member_mobile;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getEasemob_group_id() {
        return easemob_group_id;
    }

    public void setEasemob_group_id(String easemob_group_id) {
        this.easemob_group_id = easemob_group_id;
    }

    public String getPet_id() {
        return pet_id;
    }

    public void setPet_id(String pet_id) {
        this.pet_id = pet_id;
    }

    public String getPet_name() {
        return pet_name;
    }

    public void setPet_name(String pet_name) {
        this.pet_name = pet_name;
    }

    public int getConsult_type() {
        return consult_type;
    }

    public void setConsult_type(int consult_type) {
        this.consult_type = consult_type;
    }

    public int getConsult_duration() {
        return consult_duration;
    }

    public void setConsult_duration(int consult_duration) {
        this.consult_duration = consult_duration;
    }

    public int getConsult_model() {
        return consult_model;
    }

    public void setConsult_model(int consult_model) {
        this.consult_model = consult_model;
    }

    public int getConsult_status() {
        return consult_status;
    }

    public void setConsult_status(int consult_status) {
        this.consult_status = consult_status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getPlan_end_time() {
        return plan_end_time;
    }

    public void setPlan_end_time(String plan_end_time) {
        this.plan_end_time = plan_end_time;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getDoctor_first_reply_time() {
        return doctor_first_reply_time;
    }

    public void setDoctor_first_reply_time(String doctor_first_reply_time) {
        this.doctor_first_reply_time = doctor_first_reply_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    public String getMember_location() {
        return member_location;
    }

    public void setMember_location(String member_location) {
        this.member_location = member_location;
    }

    public String getPet_variety() {
        return pet_variety;
    }

    public void setPet_variety(String pet_variety) {
        this.pet_variety = pet_variety;
    }

    public String getPet_info_str() {
        return pet_info_str;
    }

    public void setPet_info_str(String pet_info_str) {
        this.pet_info_str = pet_info_str;
    }

    public int getPet_sex() {
        return pet_sex;
    }

    public void setPet_sex(int pet_sex) {
        this.pet_sex = pet_sex;
    }

    public int getPet_neutering() {
        return pet_neutering;
    }

    public void setPet_neutering(int pet_neutering) {
        this.pet_neutering = pet_neutering;
    }

    public String getPet_birthday() {
        return pet_birthday;
    }

    public void setPet_birthday(String pet_birthday) {
        this.pet_birthday = pet_birthday;
    }

    public String getPet_kindof() {
        return pet_kindof;
    }

    public void setPet_kindof(String pet_kindof) {
        this.pet_kindof = pet_kindof;
    }

    public String getPet_avatar() {
        return pet_avatar;
    }

    public void setPet_avatar(String pet_avatar) {
        this.pet_avatar = pet_avatar;
    }

    public String getCurrent_at() {
        return current_at;
    }

    public void setCurrent_at(String current_at) {
        this.current_at = current_at;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getIs_evaluate() {
        return is_evaluate;
    }

    public void setIs_evaluate(int is_evaluate) {
        this.is_evaluate = is_evaluate;
    }

    public String getDoctor_join() {
        return doctor_join;
    }

    public void setDoctor_join(String doctor_join) {
        this.doctor_join = doctor_join;
    }

    public int getSummary_status() {
        return summary_status;
    }

    public void setSummary_status(int summary_status) {
        this.summary_status = summary_status;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public int getSymptom_recent() {
        return symptom_recent;
    }

    public void setSymptom_recent(int symptom_recent) {
        this.symptom_recent = symptom_recent;
    }

    public int getTreat_result() {
        return treat_result;
    }

    public void setTreat_result(int treat_result) {
        this.treat_result = treat_result;
    }

    public int getBody_condition() {
        return body_condition;
    }

    public void setBody_condition(int body_condition) {
        this.body_condition = body_condition;
    }

    public String getSymptom_type() {
        return symptom_type;
    }

    public void setSymptom_type(String symptom_type) {
        this.symptom_type = symptom_type;
    }

    public int getFeed_way() {
        return feed_way;
    }

    public void setFeed_way(int feed_way) {
        this.feed_way = feed_way;
    }

    public String getSymptom_image() {
        return symptom_image;
    }

    public void setSymptom_image(String symptom_image) {
        this.symptom_image = symptom_image;
    }

    public int getBath_freq() {
        return bath_freq;
    }

    public void setBath_freq(int bath_freq) {
        this.bath_freq = bath_freq;
    }

    public int getImmune_status() {
        return immune_status;
    }

    public void setImmune_status(int immune_status) {
        this.immune_status = immune_status;
    }

    public int getNeed_prescription() {
        return need_prescription;
    }

    public void setNeed_prescription(int need_prescription) {
        this.need_prescription = need_prescription;
    }

    public int getApproval_rate_score() {
        return approval_rate_score;
    }

    public void setApproval_rate_score(int approval_rate_score) {
        this.approval_rate_score = approval_rate_score;
    }

    public int getColligation_score() {
        return colligation_score;
    }

    public void setColligation_score(int colligation_score) {
        this.colligation_score = colligation_score;
    }

    public String getDoctor_content() {
        return doctor_content;
    }

    public void setDoctor_content(String doctor_content) {
        this.doctor_content = doctor_content;
    }

    public int getDoctor_deserved_money() {
        return doctor_deserved_money;
    }

    public void setDoctor_deserved_money(int doctor_deserved_money) {
        this.doctor_deserved_money = doctor_deserved_money;
    }

    public SymptomInfoDTO getSymptom_info() {
        return symptom_info;
    }

    public void setSymptom_info(SymptomInfoDTO symptom_info) {
        this.symptom_info = symptom_info;
    }

    public int getOrder_source() {
        return order_source;
    }

    public void setOrder_source(int order_source) {
        this.order_source = order_source;
    }

    public int getOrder_source_channel() {
        return order_source_channel;
    }

    public void setOrder_source_channel(int order_source_channel) {
        this.order_source_channel = order_source_channel;
    }

    public String getPrescription_code() {
        return prescription_code;
    }

    public void setPrescription_code(String prescription_code) {
        this.prescription_code = prescription_code;
    }

    /**
     * As with id, the backing fields for this pair are declared after the accessors that use them.
     */
    public String getMake_prescription_expired_time() {
        return make_prescription_expired_time;
    }

    public void setMake_prescription_expired_time(String make_prescription_expired_time) {
        this.make_prescription_expired_time = make_prescription_expired_time;
    }

    public int getMake_prescription_status() {
        return make_prescription_status;
    }

    public void setMake_prescription_status(int make_prescription_status) {
        this.make_prescription_status = make_prescription_status;
    }

    /**
     * The expiry time is text and the status an int code; neither is checked against the current
     * time here.
     */
    private String make_prescription_expired_time;
    private int make_prescription_status;

    /**
     * Static, so it can be created on its own without an enclosing InterviewRecordBean instance.
     */
    public static class SymptomInfoDTO {

        private String symptom_type;
        private String symptom_desc;
        private String bath_freq;
        private String feed_way;
        /**
         * Typed as Object, so it accepts any value. A reader must test its runtime type with
         * instanceof before casting, since a mismatched cast throws ClassCastException.
         */
        private Object symptom_image;

        public String getSymptom_type() {
            return symptom_type;
        }

        public void setSymptom_type(String symptom_type) {
            this.symptom_type = symptom_type;
        }

        public String getSymptom_desc() {
            return symptom_desc;
        }

        public void setSymptom_desc(String symptom_desc) {
            this.symptom_desc = symptom_desc;
        }

        public String getBath_freq() {
            return bath_freq;
        }

        public void setBath_freq(String bath_freq) {
            this.bath_freq = bath_freq;
        }

        public String getFeed_way() {
            return feed_way;
        }

        public void setFeed_way(String feed_way) {
            this.feed_way = feed_way;
        }

        public Object getSymptom_image() {
            return symptom_image;
        }

        public void setSymptom_image(Object symptom_image) {
            this.symptom_image = symptom_image;
        }
    }
}
