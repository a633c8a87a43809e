/*
 * Wraps a single nested criteria object holding a parent code and an object type, both set and
 * read through plain accessors.
 */
package com.rennefen.gvet.data.bean.req;

import java.io.Serializable;

public class HospitalTagReqBean {
    /**
     * Starts null until setCriteria is called, so readers of getCriteria must handle a missing
     * criteria.
     */
    private CriteriaBean criteria;

    public CriteriaBean getCriteria() {
        return criteria;
    }

    public void setCriteria(CriteriaBean criteria) {
        this.criteria = criteria;
    }


    public static class CriteriaBean implements Serializable {
        private String parentCode;
        /**
         * Primitive int, so it reads 0 if never set.
         */
        private int tagObjectType;

        public String getParentCode() {
            return parentCode;
        }

        public int getTagObjectType() {
            return tagObjectType;
        }

        public void setParentCode(String parentCode) {
            this.parentCode = parentCode;
        }

        public void setTagObjectType(int tagObjectType) {
            this.tagObjectType = tagObjectType;
        }
    }

}
