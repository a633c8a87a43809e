/*
 * Holds a prescription result: header values (prescription_code, prescription_type, order_sn,
 * awen_order_sn, make_at, status and failure reason), pet profile and owner fields, and two lists
 * whose element types are declared inside this class as static nested DTOs for medicines and
 * diagnoses. All accessors pass values through unchanged, and the list getters return the stored
 * references. The nested DTOs keep some values under other types or names than the standalone
 * beans of this package, so moving data between them takes explicit conversion.
 */
package com.rennefen.gvet.data.bean.response.prescrition;

import java.io.Serializable;
import java.util.List;

/**
 * 处方返回结果
 */
public class PrescritionResultBean implements Serializable {
    private String prescription_code;
    /**
     * prescription_type is an int with no constants or validation here; an unset value reads as 0.
     */
    private int prescription_type;
    /**
     * order_sn is a long while awen_order_sn is a String, so the two cannot be compared or swapped
     * without a conversion.
     */
    private long order_sn;
    private String awen_order_sn;
    private String make_at;
    private int prescription_status;
    private String check_failure_reason;

    private String pet_id;
    private String pet_name;
    private String pet_avatar;
    private String pet_kindof;
    private String pet_variety;
    /**
     * pet_sex and pet_neutering are ints whose values are not interpreted anywhere in this class;
     * both read 0 if never set.
     */
    private int pet_sex;
    private int pet_neutering;
    /**
     * pet_age and pet_birthday are both Strings stored independently, so nothing here keeps the
     * age consistent with the birthday.
     */
    private String pet_age;
    private String pet_birthday;

    private String member_id;
    private String member_name;
    private String member_mobile;
    private String member_avatar;

    /**
     * These lists use the nested DTO types below rather than the standalone beans in this package,
     * so code handling both result and detail beans sees different element classes.
     */
    private List<PrescriptionDiagnosesDTO> prescription_diagnoses;
    private List<PrescriptionMedicinesDTO> prescription_medicines;


    public String getPrescription_code() {
        return prescription_code;
    }

    public int getPrescription_type() {
        return prescription_type;
    }

    public long getOrder_sn() {
        return order_sn;
    }

    public String getAwen_order_sn() {
        return awen_order_sn;
    }

    public String getMake_at() {
        return make_at;
    }

    public int getPrescription_status() {
        return prescription_status;
    }

    public String getCheck_failure_reason() {
        return check_failure_reason;
    }

    public String getPet_id() {
        return pet_id;
    }

    public String getPet_name() {
        return pet_name;
    }

    public String getPet_avatar() {
        return pet_avatar;
    }

    public String getPet_kindof() {
        return pet_kindof;
    }

    public String getPet_variety() {
        return pet_variety;
    }

    public int getPet_sex() {
        return pet_sex;
    }

    public int getPet_neutering() {
        return pet_neutering;
    }

    public String getPet_age() {
        return pet_age;
    }

    public String getPet_birthday() {
        return pet_birthday;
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

    public String getMember_avatar() {
        return member_avatar;
    }

    /**
     * Returns the stored list reference, so changes made through it alter this bean; it is null
     * unless a list has been set.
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

    public void setPrescription_type(int prescription_type) {
        this.prescription_type = prescription_type;
    }

    public void setOrder_sn(long order_sn) {
        this.order_sn = order_sn;
    }

    public void setAwen_order_sn(String awen_order_sn) {
        this.awen_order_sn = awen_order_sn;
    }

    public void setMake_at(String make_at) {
        this.make_at = make_at;
    }

    public void setPrescription_status(int prescription_status) {
        this.prescription_status = prescription_status;
    }

    public void setCheck_failure_reason(String check_failure_reason) {
        this.check_failure_reason = check_failure_reason;
    }

    public void setPet_id(String pet_id) {
        this.pet_id = pet_id;
    }

    public void setPet_name(String pet_name) {
        this.pet_name = pet_name;
    }

    public void setPet_avatar(String pet_avatar) {
        this.pet_avatar = pet_avatar;
    }

    public void setPet_kindof(String pet_kindof) {
        this.pet_kindof = pet_kindof;
    }

    public void setPet_variety(String pet_variety) {
        this.pet_variety = pet_variety;
    }

    public void setPet_sex(int pet_sex) {
        this.pet_sex = pet_sex;
    }

    public void setPet_neutering(int pet_neutering) {
        this.pet_neutering = pet_neutering;
    }

    public void setPet_age(String pet_age) {
        this.pet_age = pet_age;
    }

    public void setPet_birthday(String pet_birthday) {
        this.pet_birthday = pet_birthday;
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

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    public void setPrescription_medicines(List<PrescriptionMedicinesDTO> prescription_medicines) {
        this.prescription_medicines = prescription_medicines;
    }

    /**
     * Stores the caller's list by reference; when non-null it must be a serializable List for this
     * bean to serialize.
     */
    public void setPrescription_diagnoses(List<PrescriptionDiagnosesDTO> prescription_diagnoses) {
        this.prescription_diagnoses = prescription_diagnoses;
    }


    /**
     * Declared static, so instances carry no hidden reference to an enclosing
     * PrescritionResultBean and can be created and serialized on their own; implementing
     * Serializable itself is what Java serialization needs for every element of the outer list.
     */
    public static class PrescriptionMedicinesDTO implements Serializable {
        private String prescription_code;
        private long sku_id;
        private String medicine_code;
        private String medicine_name;
        private String medicine_spec;
        private String group_name;
        /**
         * dosage is a String here, while the other medicine beans use float; a caller needing a
         * number must parse it, for example Float.parseFloat("2.5") gives 2.5f, and non-numeric
         * text throws NumberFormatException.
         */
        private String dosage;
        private String dosing_unit;
        private String dosing_unit_code;
        private String dosing_mode;
        private String dosing_mode_code;
        private String dosing_freq;
        private String dosing_freq_code;
        /**
         * dosingDays is the only camelCase field in this DTO, with accessors getDosingDays and
         * setDosingDays, so code written against getDosing_days of the other medicine beans will
         * not find it here.
         */
        private int dosingDays;
        private String remark;
        private int sale_num;
        /**
         * drug_total is a String here, unlike the float of the same name in the other medicine
         * beans, while sale_num stays an int in all three.
         */
        private String drug_total;
        /**
         * created_at and updated_at are plain Strings with no parsing or ordering check, so
         * nothing ensures updated_at is not earlier than created_at.
         */
        private String created_at;
        private String updated_at;

        public String getPrescription_code() {
            return prescription_code;
        }

        public long getSku_id() {
            return sku_id;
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

        public String getGroup_name() {
            return group_name;
        }

        public String getDosage() {
            return dosage;
        }

        public String getDosing_unit() {
            return dosing_unit;
        }

        public String getDosing_unit_code() {
            return dosing_unit_code;
        }

        public String getDosing_mode() {
            return dosing_mode;
        }

        public String getDosing_mode_code() {
            return dosing_mode_code;
        }

        public String getDosing_freq() {
            return dosing_freq;
        }

        public String getDosing_freq_code() {
            return dosing_freq_code;
        }

        public int getDosingDays() {
            return dosingDays;
        }

        public String getRemark() {
            return remark;
        }

        public int getSale_num() {
            return sale_num;
        }

        public String getDrug_total() {
            return drug_total;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setPrescription_code(String prescription_code) {
            this.prescription_code = prescription_code;
        }

        public void setSku_id(long sku_id) {
            this.sku_id = sku_id;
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

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public void setDosage(String dosage) {
            this.dosage = dosage;
        }

        public void setDosing_unit(String dosing_unit) {
            this.dosing_unit = dosing_unit;
        }

        public void setDosing_unit_code(String dosing_unit_code) {
            this.dosing_unit_code = dosing_unit_code;
        }

        public void setDosing_mode(String dosing_mode) {
            this.dosing_mode = dosing_mode;
        }

        public void setDosing_mode_code(String dosing_mode_code) {
            this.dosing_mode_code = dosing_mode_code;
        }

        public void setDosing_freq(String dosing_freq) {
            this.dosing_freq = dosing_freq;
        }

        public void setDosing_freq_code(String dosing_freq_code) {
            this.dosing_freq_code = dosing_freq_code;
        }

        public void setDosingDays(int dosingDays) {
            this.dosingDays = dosingDays;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSale_num(int sale_num) {
            this.sale_num = sale_num;
        }

        public void setDrug_total(String drug_total) {
            this.drug_total = drug_total;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }

    /**
     * Also static and Serializable, for the same reasons as the medicine DTO; each entry has its
     * own prescription_code, and no code here checks that it matches the outer bean's
     * prescription_code.
     */
    public static class PrescriptionDiagnosesDTO implements Serializable {
        private String prescription_code;
        /**
         * Named diagnose_code, where PrescriptionDiagnosesBean uses disease_code, so copying
         * between the two must map this name by hand.
         */
        private String diagnose_code;
        private String diagnose_content;
        /**
         * is_sure and position are ints defaulting to 0; nothing here sorts entries by position or
         * restricts is_sure to particular values.
         */
        private int is_sure;
        private int position;
        private String created_at;
        private String updated_at;

        public String getPrescription_code() {
            return prescription_code;
        }

        public String getDiagnose_code() {
            return diagnose_code;
        }

        public String getDiagnose_content() {
            return diagnose_content;
        }

        public int getIs_sure() {
            return is_sure;
        }

        public int getPosition() {
            return position;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setPrescription_code(String prescription_code) {
            this.prescription_code = prescription_code;
        }

        public void setDiagnose_code(String diagnose_code) {
            this.diagnose_code = diagnose_code;
        }

        public void setDiagnose_content(String diagnose_content) {
            this.diagnose_content = diagnose_content;
        }

        public void setIs_sure(int is_sure) {
            this.is_sure = is_sure;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }
}
