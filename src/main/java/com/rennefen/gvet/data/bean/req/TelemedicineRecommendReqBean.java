/*
 * Request body that sends a doctor's code, an order number, an apply_person value and an
 * ApplyContent block describing the member, the pet and the case. ApplyContent groups member
 * contact data, pet profile data and clinical notes. The outer bean only carries that block and
 * the three flat fields. Both classes implement Serializable, so the nested content can be
 * Java-serialized together with its parent.
 */
package com.rennefen.gvet.data.bean.req;

import java.io.Serializable;

public class TelemedicineRecommendReqBean implements Serializable {

    private long order_sn;
    private String doctor_code;
    /**
     * Defaults to 0 when never set, which cannot be told apart from an explicit 0.
     */
    private int apply_person;
    /**
     * Null until setApply_content is called; the getter returns that same instance, so callers can
     * fill it in after attaching it.
     */
    private ApplyContent apply_content;

    public ApplyContent getApply_content() {
        return apply_content;
    }

    public int getApply_person() {
        return apply_person;
    }

    public String getDoctor_code() {
        return doctor_code;
    }

    public long getOrder_sn() {
        return order_sn;
    }

    public void setApply_content(ApplyContent apply_content) {
        this.apply_content = apply_content;
    }

    public void setApply_person(int apply_person) {
        this.apply_person = apply_person;
    }

    public void setDoctor_code(String doctor_code) {
        this.doctor_code = doctor_code;
    }

    public void setOrder_sn(long order_sn) {
        this.order_sn = order_sn;
    }

    /**
     * Plain holder with no validation or derived values; every setter stores its argument as
     * given, including null.
     */
    public static class ApplyContent implements Serializable {

        /**
         * member_id, member_name and member_mobile are Strings, so no phone format is enforced
         * here.
         */
        private String member_id;
        private String member_name;
        private String member_mobile;
        private String pet_id;
        private String pet_name;
        /**
         * Clinical text fields: symptom, inspection, allergic history, inspection report and
         * solution are free Strings with no length limit here.
         */
        private String symptom;
        private String inspection;
        private String allergic_history;
        private String inspection_report;
        /**
         * pet_kindof and pet_variety are separate String fields, and no link between them is
         * enforced.
         */
        private String pet_kindof;
        /**
         * in_hospital, pet_sex and pet_neutering are int codes supplied by the caller; 0 is also
         * the value of any of them left unset.
         */
        private int in_hospital;
        private int pet_sex;
        private int pet_neutering;
        /**
         * Age, weight and birthday are held as Strings, so this bean does no number or date
         * parsing and any format the caller chooses passes through unchanged.
         */
        private String pet_age;
        private String pet_weight;
        private String pet_avatar;
        private String pet_birthday;
        private String pet_variety;
        private String solution;

        public String getAllergic_history() {
            return allergic_history;
        }

        public int getIn_hospital() {
            return in_hospital;
        }

        public String getInspection() {
            return inspection;
        }

        public String getInspection_report() {
            return inspection_report;
        }

        public String getMember_id() {
            return member_id;
        }

        public String getMember_mobile() {
            return member_mobile;
        }

        public String getMember_name() {
            return member_name;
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

        public String getPet_weight() {
            return pet_weight;
        }

        public String getSolution() {
            return solution;
        }

        public String getSymptom() {
            return symptom;
        }

        public void setAllergic_history(String allergic_history) {
            this.allergic_history = allergic_history;
        }

        public void setIn_hospital(int in_hospital) {
            this.in_hospital = in_hospital;
        }

        public void setInspection(String inspection) {
            this.inspection = inspection;
        }

        public void setInspection_report(String inspection_report) {
            this.inspection_report = inspection_report;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public void setMember_mobile(String member_mobile) {
            this.member_mobile = member_mobile;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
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

        public void setPet_weight(String pet_weight) {
            this.pet_weight = pet_weight;
        }

        public void setSolution(String solution) {
            this.solution = solution;
        }

        public void setSymptom(String symptom) {
            this.symptom = symptom;
        }
    }
}
