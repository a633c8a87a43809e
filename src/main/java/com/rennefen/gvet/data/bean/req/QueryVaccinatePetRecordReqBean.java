/*
 * Request body for querying a pet's vaccination records: a single CriteriaBean wrapped under the
 * criteria field. The outer and nested classes both implement Serializable, so the whole object
 * graph can go through Java serialization.
 */
package com.rennefen.gvet.data.bean.req;

import java.io.Serializable;

public class QueryVaccinatePetRecordReqBean implements Serializable {

    /**
     * Stays null until setCriteria is called; the getter hands back the same CriteriaBean
     * instance, so changes made to it after setting show up in the request.
     */
    private CriteriaBean criteria;

    public CriteriaBean getCriteria() {
        return criteria;
    }

    public void setCriteria(CriteriaBean criteria) {
        this.criteria = criteria;
    }

    public static class CriteriaBean implements Serializable {

        /**
         * Paging and filter values; unset int fields stay 0 and unset ids stay null, as no
         * defaults or checks are applied here.
         */
        private int current;
        private int operationYear;
        private int pageSize;
        private String petId;
        private int type;
        private String userId;

        public int getCurrent() {
            return current;
        }

        public int getOperationYear() {
            return operationYear;
        }

        public int getPageSize() {
            return pageSize;
        }

        public String getPetId() {
            return petId;
        }

        public int getType() {
            return type;
        }

        public String getUserId() {
            return userId;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setOperationYear(int operationYear) {
            this.operationYear = operationYear;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPetId(String petId) {
            this.petId = petId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
