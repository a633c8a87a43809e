/*
 * Holds one row of a telemedicine appointment list: the appointment and its status codes, the
 * applying member, the pet's profile, the department and doctor, and a nested Operaters with four
 * action flags. The class implements Serializable, and so does Operaters, so a whole record, flags
 * included, can go through Java serialization, for example as an Android Bundle or Intent extra. A
 * field of a type that is not serializable would make that write fail. Every value is plain data,
 * set and read through getter and setter pairs with no checks.
 */
package com.rennefen.gvet.data.bean.mine;

import java.io.Serializable;

public class TelemedicineRecordBean implements Serializable {

    /**
     * Kept as a string, so its format comes from whoever sets it, and nothing here parses it.
     */
    private String appoint_time;               //预约的时间及请求上门时间

    private String created_at;             //创建时间

    private String department_name;             //科室名称

    private String member_id;
    private String member_mobile;
    private String member_name;                   //申请人成员中文名
    /**
     * Age, weight and birthday are strings, so callers must parse them before using them as
     * numbers.
     */
    private String pet_age;                   //宠物年龄


    private String pet_avatar;                   //宠物头像
    /**
     * appointment_status and appointment_child_status are separate int codes, and both read 0
     * until set.
     */
    private int appointment_status;
    private String pet_birthday;                   //宠物生日
    private String pet_id;
    private String pet_kindof;                   //宠物种类
    private String pet_name;                   //宠物名字


    /**
     * An int code rather than a boolean, stored without checks.
     */
    private int apply_person;                   //申请人本人或者非本人


    /**
     * Null until setOperaters runs, so reading a flag through getOperaters() needs a null check
     * first.
     */
    private Operaters operaters;                        //是否可操作

    /**
     * doctor_code and doctor_name are set independently, and nothing keeps them matching.
     */
    private String doctor_code;
    private String doctor_name;                                // 受理人名称
    private int department_id;

    private int appointment_id;             //预约id
    private int appointment_child_status;             //当前所处状态


    private String pet_variety;         // 宠物品种
    private String pet_weight;          // 宠物体重 公斤
    /**
     * With no value set this reads 0, which matches neither 1 nor 2.
     */
    private int pet_sex;                //1公，2母
    /**
     * When unset this reads 0, which the comment maps to neutered, so a missing value looks the
     * same as neutered.
     */
    private int pet_neutering;          //0已绝育；1未绝育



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

    public void setAppointment_id(int appointment_id) {
        this.appointment_id = appointment_id;
    }

    public int getAppointment_status() {
        return appointment_status;
    }

    public void setAppointment_status(int appointment_status) {
        this.appointment_status = appointment_status;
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
     * Returns the held object itself, so setting a flag on it changes this record.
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

    public int getApply_person() {
        return apply_person;
    }

    public void setApply_person(int apply_person) {
        this.apply_person = apply_person;
    }

    public String getDoctor_code() {
        return doctor_code;
    }

    public void setDoctor_code(String doctor_code) {
        this.doctor_code = doctor_code;
    }

    public int getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(int department_id) {
        this.department_id = department_id;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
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

    /**
     * Holds four action flags as ints, and is Serializable so it can travel inside a serialized
     * record. It is a separate type from the Operaters nested in TelemedicineRecordDetailBean, so
     * values move between the two only by copying each field.
     */
    public static class Operaters implements Serializable {

        /**
         * Each flag is an int that reads 0 until set; nothing here limits it to 0 or 1.
         */
        private int agreeability;
        private int cancellable;
        private int evaluable;
        private int rejectable;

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
    }
}
