/*
 * Holds one medicine line of a prescription detail as plain mutable state: each setter stores its
 * argument and each getter returns it unchanged, with no validation, conversion or computation
 * between them. Besides scalar dosing and sales values it links to three other bean types, and it
 * carries an edit flag that only its own getter and setter touch. It implements Serializable with
 * no declared serialVersionUID, so Java computes the serial identity from the class structure, and
 * adding, removing or retyping a field stops instances written before the change from being read
 * back.
 */
package com.rennefen.gvet.data.bean.response.prescrition;

import java.io.Serializable;

public class PrescriptionDetailMedicineBean implements Serializable {

    /**
     * Serializing this object also writes the referenced medicine object, so when non-null it must
     * itself be serializable or writeObject throws NotSerializableException; the same holds for
     * parent_sku_detail and extend below.
     */
    private MedicineConciseInfoBean medicine;
    private String group_name;
    /**
     * Primitive numeric fields start at zero and stay zero if never set, so a zero dosage, day
     * count, sale count, price or total cannot be told apart from a value that was never filled
     * in.
     */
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
    private String sell_unit;
    /**
     * selling_price is an int and so holds whole numbers only, while drug_total below is a float;
     * no member here derives one from the other or from sale_num.
     */
    private int selling_price;
    private float drug_total;
    private long parent_sku_id;
    /**
     * medicine_id and parent_sku_id are stored apart from the medicine and parent_sku_detail
     * objects, so nothing in this class keeps the ids and the nested beans consistent.
     */
    private long medicine_id;
    private String medicine_name;
    private String medicine_spec;
    private MedicineParentSkuDetailBean parent_sku_detail;

    private String medicine_remark;

    private MedicineExtendBean extend;

    /**
     * This is the only field with an explicit initializer, so a new instance starts with edit
     * state off; it is not transient, so Java serialization writes and restores its current value
     * along with every other field.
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

    public MedicineParentSkuDetailBean getParent_sku_detail() {
        return parent_sku_detail;
    }

    public MedicineExtendBean getExtend() {
        return extend;
    }

    public String getMedicine_remark() {
        return medicine_remark;
    }

    /**
     * The boolean accessors follow the bean convention, isEditState() and setEditState, unlike the
     * underscore-named accessors of the other fields.
     */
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

    public void setParent_sku_detail(MedicineParentSkuDetailBean parent_sku_detail) {
        this.parent_sku_detail = parent_sku_detail;
    }

    public void setExtend(MedicineExtendBean extend) {
        this.extend = extend;
    }

    public void setMedicine_remark(String medicine_remark) {
        this.medicine_remark = medicine_remark;
    }

    public MedicineConciseInfoBean getMedicine() {
        return medicine;
    }

    public void setMedicine(MedicineConciseInfoBean medicine) {
        this.medicine = medicine;
    }

}
