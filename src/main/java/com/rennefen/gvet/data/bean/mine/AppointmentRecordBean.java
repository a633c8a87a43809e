/*
 * Carries one appointment record as plain fields with getters and setters. It covers ids, type and
 * status codes, the member, pet and doctor involved, the booked time and items, and a hospital
 * contact. It has no persistence, no Serializable support and no logic. Times stay as strings and
 * codes stay as ints, so any parsing or decoding is left to whoever reads the bean.
 */
package com.rennefen.gvet.data.bean.mine;

public class AppointmentRecordBean {

    /**
     * Field names use underscores and must keep their exact spelling if the bean is filled by a
     * mapper that binds by field name. A renamed field would then stay at its default value.
     */
    private String area_name;

    private int appointment_id;
    /**
     * A long holds order numbers past the int limit of 2147483647, while appointment_id beside it
     * is limited to int.
     */
    private long order_sn;
    /**
     * appointment_type, appointment_status and is_execute are raw int codes. An unset one reads as
     * 0, which cannot be told apart from a real code 0.
     */
    private int appointment_type;
    private int appointment_status;
    private int is_execute;
    private String member_id;
    private String member_name;
    private String member_mobile;
    private String pet_id;
    private String pet_name;
    private String appointment_items;
    /**
     * Kept as text with no format check, so any comparison or ordering of appointment times needs
     * parsing first.
     */
    private String appoint_time;
    private String doctor_name;
    private String doctor_code;
    private String hospital_mobile;
    private String created_at;

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public int getAppointment_id() {
        return appointment_id;
    }

    public void setAppointment_id(int appointment_id) {
        this.appointment_id = appointment_id;
    }

    public long getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(long order_sn) {
        this.order_sn = order_sn;
    }

    public int getAppointment_type() {
        return appointment_type;
    }

    public void setAppointment_type(int appointment_type) {
        this.appointment_type = appointment_type;
    }

    public int getAppointment_status() {
        return appointment_status;
    }

    public void setAppointment_status(int appointment_status) {
        this.appointment_status = appointment_status;
    }

    public int getIs_execute() {
        return is_execute;
    }

    public void setIs_execute(int is_execute) {
        this.is_execute = is_execute;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getMember_mobile() {
        return member_mobile;
    }

    public void setMember_mobile(String member_mobile) {
        this.member_mobile = member_mobile;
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

    public String getAppointment_items() {
        return appointment_items;
    }

    public void setAppointment_items(String appointment_items) {
        this.appointment_items = appointment_items;
    }

    public String getAppoint_time() {
        return appoint_time;
    }

    public void setAppoint_time(String appoint_time) {
        this.appoint_time = appoint_time;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getDoctor_code() {
        return doctor_code;
    }

    public void setDoctor_code(String doctor_code) {
        this.doctor_code = doctor_code;
    }

    public String getHospital_mobile() {
        return hospital_mobile;
    }

    public void setHospital_mobile(String hospital_mobile) {
        this.hospital_mobile = hospital_mobile;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
