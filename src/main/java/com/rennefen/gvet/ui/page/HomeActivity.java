/*
 * Hosts the two main tabs and drives what happens once the doctor reaches the home screen.
 * onCreate restores or creates the tab fragments and starts a one-second timer that broadcasts a
 * TimerBean while a network is available. It also hooks a chat listener that turns incoming
 * command messages into outgoing text messages, and fires the version, doctor-info and unread
 * requests whose LiveData results return through the on...Result methods. Main-thread bus events
 * switch tabs, start or stop the chat login, refresh doctor info or restart the app. The
 * reshDoctorInfo and loginInfoPending flags decide whether a doctor-info answer may show the
 * account-status and expired-password dialogs, which chain on through ExpiredPwdDialogListener and
 * ShowChangePwdTask.
 */
package com.rennefen.gvet.ui.page;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.kunminx.architecture.ui.page.DataBindingConfig;
import app.base.core.model.event.LocationInfo;
import app.base.core.model.event.StatusEvent;
import base.data.response.ResponseWrapper;
import app.base.core.utils.ActivityHelper;
import app.util.DimensionUtils;
import app.lib.base.util.JsonUtils;
import app.util.PrefsHelper;
import app.dialog.core.CommonDialog;
import app.dialog.core.DialogBuilder;
import app.dialog.core.DialogCustomView;
import app.dialog.core.DialogViewListener;
import app.dialog.core.OnItemClickListener;
import app.bus.EventBus;
import app.bus.annotation.Subscribe;
import app.main.core.hx.ChatHelper;
import app.callback.ResultCallback;
import app.main.core.chat.data.prefs.ChatPreferences;
import app.main.core.hx.common.resource.Resource;
import app.common.MedicineUtils;
import app.common.StoragePaths;
import app.update.UpdateManager;
import app.dialog.RatioDialog;
import app.callback2.DialogCancelListener;
import app.callback2.HomeResourceObserver;
import app.callback2.HomeResultObserver;
import app.callback2.OrderDetailObserver;
import app.session2.DoctorSession;
import app.support.view.helper.ViewHelper;

import com.rennefen.gvet.utils.AppUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.modules.chat.presenter.EaseHandleMessagePresenter;
import com.hyphenate.easeui.modules.chat.presenter.EaseHandleMessagePresenterImpl;
import com.hyphenate.easeui.modules.chat.presenter.IHandleMessageView;
import com.rennefen.gvet.App;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.VersionResponse;
import com.rennefen.gvet.data.bean.response.DoctorInfoBean;
import com.rennefen.gvet.data.bean.response.LoginBusBean;
import com.rennefen.gvet.data.bean.response.SwitchHomeTabBusBean;
import com.rennefen.gvet.data.bean.response.TimerBean;
import com.rennefen.gvet.hx.common.enums.Status;
import com.rennefen.gvet.hx.common.livedatas.LiveDataBus;
import com.rennefen.gvet.ui.page.fragment.MineFragment;
import com.rennefen.gvet.ui.page.fragment.WorkBenchFragment;
import com.rennefen.gvet.ui.page.mine.AppointmentRecordActivity;
import com.rennefen.gvet.ui.page.mine.ChangePassWordActivity;
import com.rennefen.gvet.ui.page.mine.LeaveMessageDetailActivity;
import com.rennefen.gvet.ui.page.mine.RefundReviewActivity;
import com.rennefen.gvet.ui.page.prescription.ContinuationActivity;
import com.rennefen.gvet.ui.state.home.HomeActivityViewModel;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.threshold.rxbus2.util.EventThread;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import cn.jpush.android.api.JPushInterface;

public class HomeActivity extends BaseActivity {

    /**
     * Assigned in initViewModel; every request and observer hookup below dereferences it, so it
     * must be set before onCreate's init calls run.
     */
    public HomeActivityViewModel homeActivityViewModel;
    public static final int DEFAULT_TAB_INDEX = 0;
    private final String TAG = "HomeActivity";
    private Context mContext;
    private WorkBenchFragment mWorkBenchFragment;
    private MineFragment mMine1Fragment;
    private RadioButton mainRbMine;
    /**
     * Positions in fragments (0 workbench, 1 mine); changeTab shows index and hides lastIndex, and
     * onSaveInstanceState saves both.
     */
    private int index;
    private int lastIndex;
    /**
     * Time of the last back press that showed the exit toast; onKeyDown finishes only if the next
     * press comes within 2000 ms of it.
     */
    private long mBackTime;
    private boolean isToSettingFlag = false;//是否跳转应用设置界面
    private int jupshType = 0;
    /**
     * Period in milliseconds of the TimerBean broadcast started in bindId.
     */
    private int timeNum = 1000;
    /**
     * Bundle keys shared by onSaveInstanceState and initViewPager; both sides must use the same
     * strings for a restore to find the fragments and indices.
     */
    private final String FRAGMENT_TAG_HOME = "home";
    private final String FRAGMENT_TAG_MINE = "mine";
    private final String SAVE_TAG_INDEX = "index";
    private final String SAVE_TAG_INDEX_LAST = "index-last";
    /**
     * Copied from onCreate's argument before bindId runs, so initViewPager can tell a restore from
     * a fresh start.
     */
    public Bundle savedInstanceState;
    /**
     * Tab fragments in index order, filled by initViewPager: workbench at 0, mine at 1.
     */
    public List<BaseFragment> fragments;
    /**
     * The same instance is posted on every tick, so all subscribers receive one shared object.
     */
    public TimerBean timerBean = new TimerBean();
    /**
     * Chat logins started from onInsertMessageImResult; capped at 3 and reset to 0 by each
     * LoginBusBean login event.
     */
    private int hxLoginCount = 0;
    /**
     * True when the launching intent carries loginToHome; showChangePwd does nothing while it is
     * false.
     */
    private boolean loginToHome = false;
    /**
     * Set when a doctor-info request is a background refresh (push type 1014 or the refresh
     * event). Only initData clears it, on a login launch, so once set, later answers skip the
     * dialogs unless loginInfoPending is true.
     */
    private boolean reshDoctorInfo = false;
    // the login's own doctor-info answer is still to come (a refresh posted meanwhile must not hide its dialogs)
    private boolean loginInfoPending = false;

    /**
     * Package-visible so ExpiredPwdDialogListener can post its delayed task on this view.
     */
    RadioButton mainRbHome;


    /**
     * JSON keys read from a notification-open payload in handleOpenClick.
     */
    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";
    private Timer timer;
    /**
     * Runs on the Timer's own thread every timeNum ms and checks connectivity on each tick, so
     * subscribers receive no ticks while offline; onDestroy cancels it.
     */
    public TimerTask task = new TimerTask() {

        @Override
        public void run() {
            // 判断网络
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // getActiveNetworkInfo gives null when there is no network, which counts as
            // unavailable.
            if (networkInfo == null ? false : networkInfo.isAvailable()) {
                EventBus.getInstance().post(timerBean);
            }
        }
    };

    /**
     * Must run after savedInstanceState is stored and before initListener, which dereferences
     * mainRbHome; the timer's first tick fires at once (delay 0).
     */
    private void bindId() {
        mainRbHome = findViewById(R.id.main_rb_home);
        mainRbMine = findViewById(R.id.main_rb_mine);
        initViewPager();
        timer = new Timer();
        timer.schedule(task, 0, timeNum);
    }


    private EaseHandleMessagePresenter mEaseHandleMessagePresenter;
    /**
     * Added to the chat manager in onCreate and removed in onDestroy; only command messages are
     * acted on, each handed to processingCmdMessageData in arrival order.
     */
    private final EMMessageListener cmdListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            for (EMMessage message : messages) {
                processingCmdMessageData(message);
            }
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }
    };
    /**
     * View callback for the presenter built in sendMessage; only a finished send and a failed
     * recall have visible effects.
     */
    private IHandleMessageView mIHandleMessageView = new IHandleMessageView() {

        @Override
        public void addMsgAttrBeforeSend(EMMessage message) {

        }

        @Override
        public void sendMessageFinish(EMMessage message) {
            // Every finished send tells message_change observers to reload. A sent message whose
            // msg_type is diagnose_status and whose diagnose_state is 4 also posts UpdateState.
            LiveDataBus.Holder.INSTANCE.with("message_change").postValue(
                    new EaseEvent("message_change", EaseEvent.TYPE.MESSAGE));
            if (message != null
                    && message.ext().get("msg_type") != null
                    && "diagnose_status".equals(message.getStringAttribute("msg_type", ""))) {
                if (4 == message.getIntAttribute("diagnose_state", 0)) {
                    EventBus.getInstance().post("UpdateState");
                }
            }
        }

        @Override
        public void sendMessageFail(String message) {

        }

        @Override
        public void recallMessageFinish(EMMessage message) {

        }

        @Override
        public void recallMessageFail(int code, String error) {
            showShortToast("撤回失败");
        }

        @Override
        public void deleteLocalMessageSuccess(EMMessage message) {

        }

        @Override
        public void onPresenterMessageSuccess(EMMessage message) {

        }

        @Override
        public void createThumbFileFail(String message) {

        }

        @Override
        public void onPresenterMessageError(EMMessage message, int error, String errorMsg) {

        }

        @Override
        public void onPresenterMessageInProgress(EMMessage message, int progress) {

        }

        @Override
        public Context context() {
            return HomeActivity.this;
        }

    };

    /**
     * 处理cmd信息--需要对cmd信息进行处理
     */
    private void processingCmdMessageData(EMMessage message) {
        // Only CMD messages carrying msg_type are handled. Each known action is retyped to its
        // non-cmd msg_type and re-sent through sendMessage to the chat user "awen_" + doctor_id,
        // and a missing doctor_id drops it. Example: a diagnose_status_cmd with diagnose_state 4
        // and doctor_id 57 is marked consult_status end, retyped diagnose_status and sent to
        // awen_57; any other state is ignored.
        if (message == null) return;
        String msgType = message.getStringAttribute("msg_type", "");
        if (EMMessage.Type.CMD.ordinal() == message.getType().ordinal() && message.ext().get("msg_type") != null) {
            String action = message.ext().get("msg_type").toString();
            Map<String, Object> map = message.ext();
            if (map != null && !map.isEmpty()) {
                for (String key : map.keySet()) {
                    String keyvalue = "key = " + key + ",value = " + map.get(key);
                }
            }
            if ("pet_info_cmd".equals(action)) {
                if (message.ext().get("doctor_id") == null)
                    return;
                // The attribute is set on the received message itself, whose ext map then becomes
                // the outgoing payload.
                message.setAttribute("msg_type", "pet_info");
                sendMessage(message, "awen_" + message.ext().get("doctor_id").toString());
            } else if ("diagnose_info_cmd".equals(action)) {
                if (message.ext().get("doctor_id") != null) {
                    message.setAttribute("msg_type", "diagnose_info");
                    sendMessage(message, "awen_" + message.ext().get("doctor_id").toString());
                    // 设置当前会话状态
                    EMConversation conversation = EMClient.getInstance().chatManager().getConversation(message.getTo());
                    if (conversation != null) {
                        String param_status = message.getStringAttribute("diagnose_state", "1");
                        conversation.setExtField(param_status);
                    }

                    EventBus.getInstance().post("UpdateState");
                }
            } else if ("diagnose_status_cmd".equals(action)) {
                int cmdSevice = message.getIntAttribute("diagnose_state", 0);
                if (4 == cmdSevice && message.ext().get("doctor_id") != null) {
                    message.setAttribute("consult_status", "end");
                    message.setAttribute("msg_type", "diagnose_status");
                    sendMessage(message, "awen_" + message.ext().get("doctor_id").toString());
                }
            }
        }
    }

    /**
     * The presenter is created once, on first use, tied to this activity's lifecycle and given
     * mIHandleMessageView; later calls only retarget it at the new user. The body is a fixed
     * one-character text, and the command's attributes travel in the ext map.
     */
    private void sendMessage(EMMessage message, String username) {
        if (mEaseHandleMessagePresenter == null) {
            mEaseHandleMessagePresenter = new EaseHandleMessagePresenterImpl();
            getLifecycle().addObserver(mEaseHandleMessagePresenter);
            mEaseHandleMessagePresenter.attachView(mIHandleMessageView);
        }
        mEaseHandleMessagePresenter.setupWithToUser(1, username);
        mEaseHandleMessagePresenter.sendTextMessage("哈", message.ext());
    }

    /**
     * On restore, the fragment manager returns the fragments, and the indices come from the bundle
     * written by onSaveInstanceState; on a fresh start new fragments are created. Either way a
     * fragment is added to fragment_container only if it is not already added, so a restore does
     * not add it twice. An exception from the transaction is printed and swallowed.
     */
    private void initViewPager() {
        fragments = new ArrayList<>();
        if (savedInstanceState != null) {
            mWorkBenchFragment = (WorkBenchFragment) getSupportFragmentManager().getFragment(savedInstanceState, FRAGMENT_TAG_HOME);
            mMine1Fragment = (MineFragment) getSupportFragmentManager().getFragment(savedInstanceState, FRAGMENT_TAG_MINE);
            index = savedInstanceState.getInt(SAVE_TAG_INDEX);
            lastIndex = savedInstanceState.getInt(SAVE_TAG_INDEX_LAST);
        } else {
            if (mWorkBenchFragment == null) {
                mWorkBenchFragment = new WorkBenchFragment();
            }
            if (mMine1Fragment == null) {
                mMine1Fragment = new MineFragment();
            }
        }
        Collections.addAll(fragments, mWorkBenchFragment, mMine1Fragment);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!mWorkBenchFragment.isAdded()) {
            transaction.add(R.id.fragment_container, mWorkBenchFragment);
        }
        if (!mMine1Fragment.isAdded()) {
            transaction.add(R.id.fragment_container, mMine1Fragment);
        }
        try {
            if (savedInstanceState != null) {
                transaction.show(fragments.get(index));
            } else {
                // On a fresh start the workbench is visible and mine hidden, which matches index
                // and lastIndex both being 0.
                transaction.hide(mMine1Fragment).show(mWorkBenchFragment);
                mMine1Fragment.setUserVisibleHint(false);
                mMine1Fragment.setUserVisibleHint(false);
            }
            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Swaps visibility from fragments[lastIndex] to fragments[index] with commitAllowingStateLoss,
     * so it does not throw after state is saved, and calls the fragments' visibility hints and
     * lifecycle methods by hand. Example: with lastIndex 0 and index 1, mine is shown, the
     * workbench is hidden and lastIndex becomes 1; a repeat call with index 1 returns at once.
     */
    private void changeTab() {
        try {
            if (index == lastIndex) {
                return;
            }

            Fragment currentFragment = fragments.get(index);
            Fragment lastFragment = fragments.get(lastIndex);
            lastFragment.setUserVisibleHint(false);
            lastFragment.onStop();
            getSupportFragmentManager().beginTransaction().hide(lastFragment)
                    .show(currentFragment).commitAllowingStateLoss();
            currentFragment.setUserVisibleHint(true);
            currentFragment.onResume();
            currentFragment.onStart();
            lastIndex = index;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns early when location mode is nonzero and both coarse and fine permissions are
     * granted. If location is off, the setting is missing (isOpen stays 0) or either permission is
     * denied, it goes on to parse the location JSON saved under saveLaction, if any.
     */
    private void getLocation() {
        int isOpen = 0;
        try {
            isOpen = Settings.Secure.getInt(App.getInstance().getContentResolver(),
                    Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        if (isOpen != 0) {
            String[] permission = {"android.permission.ACCESS_COARSE_LOCATION",
                    "android.permission.ACCESS_FINE_LOCATION"};
            boolean isDenied = false;
            for (String s : permission) {
                if (ContextCompat.checkSelfPermission(this, s) == PackageManager.PERMISSION_DENIED) {
                    isDenied = true;
                    break;
                }
            }
            if (!isDenied) {
                return;
            }
        }
        String saveLa = PrefsHelper.get().sharedPreferences.getString("saveLaction", "");
        if (!TextUtils.isEmpty(saveLa)) {
            LocationInfo laction = JsonUtils.fromJson(saveLa, LocationInfo.class);
        }

    }

    /**
     * Called when a LoginBusBean reports logout; ChatHelper performs the chat logout with the true
     * flag passed on.
     */
    private void hxLogout() {
        ChatHelper.getInstance().logout(true, new EMCallBack() {

            @Override
            public void onSuccess() {

                runOnUiThread(new Runnable() {

                    public void run() {
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {

                runOnUiThread(new Runnable() {

                    public void run() {
                    }
                });
            }

            @Override
            public void onError(int code, final String message) {

                runOnUiThread(new Runnable() {

                    public void run() {
                    }
                });
            }
        });
    }

    /**
     * Only the home button is wired here; tapping it calls goToTab(0), which returns at once if
     * the view model's lastPosition is already 0.
     */
    private void initListener() {
        mainRbHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToTab(0);
            }
        });
    }

    /**
     * Routes an intent by its type extra and does nothing unless a doctor is logged in; an absent
     * type reads as 0 and matches no case. 1007 falls through to 1009 and loads the detail for
     * order_sn. 1008, 1011, 1012 and 1015 open a screen, 1010 shows the service-closed dialog and
     * 1013 posts RESH_CHAT_LIST. 1014 selects the home tab and requests doctor info as a refresh,
     * so that answer shows no dialogs unless the login answer is still pending.
     */
    private void getIntentDatas(Intent intent) {
        if (!DoctorSession.getInstance().isLoggedIn()) {
            return;
        }

        jupshType = intent.getIntExtra("type", 0);
        String orderSn = "";
        // 要跳转的问诊id
        if (intent.hasExtra("order_sn")) {
            orderSn = intent.getStringExtra("order_sn");
        }
        int msgId = intent.getIntExtra("id", 0);
        Class target;
        switch (jupshType) {
            case 1007:

            case 1009:

                // 订单编号orderSn
                if (!TextUtils.isEmpty(orderSn)) {
                    showLoadingDialog();
                    // order_sn must be a decimal number here, or Long.valueOf throws before the
                    // request is made.
                    homeActivityViewModel.inquiryRequest.requestGetOrderDetail(Long.valueOf(orderSn));
                }
                break;
            case 1008:
                target = RefundReviewActivity.class;
                openActivity(target);
                break;
            case 1010:
                String titlestr = "温馨提示";
                String showMsg = "你已在其他端操作了服务关闭，如需继续接诊，可在首页重新开启服务";
                showServiceClose(titlestr, showMsg);
                break;
            case 1011: //续方
                target = ContinuationActivity.class;
                openActivity(target);
                break;
            case 1012: //预约
                target = AppointmentRecordActivity.class;
                openActivity(target);
                break;
            case 1013:
                EventBus.getInstance().post("RESH_CHAT_LIST");

                break;
            case 1014: //首页
                if (mainRbHome != null) {
                    mainRbHome.setChecked(true);
                }
                goToTab(0);
                reshDoctorInfo = true;
                homeActivityViewModel.accountRequest.requestDoctorInfo();
                break;
            case 1015: //留言
                target = LeaveMessageDetailActivity.class;
                // The message id comes from the id extra and is 0 when that extra is absent.
                openActivity(target, LeaveMessageDetailActivity.setIntentData(msgId));
                break;
        }
    }

    /**
     * Builds a two-button variant of toast_dialog: the close icon is hidden and the second divider
     * and cancel button are shown. The confirm button gets the right-hand background and a
     * DialogCancelListener.
     */
    private void showServiceClose(String title, String content) {
        RatioDialog dialog = new RatioDialog(this, R.layout.toast_dialog, Gravity.CENTER);
        View image = dialog.findViewById(R.id.toast_close_img);
        image.setVisibility(View.GONE);
        View line2 = dialog.findViewById(R.id.line2);
        line2.setVisibility(View.VISIBLE);
        View cancel = dialog.findViewById(R.id.canel_btn);
        cancel.setVisibility(View.VISIBLE);
        TextView mtitle = (TextView) dialog.findViewById(R.id.toast_title);
        mtitle.setText(title);
        TextView explain = (TextView) dialog.findViewById(R.id.content);
        explain.setText(content);
        TextView confirm = (TextView) dialog.findViewById(R.id.ok_btn);
        confirm.setText(MedicineUtils.getFormattedString(R.string.ok_str));
        Drawable drawable = getResources().getDrawable(R.drawable.dialog_btn_right, null);
        confirm.setBackground(drawable);
        confirm.setOnClickListener(new DialogCancelListener(dialog));
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Observers are bound to this activity's lifecycle, so results reach them only while it is
     * active. The user-info, version and IM-insert results go to the methods below; the login and
     * order-detail results go to the observer classes.
     */
    private void initRequsetBack() {
        homeActivityViewModel.accountRequest.getUserInfoResultLiveData().observe(this, this::onUserInfoResult);
        homeActivityViewModel.accountRequest.getAppDataInfoResultLiveData().observe(this, this::onAppVersionResult);
        homeActivityViewModel.inquiryRequest.insertMessageImResultLiveData().observe(this, this::onInsertMessageImResult);
        homeActivityViewModel.getLoginObservable().observe(this, new HomeResourceObserver(this));
        homeActivityViewModel.getLoginData().observe(this, new HomeResultObserver(this));
        homeActivityViewModel.inquiryRequest.getNewLastOrderInfo().observe(this, new OrderDetailObserver(this));
    }

    /**
     * Hides the loading dialog first, whatever the answer. A null wrapper, payload or data bean
     * leaves the session untouched. An answer may show dialogs unless it counts as a refresh. A
     * status other than 2 goes to showDoctorStatus, whose confirm button leads to the
     * expired-password prompt; status 2 with an expired password shows that prompt at once.
     */
    public void onUserInfoResult(ResponseWrapper wrapper) {
        hideLoadingDialog();
        if (wrapper != null && wrapper.payload != null) {
            DoctorInfoBean result = ((NetResult<DoctorInfoBean>) wrapper.payload).getData();
            if (result == null) {
                return;
            }
            // A refresh counts only when no login answer is pending. Trace: a login launch sets
            // loginInfoPending, and a refresh event then sets reshDoctorInfo before the answer
            // arrives. refresh is still false, so the dialogs show; loginInfoPending then clears,
            // and the next answer is silent.
            boolean refresh = reshDoctorInfo && !loginInfoPending;
            loginInfoPending = false;
            if (result.getDoctor_status() != 2 && !refresh) {
                showDoctorStatus(result.getDoctor_status(), result.getRemark(), result);
            } else {
                if (result.getIs_expired() && !refresh) {
                    // 密码过期，弹窗提示
                    showChangePwd(result.getChange_pwd_at());
                }
            }
            // 配置医生信息
            DoctorSession.getInstance().setDoctor(result);
            // Posted after the session holds the new doctor, so listeners reading DoctorSession
            // see the fresh data.
            EventBus.getInstance().post(StoragePaths.updateDoctorInfoKey);
            // Gives listeners the doctor type (1 when online_team is true, else 0) and the doctor
            // level as a raw map.
            HashMap hashMap = new HashMap<String, Object>();
            hashMap.put("doctorType", result.getOnline_team() ? 1 : 0);
            hashMap.put("doctorLevel", result.getDoctor_level());
            EventBus.getInstance().post(hashMap);
            // The push alias is "awen_" plus the mobile number read back from the session, with
            // App.getSequence() as the request sequence.
            JPushInterface.setAlias(App.getInstance(), App.getSequence(), "awen_" + DoctorSession.getInstance().getDoctor().getDoctor_mobile());
        }

    }

    /**
     * Shows the expired-password prompt only for sessions that came through login (loginToHome).
     * Cancel just closes it, and confirm closes it and opens ChangePassWordActivity.
     * Package-private and final so ShowChangePwdTask can call it.
     */
    final void showChangePwd(String change_pwd_at) {
        if (!loginToHome) return;

        View dialogContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_inquiry_finish, null);
        TextView title = (TextView) ViewHelper.prepareAndFind(dialogContentView, R.id.txv_ok, true, R.id.txv_title);
        TextView content = dialogContentView.findViewById(R.id.txv_content);
        TextView cancel = dialogContentView.findViewById(R.id.txv_cancel);
        TextView ok = dialogContentView.findViewById(R.id.txv_ok);
        title.setText("温馨提示");
        // The last change date is shown as received, after a line break.
        content.setText("您的密码已过期，请及时修改!\n上次修改日期是:" + change_pwd_at);
        content.setTextSize(12);
        content.setTextColor(ContextCompat.getColor(mContext, R.color.black_999));
        cancel.setText("取消");
        ok.setText("确定");

        DialogBuilder builder = new DialogBuilder(mContext);
        builder.backgroundRes = R.drawable.dialog_corn_bg;
        builder.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        builder.viewListener = new DialogViewListener() {
            @Override
            public void onClick(CommonDialog dialog, View rootView) {
                int id = rootView.getId();
                if (R.id.txv_cancel == id) {
                    dialog.dismiss();
                } else if (R.id.txv_ok == id) {
                    dialog.dismiss();
                    openActivity(ChangePassWordActivity.class);
                }
            }
        };
        builder.customView = new DialogCustomView(dialogContentView);
        builder.setGravity(Gravity.CENTER);
        builder.setMargins(DimensionUtils.dpToPx(StoragePaths.limit), 0, DimensionUtils.dpToPx(StoragePaths.limit), 0);
        builder.cancelable = false;
        builder.create().show();
    }

    /**
     * Only statuses 1, 4 and 5 get a dialog. Any other status returns before anything is inflated,
     * which also skips the expired-password follow-up. The single confirm button is handled by
     * ExpiredPwdDialogListener with the same bean.
     */
    private void showDoctorStatus(int doctor_status, String remark, DoctorInfoBean result) {
        if (doctor_status != 1 && doctor_status != 4 && doctor_status != 5) {
            return;
        }
        View dialogContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_inquiry_finish, null);
        TextView title = (TextView) ViewHelper.prepareAndFind(dialogContentView, R.id.txv_ok, true, R.id.txv_title);
        TextView content = dialogContentView.findViewById(R.id.txv_content);
        TextView cancel = dialogContentView.findViewById(R.id.txv_cancel);
        TextView ok = dialogContentView.findViewById(R.id.txv_ok);
        title.setText("温馨提示");
        switch (doctor_status) {
            case 1:
                content.setText("医生您好，你的账号信息审核中，请耐心等待审核，审核通过后会有短信通知到您");
                break;
            case 4:
                // The reason is wrapped in braces with a label, embedded in the message, then
                // found again so it can be coloured. The text before it is 16 characters long, so
                // for a wrapped reason of length 12 the span covers 16 to 28.
                remark = "{不通过原因：" + remark + "}";
                String remarkFinal = "医生您好，您的账号信息审核不通过" + remark + "，请前往PC医生工作站重新修改并提交审核，审核通过后会有短信通知到您。";
                content.setText("医生您好，您的账号信息审核不通过");
                // 高亮不通过原因
                SpannableString spannable = new SpannableString(remarkFinal);
                int start = remarkFinal.indexOf(remark);
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7D0D")), start, remark.length() + start,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                content.setText(spannable);
                break;
            case 5:
                content.setText("医生您好，您的账号信息待完善，请前往PC医生工作站完善并提交审核，审核通过后即可正常使用。");
                break;
        }
        content.setTextSize(14);
        content.setTextColor(ContextCompat.getColor(mContext, R.color.black_999));
        cancel.setVisibility(View.GONE);
        ok.setText("知道了");

        DialogBuilder builder = new DialogBuilder(mContext);
        builder.backgroundRes = R.drawable.dialog_corn_bg;
        builder.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        builder.viewListener = new ExpiredPwdDialogListener(this, result);
        builder.customView = new DialogCustomView(dialogContentView);
        builder.setGravity(Gravity.CENTER);
        builder.setMargins(DimensionUtils.dpToPx(StoragePaths.limit), 0, DimensionUtils.dpToPx(StoragePaths.limit), 0);
        builder.cancelable = false;
        builder.create().show();
    }

    /**
     * code400 is true when the result code is not 400; a 400 answer only toasts its message.
     * Otherwise the installed versionCode (0 if the package lookup fails) is compared with
     * version_unique_code, and only a newer server version goes on to the update dialog.
     */
    public void onAppVersionResult(ResponseWrapper wrapper) {
        boolean code400 = false;
        if (wrapper.payload != null) {
            code400 = ((NetResult) (wrapper.payload)).getCode() != 400;
            if (!code400) {
                Context context = App.getInstance().getApplicationContext();
                String msg = ((NetResult) (wrapper.payload)).getMessage();
                if (context != null)
                    AppUtils.showToast(context, msg);
            }
        }
        if (code400) {
            VersionResponse responseBean = ((NetResult<VersionResponse>) wrapper.payload).getData();
            if (responseBean != null) {
                VersionResponse data = responseBean;
                Context context = mContext;
                int versionCode = 0;
                try {
                    versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                } catch (PackageManager.NameNotFoundException e) {
                    //do nothing
                }
                int serverCode = data.getVersion_unique_code();
                if (versionCode < serverCode) {
                    // 判断弹窗类型
                    UpdateManager manager = new UpdateManager();
                    // Update type 2 with status 2 shows the dialog every time. Otherwise, status 2
                    // shows it once per server version, with VersionNumber holding the last code
                    // shown. Example: installed 10, server 12 and stored 0 shows it and stores 12;
                    // on the next launch 12 < 12 fails and it is skipped.
                    if (data.getUpdate_type() == 2 && data.getStatus() == 2) {
                        manager.show2(this, data, null, false);
                    } else {
                        int versionNumber = PrefsHelper.get().sharedPreferences.getInt("VersionNumber", 0);
                        if (data.getStatus() == 2 && versionNumber < data.getVersion_unique_code()) {
                            manager.show2(this, data, null, false);
                            PrefsHelper.get().sharedPreferences.edit().putInt("VersionNumber", data.getVersion_unique_code()).apply();
                        }
                    }

                }

            }
        }
    }

    /**
     * Answer to the IM account request made by hxRegister. Each non-empty answer starts a chat
     * login, at most three times until a login event resets the counter. The user name and
     * password are both set to "awen_" plus the doctor code, and login reads them back from the
     * view model.
     */
    public void onInsertMessageImResult(ResponseWrapper wrapper) {
        hideLoadingDialog();
        if (wrapper != null && wrapper.payload != null) {
            if (hxLoginCount < 3) {
                hxLoginCount++;
                String username = "awen_" + DoctorSession.getInstance().getDoctor().getDoctor_code();
                homeActivityViewModel.mHxUserNameStr.setValue(username);
                homeActivityViewModel.mHxPwdStr.setValue(username);
                homeActivityViewModel.login(homeActivityViewModel.mHxUserNameStr.getValue(), homeActivityViewModel.mHxPwdStr.getValue(), false);
            }
        }
    }

    /**
     * Order matters: the saved state is stored before bindId builds the tabs, and bindId finds the
     * radio buttons before initListener and getIntentDatas use mainRbHome.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        EventBus.getInstance().register(this);
        new ActivityHelper(this);
        mContext = this;
        bindId();
        // When the chat manager is null here, no listener is added, and command messages go
        // unhandled for this activity.
        if (EMClient.getInstance().chatManager() != null) {
            EMClient.getInstance().chatManager().addMessageListener(cmdListener);
        }
        initData();
        initRequsetBack();
        initListener();
        getIntentDatas(getIntent());
        // 通知开关检测
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
        // When notifications are off, a dialog offers to open this app's page in system settings.
        boolean isOpen = notificationManagerCompat.areNotificationsEnabled();
        if (!isOpen) {
            View dialogView = LayoutInflater.from(this.mContext).inflate(R.layout.layout_comment_dialog, null);
            ((TextView) ViewHelper.prepareAndFind(dialogView, R.id.ok_click_btn, true, R.id.cancel_click_btn)).setText("取消");
            ((TextView) dialogView.findViewById(R.id.ok_click_btn)).setText("确定");
            TextView message = dialogView.findViewById(R.id.message_tips);
            // One device brand gets a longer instruction text.
            if ("vivo".equals(Build.BRAND)) {
                message.setText("系统通知开关未打开，会影响app正常使用，请前往打开顶部通知开关后，将-不重要-改为优先显示，-普通-改为优先显示");
            } else {
                message.setText("系统通知开关未打开，会影响app正常使用，请前往打开通知开关");
            }
            DialogBuilder builder = new DialogBuilder(mContext);
            builder.onItemClickListener = new OnItemClickListener() {
                @Override
                public void onItemClick(CommonDialog dialog, Object item, View itemView, int position) {

                }
            };
            builder.backgroundRes = R.drawable.dialog_corn_bg;
            builder.viewListener = new DialogViewListener() {
                @Override
                public void onClick(CommonDialog dialog, View rootView) {
                    int id = rootView.getId();
                    if (R.id.ok_click_btn == id) {
                        dialog.dismiss();
                        // 前往设置界面
                        Context context = mContext;
                        NotificationManagerCompat.from(context).areNotificationsEnabled();
                        // NEW_TASK with APPLICATION_DETAILS_SETTINGS and a package: URI opens this
                        // app's details screen in system settings.
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        context.startActivity(intent);
                    } else if (R.id.cancel_click_btn == id) {
                        dialog.dismiss();
                    }
                }
            };
            builder.customView = new DialogCustomView(dialogView);
            builder.setGravity(Gravity.CENTER);
            builder.setMargins(DimensionUtils.dpToPx(StoragePaths.limit), 0, DimensionUtils.dpToPx(StoragePaths.limit), 0);
            builder.cancelable = false;
            builder.create().show();
        }
    }

    @Override
    public void initViewModel() {
        homeActivityViewModel = getActivityScopeViewModel(HomeActivityViewModel.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Binds the view model and a BindingHandler to the layout under the variable ids its
        // generated binding uses.
        DataBindingConfig config = new DataBindingConfig(R.layout.activity_home, 9, homeActivityViewModel);
        config.addBindingParam(2, new BindingHandler());
        return config;
    }

    /**
     * Lets the layout reach this activity through getActivity().
     */
    public class BindingHandler {
        public HomeActivity getActivity() {
            return HomeActivity.this;
        }
    }

    public void showGuidePage() {

    }

    public void setBgFlag(boolean flag) {
        homeActivityViewModel.popShowState.setValue(flag);
    }

    /**
     * For each new intent, loginToHome is re-read from getIntent(), the new intent is routed,
     * location is checked and doctor info is requested again. That answer counts as a refresh only
     * if reshDoctorInfo is already set.
     */
    @Override
    public void onNewIntent(Intent intent) {

        super.onNewIntent(intent);

        loginToHome = getIntent().getBooleanExtra("loginToHome", false);
        getIntentDatas(intent);
        getLocation();

        homeActivityViewModel.accountRequest.requestDoctorInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isToSettingFlag) {
            isToSettingFlag = false;
        }
    }


    /**
     * Undoes onCreate's registrations: the event bus, the chat listener and the timer task, so no
     * further ticks are posted.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getInstance().unregister(this);
        if (EMClient.getInstance().chatManager() != null) {
            EMClient.getInstance().chatManager().removeMessageListener(cmdListener);
        }
        if (task != null) task.cancel();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }


    /**
     * Saves both fragments and both tab indices under the keys initViewPager reads back, before
     * calling super.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (mWorkBenchFragment != null) {
            getSupportFragmentManager().putFragment(outState, FRAGMENT_TAG_HOME, mWorkBenchFragment);
        }
        if (mMine1Fragment != null) {
            getSupportFragmentManager().putFragment(outState, FRAGMENT_TAG_MINE, mMine1Fragment);
        }
        outState.putInt(SAVE_TAG_INDEX, index);
        outState.putInt(SAVE_TAG_INDEX_LAST, lastIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        initNuiSDK();
    }

    private void initNuiSDK() {
    }

    /**
     * Back exits only on a second press within 2 seconds. A press at 0 ms shows the toast and
     * records the time, and a press at 1500 ms finishes the activity; a press at 2500 ms shows the
     * toast again and restarts the window. Other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - mBackTime) > 2 * 1000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mBackTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Maps the payload's push-channel byte to a channel name; 7 and any other unlisted value get
     * the same default name as 0.
     */
    private String getPushSDKName(byte whichPushSDK) {
        String name;
        switch (whichPushSDK) {
            case 0:
                name = "jpush";
                break;
            case 1:
                name = "xiaomi";
                break;
            case 2:
                name = "huawei";
                break;
            case 3:
                name = "meizu";
                break;
            case 4:
                name = "oppo";
                break;
            case 5:
                name = "vivo";
                break;
            case 6:
                name = "asus";
                break;
            case 8:
                name = "fcm";
                break;
            default:
                name = "jpush";
                break;
        }
        return name;
    }

    /**
     * The payload comes from the intent's data URI or, failing that, the JMessageExtra extra, and
     * an empty payload returns. The open is reported only when the payload parses as a JSON
     * object, since a JSONException skips the report silently.
     */
    private void handleOpenClick(Intent intent) {
        String data = null;
        if (intent.getData() != null) {
            data = intent.getData().toString();
        }
        if (TextUtils.isEmpty(data) && intent.getExtras() != null) {
            data = intent.getExtras().getString("JMessageExtra");
        }
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            jsonObject.optString(KEY_MSGID);
            jsonObject.optInt(KEY_WHICH_PUSH_SDK);
            jsonObject.optString(KEY_TITLE);
            jsonObject.optString(KEY_CONTENT);
            if (!TextUtils.isEmpty(jsonObject.optString(KEY_EXTRAS))) {
                jsonObject.optInt("type");
                jsonObject.optString("order_sn");
                jsonObject.optString("doctor_code");
                jsonObject.optInt("feedBackId");
            }
            // 上报通知点击
            JPushInterface.reportNotificationOpened(this, data);
        } catch (JSONException e) {
        }
    }

    /**
     * Dispatches main-thread bus events by runtime type: login or logout, tab switch, restart and
     * the doctor-info refresh string. A null or unmatched object is ignored.
     */
    @Subscribe(observeOnThread = EventThread.MAIN)
    public void onRxBusMainEventThread(Object obj) {
        if (obj == null) return;
        if (obj instanceof LoginBusBean) {
            LoginBusBean eventBean = (LoginBusBean) obj;
            if (eventBean.getLogin()) {
                // A new login event resets the retry budget used by onInsertMessageImResult.
                hxLoginCount = 0; // 重新计数
                initLogin();
            } else {
                hxLogout();
            }
        }
        if (obj instanceof SwitchHomeTabBusBean) {
            SwitchHomeTabBusBean event = (SwitchHomeTabBusBean) obj;
            // Index 0 checks the home button and any other value checks mine, before goToTab
            // switches the fragment.
            if (event.getTabIndex() == 0) {
                mainRbHome.setChecked(true);
            } else {
                mainRbMine.setChecked(true);
            }
            goToTab(event.getTabIndex());
        }
        if (obj instanceof StatusEvent) {
            StatusEvent statusEvent = (StatusEvent) obj;
            if (statusEvent.restart) {
                // A restart launches SplashActivity in a cleared task and then kills this process.
                Intent intent = new Intent(this, SplashActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

                Process.killProcess(Process.myPid());
                finish();
            }
        }
        if (obj instanceof String) {
            String eventBean = (String) obj;
            // The refresh key marks the coming doctor-info answer as a refresh, so it updates the
            // session without dialogs unless a login answer is still pending.
            if (StoragePaths.refreshDoctorInfoKey.equals(eventBean)) {
                reshDoctorInfo = true;
                homeActivityViewModel.accountRequest.requestDoctorInfo();
            }

        }
    }

    /**
     * The chat user name and password are both "awen_" plus the doctor code, and login receives
     * the values just stored in the view model. A doctor must already be in DoctorSession.
     */
    private void initLogin() {
        String username = "awen_" + DoctorSession.getInstance().getDoctor().getDoctor_code();
        homeActivityViewModel.mHxUserNameStr.setValue(username);
        homeActivityViewModel.mHxPwdStr.setValue(username);
        homeActivityViewModel.login(homeActivityViewModel.mHxUserNameStr.getValue(), homeActivityViewModel.mHxPwdStr.getValue(), false);
    }

    /**
     * When logged in and the chat auto-login flag is off, requests an IM account; the answer
     * arrives in onInsertMessageImResult, which then logs in.
     */
    public final void hxRegister() {
        if (DoctorSession.getInstance().isLoggedIn()) {
            // make sure the chat helpers are initialised before reading the auto login flag
            ChatHelper.getInstance();
            ChatPreferences.getInstance();
            if (!ChatPreferences.prefs.getBoolean("shared_key_auto_login", false)) {
                String username = "awen_" + DoctorSession.getInstance().getDoctor().getDoctor_code();
                homeActivityViewModel.mHxUserNameStr.setValue(username);
                homeActivityViewModel.mHxPwdStr.setValue(username);
                homeActivityViewModel.inquiryRequest.requestInsertMessageIm();
            }
        }
    }

    /**
     * Compares against the view model's lastPosition rather than the index field, and records the
     * new position there after switching.
     */
    public final void goToTab(int index) {
        if (index == homeActivityViewModel.lastPosition.getValue()) {
            return;
        }
        this.index = index;
        changeTab();
        homeActivityViewModel.lastPosition.setValue(index);
    }

    /**
     * A login launch marks the coming doctor-info answer as the login's own (loginInfoPending) and
     * starts the chat login. Every launch then requests version info, checks location, and loads
     * doctor info and unread counts. The guide page shows unless pageState is saved as false.
     */
    private void initData() {
        loginToHome = getIntent().getBooleanExtra("loginToHome", false);
        if (loginToHome) {
            reshDoctorInfo = false;
            loginInfoPending = true;
            initLogin();
        }

        if (PrefsHelper.get().sharedPreferences.getBoolean("pageState", true)) {
            homeActivityViewModel.guidePageShowState.setValue(true);
        } else {
            homeActivityViewModel.guidePageShowState.setValue(false);
        }
        homeActivityViewModel.accountRequest.requestGetAppVersionInfo(this);
        getLocation();
        // 更新个人信息 DoctorInfo
        homeActivityViewModel.accountRequest.requestDoctorInfo();
        homeActivityViewModel.accountRequest.requestMessageUnread();
    }

    /**
     * Posts loginSuccessKey, then restores the doctor from the JSON cached under user_details_info
     * when present; with no cache the session is left as it is.
     */
    public final void initUserLocalDatas() {
        String userData = PrefsHelper.get().sharedPreferences.getString("user_details_info", "");
        EventBus.getInstance().post(StoragePaths.loginSuccessKey);
        if (!TextUtils.isEmpty(userData)) {
            DoctorInfoBean usersDetails = JsonUtils.fromJson(userData, DoctorInfoBean.class);
            DoctorSession.getInstance().setDoctor(usersDetails);
        }
    }


    /**
     * Turns a Resource into ResultCallback calls. SUCCESS calls onStart, then onResult with the
     * data. ERROR calls onStart, toasts the message when the callback's success flag is false and
     * the message is non-empty, then calls onError with the code and the message or an empty
     * string. LOADING calls onSuccess with the data; a null resource does nothing.
     */
    public <T> void parseResource(Resource<T> resource, @NonNull ResultCallback<T> callback) {
        if (resource == null) {
            return;
        }
        if (resource.status == Status.SUCCESS) {
            callback.onStart();
            callback.onResult(resource.data);
        } else if (resource.status == Status.ERROR) {
            callback.onStart();
            if (!callback.success && !TextUtils.isEmpty(resource.getMessage())) {
                showShortToast(resource.getMessage());
            }
            if (!TextUtils.isEmpty(resource.getMessage())) {
                callback.onError(resource.code, resource.getMessage());
            } else {
                callback.onError(resource.code, "");
            }
        } else if (resource.status == Status.LOADING) {
            callback.onSuccess(resource.data);
        }
    }
}
