/*
 * Groups three values in one object: the shared InquiryConfigBean settings, a doctor record as
 * InquiryFreeDoctorBean and an order number held as text. The nested objects are stored as passed
 * and stay null until set.
 */
package com.rennefen.gvet.data.bean.inquiry;

public class InquiryFreeBean {
    private InquiryConfigBean config;
    private InquiryFreeDoctorBean doctor_info;
    /**
     * order_sn is a String here but a long in MyInquiryHistoryBean, so moving it between the two
     * needs Long.parseLong or String.valueOf.
     */
    private String order_sn;

    public InquiryConfigBean getConfig() {
        return config;
    }

    public InquiryFreeDoctorBean getDoctor_info() {
        return doctor_info;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setConfig(InquiryConfigBean config) {
        this.config = config;
    }

    public void setDoctor_info(InquiryFreeDoctorBean doctor_info) {
        this.doctor_info = doctor_info;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }
}
