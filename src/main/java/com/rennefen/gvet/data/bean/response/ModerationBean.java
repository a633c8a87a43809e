/*
 * Holds one moderation result as five strings: task id, data id, label, sub-label and suggestion.
 * Each accessor only reads or writes its field. Matching a label or suggestion needs string
 * equality, with a null check first.
 */
package com.rennefen.gvet.data.bean.response;

import java.io.Serializable;

public class ModerationBean implements Serializable {

    private String task_id;
    private String data_id;
    private String label;
    private String sub_label;
    private String suggestion;

    public String getTask_id() {
        return task_id;
    }

    public String getData_id() {
        return data_id;
    }

    public String getLabel() {
        return label;
    }

    public String getSub_label() {
        return sub_label;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public void setData_id(String data_id) {
        this.data_id = data_id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSub_label(String sub_label) {
        this.sub_label = sub_label;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }
}
