/*
 * A serializable record of one appointment entry: when it was created, the hospital's name and two
 * contact numbers, the doctor, the appointment date, a start and end time, a status and a source
 * code. All values are stored exactly as given, and no method checks that the times are ordered or
 * that the date is valid.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;

public class QueryReservationPetRecordBean implements Serializable {

    private String createTime;
    private String hospitalName;
    private String hospitalPhone;
    private String hospitalMobile;
    /**
     * The status is text, while source is a primitive int that reads 0 when unset. The two are
     * independent.
     */
    private String appointmentStatus;
    private int source;
    private String appointmentDate;
    /**
     * Both times are plain Strings. Comparing them as text only orders them correctly for
     * fixed-width values: "10:00".compareTo("9:00") is negative, so unpadded hours sort in the
     * wrong order unless they are parsed first.
     */
    private String startTime;
    private String endTime;
    private String doctorName;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getHospitalPhone() {
        return hospitalPhone;
    }

    public void setHospitalPhone(String hospitalPhone) {
        this.hospitalPhone = hospitalPhone;
    }

    public String getHospitalMobile() {
        return hospitalMobile;
    }

    public void setHospitalMobile(String hospitalMobile) {
        this.hospitalMobile = hospitalMobile;
    }

    public String getAppointmentStatus() {
        return appointmentStatus;
    }

    public void setAppointmentStatus(String appointmentStatus) {
        this.appointmentStatus = appointmentStatus;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }
}
