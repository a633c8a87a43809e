/*
 * Holds a shop's delivery settings as received: opening and closing times, base and delivery fees,
 * a charge type, the delivery area, an image and a list of distance bands, each carrying begin,
 * end and a fee. The class has no logic, so getters return exactly what the setters or a
 * deserializer stored. Because the outer class and its nested band class are both Serializable, a
 * populated instance, including its band list, can be written out with Java serialization.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;
import java.util.List;

public class QueryUpetDjShopDeliveryBean implements Serializable{

    /**
     * Opening and closing times are plain ints with no unit or range enforced here, and they read
     * as 0 when never set.
     */
    private int Business_closetime;
    private int Business_opentime;
    private int basefee;
    private int chargetype;
    /**
     * Businessdate, deliverySpecialtimefee and deliveryWeight are typed Object, so whatever value
     * is stored, null included, is kept unconverted. Callers must check its runtime type before
     * casting.
     */
    private Object Businessdate;
    private int id;
    private int channel_Id;
    private String finance_Code;
    private String zilong_id;
    private String image;
    private String deliveryarea;
    private int deliveryfee;
    private Object deliverySpecialtimefee;
    private Object deliveryWeight;
    /**
     * Stays null until set. The setter keeps the caller's list reference, so later changes to that
     * list show through getDeliveryDistance.
     */
    private List<DeliveryDistanceBean> deliveryDistance;

    public int getBasefee() {
        return basefee;
    }

    public int getBusiness_closetime() {
        return Business_closetime;
    }

    public int getBusiness_opentime() {
        return Business_opentime;
    }

    public Object getBusinessdate() {
        return Businessdate;
    }

    public int getChannel_Id() {
        return channel_Id;
    }

    public int getChargetype() {
        return chargetype;
    }

    public List<DeliveryDistanceBean> getDeliveryDistance() {
        return deliveryDistance;
    }

    public Object getDeliverySpecialtimefee() {
        return deliverySpecialtimefee;
    }

    public Object getDeliveryWeight() {
        return deliveryWeight;
    }

    public String getDeliveryarea() {
        return deliveryarea;
    }

    public int getDeliveryfee() {
        return deliveryfee;
    }

    public String getFinance_Code() {
        return finance_Code;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getZilong_id() {
        return zilong_id;
    }

    public void setBasefee(int basefee) {
        this.basefee = basefee;
    }

    public void setBusiness_closetime(int business_closetime) {
        // The field starts with a capital letter and the parameter differs only by case, so a
        // plain assignment reaches the field without this.
        Business_closetime = business_closetime;
    }

    public void setBusiness_opentime(int business_opentime) {
        Business_opentime = business_opentime;
    }

    public void setBusinessdate(Object businessdate) {
        Businessdate = businessdate;
    }

    public void setChannel_Id(int channel_Id) {
        this.channel_Id = channel_Id;
    }

    public void setChargetype(int chargetype) {
        this.chargetype = chargetype;
    }

    public void setDeliveryDistance(List<DeliveryDistanceBean> deliveryDistance) {
        this.deliveryDistance = deliveryDistance;
    }

    public void setDeliverySpecialtimefee(Object deliverySpecialtimefee) {
        this.deliverySpecialtimefee = deliverySpecialtimefee;
    }

    public void setDeliveryWeight(Object deliveryWeight) {
        this.deliveryWeight = deliveryWeight;
    }

    public void setDeliveryarea(String deliveryarea) {
        this.deliveryarea = deliveryarea;
    }

    public void setDeliveryfee(int deliveryfee) {
        this.deliveryfee = deliveryfee;
    }

    public void setFinance_Code(String finance_Code) {
        this.finance_Code = finance_Code;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setZilong_id(String zilong_id) {
        this.zilong_id = zilong_id;
    }



    /**
     * One distance band. Nothing here checks that begin is below end or that bands do not overlap.
     * It is Serializable so that the outer bean can still be serialized once its list holds bands.
     */
    public static class DeliveryDistanceBean implements Serializable{

        private int begin;
        private int channel_Id;
        private int end;
        /**
         * Capitalised like the outer time fields; setFee assigns it directly because its
         * parameter, fee, differs only by case.
         */
        private int Fee;
        private String finance_Code;
        private int id;

        public int getBegin() {
            return begin;
        }

        public int getChannel_Id() {
            return channel_Id;
        }

        public int getEnd() {
            return end;
        }

        public int getFee() {
            return Fee;
        }

        public String getFinance_Code() {
            return finance_Code;
        }

        public int getId() {
            return id;
        }

        public void setBegin(int begin) {
            this.begin = begin;
        }

        public void setChannel_Id(int channel_Id) {
            this.channel_Id = channel_Id;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public void setFee(int fee) {
            Fee = fee;
        }

        public void setFinance_Code(String finance_Code) {
            this.finance_Code = finance_Code;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
