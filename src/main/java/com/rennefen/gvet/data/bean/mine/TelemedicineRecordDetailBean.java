/*
 * Holds the full detail of one telemedicine appointment. It carries the same appointment, member,
 * pet and doctor fields as the list row, plus clinical text (allergy history, symptoms, illness
 * description, inspection data and reports, solution and treatment effect), shop and hospital
 * fields, the final shop doctor's name, code and mobile, nested action flags and a list of
 * operation records. It implements Serializable, as do both nested classes, so the whole object,
 * list entries included, can go through Java serialization such as an Android Bundle extra; for
 * that to work, the list's runtime type must also be serializable. Fields are plain data behind
 * getter and setter pairs, with no checks.
 */
package com.rennefen.gvet.data.bean.mine;

import java.io.Serializable;
import java.util.List;

public class TelemedicineRecordDetailBean implements Serializable {

    /**
     * The clinical fields are free text with no limit on length or format here, and each is null
     * until set.
     */
    private String allergic_history;               //过敏史
    private String appoint_time;                //预约的时间及请求上门时间
    /**
     * Read together with appointment_status; both are int codes that read 0 until set.
     */
    private int appointment_child_status;       //当前身份服务流程操作状态
    private int appointment_id;                 //预约id
    private int appointment_status;             //预约状态
    /**
     * A string, unlike the int appointment_id, so leading zeros or letters are kept unchanged.
     */
    private String conference_num;              //问诊id
    /**
     * Dates and times are strings in whatever format was set, so sorting or comparing them needs
     * parsing first.
     */
    private String created_at;                  //创建时间

    private int department_id;
    private String department_name;             //科室名称

    private String member_id;
    /**
     * doctor_code, doctor_mobile and doctor_name describe the receiving doctor, while the
     * shop_doctor fields describe the final shop doctor. The two sets are separate and can differ.
     */
    private String doctor_code;
    private String doctor_mobile;
    private String doctor_name;                   //接诊医生名称

    private String member_mobile;
    private String member_name;                   //申请人成员中文名
    /**
     * Age, weight and birthday are strings, so a weight in kilograms has to be parsed before
     * arithmetic, for example "4.5" to 4.5.
     */
    private String pet_age;                   //宠物年龄

    private String illness_desc;                //疾病描述
    /**
     * An int flag rather than a boolean; it reads 0 when unset.
     */
    private int in_hospital;                    //是否住院观察
    private String inspection_data;             //现带查验数据
    private String inspection_report;           //辅助检查报告
    private String onset_change;                //发病演变
    private String pet_avatar;                   //宠物头像
    private String pet_birthday;                   //宠物生日
    private String pet_id;
    private String pet_kindof;                   //宠物种类
    private String pet_name;                   //宠物名字
    /**
     * When unset this reads 0, which the comment maps to neutered, so a missing value cannot be
     * told apart from neutered.
     */
    private int pet_neutering;          //0已绝育；1未绝育
    /**
     * Reads 0 when unset, matching neither listed value.
     */
    private int pet_sex;                //1公，2母
    private String pet_variety;         // 宠物品种
    private String pet_weight;          // 宠物体重 公斤

    /**
     * shop_area_name and shop_big_area arrive as a name and an int code, and nothing here checks
     * that they agree.
     */
    private String shop_area_name;

    private int shop_big_area;

    private String solution;                    //处置方案意见
    private String symptom;                  //症状
    private String treatment_effect;            //治疗效果

    /**
     * Text only; this class holds no id for the hospital.
     */
    private String hospital_name;
    private String shop_doctor_name;  //最终接诊门店医生

    /**
     * 1 and 2 are the listed values, and an unset field reads 0, which is neither.
     */
    private int apply_person;       //身份提交人 1本人 2三方服务
    /**
     * Null until setOperaters runs, so check it before reading the flags.
     */
    private Operaters operaters;    //操作状态
    /**
     * Null until set; the setter keeps the caller's list itself, so later edits to that list
     * appear here.
     */
    private List<OperateRecords> operate_records;   //操作记录


    /**
     * Returns the raw int code with no mapping to text.
     */
    public int getApply_person() {
        return apply_person;
    }

    public void setApply_person(int apply_person) {
        this.apply_person = apply_person;
    }

    public String getAllergic_history() {
        return allergic_history;
    }

    public void setAllergic_history(String allergic_history) {
        this.allergic_history = allergic_history;
    }

    public String getAppoint_time() {
        return appoint_time;
    }

    public void setAppoint_time(String appoint_time) {
        this.appoint_time = appoint_time;
    }

    public int getAppointment_child_status() {
        return appointment_child_status;
    }

    public void setAppointment_child_status(int appointment_child_status) {
        this.appointment_child_status = appointment_child_status;
    }

    public int getAppointment_id() {
        return appointment_id;
    }
    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public void setAppointment_id(int appointment_id) {
        this.appointment_id = appointment_id;
    }

    public int getAppointment_status() {
        return appointment_status;
    }

    public void setAppointment_status(int appointment_status) {
        this.appointment_status = appointment_status;
    }

    public String getConference_num() {
        return conference_num;
    }

    public void setConference_num(String conference_num) {
        this.conference_num = conference_num;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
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

    /**
     * Returns the held flags object itself, so setting a flag on it changes this detail.
     */
    public Operaters getOperaters() {
        return operaters;
    }

    public void setOperaters(Operaters operaters) {
        this.operaters = operaters;
    }

    public String getPet_age() {
        return pet_age;
    }

    public void setPet_age(String pet_age) {
        this.pet_age = pet_age;
    }

    public String getPet_avatar() {
        return pet_avatar;
    }

    public void setPet_avatar(String pet_avatar) {
        this.pet_avatar = pet_avatar;
    }

    public String getPet_birthday() {
        return pet_birthday;
    }

    public void setPet_birthday(String pet_birthday) {
        this.pet_birthday = pet_birthday;
    }

    public String getPet_id() {
        return pet_id;
    }

    public void setPet_id(String pet_id) {
        this.pet_id = pet_id;
    }

    public String getPet_kindof() {
        return pet_kindof;
    }

    public void setPet_kindof(String pet_kindof) {
        this.pet_kindof = pet_kindof;
    }

    public String getPet_name() {
        return pet_name;
    }

    public void setPet_name(String pet_name) {
        this.pet_name = pet_name;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }

    public String getTreatment_effect() {
        return treatment_effect;
    }

    public void setTreatment_effect(String treatment_effect) {
        this.treatment_effect = treatment_effect;
    }

    public String getIllness_desc() {
        return illness_desc;
    }

    public void setIllness_desc(String illness_desc) {
        this.illness_desc = illness_desc;
    }

    public int getIn_hospital() {
        return in_hospital;
    }

    public void setIn_hospital(int in_hospital) {
        this.in_hospital = in_hospital;
    }

    public String getInspection_data() {
        return inspection_data;
    }

    public void setInspection_data(String inspection_data) {
        this.inspection_data = inspection_data;
    }

    public String getInspection_report() {
        return inspection_report;
    }

    public void setInspection_report(String inspection_report) {
        this.inspection_report = inspection_report;
    }

    /**
     * Returns the stored list, not a copy, so callers that sort or edit it change this bean.
     */
    public List<OperateRecords> getOperate_records() {
        return operate_records;
    }

    /**
     * Accepts null or an empty list alike and keeps either as given.
     */
    public void setOperate_records(List<OperateRecords> operate_records) {
        this.operate_records = operate_records;
    }

    public int getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(int department_id) {
        this.department_id = department_id;
    }

    public String getOnset_change() {
        return onset_change;
    }

    public void setOnset_change(String onset_change) {
        this.onset_change = onset_change;
    }

    public String getPet_variety() {
        return pet_variety;
    }

    public void setPet_variety(String pet_variety) {
        this.pet_variety = pet_variety;
    }

    public String getPet_weight() {
        return pet_weight;
    }

    public void setPet_weight(String pet_weight) {
        this.pet_weight = pet_weight;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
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
    public String getDoctor_code() {
        return doctor_code;
    }

    public void setDoctor_code(String doctor_code) {
        this.doctor_code = doctor_code;
    }

    public String getDoctor_mobile() {
        return doctor_mobile;
    }

    public void setDoctor_mobile(String doctor_mobile) {
        this.doctor_mobile = doctor_mobile;
    }

    public String getShop_area_name() {
        return shop_area_name;
    }

    public void setShop_area_name(String shop_area_name) {
        this.shop_area_name = shop_area_name;
    }

    public int getShop_big_area() {
        return shop_big_area;
    }

    public void setShop_big_area(int shop_big_area) {
        this.shop_big_area = shop_big_area;
    }

    public String getShop_doctor_name() {
        return shop_doctor_name;
    }

    public void setShop_doctor_name(String shop_doctor_name) {
        this.shop_doctor_name = shop_doctor_name;
    }

    public String getShop_doctor_mobile() {
        return shop_doctor_mobile;
    }

    public void setShop_doctor_mobile(String shop_doctor_mobile) {
        this.shop_doctor_mobile = shop_doctor_mobile;
    }

    public String getShop_doctor_code() {
        return shop_doctor_code;
    }

    public void setShop_doctor_code(String shop_doctor_code) {
        this.shop_doctor_code = shop_doctor_code;
    }

    /**
     * These are declared after the methods that use them; Java fields are visible throughout the
     * class, so their position changes nothing.
     */
    private String shop_doctor_mobile;
    private String shop_doctor_code;

    /**
     * One entry of the operation history: when it happened, its id, an int operation code, who
     * performed it and a remark. It is Serializable so the list inside the detail can be
     * serialized with it.
     */
    public static class OperateRecords implements Serializable {

        /**
         * The operation time as a string; nothing here orders records by it, so the list keeps
         * whatever order it was set with.
         */
        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        /**
         * The id of this history entry, separate from the appointment_id of the detail that holds
         * it.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * An int code whose values are not defined here; it returns 0 when unset.
         */
        public int getOperation() {
            return operation;
        }

        public void setOperation(int operation) {
            this.operation = operation;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        private String created_at;
        private int id;
        private int operation;
        private String operator;
        private String remark;
    }

    /**
     * Has the same four int flags as TelemedicineRecordBean.Operaters but is a distinct class, so
     * one cannot be assigned to the other; converting means copying each of the four values
     * across.
     */
    public static class Operaters implements Serializable {

        public int getAgreeability() {
            return agreeability;
        }

        public void setAgreeability(int agreeability) {
            this.agreeability = agreeability;
        }

        public int getCancellable() {
            return cancellable;
        }

        public void setCancellable(int cancellable) {
            this.cancellable = cancellable;
        }

        public int getEvaluable() {
            return evaluable;
        }

        public void setEvaluable(int evaluable) {
            this.evaluable = evaluable;
        }

        public int getRejectable() {
            return rejectable;
        }

        public void setRejectable(int rejectable) {
            this.rejectable = rejectable;
        }

        /**
         * Each flag reads 0 until set, and no check keeps it to 0 or 1.
         */
        private int agreeability;
        private int cancellable;
        private int evaluable;
        private int rejectable;
    }
}
