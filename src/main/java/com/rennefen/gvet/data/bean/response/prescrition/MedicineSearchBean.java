/*
 * Holds a medicine search result made of a path string and a list of nested Medicines entries.
 * Each entry carries identifiers, codes, dosing name and code pairs, pricing, stock and an
 * optional MedicineExtendBean. Nested objects and lists are kept by reference, so a change made
 * through one getter is seen by every holder of that object. Writing an instance out through
 * Serializable also needs the chosen List implementation to be serializable.
 */
package com.rennefen.gvet.data.bean.response.prescrition;

import java.io.Serializable;
import java.util.List;

public class MedicineSearchBean implements Serializable {

    /**
     * A single String with no parsing here; this class does not tie it to the entries in
     * medicines.
     */
    private String medicine_path;
    /**
     * Null until setMedicines is called, so callers must check before iterating; a null list and
     * an empty list are different states here.
     */
    private List<Medicines> medicines;

    public String getMedicine_path() {
        return medicine_path;
    }

    public List<Medicines> getMedicines() {
        return medicines;
    }

    public void setMedicine_path(String medicine_path) {
        this.medicine_path = medicine_path;
    }

    public void setMedicines(List<Medicines> medicines) {
        this.medicines = medicines;
    }

    /**
     * A static nested class, so entries can be built and serialized without an outer
     * MedicineSearchBean.
     */
    public static class Medicines implements Serializable {

        /**
         * Reads 0 when unset, whereas MedicinesCombinationBean starts its own combination at 1, so
         * copying this value across carries 0 unless it was set.
         */
        private int combination;
        private String a8_code;
        private String approval_code;
        private String category_code;
        private float convert_ratio;
        private String dosing_freq;
        private String dosing_freq_code;
        private String dosing_mode;
        private String dosing_mode_code;
        private String dosing_unit;
        private String dosing_unit_code;
        /**
         * Null when no extend object was set, so callers must check it before reading its values.
         * Its dosing_freq and dosing_mode pairs are separate from the ones on this entry and can
         * differ.
         */
        private MedicineExtendBean extend;
        private String full_name;
        private int group_count;
        private String indications;
        /**
         * Held as a String rather than a boolean, so callers compare text instead of testing
         * truth, and it may be null.
         */
        private String is_prescription_drug;
        private String manufacturer;
        private String medicine_attribute;
        private String medicine_element;
        /**
         * medicine_id and sku_id are longs, wide enough for ids beyond the int range.
         */
        private long medicine_id;
        private String medicine_name;
        private String medicine_spec;
        private String remark;
        private String sell_unit;
        /**
         * A String here, unlike the int selling_price in MedicineExtendBean, so arithmetic on it
         * needs parsing, and a non-numeric value is stored as given.
         */
        private String selling_price;
        private String short_code;
        private long sku_id;
        /**
         * Reads 0 when unset, so an unset quantity looks the same as none in stock.
         */
        private int stock_qty;
        /**
         * A String, so any numeric use of the weight needs parsing first.
         */
        private String weight;
        private String zilong_code;

        public String getA8_code() {
            return a8_code;
        }

        public String getApproval_code() {
            return approval_code;
        }

        public String getCategory_code() {
            return category_code;
        }

        public int getCombination() {
            return combination;
        }

        public float getConvert_ratio() {
            return convert_ratio;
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

        public String getDosing_unit() {
            return dosing_unit;
        }

        public String getDosing_unit_code() {
            return dosing_unit_code;
        }

        public MedicineExtendBean getExtend() {
            return extend;
        }

        public String getFull_name() {
            return full_name;
        }

        public String getIndications() {
            return indications;
        }

        public String getManufacturer() {
            return manufacturer;
        }

        public String getMedicine_attribute() {
            return medicine_attribute;
        }

        public String getMedicine_element() {
            return medicine_element;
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

        public String getRemark() {
            return remark;
        }

        public String getSell_unit() {
            return sell_unit;
        }

        public String getSelling_price() {
            return selling_price;
        }

        public String getShort_code() {
            return short_code;
        }

        public long getSku_id() {
            return sku_id;
        }

        public int getStock_qty() {
            return stock_qty;
        }

        public String getWeight() {
            return weight;
        }

        public String getZilong_code() {
            return zilong_code;
        }

        /**
         * Uses a boolean-style getter name but returns the stored String; the matching setter is
         * setIs_prescription_drug.
         */
        public String isIs_prescription_drug() {
            return is_prescription_drug;
        }

        public void setA8_code(String a8_code) {
            this.a8_code = a8_code;
        }

        public void setApproval_code(String approval_code) {
            this.approval_code = approval_code;
        }

        public void setCategory_code(String category_code) {
            this.category_code = category_code;
        }

        public void setCombination(int combination) {
            this.combination = combination;
        }

        public void setConvert_ratio(float convert_ratio) {
            this.convert_ratio = convert_ratio;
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

        /**
         * Stores the given reference, so later changes to that MedicineExtendBean show through
         * getExtend.
         */
        public void setExtend(MedicineExtendBean extend) {
            this.extend = extend;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public void setIndications(String indications) {
            this.indications = indications;
        }

        public void setIs_prescription_drug(String is_prescription_drug) {
            this.is_prescription_drug = is_prescription_drug;
        }

        public void setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
        }

        public void setMedicine_attribute(String medicine_attribute) {
            this.medicine_attribute = medicine_attribute;
        }

        public void setMedicine_element(String medicine_element) {
            this.medicine_element = medicine_element;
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

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSell_unit(String sell_unit) {
            this.sell_unit = sell_unit;
        }

        public void setSelling_price(String selling_price) {
            this.selling_price = selling_price;
        }

        public void setShort_code(String short_code) {
            this.short_code = short_code;
        }

        public void setSku_id(long sku_id) {
            this.sku_id = sku_id;
        }

        public void setStock_qty(int stock_qty) {
            this.stock_qty = stock_qty;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setZilong_code(String zilong_code) {
            this.zilong_code = zilong_code;
        }
    }
}
