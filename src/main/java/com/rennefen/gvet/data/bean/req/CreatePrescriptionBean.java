/*
 * Holds the values of one prescription request as private fields, each read and written only
 * through its own getter and setter, with no validation, defaults or copying; the class keeps no
 * other state and needs no call order. It implements Serializable, so Java serialization writes
 * every field, including both lists and the objects in them, and those objects must themselves be
 * serializable for that to succeed.
 */
package com.rennefen.gvet.data.bean.req;

import com.rennefen.gvet.data.bean.response.prescrition.PrescriptionDiagnosesBean;
import com.rennefen.gvet.data.bean.response.prescrition.PrescriptionMedicineBean;

import java.io.Serializable;
import java.util.List;

public class CreatePrescriptionBean implements Serializable {
    private String finance_code;
    private String hospital_name;
    /**
     * These primitive numeric fields default to 0 until set, so an unset value cannot be told
     * apart from a real zero.
     */
    private int operate_type;
    private long order_sn;
    private int pet_heart_rate;
    private int pet_respiratory_rate;
    private int pet_temperature;
    /**
     * Unlike the other pet measurements, weight is kept as a String, so its format is whatever the
     * caller supplies.
     */
    private String pet_weight;
    private String prescription_code;
    /**
     * Both lists start as null, and the setters keep the caller's list reference, so later changes
     * to that list show through this bean.
     */
    private List<PrescriptionDiagnosesBean> prescription_diagnoses;
    private List<PrescriptionMedicineBean> prescription_medicine;

    public String getFinance_code() {
        return finance_code;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public int getOperate_type() {
        return operate_type;
    }

    public long getOrder_sn() {
        return order_sn;
    }

    public int getPet_heart_rate() {
        return pet_heart_rate;
    }

    public int getPet_respiratory_rate() {
        return pet_respiratory_rate;
    }

    public int getPet_temperature() {
        return pet_temperature;
    }

    public String getPet_weight() {
        return pet_weight;
    }

    public String getPrescription_code() {
        return prescription_code;
    }

    public List<PrescriptionDiagnosesBean> getPrescription_diagnoses() {
        return prescription_diagnoses;
    }

    public List<PrescriptionMedicineBean> getPrescription_medicine() {
        return prescription_medicine;
    }

    public void setFinance_code(String finance_code) {
        this.finance_code = finance_code;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public void setOperate_type(int operate_type) {
        this.operate_type = operate_type;
    }

    public void setOrder_sn(long order_sn) {
        this.order_sn = order_sn;
    }

    public void setPet_heart_rate(int pet_heart_rate) {
        this.pet_heart_rate = pet_heart_rate;
    }

    public void setPet_respiratory_rate(int pet_respiratory_rate) {
        this.pet_respiratory_rate = pet_respiratory_rate;
    }

    public void setPet_temperature(int pet_temperature) {
        this.pet_temperature = pet_temperature;
    }

    public void setPet_weight(String pet_weight) {
        this.pet_weight = pet_weight;
    }

    public void setPrescription_code(String prescription_code) {
        this.prescription_code = prescription_code;
    }

    public void setPrescription_diagnoses(List<PrescriptionDiagnosesBean> prescription_diagnoses) {
        this.prescription_diagnoses = prescription_diagnoses;
    }

    public void setPrescription_medicine(List<PrescriptionMedicineBean> prescription_medicine) {
        this.prescription_medicine = prescription_medicine;
    }


}
