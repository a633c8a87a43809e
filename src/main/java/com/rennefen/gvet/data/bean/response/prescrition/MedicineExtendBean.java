/*
 * Holds per-medicine dosing and sale values: a float dosage and total, day and sale counts,
 * frequency and mode as name and code pairs, an id and a price. Every accessor passes its value
 * straight through, and no field is derived from another, so drug_total does not change when
 * dosage or dosing_days do.
 */
package com.rennefen.gvet.data.bean.response.prescrition;

import java.io.Serializable;

public class MedicineExtendBean implements Serializable {

    private float dosage;
    private int dosing_days;
    private String dosing_freq;
    private String dosing_freq_code;
    private String dosing_mode;
    private String dosing_mode_code;
    /**
     * A float, so totals keep fractions but only about seven significant digits.
     */
    private float drug_total;
    /**
     * An int, while MedicineSearchBean.Medicines holds medicine_id as a long, so copying an id
     * from there into here needs an explicit narrowing cast, which wraps ids above 2,147,483,647.
     */
    private int medicine_id;
    private int sale_num;
    private int selling_price;

    public float getDosage() {
        return dosage;
    }

    public int getDosing_days() {
        return dosing_days;
    }

    public String getDosing_freq() {
        return dosing_freq;
    }

    public String getDosing_freq_code() {
        return dosing_freq_code;
    }

    public String getDosing_mode() {
        return dosing_mode;
    }

    public String getDosing_mode_code() {
        return dosing_mode_code;
    }

    public float getDrug_total() {
        return drug_total;
    }

    public int getMedicine_id() {
        return medicine_id;
    }

    public int getSale_num() {
        return sale_num;
    }

    public int getSelling_price() {
        return selling_price;
    }

    public void setDosage(float dosage) {
        this.dosage = dosage;
    }

    public void setDosing_days(int dosing_days) {
        this.dosing_days = dosing_days;
    }

    public void setDosing_freq(String dosing_freq) {
        this.dosing_freq = dosing_freq;
    }

    public void setDosing_freq_code(String dosing_freq_code) {
        this.dosing_freq_code = dosing_freq_code;
    }

    public void setDosing_mode(String dosing_mode) {
        this.dosing_mode = dosing_mode;
    }

    public void setDosing_mode_code(String dosing_mode_code) {
        this.dosing_mode_code = dosing_mode_code;
    }

    public void setDrug_total(float drug_total) {
        this.drug_total = drug_total;
    }

    public void setMedicine_id(int medicine_id) {
        this.medicine_id = medicine_id;
    }

    public void setSale_num(int sale_num) {
        this.sale_num = sale_num;
    }

    public void setSelling_price(int selling_price) {
        this.selling_price = selling_price;
    }
}
