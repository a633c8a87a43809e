/*
 * Wraps reservation record lookup criteria in a nested CriteriaBean of petId, userId and an int
 * type; the outer field and both strings are null until set.
 */
package com.rennefen.gvet.data.bean.req;

import java.io.Serializable;

public class QueryReservationPetRecordReqBean implements Serializable {

    private CriteriaBean criteria;

    public CriteriaBean getCriteria() {
        return criteria;
    }

    public void setCriteria(CriteriaBean criteria) {
        this.criteria = criteria;
    }

    public static class CriteriaBean implements Serializable {

        private String petId;
        /**
         * Reads 0 when never set, so an unset type and an explicit 0 look the same.
         */
        private int type;
        private String userId;

        public String getPetId() {
            return petId;
        }

        public void setPetId(String petId) {
            this.petId = petId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
