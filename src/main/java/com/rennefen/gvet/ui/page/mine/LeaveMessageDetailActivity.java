/*
 * Shows one pet owner's message, found by the id passed through setIntentData, and lets the doctor
 * answer it or call the owner. onCreate wires the views, then the three LiveData observers, and
 * only then asks for the detail. onDetailResult receives the detail and fills the view model, the
 * avatars and the picture grid. createAnswer submits the typed answer, whose result goes to
 * LeaveMessageObserver. The virtual-number dialog's callback requests a number for this message,
 * and onVirtualNumberResult opens the dialer with it.
 */
package com.rennefen.gvet.ui.page.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ImageLoader;
import app.common.MedicineUtils;
import app.observers.LeaveMessageObserver;
import app.session2.DoctorSession;
import base.data.response.ResponseWrapper;

import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.rennefen.gvet.R;
import com.rennefen.gvet.common.widget.dialog.DialogFragmentVirtualNumber;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.DoctorInfoBean;
import com.rennefen.gvet.data.bean.response.VirtualNumberBean;
import com.rennefen.gvet.data.repository.LeaveMessageBean;
import com.rennefen.gvet.hx.section.conversation.adapter.LeaveMessagePictureAdapter;
import com.rennefen.gvet.ui.state.mine.LeaveMessageDetailModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 留言详情：查看宠主留言，未回复时可答复一次，可经虚拟号拨打宠主
 */
public class LeaveMessageDetailActivity extends BaseActivity {

    public LeaveMessageDetailModel viewModel;
    public DialogFragmentVirtualNumber dialogVirtualNumber;
    /**
     * The message id from the intent; 0 when the extra is absent.
     */
    private int id;
    private EditText etEdit;
    private TextView txvNum;
    private ImageView imgDoctorPicture, imgPetPicture;
    private final List<String> pictures = new ArrayList<>();
    private LeaveMessagePictureAdapter pictureAdapter;

    /**
     * Builds the extras that onCreate reads back; the "id" key must match on both sides.
     */
    public static Bundle setIntentData(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBar(findViewById(R.id.topBar_ll), R.color.white);
        id = getIntent().getIntExtra("id", 0);
        initView();
        initRequsetBack();
        showLoadingDialog();
        viewModel.inquiryRequest.requestGetLeaveMessageDetail(id);
    }

    private void initView() {
        etEdit = findViewById(R.id.et_edit);
        txvNum = findViewById(R.id.txv_num);
        imgDoctorPicture = findViewById(R.id.img_doctor_picture);
        imgPetPicture = findViewById(R.id.img_pet_picture);
        RecyclerView rvPicture = findViewById(R.id.rv_picture);
        // Lays the pictures out four to a row.
        rvPicture.setLayoutManager(new GridLayoutManager(this, 4));
        pictureAdapter = new LeaveMessagePictureAdapter(pictures);
        rvPicture.setAdapter(pictureAdapter);
        etEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the answer's current character count, updated after each edit.
                txvNum.setText(String.valueOf(s.length()));
            }
        });
        DoctorInfoBean doctor = DoctorSession.getInstance().getDoctor();
        // With no doctor in the session, the dialog gets an empty mobile string instead of null.
        dialogVirtualNumber = DialogFragmentVirtualNumber.newInstance(this, doctor != null ? doctor.getDoctor_mobile() : "", number -> {
            showLoadingDialog();
            // The chosen number is sent with 0 and this message's id; the answer goes to
            // onVirtualNumberResult.
            viewModel.inquiryRequest.requestGetVirtualNumber(number, 0, id);
        });
    }

    private void initRequsetBack() {
        viewModel.inquiryRequest.getLeaveMessageDetailRsesultLiveData().observe(this, this::onDetailResult);
        viewModel.inquiryRequest.submitLeaveMessageRsesultLiveData().observe(this, new LeaveMessageObserver(this));
        viewModel.inquiryRequest.getVirtualNumberBeanLiveData().observe(this, this::onVirtualNumberResult);
    }

    public void onDetailResult(ResponseWrapper<NetResult<LeaveMessageBean>> wrapper) {
        hideLoadingDialog();
        // A null wrapper.data means the request itself failed, so a fixed toast is shown; a null
        // payload shows the server's own message instead.
        if (wrapper.data == null || wrapper.data.getData() == null) {
            showShortToast(wrapper.data == null ? "获取数据失败，请重试" : wrapper.data.getMessage());
            return;
        }
        LeaveMessageBean bean = wrapper.data.getData();
        // stats 1 = 待回复: the answer box shows; otherwise the answer is shown
        viewModel.isStatus.setValue(bean.getStats() == 1);
        viewModel.statusName.setValue(bean.getStats() == 1 ? "待回复" : "已回复");
        viewModel.doctorName.setValue(bean.getDoctor_name());
        viewModel.doctorInfo.setValue(bean.getOrg_name());
        viewModel.answerStr.setValue(bean.getAnswer());
        viewModel.petInfoStr.setValue(MedicineUtils.buildPetInfo(bean, 1));
        viewModel.questionStr.setValue(bean.getQuestion());
        viewModel.questionTimeStr.setValue(MedicineUtils.truncateToSixteen(bean.getCreated_at()));
        // Null parts are skipped rather than printed as "null": province "A", city null and
        // district "C" give "AC".
        String location = (bean.getProvince() == null ? "" : bean.getProvince())
                + (bean.getCity() == null ? "" : bean.getCity())
                + (bean.getDistrict() == null ? "" : bean.getDistrict());
        viewModel.locationStr.setValue(location);
        // The location row is shown only when at least one part is present.
        viewModel.locationStatus.setValue(!TextUtils.isEmpty(location));
        ImageLoader.getInstance(this).loadRoundedCorners(bean.getHead_portrait(), imgDoctorPicture, 5, R.mipmap.hos_petuser_deful_3x);
        ImageLoader.getInstance(this).loadRoundedCorners(bean.getPet_avatar(), imgPetPicture, 5, R.mipmap.hos_petuser_deful_3x);
        // Clearing first keeps a repeated detail answer from duplicating pictures.
        pictures.clear();
        if (!TextUtils.isEmpty(bean.getImages())) {
            // Images arrive as one comma-separated string: "a.jpg,b.jpg" becomes two grid entries.
            pictures.addAll(Arrays.asList(bean.getImages().split(",")));
        }
        pictureAdapter.notifyDataSetChanged();
    }

    public void onVirtualNumberResult(ResponseWrapper<NetResult<VirtualNumberBean>> wrapper) {
        hideLoadingDialog();
        if (wrapper.data == null) {
            showShortToast("获取数据失败，请重试");
        } else if (wrapper.data.getCode() == 200 && wrapper.data.getData() != null) {
            // ACTION_DIAL opens the dialer with the number filled in and leaves the call itself to
            // the user.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + wrapper.data.getData().getVirtual_number())));
        } else {
            showShortToast(wrapper.data.getMessage());
        }
    }

    /**
     * 提交答复
     */
    public void createAnswer() {
        // Trimming makes a whitespace-only answer count as empty.
        String answer = etEdit.getText().toString().trim();
        if (TextUtils.isEmpty(answer)) {
            showShortToast("请输入回复内容");
            return;
        }
        showLoadingDialog();
        // The submit result is handled by the LeaveMessageObserver registered in initRequsetBack.
        viewModel.inquiryRequest.requestSubmitLeaveMessage(id, answer);
    }

    public class ClickProxy {
        /**
         * Binding expressions reach the activity through this getter rather than through a field.
         */
        public LeaveMessageDetailActivity getActivity() {
            return LeaveMessageDetailActivity.this;
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 18 绑定 model，2 绑定点击代理
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.activity_leave_message_detail, 18, viewModel);
        dataBindingConfig.addBindingParam(2, new ClickProxy());
        return dataBindingConfig;
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(LeaveMessageDetailModel.class);
    }
}
