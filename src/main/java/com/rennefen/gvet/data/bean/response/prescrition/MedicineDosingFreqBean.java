/*
 * Holds dosing frequency, mode and unit, each as a display string paired with a code string, plus
 * an int factor and an int price. Nothing links a name to its code, so a maintainer must set both
 * halves of a pair together or they can drift apart.
 */
package com.rennefen.gvet.data.bean.response.prescrition;

import java.io.Serializable;

public class MedicineDosingFreqBean implements Serializable {

    private String dosing_freq;
    private String dosing_freq_code;
    private String dosing_mode;
    private String dosing_mode_code;
    private String dosing_unit;
    private String dosing_unit_code;
    /**
     * Both ints default to 0 when unset, so a missing price or factor looks the same as a real 0.
     */
    private int freq_factor;
    /**
     * An int here but a String in MedicineSearchBean.Medicines, so copying a price between them
     * needs parsing or formatting.
     */
    private int selling_price;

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

    public String getDosing_unit() {
        return dosing_unit;
    }

    public String getDosing_unit_code() {
        return dosing_unit_code;
    }

    public int getFreq_factor() {
        return freq_factor;
    }

    public int getSelling_price() {
        return selling_price;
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

    public void setDosing_unit(String dosing_unit) {
        this.dosing_unit = dosing_unit;
    }

    public void setDosing_unit_code(String dosing_unit_code) {
        this.dosing_unit_code = dosing_unit_code;
    }

    public void setFreq_factor(int freq_factor) {
        this.freq_factor = freq_factor;
    }

    public void setSelling_price(int selling_price) {
        this.selling_price = selling_price;
    }
}
