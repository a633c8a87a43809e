/*
 * Shows the doctor's profile read-only, filled from a fresh doctor-info request rather than from
 * the session copy. Two requests go out together. onDoctorInfo copies every field into the view
 * model and loads three images, while onAreaList stores the area list. Either may answer first, so
 * both call showBigArea, which turns the doctor's big-area id into a name only once both the
 * doctor and the areas are held.
 */
package com.rennefen.gvet.ui.page.mine;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.common.ImageLoader;
import app.common.MedicineUtils;

import base.data.response.ResponseWrapper;

import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.mine.AreaBean;
import com.rennefen.gvet.data.bean.response.DoctorInfoBean;
import com.rennefen.gvet.ui.state.mine.MineDataViewModel;

import java.util.List;

/**
 * Description: 我的资料界面 (read only), filled from the server's doctor info.
 */
public class MineDataActivty extends BaseActivity {

    public MineDataViewModel viewModel;
    /**
     * Set by onDoctorInfo and read by showBigArea; null until the doctor info arrives.
     */
    private DoctorInfoBean doctor;
    /**
     * Set by onAreaList; null until the list arrives or when the answer carries no payload.
     */
    private List<AreaBean> areas;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBar(findViewById(R.id.topBar_ll), R.color.white);
        viewModel.accountRequest.getUserInfoResultLiveData().observe(this, this::onDoctorInfo);
        viewModel.inquiryRequest.getAreaBean().observe(this, this::onAreaList);
        // Only onDoctorInfo hides the loading dialog; the area answer does not.
        showLoadingDialog();
        viewModel.accountRequest.requestDoctorInfo();
        viewModel.inquiryRequest.getAreaBeanList();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 绑定变量 id: 19 为 model, 2 为点击代理
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.activity_mine_data, 19, viewModel);
        dataBindingConfig.addBindingParam(2, new ClickProxy());
        return dataBindingConfig;
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(MineDataViewModel.class);
    }

    public void onDoctorInfo(ResponseWrapper wrapper) {
        hideLoadingDialog();
        // A failed request or an empty payload leaves the fields as they were, with the dialog
        // already hidden.
        if (wrapper.data == null || ((NetResult) wrapper.data).getData() == null) {
            return;
        }
        doctor = (DoctorInfoBean) ((NetResult) wrapper.data).getData();
        viewModel.headPortrait.setValue(doctor.getHead_portrait());
        viewModel.orgName.setValue(doctor.getOrg_name());
        viewModel.province.setValue(doctor.getProvince());
        viewModel.city.setValue(doctor.getCity());
        viewModel.region.setValue(doctor.getRegion());
        viewModel.doctorName.setValue(doctor.getDoctor_name());
        viewModel.employeeMum.setValue(doctor.getEmployee_num());
        viewModel.idCard.setValue(doctor.getId_card());
        // A null sex is mapped to 0 before it is labelled.
        viewModel.sex.setValue(MedicineUtils.getGenderLabel(doctor.getSex() == null ? 0 : doctor.getSex()));
        viewModel.doctorMobile.setValue(doctor.getDoctor_mobile());
        viewModel.doctorAlias.setValue(doctor.getDoctor_alias());
        viewModel.firstWorkDate.setValue(doctor.getFirst_work_date());
        viewModel.skilled.setValue(doctor.getSkilled());
        viewModel.veterinaryNum.setValue(doctor.getVeterinary_num());
        viewModel.doctorLevel.setValue(MedicineUtils.getStatusLabel(doctor.getDoctor_level()));
        viewModel.doctorDesc.setValue(doctor.getDoctor_desc());
        viewModel.skilledDesc.setValue(doctor.getSkilled_desc());
        viewModel.veterinaryImg.setValue(doctor.getVeterinary_img());
        viewModel.doctorSign.setValue(doctor.getDoctor_sign());
        ImageLoader loader = ImageLoader.getInstance(this);
        // All three images share the radius 5 and the same placeholder.
        loader.loadRoundedCorners(doctor.getHead_portrait(), (ImageView) findViewById(R.id.mineDataHeadImg), 5, R.mipmap.hos_petuser_deful_3x);
        loader.loadRoundedCorners(doctor.getVeterinary_img(), (ImageView) findViewById(R.id.ivVeterinaryImg), 5, R.mipmap.hos_petuser_deful_3x);
        loader.loadRoundedCorners(doctor.getDoctor_sign(), (ImageView) findViewById(R.id.ivDoctorSign), 5, R.mipmap.hos_petuser_deful_3x);
        // Covers the case where the area list arrived first.
        showBigArea();
    }

    public void onAreaList(ResponseWrapper wrapper) {
        if (wrapper.data != null) {
            areas = (List<AreaBean>) ((NetResult) wrapper.data).getData();
            // Covers the case where the doctor info arrived first.
            showBigArea();
        }
    }

    /**
     * The doctor's big area is an id; its name comes from the area list, whichever answer is last.
     */
    private void showBigArea() {
        // Returns until both answers are held and the doctor has a big area.
        if (doctor == null || areas == null || doctor.getBig_area() == null) {
            return;
        }
        // The loop does not stop at a match, so if several areas share the id, the last one's name
        // is shown. With no match, bigArea keeps its previous value.
        for (AreaBean area : areas) {
            if (area.getId() == doctor.getBig_area()) {
                viewModel.bigArea.setValue(area.getArea_name());
            }
        }
    }

    public class ClickProxy {
        /**
         * Bound as the layout's back action; it closes the screen.
         */
        public void back() {
            finish();
        }
    }
}
