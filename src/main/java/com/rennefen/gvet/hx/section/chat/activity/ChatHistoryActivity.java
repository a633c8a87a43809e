/*
 * Shows the message history of one finished consultation, keyed by the order number passed in the
 * intent. onCreate stores that number in the view model, wires the list and the result observers,
 * and requests the history. onResume requests the order detail each time the screen comes back.
 * Each reply arrives through a LiveData observer: the history refills the adapter's list, the
 * order detail sets the view model flags behind the bottom buttons, and the video-record and
 * virtual-number replies open a dialog or the phone dialer. Every request reads the order number
 * from viewModel.orderSn, so it must be set before any of them run.
 */
package com.rennefen.gvet.hx.section.chat.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.core.CommonDialog;
import app.dialog.core.DialogBuilder;
import app.dialog.core.DialogCustomView;
import app.lib.base.util.JsonUtils;
import app.session2.DoctorSession;
import base.data.response.ResponseWrapper;

import com.hyphenate.easeui.ui.EaseShowBigImageActivity;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.ChatHistoryBean;
import com.rennefen.gvet.data.bean.response.DoctorInfoBean;
import com.rennefen.gvet.data.bean.response.InquiryVideoRecordBean;
import com.rennefen.gvet.data.bean.response.MyInquiryNewOrderDetailBean;
import com.rennefen.gvet.data.bean.response.VirtualNumberBean;
import com.rennefen.gvet.hx.common.model.ChatHistoryBodyBean;
import com.rennefen.gvet.hx.common.model.ChatRecommendHospitalBean;
import com.rennefen.gvet.hx.section.conversation.adapter.ChatHistoryAdapter;
import com.rennefen.gvet.hx.section.conversation.viewmodel.ChatHistoryViewModel;
import com.rennefen.gvet.ui.view.StarBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 已结束问诊的聊天记录，底部可查看评价、处方、视频记录、会诊记录，并可通过虚拟号联系宠主
 */
public class ChatHistoryActivity extends BaseActivity {

    public ChatHistoryViewModel viewModel;
    /**
     * Built once by initVirtualNumberDialog during initView.
     */
    public CommonDialog dialogVirtualNumber;
    /**
     * Backing list shared with mAdapter. Results clear and refill it in place and then notify the
     * adapter, so the list object itself is never replaced.
     */
    private final List<ChatHistoryBean> historyList = new ArrayList<>();
    private ChatHistoryAdapter mAdapter;
    private TextView noDataDes;

    /**
     * Builds the extras this screen expects. The key orderSn must match the one onCreate reads,
     * and a missing extra reads as 0.
     */
    public static Bundle setIntentOrderData(long orderSn) {
        Bundle bundle = new Bundle();
        bundle.putLong("orderSn", orderSn);
        return bundle;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.activity_chat_history, 17, viewModel);
        dataBindingConfig.addBindingParam(2, new ClickProxy());
        return dataBindingConfig;
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(ChatHistoryViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModel is used right after super.onCreate, so it must already be set by then. The
        // order number falls back to 0 when the extra is absent.
        viewModel.orderSn.setValue(getIntent().getLongExtra("orderSn", 0));
        initView();
        initRequsetBack();
        // One loading dialog covers this history request and also the order detail request that
        // onResume sends right after. Every result handler hides it, so the first reply to arrive
        // closes it.
        showLoadingDialog();
        viewModel.inquiryRequest.requestGetChatHistoryRecord(viewModel.orderSn.getValue());
    }

    @Override
    public void onResume() {
        super.onResume();
        // 订单详情在每次回到本页时刷新（填写会诊记录后底部按钮随之变化）
        viewModel.inquiryRequest.requestGetOrderDetail(viewModel.orderSn.getValue());
    }

    /**
     * Sets up the history list over historyList and its item click callbacks, then builds the
     * virtual number dialog. It looks views up by id, so it needs the bound layout in place.
     */
    private void initView() {
        noDataDes = findViewById(R.id.no_data_des);
        RecyclerView rvView = findViewById(R.id.rv_view);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ChatHistoryAdapter(historyList);
        rvView.setAdapter(mAdapter);
        mAdapter.setItemMenuClickListener(new ChatHistoryAdapter.ItemMenuClickListener() {
            @Override
            public void onHospitalClick(View v, ChatRecommendHospitalBean message, String id) {
            }

            // Sent and received videos both open through playVideo. The sent case returns true to
            // mark the click as handled.
            @Override
            public boolean onSentVideoClick(View v, ChatHistoryBodyBean message, String imMsgId, int position) {
                playVideo(message);
                return true;
            }

            @Override
            public void onReceivedVideoClick(View v, ChatHistoryBodyBean message, String imMsgId, int position) {
                playVideo(message);
            }

            @Override
            public boolean onPictureClick(View v, ChatHistoryBodyBean message, String imMsgId, int position) {
                // Without a URL the click is reported as not handled. Otherwise the single URL is
                // passed as a one-item list opened at index 0.
                if (message == null || TextUtils.isEmpty(message.getUrl())) {
                    return false;
                }
                ArrayList<String> list = new ArrayList<>();
                list.add(message.getUrl());
                startActivity(new Intent(ChatHistoryActivity.this, EaseShowBigImageActivity.class)
                        .putStringArrayListExtra("list", list).putExtra("cur_pisiton", 0));
                return true;
            }

            @Override
            public void showShortToast(String message) {
                ChatHistoryActivity.this.showShortToast(message);
            }
        });
        initVirtualNumberDialog();
    }

    private void playVideo(ChatHistoryBodyBean message) {
        if (message != null && !TextUtils.isEmpty(message.getUrl())) {
            startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(message.getUrl()), "video/*"));
        }
    }

    /**
     * Each result LiveData feeds exactly one handler below and is observed with this activity as
     * lifecycle owner. Replies that arrive while the screen is stopped are delivered once it is
     * started again.
     */
    private void initRequsetBack() {
        viewModel.inquiryRequest.getNewLastOrderInfo().observe(this, this::onOrderDetailResult);
        viewModel.inquiryRequest.getChatHistoryRecordResultLiveData().observe(this, this::onChatHistoryResult);
        viewModel.inquiryRequest.getInquiryVideoRecordBeanRsesultLiveData().observe(this, this::onVideoRecordResult);
        viewModel.inquiryRequest.getVirtualNumberBeanLiveData().observe(this, this::onVirtualNumberResult);
    }

    /**
     * The order detail comes as raw JSON text and is parsed here. An empty reply or a failed parse
     * leaves the previous detail and flags unchanged.
     */
    public void onOrderDetailResult(ResponseWrapper<String> wrapper) {
        hideLoadingDialog();
        if (wrapper.data == null || TextUtils.isEmpty(wrapper.data)) {
            return;
        }
        MyInquiryNewOrderDetailBean detail = JsonUtils.fromJson(wrapper.data, MyInquiryNewOrderDetailBean.class);
        if (detail == null) {
            return;
        }
        // These flags drive the bottom buttons. is_evaluate 1 shows the evaluation, a non-empty
        // prescription code shows the prescription, and consult_model 2 shows the video record.
        // summary_status 1 selects viewing the consultation record and any other value selects
        // editing it, so exactly one of those two is true.
        viewModel.mMyInquiryNewOrderDetailBean.setValue(detail);
        viewModel.titleStr.setValue(detail.getPet_name());
        viewModel.isEvaluationState.setValue(detail.getIs_evaluate() == 1);
        viewModel.isPrescriptionState.setValue(!TextUtils.isEmpty(detail.getPrescription_code()));
        viewModel.isVideoRecordState.setValue(detail.getConsult_model() == 2);
        viewModel.isInquiryRecordSeeState.setValue(detail.getSummary_status() == 1);
        viewModel.isInquiryRecordEditState.setValue(detail.getSummary_status() != 1);
        // The bottom bar appears only after a detail has parsed, so it stays hidden until then.
        viewModel.bottomRl.setValue(true);
        // The adapter gets the member's location and both avatars: the member's and the signed-in
        // doctor's head portrait.
        mAdapter.setMemberLocation(detail.getMember_location());
        mAdapter.setUserImgUrl(detail.getMember_avatar(), DoctorSession.getInstance().getHeadPortrait());
    }

    /**
     * On failure the list is still cleared, so old entries never remain beside an error toast. The
     * server message is shown when a reply exists without data, and a generic retry text when
     * there is no reply at all.
     */
    public void onChatHistoryResult(ResponseWrapper<NetResult<List<ChatHistoryBean>>> wrapper) {
        hideLoadingDialog();
        historyList.clear();
        if (wrapper.data != null && wrapper.data.getData() != null) {
            historyList.addAll(wrapper.data.getData());
        } else {
            showShortToast(wrapper.data == null ? "获取数据失败，请重试" : wrapper.data.getMessage());
        }
        // The empty-state text shows whenever the list ends up empty, whether from a failure or
        // from an empty history.
        noDataDes.setVisibility(historyList.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the record as "doctor / member" over "start - end". When rtc_deleted_at is null the
     * end is left blank, so the second line ends in " - ".
     */
    public void onVideoRecordResult(ResponseWrapper<NetResult<InquiryVideoRecordBean>> wrapper) {
        hideLoadingDialog();
        if (wrapper.data == null || wrapper.data.getData() == null) {
            showShortToast(wrapper.data == null ? "获取数据失败，请重试" : wrapper.data.getMessage());
            return;
        }
        InquiryVideoRecordBean record = wrapper.data.getData();
        new AlertDialog.Builder(this)
                .setTitle("视频记录")
                .setMessage(record.getDoctor_name() + " / " + record.getMember_name() + "\n"
                        + record.getRtc_created_at() + " - " + (record.getRtc_deleted_at() == null ? "" : record.getRtc_deleted_at()))
                .setPositiveButton("确定", null)
                .show();
    }

    /**
     * Only a reply with code 200 and data dials. ACTION_DIAL opens the dialer with tel: and the
     * number filled in, but does not place the call. Any other code shows the server message, and
     * a missing reply shows the generic retry toast.
     */
    public void onVirtualNumberResult(ResponseWrapper<NetResult<VirtualNumberBean>> wrapper) {
        hideLoadingDialog();
        if (wrapper.data == null) {
            showShortToast("获取数据失败，请重试");
        } else if (wrapper.data.getCode() == 200 && wrapper.data.getData() != null) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + wrapper.data.getData().getVirtual_number())));
        } else {
            showShortToast(wrapper.data.getMessage());
        }
    }

    /**
     * 医生确认本人手机号后取虚拟号拨打
     */
    private void initVirtualNumberDialog() {
        // The dialog content is built in code: a prompt, a number field prefilled with the
        // doctor's mobile, and a text button. The field is left empty when no doctor is stored.
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(40, 40, 40, 40);
        TextView title = new TextView(this);
        title.setText("将通过虚拟号联系宠主，请确认您接听的手机号");
        EditText etNumber = new EditText(this);
        DoctorInfoBean doctor = DoctorSession.getInstance().getDoctor();
        etNumber.setText(doctor != null ? doctor.getDoctor_mobile() : "");
        TextView txvOk = new TextView(this);
        // A generated id lets viewListener tell the dial button apart from other clicked views.
        txvOk.setId(View.generateViewId());
        txvOk.setGravity(Gravity.CENTER);
        txvOk.setPadding(0, 30, 0, 0);
        txvOk.setText("拨打");
        content.addView(title);
        content.addView(etNumber);
        content.addView(txvOk);
        DialogBuilder build = new DialogBuilder(this);
        build.backgroundRes = R.drawable.dialog_corn_bg;
        build.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        build.viewListener = (dialog, v) -> {
            if (v.getId() == txvOk.getId()) {
                // The dialog is dismissed before the loader is shown, so only the loader stays on
                // screen. The entered number is trimmed and sent with the order number and 0.
                dialog.dismiss();
                showLoadingDialog();
                viewModel.inquiryRequest.requestGetVirtualNumber(etNumber.getText().toString().trim(), viewModel.orderSn.getValue(), 0);
            }
        };
        build.customView = new DialogCustomView(content);
        build.setGravity(Gravity.CENTER);
        build.cancelable = true;
        // Created once per activity, so the number field keeps whatever was typed between
        // showings.
        dialogVirtualNumber = build.create();
    }

    /**
     * 查看宠主评价
     */
    public void checkEvaluationDialog(MyInquiryNewOrderDetailBean detail) {
        // Fills the evaluation layout from the given detail: the combined score, both as text and
        // as the star bar's rating, and the written content. A click on toast_close_img closes it,
        // and it can also be cancelled.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_interview_record, null);
        ((TextView) view.findViewById(R.id.tvEvaluationScore)).setText(String.valueOf(detail.getColligation_score()));
        ((StarBar) view.findViewById(R.id.atingBar)).setRating(detail.getColligation_score());
        ((TextView) view.findViewById(R.id.evaluationContent)).setText(detail.getContent());
        DialogBuilder build = new DialogBuilder(this);
        build.backgroundRes = R.drawable.dialog_corn_bg;
        build.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        build.viewListener = (dialog, v) -> {
            if (v.getId() == R.id.toast_close_img) {
                dialog.dismiss();
            }
        };
        build.customView = new DialogCustomView(view);
        build.setGravity(Gravity.CENTER);
        build.cancelable = true;
        build.create().show();
    }

    /**
     * 查看会诊记录
     */
    public void showInquiryRecord() {
        // Does nothing until an order detail has arrived. doctor_content is rendered as HTML in
        // legacy mode, so any tags in it become styled text instead of showing literally.
        MyInquiryNewOrderDetailBean detail = viewModel.mMyInquiryNewOrderDetailBean.getValue();
        if (detail == null) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("会诊记录")
                .setMessage(HtmlCompat.fromHtml(detail.getDoctor_content(), HtmlCompat.FROM_HTML_MODE_LEGACY))
                .setPositiveButton("确定", null)
                .show();
    }

    /**
     * Gives the layout binding a reference back to this activity, so binding expressions can call
     * its public methods.
     */
    public class ClickProxy {
        public final ChatHistoryActivity activity = ChatHistoryActivity.this;
    }
}
