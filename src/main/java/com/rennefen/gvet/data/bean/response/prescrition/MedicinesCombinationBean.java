/*
 * Holds one list row made of a single PrescriptionMedicineBean, a list of them, a medicine id and
 * a parent SKU id. The combination value serves as the row's item type. Unlike the other beans
 * here, it implements only MultiItemEntity and not Serializable.
 */
package com.rennefen.gvet.data.bean.response.prescrition;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 处方药品组合实体类
 *
 */
public class MedicinesCombinationBean implements MultiItemEntity {


    /**
     * This single bean and mMedicineList are independent, so setting one never changes the other,
     * and each stays null until its own setter runs.
     */
    private PrescriptionMedicineBean mPrescriptionMedicineBean;
    /**
     * Defaults to 1 and doubles as the list item type for the adapter interface MultiItemEntity, so
     * changing it changes which layout a row gets.
     */
    private int combination = 1;
    private long medicine_id;
    //默认值,表示未设置父SKU
    private long parent_sku_id = -10;
    private List<PrescriptionMedicineBean> mMedicineList;

    public int getCombination() {
        return combination;
    }

    /**
     * Returns the same field as getCombination, so a call to setCombination changes both results
     * at once.
     */
    @Override
    public int getItemType() {
        return combination;
    }

    public List<PrescriptionMedicineBean> getMedicineList() {
        return mMedicineList;
    }

    public long getMedicine_id() {
        return medicine_id;
    }

    /**
     * Returns -10 when setParent_sku_id was never called, so a check for an unset parent must
     * compare with -10, since 0 is an ordinary value here.
     */
    public long getParent_sku_id() {
        return parent_sku_id;
    }

    public PrescriptionMedicineBean getPrescriptionMedicineBean() {
        return mPrescriptionMedicineBean;
    }

    public void setCombination(int combination) {
        this.combination = combination;
    }

    public void setMedicineList(List<PrescriptionMedicineBean> medicineList) {
        mMedicineList = medicineList;
    }

    public void setMedicine_id(long medicine_id) {
        this.medicine_id = medicine_id;
    }

    public void setParent_sku_id(long parent_sku_id) {
        this.parent_sku_id = parent_sku_id;
    }

    public void setPrescriptionMedicineBean(PrescriptionMedicineBean prescriptionMedicineBean) {
        mPrescriptionMedicineBean = prescriptionMedicineBean;
    }
}
