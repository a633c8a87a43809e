/*
 * Holds one inquiry order's details as a flat, mutable record of about forty private fields. Each
 * getter returns its field unchanged and each setter assigns it unchanged, with no validation,
 * defaults or cross-field logic. Numeric fields are boxed Integer, so an absent value stays null
 * rather than becoming 0. Many values come as a numeric code beside a matching text field, and
 * nothing here keeps the two in step. Instances use default Java serialization.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that ID, and bytes written under the earlier shape then fail to
 * deserialize with InvalidClassException.
 */
public class MyInquiryOrderDetailBean implements Serializable {


    /**
     * Every Integer field starts as null and stays null until its setter runs. Unboxing such a
     * value, for example int a = getAmount() on a fresh bean, throws NullPointerException, so
     * callers need a null check first.
     */
    private Integer amount;
    /**
     * Times are kept as raw strings with no parsing or format check, so whatever text is set comes
     * back from the getter exactly as given.
     */
    private String create_time;
    /**
     * diagnose_form and diagnose_form_text form a pair, as do diagnose_project, pet_neutering and
     * pet_sex with their _text fields. Each half has its own setter, so changing the code leaves
     * the old text in place until the matching text setter is also called.
     */
    private Integer diagnose_form;
    private String diagnose_form_text;
    private Integer diagnose_project;
    private String diagnose_project_text;
    private String doctor_code;
    private String doctor_name;
    /**
     * have_hospital is followed by three have_hospital_* strings that the class does not tie to
     * it. The strings may be set while have_hospital is null or any number.
     */
    private Integer have_hospital;
    private String have_hospital_image;
    private String have_hospital_name;
    private String have_hospital_result;
    private Integer id;
    private String image;
    private Integer immune_status;
    private String last_reply_time;
    private Integer medical_history;
    private String medical_history_info;
    private String order_sn;
    /**
     * order_status and state are separate Integer fields with no link between them; setting one
     * never touches the other.
     */
    private Integer order_status;
    private String pet_avatar;
    private String pet_birthday;
    /**
     * The text field is spelled pet_birthdays_text, with an s, while the raw value is
     * pet_birthday. The accessors follow these spellings exactly (getPet_birthdays_text), so
     * callers and any name-matching tool must use them as written.
     */
    private String pet_birthdays_text;
    /**
     * pet_id is a String while id is an Integer; they are distinct fields, and neither is derived
     * from the other.
     */
    private String pet_id;
    private String pet_kindof;
    private String pet_name;
    private Integer pet_neutering;
    private String pet_neutering_text;
    private Integer pet_sex;
    private String pet_sex_text;
    private String pet_variety;
    private String scrm_user_id;
    /**
     * state_text is not computed from state. If only setState is called, getState_text still
     * returns whatever was stored before, which is null for a fresh bean.
     */
    private Integer state;
    private String state_text;
    private String symptom;
    private String symptom_desc;
    /**
     * symptom_recent is an Integer, while symptom, symptom_desc and symptom_text are three
     * separate strings; none is built from another here.
     */
    private Integer symptom_recent;
    private String symptom_text;
    private String user_avatar;
    private String user_name;


    /**
     * Every getter below returns the stored reference itself. Because String and Integer are
     * immutable, a caller cannot alter the bean through a returned value.
     */
    public Integer getAmount() {
        return amount;
    }

    public String getCreate_time() {
        return create_time;
    }

    public Integer getDiagnose_form() {
        return diagnose_form;
    }

    public String getDiagnose_form_text() {
        return diagnose_form_text;
    }

    public Integer getDiagnose_project() {
        return diagnose_project;
    }

    public String getDiagnose_project_text() {
        return diagnose_project_text;
    }

    public String getDoctor_code() {
        return doctor_code;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public Integer getHave_hospital() {
        return have_hospital;
    }

    public String getHave_hospital_image() {
        return have_hospital_image;
    }

    public String getHave_hospital_name() {
        return have_hospital_name;
    }

    public String getHave_hospital_result() {
        return have_hospital_result;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public Integer getImmune_status() {
        return immune_status;
    }

    public String getLast_reply_time() {
        return last_reply_time;
    }

    public Integer getMedical_history() {
        return medical_history;
    }

    public String getMedical_history_info() {
        return medical_history_info;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public Integer getOrder_status() {
        return order_status;
    }

    public String getPet_avatar() {
        return pet_avatar;
    }

    public String getPet_birthday() {
        return pet_birthday;
    }

    public String getPet_birthdays_text() {
        return pet_birthdays_text;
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

    public String getPet_neutering_text() {
        return pet_neutering_text;
    }

    public Integer getPet_sex() {
        return pet_sex;
    }

    public String getPet_sex_text() {
        return pet_sex_text;
    }

    public String getPet_variety() {
        return pet_variety;
    }

    public String getScrm_user_id() {
        return scrm_user_id;
    }

    public Integer getState() {
        return state;
    }

    public String getState_text() {
        return state_text;
    }

    public String getSymptom() {
        return symptom;
    }

    public String getSymptom_desc() {
        return symptom_desc;
    }

    public Integer getSymptom_recent() {
        return symptom_recent;
    }

    public String getSymptom_text() {
        return symptom_text;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getUser_name() {
        return user_name;
    }


    /**
     * Setters accept null and store it as is, which also clears a field that was set earlier; a
     * later getter then returns null.
     */
    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDiagnose_form(Integer diagnose_form) {
        this.diagnose_form = diagnose_form;
    }

    public void setDiagnose_form_text(String diagnose_form_text) {
        this.diagnose_form_text = diagnose_form_text;
    }

    public void setDiagnose_project(Integer diagnose_project) {
        this.diagnose_project = diagnose_project;
    }

    public void setDiagnose_project_text(String diagnose_project_text) {
        this.diagnose_project_text = diagnose_project_text;
    }

    public void setDoctor_code(String doctor_code) {
        this.doctor_code = doctor_code;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setHave_hospital(Integer have_hospital) {
        this.have_hospital = have_hospital;
    }

    public void setHave_hospital_image(String have_hospital_image) {
        this.have_hospital_image = have_hospital_image;
    }

    public void setHave_hospital_name(String have_hospital_name) {
        this.have_hospital_name = have_hospital_name;
    }

    public void setHave_hospital_result(String have_hospital_result) {
        this.have_hospital_result = have_hospital_result;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImmune_status(Integer immune_status) {
        this.immune_status = immune_status;
    }

    public void setLast_reply_time(String last_reply_time) {
        this.last_reply_time = last_reply_time;
    }

    public void setMedical_history(Integer medical_history) {
        this.medical_history = medical_history;
    }

    public void setMedical_history_info(String medical_history_info) {
        this.medical_history_info = medical_history_info;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setOrder_status(Integer order_status) {
        this.order_status = order_status;
    }

    public void setPet_avatar(String pet_avatar) {
        this.pet_avatar = pet_avatar;
    }

    public void setPet_birthday(String pet_birthday) {
        this.pet_birthday = pet_birthday;
    }

    public void setPet_birthdays_text(String pet_birthdays_text) {
        this.pet_birthdays_text = pet_birthdays_text;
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

    public void setPet_neutering_text(String pet_neutering_text) {
        this.pet_neutering_text = pet_neutering_text;
    }

    public void setPet_sex(Integer pet_sex) {
        this.pet_sex = pet_sex;
    }

    public void setPet_sex_text(String pet_sex_text) {
        this.pet_sex_text = pet_sex_text;
    }

    public void setPet_variety(String pet_variety) {
        this.pet_variety = pet_variety;
    }

    public void setScrm_user_id(String scrm_user_id) {
        this.scrm_user_id = scrm_user_id;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void setState_text(String state_text) {
        this.state_text = state_text;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public void setSymptom_desc(String symptom_desc) {
        this.symptom_desc = symptom_desc;
    }

    public void setSymptom_recent(Integer symptom_recent) {
        this.symptom_recent = symptom_recent;
    }

    public void setSymptom_text(String symptom_text) {
        this.symptom_text = symptom_text;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
