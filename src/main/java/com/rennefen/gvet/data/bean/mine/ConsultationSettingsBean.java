/*
 * Stores one consultation setting as a LitePal model. It holds a doctor code, type, duration,
 * model and price values, a price range, text timestamps, a status code and a local isUpdate flag.
 * Each field maps to a column of the same name. The class checks nothing, including whether
 * consult_price lies between price_range_min and price_range_max.
 */
package com.rennefen.gvet.data.bean.mine;

import org.litepal.crud.LitePalSupport;

public class ConsultationSettingsBean extends LitePalSupport {

    /**
     * LitePal binds a field named id to the table's generated id column rather than to an ordinary
     * column.
     */
    private int id;
    private String doctor_code;
    private int consult_type;
    private int consult_duration;
    private int consult_model;
    private int consult_price;
    private int price_range_min;
    private int price_range_max;
    private String created_at;
    private String updated_at;
    /**
     * LitePal's update skips fields holding their Java default (0, false or null) unless
     * setToDefault names them. Setting this field to 0 and calling update therefore leaves the
     * stored value unchanged.
     */
    private int setting_status;
    /**
     * The isUpdate getter and setUpdate setter expose a bean property called update, while LitePal
     * names the column after the field isUpdate.
     */
    private boolean isUpdate=false;

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDoctor_code() {
        return doctor_code;
    }

    public void setDoctor_code(String doctor_code) {
        this.doctor_code = doctor_code;
    }

    public int getConsult_type() {
        return consult_type;
    }

    public void setConsult_type(int consult_type) {
        this.consult_type = consult_type;
    }

    public int getConsult_duration() {
        return consult_duration;
    }

    public void setConsult_duration(int consult_duration) {
        this.consult_duration = consult_duration;
    }

    public int getConsult_model() {
        return consult_model;
    }

    public void setConsult_model(int consult_model) {
        this.consult_model = consult_model;
    }

    public int getConsult_price() {
        return consult_price;
    }

    public void setConsult_price(int consult_price) {
        this.consult_price = consult_price;
    }

    public int getPrice_range_min() {
        return price_range_min;
    }

    public void setPrice_range_min(int price_range_min) {
        this.price_range_min = price_range_min;
    }

    public int getPrice_range_max() {
        return price_range_max;
    }

    public void setPrice_range_max(int price_range_max) {
        this.price_range_max = price_range_max;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public int getSetting_status() {
        return setting_status;
    }

    public void setSetting_status(int setting_status) {
        this.setting_status = setting_status;
    }
}
