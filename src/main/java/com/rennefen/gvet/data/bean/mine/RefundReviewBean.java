/*
 * Holds one refund application as data: the refund and order serials, amounts in fen, the
 * applicant and pet, source and reason codes, the images and remark, and the review and status
 * codes. Every field is private, with a getter and setter and no checks, so codes and amounts come
 * back exactly as they were set.
 */
package com.rennefen.gvet.data.bean.mine;

import java.util.List;

public class RefundReviewBean {

    /**
     * In fen as an int, so 1250 means 12.50 yuan, and the int ceiling of 2147483647 fen caps the
     * value near 21.47 million yuan.
     */
    private int   refund_amount; // 退款金额 分
    private String  created_at; // 申请时间
    /**
     * A long rather than an int, so serials above 2147483647 still fit; both serials read 0 when
     * unset.
     */
    private long  refund_sn; // 退款单号
    private long  order_sn; // 订单号
    private String  pet_name; // 宠物昵称
    /**
     * Source and channel are bare int codes whose meanings are not defined in this class.
     */
    private int order_source; // 订单来源
    private int order_source_channel; // 订单来源子渠道
    private int reason_type; // 退款原因
    /**
     * Null until setApply_images runs, so check it before iterating.
     */
    private List<String>  apply_images; // 申请图片
    private String  refund_remark; // 申请说明
    private String  member_name; // 用户昵称
    private int  id; // 退款单id
    /**
     * Same fen unit as refund_amount, so 9900 means 99.00 yuan.
     */
    private int pay_price; // 订单支付金额 分
    private int original_price; // 订单原价 分
    private int favourable_price; // 优惠 分
    private int  refund_check_type; // 退款审核方式
    /**
     * An int field reads 0 before it is set, which is outside the listed values 1 to 4.
     */
    private int  refund_status; // 退款状态 1：退款审核中‘ 2：退款审核不通过 3：待退款 4：退款完成
    private String member_mobile; // 用户手机号
    private String member_avatar; // 用户头像链接
    private String  updated_at; // 修改时间
    private String  user_id; // 对应ascm用户表主键id
    private int  refund_type;

    public List<String> getApply_images() {
        return apply_images;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getFavourable_price() {
        return favourable_price;
    }

    public int getId() {
        return id;
    }

    public String getMember_avatar() {
        return member_avatar;
    }

    public String getMember_mobile() {
        return member_mobile;
    }

    public String getMember_name() {
        return member_name;
    }

    /**
     * Returns a long, so a caller that stores it in an int would cut off large serials.
     */
    public long getOrder_sn() {
        return order_sn;
    }

    public int getOrder_source() {
        return order_source;
    }

    public int getOrder_source_channel() {
        return order_source_channel;
    }

    public int getOriginal_price() {
        return original_price;
    }

    public int getPay_price() {
        return pay_price;
    }

    public String getPet_name() {
        return pet_name;
    }

    public int getReason_type() {
        return reason_type;
    }

    public int getRefund_amount() {
        return refund_amount;
    }

    public int getRefund_check_type() {
        return refund_check_type;
    }

    public String getRefund_remark() {
        return refund_remark;
    }

    public long getRefund_sn() {
        return refund_sn;
    }

    public int getRefund_status() {
        return refund_status;
    }



    public int getRefund_type() {
        return refund_type;
    }


    public String getUpdated_at() {
        return updated_at;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up through
     * getApply_images.
     */
    public void setApply_images(List<String> apply_images) {
        this.apply_images = apply_images;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setFavourable_price(int favourable_price) {
        this.favourable_price = favourable_price;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
    }

    public void setMember_mobile(String member_mobile) {
        this.member_mobile = member_mobile;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public void setOrder_sn(long order_sn) {
        this.order_sn = order_sn;
    }

    public void setOrder_source(int order_source) {
        this.order_source = order_source;
    }

    public void setOrder_source_channel(int order_source_channel) {
        this.order_source_channel = order_source_channel;
    }

    public void setOriginal_price(int original_price) {
        this.original_price = original_price;
    }

    public void setPay_price(int pay_price) {
        this.pay_price = pay_price;
    }

    public void setPet_name(String pet_name) {
        this.pet_name = pet_name;
    }

    public void setReason_type(int reason_type) {
        this.reason_type = reason_type;
    }

    /**
     * Takes fen with no range check, so negative values or values above the pay price are kept as
     * given.
     */
    public void setRefund_amount(int refund_amount) {
        this.refund_amount = refund_amount;
    }

    public void setRefund_check_type(int refund_check_type) {
        this.refund_check_type = refund_check_type;
    }

    public void setRefund_remark(String refund_remark) {
        this.refund_remark = refund_remark;
    }

    public void setRefund_sn(long refund_sn) {
        this.refund_sn = refund_sn;
    }

    public void setRefund_status(int refund_status) {
        this.refund_status = refund_status;
    }

    public void setRefund_type(int refund_type) {
        this.refund_type = refund_type;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }


}
