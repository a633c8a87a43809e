/*
 * Builds the doctor's business card from the doctor held in DoctorSession, then fetches the WeChat
 * QR code, whose answer goes to onWxCode and is drawn into ivShareImageQR. Editing the greeting
 * takes two steps. editItemDate keeps the typed text in viewModel.contentStr and sends it to
 * moderation. onModeration copies contentStr into helloNameTips only when the verdict is "pass".
 * saveImage renders the card view to a file on an IO thread and reports the outcome on the main
 * thread.
 */
package com.rennefen.gvet.ui.page.mine;

import android.Manifest;
import android.os.Bundle;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.common.CardImageSaver;
import app.common.ImageLoader;
import app.common.MedicineUtils;
import app.dialog.RatioDialog;
import app.session2.DoctorSession;

import base.data.response.ResponseWrapper;

import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.DoctorInfoBean;
import com.rennefen.gvet.data.bean.response.ModerationBean;
import com.rennefen.gvet.ui.state.mine.DoctorBusinessCardModel;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Description: 医生名片界面. The greeting can be edited (checked by moderation first), and the card
 * with the WeChat QR code can be saved as an image.
 */
public class DoctorBusinessCardActivity extends BaseActivity {

    public DoctorBusinessCardModel viewModel;
    public String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private RatioDialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBar(findViewById(R.id.topBar_ll), R.color.white);
        // Expects a logged-in doctor in the session; the getters below are called on it without a
        // null check.
        DoctorInfoBean doctor = DoctorSession.getInstance().getDoctor();
        viewModel.doctorName.setValue(doctor.getDoctor_name());
        viewModel.doctorLevel.setValue(MedicineUtils.getStatusLabel(doctor.getDoctor_level()));
        viewModel.skilledDesc.setValue(doctor.getSkilled_desc());
        // The default greeting wraps the doctor's name and stays until a moderated edit replaces
        // it.
        viewModel.helloNameTips.setValue("您好，我是" + doctor.getDoctor_name() + "医生");
        ImageLoader.getInstance(this).loadRoundedCorners(doctor.getHead_portrait(), (ImageView) findViewById(R.id.tvDoctorHeadImg), 5, R.mipmap.hos_petuser_deful_3x);
        // Both observers are attached before getWxCode is called, so the QR answer lands in
        // onWxCode.
        viewModel.inquiryRequest.getWxCodeBeans().observe(this, this::onWxCode);
        viewModel.mSafeRequest.mModerationBeanResultLiveData().observe(this, this::onModeration);
        viewModel.inquiryRequest.getWxCode();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 绑定变量 id: 18 为 model, 2 为点击代理
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.activity_doctor_business_card, 18, viewModel);
        dataBindingConfig.addBindingParam(2, new ClickProxy());
        return dataBindingConfig;
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(DoctorBusinessCardModel.class);
    }

    public void onWxCode(ResponseWrapper wrapper) {
        // Anything other than a NetResult whose data is a Map is ignored, which leaves the QR view
        // as it was.
        if (wrapper.data == null || !(((NetResult) wrapper.data).getData() instanceof Map)) {
            return;
        }
        Object url = ((Map) ((NetResult) wrapper.data).getData()).get("wx_code");
        // A missing "wx_code" key is passed on as an empty string rather than null; a corner
        // radius of 0 keeps the QR code square.
        ImageLoader.getInstance(this).loadRoundedCorners(url == null ? "" : url.toString(), (ImageView) findViewById(R.id.ivShareImageQR), 0, R.mipmap.hos_petuser_deful_3x);
    }

    /**
     * The edited greeting replaces the shown one only when moderation lets it pass.
     */
    public void onModeration(ResponseWrapper wrapper) {
        // Closes the loading dialog shown by editItemDate's OK handler on every verdict, failure
        // included.
        hideLoadingDialog();
        // A null wrapper.data (the request failed) and a null payload both lead to the retry
        // toast.
        ModerationBean bean = wrapper.data == null ? null : (ModerationBean) ((NetResult) wrapper.data).getData();
        if (bean == null) {
            showShortToast("内容审核失败，请重试");
        } else if ("pass".equals(bean.getSuggestion())) {
            viewModel.helloNameTips.setValue(viewModel.contentStr.getValue());
        } else {
            showShortToast("内容包含违规信息，请修改");
        }
    }

    /**
     * 编辑名片问候语
     */
    public void editItemDate() {
        // One dialog is created lazily and reused, so its EditText stays the same instance across
        // openings.
        if (dialog == null) {
            dialog = new RatioDialog(this, R.layout.dialog_quick_reply, 17);
        }
        EditText content = dialog.findViewById(R.id.content);
        // Each opening starts from the greeting now shown, not from the last rejected text.
        content.setText(viewModel.helloNameTips.getValue());
        // Puts the cursor at the end of the prefilled text.
        Selection.setSelection(content.getText(), content.getText().toString().length());
        dialog.findViewById(R.id.toast_close_img).setOnClickListener(v -> dialog.dismiss());
        // The listeners are set again on every call; each one replaces the previous listener on
        // the same view, so a click never fires twice.
        dialog.findViewById(R.id.ok_btn).setOnClickListener(v -> {
            // Only a truly empty field is rejected; whitespace-only text is sent to moderation as
            // it is.
            if (TextUtils.isEmpty(content.getText().toString())) {
                showShortToast("请输入内容");
                return;
            }
            dialog.dismiss();
            showLoadingDialog();
            // contentStr must be set before the request, because onModeration reads it back to
            // apply the edit.
            viewModel.contentStr.setValue(content.getText().toString());
            viewModel.mSafeRequest.requestCheckMainModeration(1, content.getText().toString());
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Saves the card view as an image off the main thread; the toast tells where it went.
     */
    public void saveImage() {
        View card = findViewById(R.id.bitMapLayout);
        // CardImageSaver is the subscribe source. An empty emitted path counts as failure, the
        // same as an error.
        Observable.create(new CardImageSaver(card, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> showShortToast(TextUtils.isEmpty(path.toString()) ? "保存失败" : "保存成功"),
                        error -> showShortToast("保存失败"));
    }

    public class ClickProxy {
        /**
         * Gives the layout's binding expressions a reference to this activity and its public
         * methods.
         */
        public final DoctorBusinessCardActivity activity = DoctorBusinessCardActivity.this;
    }
}
