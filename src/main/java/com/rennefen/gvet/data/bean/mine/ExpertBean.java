/*
 * Describes one doctor for display: code, name, description, portrait, a schedule date with start
 * and end times, a mobile number and a list of departments. Implementing Serializable lets an
 * instance be written by Java serialization, for example into an Android Bundle. For that to work,
 * the nested DoctorDepartment must be Serializable too, and so must whatever List implementation
 * is set.
 */
package com.rennefen.gvet.data.bean.mine;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding or
 * removing a field then makes previously serialized instances unreadable.
 */
public class ExpertBean implements Serializable{

    private String doctor_code;
    private String doctor_name;
    private String doctor_desc;
    private String head_portrait;
    /**
     * The date and times are separate strings with no parsing, so nothing here checks that
     * start_time comes before end_time.
     */
    private String schedule_date;
    private String start_time;
    private String end_time;
    private String doctor_mobile;
    private List<DoctorDepartment> doctor_department;

    public String getDoctor_code() {
        return doctor_code;
    }

    public void setDoctor_code(String doctor_code) {
        this.doctor_code = doctor_code;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getDoctor_desc() {
        return doctor_desc;
    }

    public void setDoctor_desc(String doctor_desc) {
        this.doctor_desc = doctor_desc;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public String getSchedule_date() {
        return schedule_date;
    }

    public void setSchedule_date(String schedule_date) {
        this.schedule_date = schedule_date;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getDoctor_mobile() {
        return doctor_mobile;
    }

    public void setDoctor_mobile(String doctor_mobile) {
        this.doctor_mobile = doctor_mobile;
    }

    public List<DoctorDepartment> getDoctor_department() {
        return doctor_department;
    }

    public void setDoctor_department(List<DoctorDepartment> doctor_department) {
        this.doctor_department = doctor_department;
    }

    /**
     * Static, so it can be built without an ExpertBean instance and serializes without pulling in
     * an enclosing object.
     */
    public static class DoctorDepartment implements Serializable{

        private int department_id;
        private String department_name;

        public int getDepartment_id() {
            return department_id;
        }

        public void setDepartment_id(int department_id) {
            this.department_id = department_id;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }
    }
}
