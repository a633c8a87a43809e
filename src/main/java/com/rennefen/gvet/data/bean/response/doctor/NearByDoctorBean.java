/*
 * Holds one nearby-doctor record as plain mutable fields, each with a matching getter and setter.
 * No method validates, converts or derives anything, so each getter returns exactly the value its
 * setter last stored. Every field is a reference type, so any field that was never set reads back
 * as null. The numeric fields are boxed Double and the two hours fields are plain Object, so
 * reading code has to handle null and unknown types itself.
 */
package com.rennefen.gvet.data.bean.response.doctor;

public class NearByDoctorBean {

    private String doctorRemark;
    private String tagNameList;
    private String doctorSpeciality;
    private String hospitalName;
    /**
     * startTime is kept as a String with no parsing, so comparing two values with compareTo orders
     * them by characters, not by time.
     */
    private String startTime;
    private String hospitalCode;
    /**
     * doctorStars, id and distance are boxed Doubles, so they are null until set, and
     * auto-unboxing a null one into a double throws NullPointerException.
     */
    private Double doctorStars;
    /**
     * Because id is a Double object, comparing two ids with == compares references; use equals or
     * doubleValue instead.
     */
    private Double id;
    private String doctorNum;
    private String doctorName;
    private String doctorImg;
    private String doctorCode;
    private String doctorLevel;
    private Double distance;
    private String hospitalCity;
    private String doctorPresent;
    private String doctorPhone;
    /**
     * Declared as Object, so any value type can be stored here, and a reader must check with
     * instanceof before casting or risk ClassCastException.
     */
    private Object doctorWorkingHours;
    private Object doctorBreakingHours;

    public String getDoctorRemark() {
        return doctorRemark;
    }

    public void setDoctorRemark(String doctorRemark) {
        this.doctorRemark = doctorRemark;
    }

    public String getTagNameList() {
        return tagNameList;
    }

    public void setTagNameList(String tagNameList) {
        this.tagNameList = tagNameList;
    }

    public String getDoctorSpeciality() {
        return doctorSpeciality;
    }

    public void setDoctorSpeciality(String doctorSpeciality) {
        this.doctorSpeciality = doctorSpeciality;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getHospitalCode() {
        return hospitalCode;
    }

    public void setHospitalCode(String hospitalCode) {
        this.hospitalCode = hospitalCode;
    }

    public Double getDoctorStars() {
        return doctorStars;
    }

    public void setDoctorStars(Double doctorStars) {
        this.doctorStars = doctorStars;
    }

    public Double getId() {
        return id;
    }

    public void setId(Double id) {
        this.id = id;
    }

    public String getDoctorNum() {
        return doctorNum;
    }

    public void setDoctorNum(String doctorNum) {
        this.doctorNum = doctorNum;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorImg() {
        return doctorImg;
    }

    public void setDoctorImg(String doctorImg) {
        this.doctorImg = doctorImg;
    }

    public String getDoctorCode() {
        return doctorCode;
    }

    public void setDoctorCode(String doctorCode) {
        this.doctorCode = doctorCode;
    }

    public String getDoctorLevel() {
        return doctorLevel;
    }

    public void setDoctorLevel(String doctorLevel) {
        this.doctorLevel = doctorLevel;
    }

    public Double getDistance() {
        return distance;
    }

    /**
     * Stores the given value as is, including null or a negative number; no range check is made.
     */
    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public String getHospitalCity() {
        return hospitalCity;
    }

    public void setHospitalCity(String hospitalCity) {
        this.hospitalCity = hospitalCity;
    }

    public String getDoctorPresent() {
        return doctorPresent;
    }

    public void setDoctorPresent(String doctorPresent) {
        this.doctorPresent = doctorPresent;
    }

    public String getDoctorPhone() {
        return doctorPhone;
    }

    public void setDoctorPhone(String doctorPhone) {
        this.doctorPhone = doctorPhone;
    }

    /**
     * Returns the stored reference itself, so if a mutable object was set, changes made through
     * the returned value are also seen by this bean.
     */
    public Object getDoctorWorkingHours() {
        return doctorWorkingHours;
    }

    public void setDoctorWorkingHours(Object doctorWorkingHours) {
        this.doctorWorkingHours = doctorWorkingHours;
    }

    public Object getDoctorBreakingHours() {
        return doctorBreakingHours;
    }

    /**
     * Accepts null or any object without checks, replacing whatever was stored before.
     */
    public void setDoctorBreakingHours(Object doctorBreakingHours) {
        this.doctorBreakingHours = doctorBreakingHours;
    }

}
