/*
 * Drives a two-step telemedicine referral form hosted in a navigation graph: step one holds the
 * pet's case record, step two the choice of expert. onCreate loads the order by orderSn, and
 * onOrderDetailResult copies the owner and pet fields into the view model. The current step comes
 * from the shared CreatePrescriptionSvModel and drives both the step header and the back key. A
 * submit event arriving through EventBus makes createTelemedicineRecommend build the request from
 * the stored order and the edited form fields, and onRecommendResult closes the screen on success.
 */
package com.rennefen.gvet.ui.page.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bus.EventBus;
import app.bus.annotation.Subscribe;
import app.common.StoragePaths;
import app.dialog.core.DialogBuilder;
import app.dialog.core.DialogCustomView;
import app.lib.base.util.JsonUtils;
import app.util.DimensionUtils;
import base.data.response.ResponseWrapper;

import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.req.TelemedicineRecommendReqBean;
import com.rennefen.gvet.data.bean.response.MyInquiryNewOrderDetailBean;
import com.rennefen.gvet.ui.adapter.prescrition.TelemedicineRecommendTitleAdapter;
import com.rennefen.gvet.ui.state.mine.TelemedicineRecommendModel;
import com.rennefen.gvet.ui.state.prescription.CreatePrescriptionSvModel;
import com.rennefen.gvet.utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 远程门诊预约：第一步填写宠物病历（上传检查图片），第二步选专家与日期，提交推荐
 */
public class TelemedicineRecommendActivity extends BaseActivity {

    public TelemedicineRecommendModel viewModel;
    public CreatePrescriptionSvModel mCreatePrescriptionSvModel;
    public NavController nav;
    private TelemedicineRecommendTitleAdapter mTitleAdapter;
    private long orderSn;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN moves the window instead of resizing it, so the soft keyboard doesn't shrink
        // the form layout while the user types.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setTopBar(findViewById(R.id.ll_title_layout));
        // Registered here and unregistered in onDestroy, so submit events are received only while
        // the activity exists.
        EventBus.getDefault().register(this);
        // A missing extra gives 0, which is still sent as the order number to look up.
        orderSn = getIntent().getLongExtra("orderSn", 0L);
        nav = Navigation.findNavController(this, R.id.telemedicine_nav_host);

        RecyclerView rvView = findViewById(R.id.rv_view);
        rvView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mTitleAdapter = new TelemedicineRecommendTitleAdapter(new ArrayList<>(Arrays.asList("病历信息", "推荐专家")));
        rvView.setAdapter(mTitleAdapter);

        // Each step change updates both the bound stepPostion and the header adapter, then redraws
        // the whole header so every title is drawn against the new position.
        mCreatePrescriptionSvModel.getCurrentSetPostion().observe(this, postion -> {
            viewModel.stepPostion.set(postion);
            mTitleAdapter.setCurrentPostion(postion);
            mTitleAdapter.notifyDataSetChanged();
        });
        viewModel.inquiryRequest.getNewLastOrderInfo().observe(this, this::onOrderDetailResult);
        viewModel.inquiryRequest.mTelemedicineRecommendRsesultLiveData().observe(this, this::onRecommendResult);
        showLoadingDialog();
        viewModel.inquiryRequest.requestGetOrderDetail(orderSn);
    }

    /** Fills the pet and owner fields of step one from the order. */
    public void onOrderDetailResult(ResponseWrapper<String> wrapper) {
        hideLoadingDialog();
        // Empty data skips parsing. A null detail shows a toast and leaves mDataBean unset, which
        // later makes createTelemedicineRecommend return without doing anything.
        MyInquiryNewOrderDetailBean detail = TextUtils.isEmpty(wrapper.data) ? null
                : JsonUtils.fromJson(wrapper.data, MyInquiryNewOrderDetailBean.class);
        if (detail == null) {
            showShortToast("订单不存在");
            return;
        }
        // mDataBean keeps the whole order for submission; the separate string and int fields feed
        // the editable form.
        viewModel.mDataBean.setValue(detail);
        viewModel.mMemberNameStr.setValue(detail.getMember_name());
        viewModel.mMemberMobileStr.setValue(detail.getMember_mobile());
        viewModel.mPetNameStr.setValue(detail.getPet_name());
        viewModel.mPetKindofStr.setValue(detail.getPet_kindof());
        viewModel.mPetBirthdayStr.setValue(detail.getPet_birthday());
        // The placeholder weight text is cleared so the field starts empty rather than showing
        // that text as a value.
        viewModel.mPetWeightStr.setValue("体重未知".equals(detail.getPet_weight()) ? "" : detail.getPet_weight());
        viewModel.mPetSexInt.setValue(detail.getPet_sex());
        viewModel.mPetNeuteringInt.setValue(detail.getPet_neutering());
    }

    public void onRecommendResult(ResponseWrapper<NetResult<String>> wrapper) {
        hideLoadingDialog();
        if (wrapper.result != null && wrapper.result.getCode() == 200) {
            AppUtils.showToast(this, "远程门诊预约提交成功");
            finish();
        } else {
            AppUtils.showToast(this, wrapper.result == null ? "提交失败，请重试" : wrapper.result.getMessage());
        }
    }

    /** The expert page's submit button posts "mTelemedicineRecommend". */
    @Subscribe
    public void onRxBusMainEventThread(Object o) {
        // Every event posted to the bus arrives here as an Object; only this exact string starts a
        // submission, and all others are ignored.
        if ("mTelemedicineRecommend".equals(o)) {
            createTelemedicineRecommend();
        }
    }

    public final void createTelemedicineRecommend() {
        MyInquiryNewOrderDetailBean detail = viewModel.mDataBean.getValue();
        // Without a loaded order, nothing is sent and no message is shown.
        if (detail == null) {
            return;
        }
        if (viewModel.mExpertBean.getValue() == null) {
            AppUtils.showToast(this, "请选择专家");
            return;
        }
        TelemedicineRecommendReqBean.ApplyContent content = new TelemedicineRecommendReqBean.ApplyContent();
        content.setMember_id(detail.getMember_id());
        content.setMember_name(detail.getMember_name());
        content.setMember_mobile(detail.getMember_mobile());
        content.setPet_id(detail.getPet_id());
        content.setPet_name(detail.getPet_name());
        content.setPet_kindof(detail.getPet_kindof());
        content.setPet_variety(detail.getPet_variety());
        content.setPet_avatar(detail.getPet_avatar());
        content.setPet_birthday(detail.getPet_birthday());
        content.setPet_sex(detail.getPet_sex());
        // Identity fields come from the stored order, while neutering, weight and the case fields
        // come from the form, so the user's edits to those are what get submitted.
        content.setPet_neutering(viewModel.mPetNeuteringInt.getValue());
        content.setPet_weight(viewModel.mPetWeightStr.getValue());
        content.setIn_hospital(viewModel.mIsHospital.getValue());
        content.setAllergic_history(viewModel.allergicHistoryEtStr.getValue());
        content.setSymptom(viewModel.symptomyEtStr.getValue());
        content.setInspection(viewModel.inspectionyEtStr.getValue());
        content.setSolution(viewModel.solutionyEtStr.getValue());
        // The uploaded inspection files are sent as one JSON string built from imgFileList.
        content.setInspection_report(JsonUtils.toJson(viewModel.imgFileList.getValue()));
        TelemedicineRecommendReqBean bean = new TelemedicineRecommendReqBean();
        bean.setOrder_sn(orderSn);
        bean.setDoctor_code(viewModel.mExpertBean.getValue().getDoctor_code());
        // 2 = 三方服务: the vet applies on the owner's behalf
        bean.setApply_person(2);
        bean.setApply_content(content);
        showLoadingDialog();
        // The loading dialog opened here is closed by onRecommendResult, which finishes the
        // activity only on code 200 and otherwise shows the server message or a retry message.
        viewModel.inquiryRequest.requestCreateTelemedicineRecommend(bean);
    }

    public final void showFinshDialog() {
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.dialog_inquiry_finish, null);
        TextView title = dialogLayout.findViewById(R.id.txv_title);
        TextView content = dialogLayout.findViewById(R.id.txv_content);
        TextView confirm = dialogLayout.findViewById(R.id.txv_ok);
        confirm.setSelected(true);
        TextView cancel = dialogLayout.findViewById(R.id.txv_cancel);
        title.setText("温馨提示");
        content.setGravity(Gravity.CENTER);
        String warn = "*确认关闭将会清空填写信息。";
        SpannableString spannableString = new SpannableString("已填写信息，是否确认关闭？\n" + warn);
        // The warning's start is found by searching the full text, so the orange colour covers
        // exactly the warning line however the first line is worded.
        int index = spannableString.toString().indexOf(warn);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7D0D")), index, index + warn.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setText(spannableString);
        // As on the prescription form: the selected button stays, the other one closes the page
        confirm.setText("取消");
        cancel.setText("确认");
        DialogBuilder builder = new DialogBuilder(this);
        builder.backgroundResource = R.drawable.dialog_corn_bg;
        builder.contentParams.height = -2;
        builder.contentParams.width = -1;
        builder.viewListener = (dialog, v) -> {
            dialog.dismiss();
            // Any button click dismisses the dialog; only txv_cancel, labelled 确认 above, also
            // closes the page and so discards the form.
            if (v.getId() == R.id.txv_cancel) {
                finish();
            }
        };
        builder.customView = new DialogCustomView(dialogLayout);
        builder.setGravity(Gravity.CENTER);
        builder.setPadding(DimensionUtils.dpToPx(StoragePaths.limit), 0, DimensionUtils.dpToPx(StoragePaths.limit), 0);
        // Not cancelable, so the dialog closes only through its buttons.
        builder.cancelable = false;
        builder.create().show();
    }

    @Override
    public void onBackPressed() {
        hideSoftKeyboard();
        // On the second step (position 1), back returns to the first step. On the first step, or
        // when no position has been published yet, the close confirmation appears instead.
        if (Integer.valueOf(1).equals(mCreatePrescriptionSvModel.getCurrentSetPostion().getValue())) {
            nav.navigateUp();
        } else {
            showFinshDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.activity_telemedicine_recommend, 17, viewModel);
        dataBindingConfig.addBindingParam(2, new ClickProxy());
        return dataBindingConfig;
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(TelemedicineRecommendModel.class);
        mCreatePrescriptionSvModel = getActivityScopeViewModel(CreatePrescriptionSvModel.class);
    }

    public class ClickProxy {
        public TelemedicineRecommendActivity activity = TelemedicineRecommendActivity.this;
    }
}
