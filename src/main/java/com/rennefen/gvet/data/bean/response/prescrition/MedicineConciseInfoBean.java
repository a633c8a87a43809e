/*
 * Holds four medicine fields, three Strings and a float ratio, read and written through plain
 * accessors with no checks.
 */
package com.rennefen.gvet.data.bean.response.prescrition;

import java.io.Serializable;

public class MedicineConciseInfoBean implements Serializable {

    private String approval_code;
    /**
     * A float keeps about seven significant digits, so a ratio such as 0.1 is stored
     * approximately; it reads 0.0 when never set.
     */
    private float convert_ratio;
    private String full_name;
    private String medicine_element;

    public String getApproval_code() {
        return approval_code;
    }

    public float getConvert_ratio() {
        return convert_ratio;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getMedicine_element() {
        return medicine_element;
    }

    public void setApproval_code(String approval_code) {
        this.approval_code = approval_code;
    }

    public void setConvert_ratio(float convert_ratio) {
        this.convert_ratio = convert_ratio;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public void setMedicine_element(String medicine_element) {
        this.medicine_element = medicine_element;
    }
}
