/*
 * Runs a video consultation over the NERtc SDK. onCreate initialises the engine with this activity
 * as its callback, then requests both a video call and the order detail for the orderSn extra. The
 * call result gives the room name to join, and the order detail starts a once-a-second countdown
 * to its planned end time. Engine callbacks then clear view model flags as this side and the other
 * party join, and close the screen when the other party leaves or the connection drops. onDestroy
 * stops the countdown and releases the engine.
 */
package com.rennefen.gvet.ui.page.video;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import app.common.DateUtils;
import app.lib.base.util.JsonUtils;
import base.data.response.ResponseWrapper;

import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.netease.lava.nertc.sdk.NERtcCallback;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.MyInquiryNewOrderDetailBean;
import com.rennefen.gvet.ui.state.YunXinVideoActivityViewModel;

/**
 * 网易云信视频问诊：向服务端发起视频（返回房间名），加入房间，显示本地与对方画面，挂断
 * extras：orderSn、conversationId（由聊天页传入）
 */
public class YunXinVideoActivity extends BaseActivity implements NERtcCallback {

    public YunXinVideoActivityViewModel viewModel;
    /**
     * Local preview and remote video surfaces taken from the layout.
     */
    private NERtcVideoView nvvLocalUser, nvvRemoteUser;
    /**
     * Whether this side's microphone stream is muted; setSwitchAudio toggles it.
     */
    private boolean muteAudio = false;
    /**
     * A main-looper handler keeps the countdown on the UI thread, where LiveData setValue must be
     * called.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    // 每秒刷新问诊倒计时（到 plan_end_time 为止）
    private final Runnable countdown = new Runnable() {
        @Override
        public void run() {
            // Reads the detail stored by onOrderDetailResult, which starts this runnable only
            // after it has set a non-null value.
            MyInquiryNewOrderDetailBean detail = viewModel.mMyInquiryNewOrderDetailBean.getValue();
            // Seconds left, by integer division: 90,500 ms remaining gives 90. An end time already
            // past gives a negative count, which is shown once before the loop stops.
            long left = (DateUtils.parseToMillis(detail.getPlan_end_time(), "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis()) / 1000;
            viewModel.waitingTimeStr.setValue("问诊倒计时 " + DateUtils.formatDuration(left));
            // Rescheduling only while time remains lets the loop end itself at zero; onDestroy
            // removes any run still pending.
            if (left > 0) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nvvLocalUser = findViewById(R.id.nvv_local_user);
        nvvRemoteUser = findViewById(R.id.nvv_remote_user);
        // If initialisation throws, the activity closes before any observer or request is set up.
        try {
            NERtcEx.getInstance().init(getApplicationContext(), "YOUR_NERTC_APP_KEY", this, null);
        } catch (Exception e) {
            showShortToast("视频初始化失败");
            finish();
            return;
        }
        // Both results arrive through LiveData tied to this activity's lifecycle, so delivery
        // stops once the activity is destroyed.
        viewModel.inquiryRequest.getInquiryVideoCallRsesultLiveData().observe(this, this::onVideoCallResult);
        viewModel.inquiryRequest.getNewLastOrderInfo().observe(this, this::onOrderDetailResult);
        // The loading dialog covers the call request, and onVideoCallResult hides it whatever the
        // outcome.
        showLoadingDialog();
        // A missing orderSn extra is sent as 0.
        viewModel.inquiryRequest.requestInquiryVideoCall(getIntent().getLongExtra("orderSn", 0));
        viewModel.inquiryRequest.requestGetOrderDetail(getIntent().getLongExtra("orderSn", 0));
    }

    public void onOrderDetailResult(ResponseWrapper<String> wrapper) {
        MyInquiryNewOrderDetailBean detail = JsonUtils.fromJson(wrapper.data, MyInquiryNewOrderDetailBean.class);
        if (detail != null) {
            viewModel.mMyInquiryNewOrderDetailBean.setValue(detail);
            // Removing any pending tick before running one keeps a single countdown loop, even if
            // the detail arrives more than once.
            handler.removeCallbacks(countdown);
            countdown.run();
        }
    }

    /**
     * data 为房间名
     */
    public void onVideoCallResult(ResponseWrapper<NetResult<String>> wrapper) {
        hideLoadingDialog();
        // A missing body or any code other than 200 ends the screen. A missing body gets a generic
        // message; otherwise the server's own message is shown.
        if (wrapper.data == null || wrapper.data.getCode() != 200) {
            showShortToast(wrapper.data == null ? "发起视频问诊失败，请重试！" : wrapper.data.getMessage());
            finish();
            return;
        }
        // The local canvas is set and local video enabled before joining, so the preview is ready
        // when the channel opens.
        NERtcEx.getInstance().setupLocalVideoCanvas(nvvLocalUser);
        NERtcEx.getInstance().enableLocalVideo(true);
        // Joins with no token, the returned room name as the channel name, and uid 0.
        NERtcEx.getInstance().joinChannel(null, wrapper.data.getData(), 0);
    }

    @Override
    public void onJoinChannel(int result, long channelId, long elapsed, long uid) {
        // A non-zero result means the join failed and closes the screen; on success isDefaultState
        // turns false.
        if (result != 0) {
            showShortToast("加入视频失败");
            finish();
            return;
        }
        viewModel.isDefaultState.setValue(false);
    }

    @Override
    public void onUserJoined(long uid) {
        // The remote canvas is bound to the uid of whoever joined, and isWaitJoinState turns
        // false.
        NERtcEx.getInstance().setupRemoteVideoCanvas(nvvRemoteUser, uid);
        viewModel.isWaitJoinState.setValue(false);
    }

    @Override
    public void onUserLeave(long uid, int reason) {
        showShortToast("对方已挂断");
        // Uses the same hang-up path as the button, so the channel is left before the activity
        // finishes.
        new ClickHandler().hangUpMeeting();
    }

    @Override
    public void onDisconnect(int reason) {
        showShortToast("视频已断开");
        // Finishes without leaveChannel; release in onDestroy then tears the engine down.
        finish();
    }

    /**
     * These NERtc callbacks have empty bodies and change nothing here.
     */
    @Override
    public void onLeaveChannel(int result) {
    }

    @Override
    public void onUserAudioStart(long uid) {
    }

    @Override
    public void onUserAudioStop(long uid) {
    }

    @Override
    public void onUserVideoStart(long uid, int maxProfile) {
    }

    @Override
    public void onUserVideoStop(long uid) {
    }

    /**
     * Bound as variable 2; these are the methods the binding calls for the video controls.
     */
    public class ClickHandler {
        public void back() {
            // The back action hangs up as well.
            hangUpMeeting();
        }

        public void hangUpMeeting() {
            NERtcEx.getInstance().leaveChannel();
            finish();
        }

        public void setCameraChange() {
            NERtcEx.getInstance().switchCamera();
        }

        public void setOpenCamara() {
            // A null state counts as off, so the first tap turns the camera on; after that, each
            // tap inverts the state.
            boolean open = !Boolean.TRUE.equals(viewModel.isOpenCamaraState.getValue());
            NERtcEx.getInstance().enableLocalVideo(open);
            viewModel.isOpenCamaraState.setValue(open);
        }

        public void setSwitchAudio() {
            muteAudio = !muteAudio;
            NERtcEx.getInstance().muteLocalAudioStream(muteAudio);
            // The speaker icon is selected while the microphone is muted and unselected otherwise.
            findViewById(R.id.img_speak).setSelected(muteAudio);
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 18 绑定 model，2 绑定点击代理
        DataBindingConfig config = new DataBindingConfig(R.layout.activity_yun_xin_video, 18, viewModel);
        config.addBindingParam(2, new ClickHandler());
        return config;
    }

    @Override
    public void initViewModel() {
        // The base activity must call this before onCreate's body and before getDataBindingConfig,
        // since both use viewModel.
        viewModel = getActivityScopeViewModel(YunXinVideoActivityViewModel.class);
    }

    @Override
    public void onDestroy() {
        // The pending tick is removed first so that no countdown runs after the activity ends.
        handler.removeCallbacks(countdown);
        NERtcEx.getInstance().release();
        super.onDestroy();
    }
}
