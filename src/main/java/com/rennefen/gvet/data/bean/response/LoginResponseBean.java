/*
 * Holds a login result: doctor code, status and token. The accessors use camelCase names while the
 * fields use snake_case.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;

public class LoginResponseBean  implements Serializable {
    private String doctor_code;
    /**
     * An int, so it reads 0 until set.
     */
    private int doctor_status;
    private String token;

    public String getDoctorCode() {
        return this.doctor_code;
    }

    public void setDoctorCode(String doctorCode) {
        this.doctor_code = doctorCode;
    }

    public int getDoctorStatus() {
        return this.doctor_status;
    }

    public void setDoctorStatus(int doctorStatus) {
        this.doctor_status = doctorStatus;
    }



    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
