/*
 * Wraps lookup criteria in a nested CriteriaBean holding the strings faceId, petId and userId. The
 * outer criteria field and each inner string stay null until set, and nothing here requires any of
 * them to be filled.
 */
package com.rennefen.gvet.data.bean.req;

import java.io.Serializable;

public class PetQueryReqBean implements Serializable {

    private CriteriaBean criteria;

    public CriteriaBean getCriteria() {
        return criteria;
    }

    public void setCriteria(CriteriaBean criteria) {
        this.criteria = criteria;
    }

    /**
     * Static nested, so it can be built on its own and then handed to setCriteria.
     */
    public static class CriteriaBean implements Serializable {

        private String faceId;
        private String petId;
        private String userId;

        public String getFaceId() {
            return faceId;
        }

        public void setFaceId(String faceId) {
            this.faceId = faceId;
        }

        public String getPetId() {
            return petId;
        }

        public void setPetId(String petId) {
            this.petId = petId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
