/*
 * Shows one telemedicine appointment's details and lets the user reach the other party through a
 * virtual phone number. onCreate reads appointment_id, sets up an image row and a file list, and
 * requests the detail. onDetailResult then fills the text views, the bound status fields and both
 * lists. The virtual number dialog returns a number, which is sent with this appointment to
 * request a virtual number, and onVirtualNumberResult opens the dialer with the result.
 */
package com.rennefen.gvet.ui.page.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lib.base.util.JsonUtils;
import app.session2.DoctorSession;
import base.data.response.ResponseWrapper;

import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.rennefen.gvet.R;
import com.rennefen.gvet.common.widget.dialog.DialogFragmentVirtualNumber;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.mine.InspectionReportBean;
import com.rennefen.gvet.data.bean.mine.TelemedicineRecordDetailBean;
import com.rennefen.gvet.data.bean.response.DoctorInfoBean;
import com.rennefen.gvet.data.bean.response.VirtualNumberBean;
import com.rennefen.gvet.ui.adapter.inquiry.InspectionFileAdapter;
import com.rennefen.gvet.ui.adapter.inquiry.InspectionImageAdapter;
import com.rennefen.gvet.ui.state.mine.TelemedicineRecordDetailModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Description: 远程门诊预约详情，可复制会议号、经虚拟号联系
 */
public class TelemedicineRecordDetailActivity extends BaseActivity {

    public TelemedicineRecordDetailModel viewModel;
    public TelemedicineRecordDetailBean mTelemedicineRecordDetailBean;
    public DialogFragmentVirtualNumber dialogVirtualNumber;
    private int appointmentId;
    /**
     * Report files are split between these two lists: picture types go to images and everything
     * else to files. Each list is the one handed to its adapter, so refilling it and notifying is
     * enough to redraw.
     */
    private final List<InspectionReportBean.Files> images = new ArrayList<>();
    private final List<InspectionReportBean.Files> files = new ArrayList<>();
    private InspectionImageAdapter imageAdapter;
    private InspectionFileAdapter fileAdapter;

    /**
     * Builds the extras for starting this screen; the key must match the one read in onCreate,
     * where a missing value gives 0.
     */
    public static Bundle setIntentData(int appointment_id) {
        Bundle bundle = new Bundle();
        bundle.putInt("appointment_id", appointment_id);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBar(findViewById(R.id.topBar_ll), R.color.white);
        appointmentId = getIntent().getIntExtra("appointment_id", 0);
        RecyclerView rvImage = findViewById(R.id.rv_image);
        rvImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new InspectionImageAdapter(images);
        rvImage.setAdapter(imageAdapter);
        RecyclerView rvFile = findViewById(R.id.rv_file);
        rvFile.setLayoutManager(new LinearLayoutManager(this));
        fileAdapter = new InspectionFileAdapter(files);
        rvFile.setAdapter(fileAdapter);
        DoctorInfoBean doctor = DoctorSession.getInstance().getDoctor();
        // The doctor's mobile is handed to the dialog, or an empty string when the session has no
        // doctor. The number the callback receives is sent with appointmentId to request a virtual
        // number.
        dialogVirtualNumber = DialogFragmentVirtualNumber.newInstance(this, doctor != null ? doctor.getDoctor_mobile() : "", number -> {
            showLoadingDialog();
            viewModel.inquiryRequest.requestGetOrderVirtualNumber(appointmentId, number);
        });
        viewModel.inquiryRequest.mGetTelemedicineDetailRsesultLiveData().observe(this, this::onDetailResult);
        viewModel.inquiryRequest.getVirtualNumberBeanLiveData().observe(this, this::onVirtualNumberResult);
        showLoadingDialog();
        viewModel.inquiryRequest.requestGetTelemedicineDetail(appointmentId);
    }

    public void onDetailResult(ResponseWrapper<NetResult<TelemedicineRecordDetailBean>> wrapper) {
        hideLoadingDialog();
        // A missing result or missing data shows a toast and leaves the earlier screen content as
        // it was.
        if (wrapper.result == null || wrapper.result.getData() == null) {
            showShortToast(wrapper.result == null ? "获取数据失败，请重试" : wrapper.result.getMessage());
            return;
        }
        TelemedicineRecordDetailBean bean = mTelemedicineRecordDetailBean = wrapper.result.getData();
        // Status codes 1 to 4 map to their labels; any other code shows an empty status.
        String status = bean.getAppointment_status() == 1 ? "申请预约" : bean.getAppointment_status() == 2 ? "已取消"
                : bean.getAppointment_status() == 3 ? "预约成功" : bean.getAppointment_status() == 4 ? "预约失败" : "";
        viewModel.statusName.setValue(status);
        // isCopyState is true only when a conference number is present.
        viewModel.isCopyState.setValue(!TextUtils.isEmpty(bean.getConference_num()));
        setText(R.id.txv_status, status);
        setText(R.id.txv_appoint_type, bean.getDepartment_name());
        setText(R.id.txv_appoint_time, bean.getAppoint_time());
        setText(R.id.txv_doctor_name, bean.getDoctor_name());
        setText(R.id.txv_shop_doctor_name, bean.getShop_doctor_name());
        setText(R.id.txv_shop_name, bean.getHospital_name());
        setText(R.id.txv_conference_num, bean.getConference_num());
        setText(R.id.txv_member_name, bean.getMember_name());
        // Builds the name and sex, then appends each non-empty part. For example, name Bao, sex 1,
        // kind 猫, no variety and age 2岁 give Bao/公/猫/2岁. Any sex other than 1 shows 母, and a null
        // name leaves just the sex part.
        StringBuilder pet = new StringBuilder(bean.getPet_name() == null ? "" : bean.getPet_name()).append(bean.getPet_sex() == 1 ? "/公" : "/母");
        for (String part : Arrays.asList(bean.getPet_kindof(), bean.getPet_variety(), bean.getPet_age())) {
            if (!TextUtils.isEmpty(part)) {
                pet.append("/").append(part);
            }
        }
        setText(R.id.txv_pet_info, pet.toString());
        // Only in_hospital value 2 shows 是; every other value shows 否.
        setText(R.id.txv_is_hospital, bean.getIn_hospital() == 2 ? "是" : "否");
        setText(R.id.txv_allergic_history, bean.getAllergic_history());
        setText(R.id.txv_symptom, bean.getSymptom());
        setText(R.id.txv_inspection, bean.getInspection_data());
        setText(R.id.txv_solution, bean.getSolution());
        // inspection_report: JSON list of uploaded files; pictures go to the image row
        images.clear();
        // Both lists are emptied before refilling, so a repeated detail result doesn't duplicate
        // entries.
        files.clear();
        if (!TextUtils.isEmpty(bean.getInspection_report())) {
            // Files are sorted by type, compared in lower case against jpg, jpeg, png and gif; a
            // null type becomes the text null and lands in files.
            for (InspectionReportBean.Files f : JsonUtils.parseList(bean.getInspection_report(), InspectionReportBean.Files.class)) {
                (Arrays.asList("jpg", "jpeg", "png", "gif").contains(String.valueOf(f.getType()).toLowerCase()) ? images : files).add(f);
            }
        }
        imageAdapter.notifyDataSetChanged();
        fileAdapter.notifyDataSetChanged();
    }

    private void setText(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    public void onVirtualNumberResult(ResponseWrapper<NetResult<VirtualNumberBean>> wrapper) {
        hideLoadingDialog();
        // A missing result gives a retry toast; a non-200 code or missing data shows the server
        // message instead.
        if (wrapper.result == null) {
            showShortToast("获取数据失败，请重试");
        } else if (wrapper.result.getCode() == 200 && wrapper.result.getData() != null) {
            // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call
            // to the user, so no call permission is needed.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + wrapper.result.getData().getVirtual_number())));
        } else {
            showShortToast(wrapper.result.getMessage());
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 绑定变量 id: 18 为 model, 2 为点击代理
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.activity_telemedicine_record_detail, 18, viewModel);
        dataBindingConfig.addBindingParam(2, new ClickProxy());
        return dataBindingConfig;
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(TelemedicineRecordDetailModel.class);
    }

    public class ClickProxy {
        public TelemedicineRecordDetailActivity activity = TelemedicineRecordDetailActivity.this;
    }
}
