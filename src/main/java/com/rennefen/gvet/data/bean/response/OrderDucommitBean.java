/*
 * Holds the outcome of an order submission: a numeric code with message and error text, plus
 * order_sn, doctor_code, create_time and a loosely typed cannot_products. All of them are stored
 * and returned unchanged by plain accessors.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;

public class OrderDucommitBean implements Serializable {


    /**
     * Declared as Object, so callers must check the runtime type with instanceof before casting.
     * For Java serialization of the bean, the value must itself be Serializable, or writeObject
     * throws NotSerializableException.
     */
    private Object cannot_products;
    private int code;
    /**
     * Here create_time is a 32-bit int, not a String as in MyInquiryOrderDetailBean. It defaults
     * to 0 and cannot exceed 2147483647.
     */
    private int create_time;
    private String doctor_code;
    private String error;
    private String message;
    private String order_sn;

    public Object getCannot_products() {
        return cannot_products;
    }

    public int getCode() {
        return code;
    }

    public int getCreate_time() {
        return create_time;
    }

    public String getDoctor_code() {
        return doctor_code;
    }

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setCannot_products(Object cannot_products) {
        this.cannot_products = cannot_products;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setDoctor_code(String doctor_code) {
        this.doctor_code = doctor_code;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }
}
