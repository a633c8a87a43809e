/*
 * Collects the data for one inquiry order in a flat object: the chosen doctor and kind of consult,
 * three price figures, the member's name and avatar, and a description of the pet and its
 * symptoms. Every field is a String or an Integer with a snake_case getter and setter, so under
 * JavaBeans naming each property name equals its field name; setPet_name, for instance, gives
 * pet_name. Nothing here fills defaults, checks required values or relates the prices to each
 * other. A caller must set each field it needs, and any field it leaves alone stays null.
 */
package com.rennefen.gvet.data.bean.inquiry;

public class InquiryOrderRequestBean {

    /**
     * bath_freq, feed_way and immune_status are integer codes, and no range is enforced on them
     * here.
     */
    private Integer bath_freq;
    /**
     * consult_model and consult_type also appear in MyInquiryHistoryBean with the same names and
     * the Integer type, so values copy across directly.
     */
    private Integer consult_model;
    private Integer consult_type;
    /**
     * doctor_code is text, like the code fields in the doctor beans, so it can be copied from them
     * without conversion.
     */
    private String doctor_code;
    /**
     * favourable_price, original_price and pay_price are independent fields, and no method
     * computes pay_price from the other two, so a caller that sets all three must keep them
     * consistent itself.
     */
    private Integer favourable_price;
    private Integer feed_way;
    private Integer immune_status;
    private String member_avatar;
    private String member_name;
    /**
     * order_source, order_source_channel and order_type are separate Integer codes, and nothing
     * here ties one to another.
     */
    private Integer order_source;
    private Integer order_source_channel;
    private Integer order_type;
    private Integer original_price;
    private Integer pay_price;
    /**
     * pet_age and pet_birthday are both text, and neither is derived from the other, so they can
     * disagree if they are set separately.
     */
    private String pet_age;
    private String pet_avatar;
    private String pet_birthday;
    /**
     * pet_id is a String, so an identifier is kept exactly as given, non-digit characters
     * included.
     */
    private String pet_id;
    private String pet_kindof;
    private String pet_name;
    /**
     * pet_neutering and pet_sex are Integer codes, so leaving one unset leaves null rather than 0.
     */
    private Integer pet_neutering;
    private Integer pet_sex;
    private String pet_variety;
    /**
     * symptom and symptom_type are free text, and symptom_image is one String, so this class holds
     * exactly one image value.
     */
    private String symptom;
    private String symptom_type;
    private String symptom_image;
    /**
     * symptom_recent is the only Integer among the symptom fields; unboxing it unset throws
     * NullPointerException.
     */
    private Integer symptom_recent;

    /**
     * Accessors come in alphabetical order, which puts symptom_image and symptom_recent before
     * symptom_type even though the fields are declared in a different order.
     */
    public Integer getBath_freq() {
        return bath_freq;
    }

    public Integer getConsult_model() {
        return consult_model;
    }

    public Integer getConsult_type() {
        return consult_type;
    }

    public String getDoctor_code() {
        return doctor_code;
    }

    public Integer getFavourable_price() {
        return favourable_price;
    }

    public Integer getFeed_way() {
        return feed_way;
    }

    public Integer getImmune_status() {
        return immune_status;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public String getMember_name() {
        return member_name;
    }

    public Integer getOrder_source() {
        return order_source;
    }

    public Integer getOrder_source_channel() {
        return order_source_channel;
    }

    public Integer getOrder_type() {
        return order_type;
    }

    public Integer getOriginal_price() {
        return original_price;
    }

    public Integer getPay_price() {
        return pay_price;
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

    public Integer getPet_neutering() {
        return pet_neutering;
    }

    public Integer getPet_sex() {
        return pet_sex;
    }

    public String getPet_variety() {
        return pet_variety;
    }

    public String getSymptom() {
        return symptom;
    }

    public String getSymptom_image() {
        return symptom_image;
    }

    public Integer getSymptom_recent() {
        return symptom_recent;
    }

    public String getSymptom_type() {
        return symptom_type;
    }

    public void setBath_freq(Integer bath_freq) {
        this.bath_freq = bath_freq;
    }

    public void setConsult_model(Integer consult_model) {
        this.consult_model = consult_model;
    }

    public void setConsult_type(Integer consult_type) {
        this.consult_type = consult_type;
    }

    public void setDoctor_code(String doctor_code) {
        this.doctor_code = doctor_code;
    }

    public void setFavourable_price(Integer favourable_price) {
        this.favourable_price = favourable_price;
    }

    public void setFeed_way(Integer feed_way) {
        this.feed_way = feed_way;
    }

    public void setImmune_status(Integer immune_status) {
        this.immune_status = immune_status;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public void setOrder_source(Integer order_source) {
        this.order_source = order_source;
    }

    public void setOrder_source_channel(Integer order_source_channel) {
        this.order_source_channel = order_source_channel;
    }

    public void setOrder_type(Integer order_type) {
        this.order_type = order_type;
    }

    public void setOriginal_price(Integer original_price) {
        this.original_price = original_price;
    }

    public void setPay_price(Integer pay_price) {
        this.pay_price = pay_price;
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

    public void setPet_neutering(Integer pet_neutering) {
        this.pet_neutering = pet_neutering;
    }

    public void setPet_sex(Integer pet_sex) {
        this.pet_sex = pet_sex;
    }

    public void setPet_variety(String pet_variety) {
        this.pet_variety = pet_variety;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public void setSymptom_image(String symptom_image) {
        this.symptom_image = symptom_image;
    }

    public void setSymptom_recent(Integer symptom_recent) {
        this.symptom_recent = symptom_recent;
    }

    public void setSymptom_type(String symptom_type) {
        this.symptom_type = symptom_type;
    }
}
