/*
 * Holds a group-status response: a list of group id strings plus a list of ListDTO entries, each
 * pairing a consult_status with an easemob_group_id. Accessors use camelCase names while the
 * fields keep the snake_case keys shown in the sample comment, and both lists are stored and
 * returned by reference.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;
import java.util.List;

public class GetGroupStatusBean implements Serializable {

    /**
     * group_ids : [""]
     * list : [{"consult_status":0,"easemob_group_id":""}]
     */

    private List<String> group_ids;
    private List<ListDTO> list;

    public List<String> getGroupIds() {
        return group_ids;
    }

    public void setGroupIds(List<String> group_ids) {
        this.group_ids = group_ids;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public static class ListDTO implements Serializable {
        /**
         * consult_status : 0
         * easemob_group_id :
         */

        private Integer consult_status;
        /**
         * consult_status above is boxed, so it can be null, and unboxing it directly throws
         * NullPointerException.
         */
        private String easemob_group_id;

        public Integer getConsultStatus() {
            return consult_status;
        }

        public void setConsultStatus(Integer consult_status) {
            this.consult_status = consult_status;
        }

        public String getEasemobGroupId() {
            return easemob_group_id;
        }

        public void setEasemobGroupId(String easemob_group_id) {
            this.easemob_group_id = easemob_group_id;
        }
    }
}
