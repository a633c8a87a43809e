/*
 * Carries the symptom details of a consultation request as plain fields nested inside a
 * ChatCmtBean: bathing and feeding habits, a description, a symptom type and a list of image
 * references.
 */
package com.rennefen.gvet.hx.common.model;

import java.io.Serializable;
import java.util.List;

public class ChatDiagnoseInfoBean implements Serializable {

    private String bath_freq;//洗澡频率
    private String feed_way;//喂养方式
    private String symptom_desc;//病症描述
    /**
     * The list is stored and returned by reference and is null until set, so callers must
     * null-check it before iterating, and changes made through either side are shared.
     */
    private List<String> symptom_image;//症状图片
    private String symptom_type;//症状类型：抓挠、烧心、耳炎等

    public String getBath_freq() {
        return bath_freq;
    }

    public String getFeed_way() {
        return feed_way;
    }

    public String getSymptom_desc() {
        return symptom_desc;
    }

    public List<String> getSymptom_image() {
        return symptom_image;
    }

    public String getSymptom_type() {
        return symptom_type;
    }

    public void setBath_freq(String bath_freq) {
        this.bath_freq = bath_freq;
    }

    public void setFeed_way(String feed_way) {
        this.feed_way = feed_way;
    }

    public void setSymptom_desc(String symptom_desc) {
        this.symptom_desc = symptom_desc;
    }

    public void setSymptom_image(List<String> symptom_image) {
        this.symptom_image = symptom_image;
    }

    public void setSymptom_type(String symptom_type) {
        this.symptom_type = symptom_type;
    }
}
