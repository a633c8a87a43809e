/*
 * Collects a prescription's header data (code, order number, status, failure reason, creation
 * text), the pet's vital readings and weight, owner contact, hospital and doctor details, and two
 * lists of child beans: PrescriptionDetailMedicineBean for medicines and PrescriptionDiagnosesBean
 * for diagnoses. Setters store values as given and getters return them as stored, including the
 * list references themselves. Serializing an instance walks both lists, so every element and each
 * medicine's nested beans go through Java serialization as well.
 */
package com.rennefen.gvet.data.bean.response.prescrition;

import java.io.Serializable;
import java.util.List;

public class PrescritionDetailBean implements Serializable {
    private String prescription_code;
    /**
     * order_sn is a long while pet_id and member_id are Strings, so the identifiers here do not
     * share one type; an order_sn of 0 is also what an unset field reads.
     */
    private long order_sn;
    private String pet_id;
    private String veterinary_num;
    /**
     * prescription_status is an int with no constants or checks in this class; it defaults to 0
     * when unset, which a caller cannot tell from a status actually set to 0.
     */
    private int prescription_status;
    private String check_failure_reason;
    /**
     * created_at is a String, not a date type, and no parsing or format check happens in this
     * class.
     */
    private String created_at;

    private String pet_name;
    private String pet_info;
    /**
     * Temperature, heart rate and respiratory rate are ints and hold whole numbers only, while
     * pet_weight is kept as a String and is never parsed here.
     */
    private int pet_temperature;
    private int pet_heart_rate;
    private int pet_respiratory_rate;
    private String pet_weight;

    private String member_id;
    private String member_name;
    private String member_mobile;

    private String hospital_name;
    private String doctor_code;
    private String doctor_sign;
    private String finance_code;

    private List<PrescriptionDetailMedicineBean> prescription_medicines;
    private List<PrescriptionDiagnosesBean> prescription_diagnoses;

    public String getPrescription_code() {
        return prescription_code;
    }

    public long getOrder_sn() {
        return order_sn;
    }

    public String getPet_id() {
        return pet_id;
    }

    public String getVeterinary_num() {
        return veterinary_num;
    }

    public int getPrescription_status() {
        return prescription_status;
    }

    public String getCheck_failure_reason() {
        return check_failure_reason;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getPet_name() {
        return pet_name;
    }

    public String getPet_info() {
        return pet_info;
    }

    public int getPet_temperature() {
        return pet_temperature;
    }

    public int getPet_heart_rate() {
        return pet_heart_rate;
    }

    public int getPet_respiratory_rate() {
        return pet_respiratory_rate;
    }

    public String getPet_weight() {
        return pet_weight;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getMember_name() {
        return member_name;
    }

    public String getMember_mobile() {
        return member_mobile;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public String getDoctor_code() {
        return doctor_code;
    }

    public String getDoctor_sign() {
        return doctor_sign;
    }

    public String getFinance_code() {
        return finance_code;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this bean; it is null unless a list has been assigned.
     */
    public List<PrescriptionDetailMedicineBean> getPrescription_medicines() {
        return prescription_medicines;
    }

    public List<PrescriptionDiagnosesBean> getPrescription_diagnoses() {
        return prescription_diagnoses;
    }

    public void setPrescription_code(String prescription_code) {
        this.prescription_code = prescription_code;
    }

    public void setOrder_sn(long order_sn) {
        this.order_sn = order_sn;
    }

    public void setPet_id(String pet_id) {
        this.pet_id = pet_id;
    }

    public void setVeterinary_num(String veterinary_num) {
        this.veterinary_num = veterinary_num;
    }

    public void setPrescription_status(int prescription_status) {
        this.prescription_status = prescription_status;
    }

    public void setCheck_failure_reason(String check_failure_reason) {
        this.check_failure_reason = check_failure_reason;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setPet_name(String pet_name) {
        this.pet_name = pet_name;
    }

    public void setPet_info(String pet_info) {
        this.pet_info = pet_info;
    }

    public void setPet_temperature(int pet_temperature) {
        this.pet_temperature = pet_temperature;
    }

    public void setPet_heart_rate(int pet_heart_rate) {
        this.pet_heart_rate = pet_heart_rate;
    }

    public void setPet_respiratory_rate(int pet_respiratory_rate) {
        this.pet_respiratory_rate = pet_respiratory_rate;
    }

    public void setPet_weight(String pet_weight) {
        this.pet_weight = pet_weight;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public void setMember_mobile(String member_mobile) {
        this.member_mobile = member_mobile;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public void setDoctor_code(String doctor_code) {
        this.doctor_code = doctor_code;
    }

    public void setDoctor_sign(String doctor_sign) {
        this.doctor_sign = doctor_sign;
    }

    public void setFinance_code(String finance_code) {
        this.finance_code = finance_code;
    }

    /**
     * Keeps a reference to the caller's list, so later changes to that list show up here; for
     * serialization the list, when non-null, must be a serializable List implementation such as
     * ArrayList.
     */
    public void setPrescription_medicines(List<PrescriptionDetailMedicineBean> prescription_medicines) {
        this.prescription_medicines = prescription_medicines;
    }

    public void setPrescription_diagnoses(List<PrescriptionDiagnosesBean> prescription_diagnoses) {
        this.prescription_diagnoses = prescription_diagnoses;
    }

}
