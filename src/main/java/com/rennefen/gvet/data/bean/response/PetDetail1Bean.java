/*
 * Holds a pet's petId and petVariety, both as Strings, through plain getters and setters;
 * PetDetailBean stores petVariety as an int instead.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;

public class PetDetail1Bean implements Serializable {

    private String petId;
    private String petVariety;

    public String getPetId() {
        return petId;
    }

    public String getPetVariety() {
        return petVariety;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

    public void setPetVariety(String petVariety) {
        this.petVariety = petVariety;
    }
}
