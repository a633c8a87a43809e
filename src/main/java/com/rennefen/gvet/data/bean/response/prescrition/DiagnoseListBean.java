/*
 * Groups a list of disease entries under a first-class and a second-class disease string, with
 * each entry a nested code and name pair. Both levels are Serializable, so a whole group with its
 * list can be serialized together as long as the List implementation is serializable too.
 */
package com.rennefen.gvet.data.bean.response.prescrition;

import java.io.Serializable;
import java.util.List;

public class DiagnoseListBean implements Serializable {

    private String first_class_disease;

    private String second_class_disease;

    /**
     * Null until setDiseases is called; the setter keeps the caller's list reference, so later
     * changes to that list show through getDiseases.
     */
    private List<DiseasesBean> diseases;

    public List<DiseasesBean> getDiseases() {
        return diseases;
    }

    public String getFirst_class_disease() {
        return first_class_disease;
    }

    public String getSecond_class_disease() {
        return second_class_disease;
    }

    public void setDiseases(List<DiseasesBean> diseases) {
        this.diseases = diseases;
    }

    public void setFirst_class_disease(String first_class_disease) {
        this.first_class_disease = first_class_disease;
    }

    public void setSecond_class_disease(String second_class_disease) {
        this.second_class_disease = second_class_disease;
    }

    /**
     * A static nested class, so entries exist without an outer instance; code and name are
     * independent Strings.
     */
    public static class DiseasesBean implements Serializable {

        private String disease_code;
        private String disease_name;

        public String getDisease_code() {
            return disease_code;
        }

        public String getDisease_name() {
            return disease_name;
        }

        public void setDisease_code(String disease_code) {
            this.disease_code = disease_code;
        }

        public void setDisease_name(String disease_name) {
            this.disease_name = disease_name;
        }
    }
}
