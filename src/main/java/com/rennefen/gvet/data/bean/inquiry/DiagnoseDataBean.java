/*
 * Gathers the fields of one diagnosis request in a flat set of snake_case properties covering the
 * pet, its symptoms, any earlier hospital visit, medical history, the chosen doctor and the
 * diagnosis choice. Values only move in and out through plain getters and setters; nothing is
 * computed, checked or linked between fields.
 */
package com.rennefen.gvet.data.bean.inquiry;

public class DiagnoseDataBean {

    /**
     * String fields start as null, so any text not set reads back as null rather than as an empty
     * string.
     */
    private String symptom_desc;
    /**
     * int fields start at 0 and cannot be null, so an unset value is indistinguishable from an
     * explicit 0; for example a bean that never had setDuration called returns 0 from getDuration.
     */
    private int duration;
    private int pet_sex;
    private String medical_history_info;
    /**
     * The pet fields (name, sex, neutering, birthday, avatar, kindof, variety, id) are
     * independent; pet_birthday is kept as text and is never parsed here.
     */
    private String pet_name;
    private int doctor_type;
    private int immune_status;
    private int symptom_recent;
    /**
     * have_hospital is an int while its result, name and image companions are strings; none of
     * them is cleared or required based on the others.
     */
    private String have_hospital_result;
    private String have_hospital_name;
    private int pet_neutering;
    private String pet_birthday;
    private int have_hospital;
    /**
     * medical_history and medical_history_info are likewise separate: setting one does not touch
     * the other.
     */
    private int medical_history;
    private String pet_avatar;
    /**
     * doctor_code and doctor_type describe the doctor independently; nothing checks that they
     * agree.
     */
    private String doctor_code;
    private String pet_kindof;
    private String pet_variety;
    private String pet_id;
    /**
     * diagnose_project and diagnose_form hold whatever int codes the caller sets; no range is
     * enforced.
     */
    private int diagnose_project;
    private int diagnose_form;
    private String symptom;
    private String have_hospital_image;
    private String image;
    /**
     * amount is an int, so it holds whole numbers only and any fraction must be scaled or dropped
     * before setAmount.
     */
    private int amount;

    public String getSymptom_desc() {
        return symptom_desc;
    }

    public int getDuration() {
        return duration;
    }

    public int getPet_sex() {
        return pet_sex;
    }

    public String getMedical_history_info() {
        return medical_history_info;
    }

    public String getPet_name() {
        return pet_name;
    }


    public int getDoctor_type() {
        return doctor_type;
    }

    public int getImmune_status() {
        return immune_status;
    }

    public int getSymptom_recent() {
        return symptom_recent;
    }

    public String getHave_hospital_result() {
        return have_hospital_result;
    }

    public String getHave_hospital_name() {
        return have_hospital_name;
    }

    public int getPet_neutering() {
        return pet_neutering;
    }

    public String getPet_birthday() {
        return pet_birthday;
    }

    public int getHave_hospital() {
        return have_hospital;
    }

    public int getMedical_history() {
        return medical_history;
    }

    public String getPet_avatar() {
        return pet_avatar;
    }

    public String getDoctor_code() {
        return doctor_code;
    }

    public String getPet_kindof() {
        return pet_kindof;
    }

    public String getPet_variety() {
        return pet_variety;
    }

    public String getPet_id() {
        return pet_id;
    }

    public int getDiagnose_project() {
        return diagnose_project;
    }

    public int getDiagnose_form() {
        return diagnose_form;
    }

    public String getSymptom() {
        return symptom;
    }

    public String getHave_hospital_image() {
        return have_hospital_image;
    }

    public String getImage() {
        return image;
    }

    public int getAmount() {
        return amount;
    }

    /**
     * Setters assign directly with no trimming or validation, so an empty or null string is stored
     * as given.
     */
    public void setSymptom_desc(String symptom_desc) {
        this.symptom_desc = symptom_desc;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setPet_sex(int pet_sex) {
        this.pet_sex = pet_sex;
    }

    public void setMedical_history_info(String medical_history_info) {
        this.medical_history_info = medical_history_info;
    }

    public void setPet_name(String pet_name) {
        this.pet_name = pet_name;
    }

    public void setDoctor_type(int doctor_type) {
        this.doctor_type = doctor_type;
    }

    public void setImmune_status(int immune_status) {
        this.immune_status = immune_status;
    }

    public void setSymptom_recent(int symptom_recent) {
        this.symptom_recent = symptom_recent;
    }

    public void setHave_hospital_result(String have_hospital_result) {
        this.have_hospital_result = have_hospital_result;
    }

    public void setHave_hospital_name(String have_hospital_name) {
        this.have_hospital_name = have_hospital_name;
    }

    public void setPet_neutering(int pet_neutering) {
        this.pet_neutering = pet_neutering;
    }

    public void setPet_birthday(String pet_birthday) {
        this.pet_birthday = pet_birthday;
    }

    public void setHave_hospital(int have_hospital) {
        this.have_hospital = have_hospital;
    }

    public void setMedical_history(int medical_history) {
        this.medical_history = medical_history;
    }

    public void setPet_avatar(String pet_avatar) {
        this.pet_avatar = pet_avatar;
    }

    public void setDoctor_code(String doctor_code) {
        this.doctor_code = doctor_code;
    }

    public void setPet_kindof(String pet_kindof) {
        this.pet_kindof = pet_kindof;
    }

    public void setPet_variety(String pet_variety) {
        this.pet_variety = pet_variety;
    }

    public void setPet_id(String pet_id) {
        this.pet_id = pet_id;
    }

    public void setDiagnose_project(int diagnose_project) {
        this.diagnose_project = diagnose_project;
    }

    public void setDiagnose_form(int diagnose_form) {
        this.diagnose_form = diagnose_form;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public void setHave_hospital_image(String have_hospital_image) {
        this.have_hospital_image = have_hospital_image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Any int, including zero or a negative number, is accepted unchanged.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }
}
