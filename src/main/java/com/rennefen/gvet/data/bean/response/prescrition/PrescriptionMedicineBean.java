/*
 * Holds one medicine line as plain mutable state, sharing most dosing and sales fields with
 * PrescriptionDetailMedicineBean but having convert_ratio, approval_code and medicine_element
 * where that class has the nested medicine, parent_sku_detail and medicine_remark. Every setter
 * stores its argument and every getter returns it unchanged, with no checks or derived values. No
 * member converts between the two medicine bean types, so moving data across means copying each
 * shared field one by one. Implementing Serializable without a serialVersionUID ties previously
 * written instances to this exact field set.
 */
package com.rennefen.gvet.data.bean.response.prescrition;

import java.io.Serializable;

public class PrescriptionMedicineBean implements Serializable {

    private String group_name;
    private float dosage;
    private String dosing_unit;
    private String dosing_unit_code;
    private String dosing_mode;
    private String dosing_mode_code;
    private String dosing_freq;
    private String dosing_freq_code;
    private int dosing_days;
    private String remark;
    private int sale_num;
    /**
     * convert_ratio is never used in a calculation inside this class; it is stored and returned as
     * given, and reads 0.0f if never set.
     */
    private float convert_ratio;
    private String sell_unit;
    /**
     * selling_price is an int and keeps whole numbers only, while drug_total is a float; neither
     * is computed from sale_num here.
     */
    private int selling_price;
    private float drug_total;
    private long parent_sku_id;
    private long medicine_id;
    private String medicine_name;
    private String medicine_spec;

    private String approval_code;

    private String medicine_element;

    /**
     * extend is the only field that refers to another bean, so Java serialization needs it to be
     * null or a serializable object, otherwise writeObject throws NotSerializableException.
     */
    private MedicineExtendBean extend;

    /**
     * Starts false and is touched only by isEditState() and setEditState(); not being transient,
     * it is serialized together with the other fields, so a restored copy keeps the edit state it
     * was written with.
     */
    private boolean isEditState = false;

    public String getGroup_name() {
        return group_name;
    }

    public float getDosage() {
        return dosage;
    }

    public String getDosing_unit() {
        return dosing_unit;
    }

    public String getDosing_unit_code() {
        return dosing_unit_code;
    }

    public String getDosing_mode() {
        return dosing_mode;
    }

    public String getDosing_mode_code() {
        return dosing_mode_code;
    }

    public String getDosing_freq() {
        return dosing_freq;
    }

    public String getDosing_freq_code() {
        return dosing_freq_code;
    }

    public int getDosing_days() {
        return dosing_days;
    }

    public String getRemark() {
        return remark;
    }

    public int getSale_num() {
        return sale_num;
    }

    public float getConvert_ratio() {
        return convert_ratio;
    }

    public String getSell_unit() {
        return sell_unit;
    }

    public int getSelling_price() {
        return selling_price;
    }

    public float getDrug_total() {
        return drug_total;
    }

    public long getParent_sku_id() {
        return parent_sku_id;
    }

    public long getMedicine_id() {
        return medicine_id;
    }

    public String getMedicine_name() {
        return medicine_name;
    }

    public String getMedicine_spec() {
        return medicine_spec;
    }

    public String getApproval_code() {
        return approval_code;
    }

    public String getMedicine_element() {
        return medicine_element;
    }

    public MedicineExtendBean getExtend() {
        return extend;
    }

    public boolean isEditState() {
        return isEditState;
    }

    public void setEditState(boolean editState) {
        isEditState = editState;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setDosage(float dosage) {
        this.dosage = dosage;
    }

    public void setDosing_unit(String dosing_unit) {
        this.dosing_unit = dosing_unit;
    }

    public void setDosing_unit_code(String dosing_unit_code) {
        this.dosing_unit_code = dosing_unit_code;
    }

    public void setDosing_mode(String dosing_mode) {
        this.dosing_mode = dosing_mode;
    }

    public void setDosing_mode_code(String dosing_mode_code) {
        this.dosing_mode_code = dosing_mode_code;
    }

    public void setDosing_freq(String dosing_freq) {
        this.dosing_freq = dosing_freq;
    }

    public void setDosing_freq_code(String dosing_freq_code) {
        this.dosing_freq_code = dosing_freq_code;
    }

    public void setDosing_days(int dosing_days) {
        this.dosing_days = dosing_days;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSale_num(int sale_num) {
        this.sale_num = sale_num;
    }

    public void setConvert_ratio(float convert_ratio) {
        this.convert_ratio = convert_ratio;
    }

    public void setSell_unit(String sell_unit) {
        this.sell_unit = sell_unit;
    }

    public void setSelling_price(int selling_price) {
        this.selling_price = selling_price;
    }

    public void setDrug_total(float drug_total) {
        this.drug_total = drug_total;
    }

    public void setParent_sku_id(long parent_sku_id) {
        this.parent_sku_id = parent_sku_id;
    }

    public void setMedicine_id(long medicine_id) {
        this.medicine_id = medicine_id;
    }

    public void setMedicine_name(String medicine_name) {
        this.medicine_name = medicine_name;
    }

    public void setMedicine_spec(String medicine_spec) {
        this.medicine_spec = medicine_spec;
    }

    public void setApproval_code(String approval_code) {
        this.approval_code = approval_code;
    }

    public void setMedicine_element(String medicine_element) {
        this.medicine_element = medicine_element;
    }

    public void setExtend(MedicineExtendBean extend) {
        this.extend = extend;
    }


}
