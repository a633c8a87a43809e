/*
 * Holds a flat set of inquiry settings as boxed integers, which InquiryFreeBean carries as its
 * config field. Each value is read and written only through its own getter and setter, with no
 * checks, defaults or derived values. Under JavaBeans naming the accessors keep the underscores,
 * so getFind_image_text_duration yields the property find_image_text_duration.
 */
package com.rennefen.gvet.data.bean.inquiry;

public class InquiryConfigBean {
    /**
     * Every field is an Integer, so an unset value stays null, and unboxing it, as in int d =
     * getFind_phone_duration(), throws NullPointerException.
     */
    private Integer find_image_text_duration;
    private Integer find_phone_duration;
    private Integer find_video_duration;
    private Integer free_image_text_duration;
    private Integer quick_image_text_duration;
    /**
     * The price is a whole Integer, and this class records no unit or scale for it.
     */
    private Integer quick_image_text_price;
    /**
     * This is held as a number, not a boolean, so no range such as 0 or 1 is enforced, and any
     * Integer, including null, can be stored.
     */
    private Integer work_on_off;

    public Integer getFind_image_text_duration() {
        return find_image_text_duration;
    }

    public Integer getFind_phone_duration() {
        return find_phone_duration;
    }

    public Integer getFind_video_duration() {
        return find_video_duration;
    }

    public Integer getFree_image_text_duration() {
        return free_image_text_duration;
    }

    public Integer getQuick_image_text_duration() {
        return quick_image_text_duration;
    }

    public Integer getQuick_image_text_price() {
        return quick_image_text_price;
    }

    public Integer getWork_on_off() {
        return work_on_off;
    }

    public void setFind_image_text_duration(Integer find_image_text_duration) {
        this.find_image_text_duration = find_image_text_duration;
    }

    public void setFind_phone_duration(Integer find_phone_duration) {
        this.find_phone_duration = find_phone_duration;
    }

    public void setFind_video_duration(Integer find_video_duration) {
        this.find_video_duration = find_video_duration;
    }

    public void setFree_image_text_duration(Integer free_image_text_duration) {
        this.free_image_text_duration = free_image_text_duration;
    }

    public void setQuick_image_text_duration(Integer quick_image_text_duration) {
        this.quick_image_text_duration = quick_image_text_duration;
    }

    public void setQuick_image_text_price(Integer quick_image_text_price) {
        this.quick_image_text_price = quick_image_text_price;
    }

    public void setWork_on_off(Integer work_on_off) {
        this.work_on_off = work_on_off;
    }
}
