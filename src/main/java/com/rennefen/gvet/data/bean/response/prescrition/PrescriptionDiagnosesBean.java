/*
 * Holds one diagnosis entry, a disease code, its text and the two int values is_sure and position,
 * as plain fields with pass-through getters and setters; the ints read 0 when never set, so zero
 * and absent look the same.
 */
package com.rennefen.gvet.data.bean.response.prescrition;

import java.io.Serializable;

public class PrescriptionDiagnosesBean implements Serializable {

    private String disease_code;
    private String diagnose_content;
    private int is_sure;
    private int position;

    public String getDisease_code() {
        return disease_code;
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

    public void setDisease_code(String disease_code) {
        this.disease_code = disease_code;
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

}
