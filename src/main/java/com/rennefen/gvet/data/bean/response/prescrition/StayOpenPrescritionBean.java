/*
 * Models one response holding a list of order rows plus a list of per-tab counts. Each row carries
 * pet details, member fields, the easemob_group_id, several timestamps kept as raw strings, and an
 * optional ExtendBean with the awen_ address fields. Every class here implements Serializable, so
 * the whole object graph can be written with Java serialization. Only setters and getters move
 * data; nothing is validated or converted, so callers parse time strings and read the int codes
 * themselves.
 */
package com.rennefen.gvet.data.bean.response.prescrition;

import java.io.Serializable;
import java.util.List;

/**
 * 待开处方列表
 */
public class StayOpenPrescritionBean implements Serializable {


    /**
     * Rows of the list; serializing this object also writes these rows, which is why DataBean
     * implements Serializable.
     */
    private List<DataBean> list;
    /**
     * Count entries that pair a tab_type with a count; nothing here enforces one entry per tab or
     * any order.
     */
    private List<ItemCountBean> item_count;

    public List<ItemCountBean> getItem_count() {
        return item_count;
    }

    public void setItem_count(List<ItemCountBean> item_count) {
        this.item_count = item_count;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this object.
     */
    public List<DataBean> getList() {
        return list;
    }

    public void setList(List<DataBean> list) {
        this.list = list;
    }

    /**
     * One order row. It must stay Serializable, together with the ExtendBean held in extend, or
     * serializing a parent StayOpenPrescritionBean fails with NotSerializableException.
     */
    public static class DataBean implements Serializable{

        /**
         * Held as a long, the same type as ExtendBean.order_sn, so the two can be compared with
         * ==.
         */
        private long order_sn;
        private String prescription_code;
        private String pet_id;
        private String pet_name;
        private String pet_kindof;
        private String pet_variety;
        private String pet_age;
        /**
         * pet_sex and pet_neutering are int codes; no range is checked here, and unset values read
         * as 0.
         */
        private int pet_sex;
        private int pet_neutering;
        /**
         * Weight and age are strings, so units and formatting come through unchanged.
         */
        private String pet_weight;
        private String pet_info;
        /**
         * Status code as an int; 0 when never set.
         */
        private int make_prescription_status;
        private String member_id;
        /**
         * Stored as given; no lookup or validation of the group id happens here.
         */
        private String easemob_group_id;
        private String member_name;
        private String member_mobile;
        /**
         * These timestamps are raw strings; no format is enforced here, so any parsing belongs to
         * the caller.
         */
        private String created_at;
        private String expired_time;
        private String real_time;
        private String finish_time;
        private String doctor_first_reply_time;
        /**
         * Optional extra block; stays null unless setExtend is called, so readers must null-check
         * it before use.
         */
        private ExtendBean extend;
        /**
         * Starts at -1 instead of Java's default 0, so a row whose setTimeRemainingInt was never
         * called reads -1, while a real zero stays a distinct value.
         */
        private long timeRemainingInt = -1;

        public long getTimeRemainingInt() {
            return timeRemainingInt;
        }

        public void setTimeRemainingInt(long timeRemainingInt) {
            this.timeRemainingInt = timeRemainingInt;
        }

        public ExtendBean getExtend() {
            return extend;
        }

        public void setExtend(ExtendBean extend) {
            this.extend = extend;
        }

        public String getPrescription_code() {
            return prescription_code;
        }

        public void setPrescription_code(String prescription_code) {
            this.prescription_code = prescription_code;
        }

        public String getDoctor_first_reply_time() {
            return doctor_first_reply_time;
        }

        public void setDoctor_first_reply_time(String doctor_first_reply_time) {
            this.doctor_first_reply_time = doctor_first_reply_time;
        }

        public String getFinish_time() {
            return finish_time;
        }

        public void setFinish_time(String finish_time) {
            this.finish_time = finish_time;
        }

        public String getReal_time() {
            return real_time;
        }

        public void setReal_time(String real_time) {
            this.real_time = real_time;
        }

        public String getExpired_time() {
            return expired_time;
        }

        public void setExpired_time(String expired_time) {
            this.expired_time = expired_time;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public long getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(long order_sn) {
            this.order_sn = order_sn;
        }

        public String getPet_id() {
            return pet_id;
        }

        public void setPet_id(String pet_id) {
            this.pet_id = pet_id;
        }

        public String getPet_name() {
            return pet_name;
        }

        public void setPet_name(String pet_name) {
            this.pet_name = pet_name;
        }

        public String getPet_kindof() {
            return pet_kindof;
        }

        public void setPet_kindof(String pet_kindof) {
            this.pet_kindof = pet_kindof;
        }

        public String getPet_variety() {
            return pet_variety;
        }

        public void setPet_variety(String pet_variety) {
            this.pet_variety = pet_variety;
        }

        public String getPet_age() {
            return pet_age;
        }

        public void setPet_age(String pet_age) {
            this.pet_age = pet_age;
        }

        public int getPet_sex() {
            return pet_sex;
        }

        public void setPet_sex(int pet_sex) {
            this.pet_sex = pet_sex;
        }

        public int getPet_neutering() {
            return pet_neutering;
        }

        public void setPet_neutering(int pet_neutering) {
            this.pet_neutering = pet_neutering;
        }

        public String getPet_weight() {
            return pet_weight;
        }

        public void setPet_weight(String pet_weight) {
            this.pet_weight = pet_weight;
        }

        public String getPet_info() {
            return pet_info;
        }

        public void setPet_info(String pet_info) {
            this.pet_info = pet_info;
        }

        public int getMake_prescription_status() {
            return make_prescription_status;
        }

        public void setMake_prescription_status(int make_prescription_status) {
            this.make_prescription_status = make_prescription_status;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public String getEasemob_group_id() {
            return easemob_group_id;
        }

        public void setEasemob_group_id(String easemob_group_id) {
            this.easemob_group_id = easemob_group_id;
        }

        public String getMember_name() {
            return member_name;
        }

        public void setMember_name(String member_name) {
            this.member_name = member_name;
        }

        public String getMember_mobile() {
            return member_mobile;
        }

        public void setMember_mobile(String member_mobile) {
            this.member_mobile = member_mobile;
        }

        /**
         * Extra data attached to a row: a record id, the order number, the three awen_ fields, and
         * creation and update times, all stored as received. Being Serializable lets it travel
         * inside a serialized DataBean.
         */
        public static class ExtendBean implements Serializable{
            private int id;
            private long order_sn;
            private String awen_shipping_address;
            /**
             * Kept as a single string; splitting it into parts is left to the reader.
             */
            private String awen_lon_lat;
            private String awen_shipping_address_id;
            private String created_at;
            private String updated_at;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public long getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(long order_sn) {
                this.order_sn = order_sn;
            }

            public String getAwen_shipping_address() {
                return awen_shipping_address;
            }

            public void setAwen_shipping_address(String awen_shipping_address) {
                this.awen_shipping_address = awen_shipping_address;
            }

            public String getAwen_lon_lat() {
                return awen_lon_lat;
            }

            public void setAwen_lon_lat(String awen_lon_lat) {
                this.awen_lon_lat = awen_lon_lat;
            }

            public String getAwen_shipping_address_id() {
                return awen_shipping_address_id;
            }

            public void setAwen_shipping_address_id(String awen_shipping_address_id) {
                this.awen_shipping_address_id = awen_shipping_address_id;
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
        }
    }


    /**
     * Pairs a tab_type code with its count. Both default to 0, and nothing here rejects negative
     * counts or repeated tab types.
     */
    public static class ItemCountBean implements  Serializable{

        private int tab_type;
        private int count;

        public int getTab_type() {
            return tab_type;
        }

        public void setTab_type(int tab_type) {
            this.tab_type = tab_type;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
