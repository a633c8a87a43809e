/*
 * Wraps a single int, petDictParentId, inside a CriteriaBean; an unset criteria is null and an
 * unset petDictParentId reads 0, so 0 cannot be told apart from not set.
 */
package com.rennefen.gvet.data.bean.req;

import java.io.Serializable;

public class PetSelectReqBean implements Serializable {

    private CriteriaBean criteria;

    public CriteriaBean getCriteria() {
        return criteria;
    }

    public void setCriteria(CriteriaBean criteria) {
        this.criteria = criteria;
    }

    public static class CriteriaBean implements Serializable {

        private int petDictParentId;

        public int getPetDictParentId() {
            return petDictParentId;
        }

        public void setPetDictParentId(int petDictParentId) {
            this.petDictParentId = petDictParentId;
        }
    }
}
