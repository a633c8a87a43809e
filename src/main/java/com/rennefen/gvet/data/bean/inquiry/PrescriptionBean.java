/*
 * Holds one prescription record as a plain mutable data holder: member and pet details, the vet's
 * identity and signature, status and check-failure fields, and two nested lists, one of diagnosis
 * rows and one of medicine rows. Every setter stores the value it is given and every getter
 * returns the stored value, with no checks, defaults or derived values. No call order is required,
 * and any field never set stays null, except order_sn, which stays 0. The only JSON mapping hint
 * is the fastjson annotation on one medicine field; the other wire keys follow the snake_case
 * field and accessor names.
 */
package com.rennefen.gvet.data.bean.inquiry;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of a bean writes the two lists and their rows too, so both nested row types
 * are Serializable as well. The list objects assigned at run time must also be serializable,
 * because the List interface is not. No serialVersionUID is declared, so the JVM computes one from
 * the class shape, and adding, removing or retyping a field makes previously serialized bytes
 * unreadable.
 */
public class PrescriptionBean implements Serializable {

    /**
     * The same prescription_code key also appears on every diagnosis row and medicine row, but
     * this class neither fills those in nor checks that they match this value.
     */
    private String prescription_code;
    private String member_id;
    private String member_name;
    private String member_mobile;
    private String pet_id;
    private String doctor_code;
    private String doctor_name;
    private String created_at;
    /**
     * This order number is a String, while order_sn below is a primitive long, so the two cannot
     * be compared or copied into each other without a conversion.
     */
    private String awen_order_sn;
    private String pet_avatar;
    private String pet_name;
    private String pet_age;
    /**
     * Sex and neutering are numeric codes whose meanings are not defined here. As Integer they are
     * null when absent, and unboxing a null into an int throws a NullPointerException.
     */
    private Integer pet_sex;
    private Integer pet_neutering;
    private String pet_birthday;
    private String pet_kindof;
    private String pet_variety;
    /**
     * The vital signs and the weight are held as whole numbers, so they can carry no fraction, and
     * each is null until it is set.
     */
    private Integer pet_temperature;
    private Integer pet_heart_rate;
    private Integer pet_respiratory_rate;
    private Integer pet_weight;
    private String operation_disabled_person;
    private String disabled_at;
    private String disabled_reason;
    /**
     * The status is stored as a bare Integer code. Its allowed values and transitions are not
     * enforced anywhere in this class.
     */
    private Integer prescription_status;
    private String check_failure_type;
    private String check_failure_reason;
    private String veterinary_num;
    private String doctor_sign;
    private String checked_at;
    /**
     * Unlike the Integer fields this is a primitive, so a record where the value was never set
     * reads back as 0, and "absent" cannot be told apart from an order number of 0.
     */
    private long order_sn;
    /**
     * Both lists are null until set and are held by reference. Their order is whatever the caller
     * or parser supplied, and nothing sorts them.
     */
    private List<PrescriptionDiagnosesDTO> prescription_diagnoses;
    private List<PrescriptionMedicinesDTO> prescription_medicines;

    public String getPrescription_code() {
        return prescription_code;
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

    public String getPet_id() {
        return pet_id;
    }

    public String getDoctor_code() {
        return doctor_code;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getAwen_order_sn() {
        return awen_order_sn;
    }

    public String getPet_avatar() {
        return pet_avatar;
    }

    public String getPet_name() {
        return pet_name;
    }

    public String getPet_age() {
        return pet_age;
    }

    public Integer getPet_sex() {
        return pet_sex;
    }

    public Integer getPet_neutering() {
        return pet_neutering;
    }

    public String getPet_birthday() {
        return pet_birthday;
    }

    public String getPet_kindof() {
        return pet_kindof;
    }

    public String getPet_variety() {
        return pet_variety;
    }

    public Integer getPet_temperature() {
        return pet_temperature;
    }

    public Integer getPet_heart_rate() {
        return pet_heart_rate;
    }

    public Integer getPet_respiratory_rate() {
        return pet_respiratory_rate;
    }

    public Integer getPet_weight() {
        return pet_weight;
    }

    public String getOperation_disabled_person() {
        return operation_disabled_person;
    }

    public String getDisabled_at() {
        return disabled_at;
    }

    public String getDisabled_reason() {
        return disabled_reason;
    }

    public Integer getPrescription_status() {
        return prescription_status;
    }

    public String getCheck_failure_type() {
        return check_failure_type;
    }

    public String getCheck_failure_reason() {
        return check_failure_reason;
    }

    public String getVeterinary_num() {
        return veterinary_num;
    }

    public String getDoctor_sign() {
        return doctor_sign;
    }

    public String getChecked_at() {
        return checked_at;
    }

    /**
     * Returns 0 rather than null when no order number was ever set.
     */
    public long getOrder_sn() {
        return order_sn;
    }

    /**
     * Returns the stored list itself, or null. Adding or removing entries through the returned
     * list changes this bean.
     */
    public List<PrescriptionDiagnosesDTO> getPrescription_diagnoses() {
        return prescription_diagnoses;
    }

    public List<PrescriptionMedicinesDTO> getPrescription_medicines() {
        return prescription_medicines;
    }

    public void setPrescription_code(String prescription_code) {
        this.prescription_code = prescription_code;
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

    public void setPet_id(String pet_id) {
        this.pet_id = pet_id;
    }

    public void setDoctor_code(String doctor_code) {
        this.doctor_code = doctor_code;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setAwen_order_sn(String awen_order_sn) {
        this.awen_order_sn = awen_order_sn;
    }

    public void setPet_avatar(String pet_avatar) {
        this.pet_avatar = pet_avatar;
    }

    public void setPet_name(String pet_name) {
        this.pet_name = pet_name;
    }

    public void setPet_age(String pet_age) {
        this.pet_age = pet_age;
    }

    public void setPet_sex(Integer pet_sex) {
        this.pet_sex = pet_sex;
    }

    public void setPet_neutering(Integer pet_neutering) {
        this.pet_neutering = pet_neutering;
    }

    public void setPet_birthday(String pet_birthday) {
        this.pet_birthday = pet_birthday;
    }

    public void setPet_kindof(String pet_kindof) {
        this.pet_kindof = pet_kindof;
    }

    public void setPet_variety(String pet_variety) {
        this.pet_variety = pet_variety;
    }

    public void setPet_temperature(Integer pet_temperature) {
        this.pet_temperature = pet_temperature;
    }

    public void setPet_heart_rate(Integer pet_heart_rate) {
        this.pet_heart_rate = pet_heart_rate;
    }

    public void setPet_respiratory_rate(Integer pet_respiratory_rate) {
        this.pet_respiratory_rate = pet_respiratory_rate;
    }

    public void setPet_weight(Integer pet_weight) {
        this.pet_weight = pet_weight;
    }

    public void setOperation_disabled_person(String operation_disabled_person) {
        this.operation_disabled_person = operation_disabled_person;
    }

    public void setDisabled_at(String disabled_at) {
        this.disabled_at = disabled_at;
    }

    public void setDisabled_reason(String disabled_reason) {
        this.disabled_reason = disabled_reason;
    }

    public void setPrescription_status(Integer prescription_status) {
        this.prescription_status = prescription_status;
    }

    public void setCheck_failure_type(String check_failure_type) {
        this.check_failure_type = check_failure_type;
    }

    public void setCheck_failure_reason(String check_failure_reason) {
        this.check_failure_reason = check_failure_reason;
    }

    public void setVeterinary_num(String veterinary_num) {
        this.veterinary_num = veterinary_num;
    }

    public void setDoctor_sign(String doctor_sign) {
        this.doctor_sign = doctor_sign;
    }

    public void setChecked_at(String checked_at) {
        this.checked_at = checked_at;
    }

    /**
     * A boxed Long passed here is unboxed at the call, so passing null throws a
     * NullPointerException before the field is touched.
     */
    public void setOrder_sn(long order_sn) {
        this.order_sn = order_sn;
    }

    /**
     * Stores the caller's list without copying it, so later changes the caller makes to that list
     * show through this bean.
     */
    public void setPrescription_diagnoses(List<PrescriptionDiagnosesDTO> prescription_diagnoses) {
        this.prescription_diagnoses = prescription_diagnoses;
    }

    public void setPrescription_medicines(List<PrescriptionMedicinesDTO> prescription_medicines) {
        this.prescription_medicines = prescription_medicines;
    }

    /**
     * One diagnosis line of the prescription. It is a plain holder like the outer bean, and its
     * prescription_code is set independently of the parent's.
     */
    public static class PrescriptionDiagnosesDTO implements Serializable {

        private String created_at;
        private String diagnose_code;
        private String diagnose_content;
        /**
         * A flag kept as an Integer code. Its values are not interpreted here, and it is null when
         * absent.
         */
        private Integer is_sure;
        /**
         * The position is stored only. The parent's diagnosis list is not ordered by it, so a
         * caller that needs that order must sort the list itself.
         */
        private Integer position;
        private String prescription_code;
        private String updated_at;

        public String getCreated_at() {
            return created_at;
        }

        public String getDiagnose_code() {
            return diagnose_code;
        }

        public String getDiagnose_content() {
            return diagnose_content;
        }

        public Integer getIs_sure() {
            return is_sure;
        }

        public Integer getPosition() {
            return position;
        }

        public String getPrescription_code() {
            return prescription_code;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDiagnose_code(String diagnose_code) {
            this.diagnose_code = diagnose_code;
        }

        public void setDiagnose_content(String diagnose_content) {
            this.diagnose_content = diagnose_content;
        }

        public void setIs_sure(Integer is_sure) {
            this.is_sure = is_sure;
        }

        public void setPosition(Integer position) {
            this.position = position;
        }

        public void setPrescription_code(String prescription_code) {
            this.prescription_code = prescription_code;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }

    /**
     * One medicine line of the prescription. It is marked Serializable, so a PrescriptionBean with
     * a non-empty medicine list can be Java-serialized.
     */
    public static class PrescriptionMedicinesDTO implements Serializable {

        private String created_at;
        /**
         * Dosage is a whole number with no fraction, and its unit is given separately in the
         * dosing_unit fields.
         */
        private Integer dosage;
        // serialized under the key "DosingDays"
        @JSONField(name = "DosingDays")
        private Integer dosingDays;
        private String dosing_freq;
        private String dosing_freq_code;
        private String dosing_mode;
        private String dosing_mode_code;
        private String dosing_unit;
        private String dosing_unit_code;
        /**
         * drug_total and sale_num are independent stored numbers. Neither is computed from dosage,
         * frequency or days in this class.
         */
        private Integer drug_total;
        private String group_name;
        private String medicine_code;
        private String medicine_name;
        private String medicine_spec;
        private String prescription_code;
        private String remark;
        private Integer sale_num;
        /**
         * The SKU id is a nullable Integer, so code that needs an int must check it for null
         * first.
         */
        private Integer sku_id;
        private String updated_at;

        public String getCreated_at() {
            return created_at;
        }

        public Integer getDosage() {
            return dosage;
        }

        /**
         * This camelCase accessor breaks the snake_case pattern of its neighbours. The annotation
         * on the field decides the key that fastjson uses, not this method name.
         */
        public Integer getDosingDays() {
            return dosingDays;
        }

        public String getDosing_freq() {
            return dosing_freq;
        }

        public String getDosing_freq_code() {
            return dosing_freq_code;
        }

        public String getDosing_mode() {
            return dosing_mode;
        }

        public String getDosing_mode_code() {
            return dosing_mode_code;
        }

        public String getDosing_unit() {
            return dosing_unit;
        }

        public String getDosing_unit_code() {
            return dosing_unit_code;
        }

        public Integer getDrug_total() {
            return drug_total;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getMedicine_code() {
            return medicine_code;
        }

        public String getMedicine_name() {
            return medicine_name;
        }

        public String getMedicine_spec() {
            return medicine_spec;
        }

        public String getPrescription_code() {
            return prescription_code;
        }

        public String getRemark() {
            return remark;
        }

        public Integer getSale_num() {
            return sale_num;
        }

        public Integer getSku_id() {
            return sku_id;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDosage(Integer dosage) {
            this.dosage = dosage;
        }

        /**
         * Sets the same field that is read and written under the "DosingDays" key.
         */
        public void setDosingDays(Integer dosingDays) {
            this.dosingDays = dosingDays;
        }

        public void setDosing_freq(String dosing_freq) {
            this.dosing_freq = dosing_freq;
        }

        public void setDosing_freq_code(String dosing_freq_code) {
            this.dosing_freq_code = dosing_freq_code;
        }

        public void setDosing_mode(String dosing_mode) {
            this.dosing_mode = dosing_mode;
        }

        public void setDosing_mode_code(String dosing_mode_code) {
            this.dosing_mode_code = dosing_mode_code;
        }

        public void setDosing_unit(String dosing_unit) {
            this.dosing_unit = dosing_unit;
        }

        public void setDosing_unit_code(String dosing_unit_code) {
            this.dosing_unit_code = dosing_unit_code;
        }

        public void setDrug_total(Integer drug_total) {
            this.drug_total = drug_total;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public void setMedicine_code(String medicine_code) {
            this.medicine_code = medicine_code;
        }

        public void setMedicine_name(String medicine_name) {
            this.medicine_name = medicine_name;
        }

        public void setMedicine_spec(String medicine_spec) {
            this.medicine_spec = medicine_spec;
        }

        public void setPrescription_code(String prescription_code) {
            this.prescription_code = prescription_code;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSale_num(Integer sale_num) {
            this.sale_num = sale_num;
        }

        public void setSku_id(Integer sku_id) {
            this.sku_id = sku_id;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }
}
