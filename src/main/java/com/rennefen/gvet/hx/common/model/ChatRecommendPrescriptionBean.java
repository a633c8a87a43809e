/*
 * Serializable card data holding one message string for a prescription recommendation. There is no
 * validation, so the message may be null or empty.
 */
package com.rennefen.gvet.hx.common.model;

import java.io.Serializable;

/**
 * Prescription recommendation card in chat; field names match the payload keys.
 */
public class ChatRecommendPrescriptionBean implements Serializable {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
