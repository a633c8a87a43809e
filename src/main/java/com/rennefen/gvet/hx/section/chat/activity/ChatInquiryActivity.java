/*
 * Hosts a chat screen for one inquiry. It reads an order number, a conversation id and a user id
 * from the launching intent, then places a ChatDoingFragment carrying those values into the
 * fragment container, provided the IM client is ready. While the activity lives it stays
 * registered on the event bus: an "UpdateState" string reruns the fragment setup, and
 * "Mine_Change_home_Clear" closes the screen. setIntentOrderData builds a bundle with the same
 * keys that getChangeIntentData reads back. Activity results are passed on to the fragment.
 */
package com.rennefen.gvet.hx.section.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.common.MedicineUtils;
import app.main.core.hx.ChatHelper;
import app.bus.EventBus;
import app.bus.annotation.Subscribe;
import com.kunminx.architecture.ui.page.DataBindingConfig;

import com.rennefen.gvet.utils.AppUtils;
import com.hyphenate.chat.EMClient;
import com.rennefen.gvet.R;
import com.rennefen.gvet.hx.section.chat.fragment.ChatDoingFragment;
import com.rennefen.gvet.hx.section.chat.viewmodel.MyInquiryChatActivityViewModel;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.threshold.rxbus2.util.EventThread;

import java.util.List;

public class ChatInquiryActivity extends BaseActivity {

    /**
     * Activity-scoped view model, fetched in initViewModel and handed to the data binding config.
     */
    private MyInquiryChatActivityViewModel viewModel;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.activity_my_inquiry_chat, 17, viewModel);
        dataBindingConfig.addBindingParam(2, new BindingHandler());
        return dataBindingConfig;
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(MyInquiryChatActivityViewModel.class);
    }

    private Fragment fragment = null;
    private ChatDoingFragment mChatDoingFragment;
    /**
     * Stays 0 when the intent has no "orderSnLong" extra, because getLongExtra is given 0 as its
     * default.
     */
    private long orderSnLong = 0;
    private String conversationId;
    private String userId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // The intent extras must be read before initData, because addFragment needs conversationId
        // and the other values.
        getChangeIntentData();
        initRequsetBack();
        initListenser();
        initData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so initData can work with the fragment manager directly. Events
     * that are not Strings are ignored.
     */
    @Subscribe(observeOnThread = EventThread.MAIN)
    public void onRxBusMainEventThread(Object msg) {
        if (msg == null) {
            return;
        }
        if (msg instanceof String) {
            if ("UpdateState".equals(msg.toString())) {
                // Rerunning this adds nothing once a fragment exists, since addFragment reuses
                // mChatDoingFragment.
                initData();
            }
            if ("Mine_Change_home_Clear".equals(msg.toString())) {
                finish();
            }
        }
    }

    public class BindingHandler {

    }


    //页面数据请求回调
    private void initRequsetBack() {

    }


    //获取传入的数据
    private void getChangeIntentData() {
        orderSnLong = getIntent().getLongExtra("orderSnLong", 0);
        conversationId = getIntent().getStringExtra("conversationId");
        userId = getIntent().getStringExtra("userId");
    }

    //初始化事件
    private void initListenser() {

    }


    /**
     * The keys here must match the ones getChangeIntentData reads; a mismatch would leave the
     * fields at 0 or null.
     */
    public static Bundle setIntentOrderData(long orderSnLong, String conversationId, String userId) {
        Bundle bundle = new Bundle();
        bundle.putLong("orderSnLong", orderSnLong);
        bundle.putString("conversationId", conversationId);
        bundle.putString("userId", userId);
        return bundle;
    }

    //初始UI数据
    private void initData() {

        addFragment();
    }


    /**
     * Checks that the IM client is ready, then reuses or creates a single ChatDoingFragment in
     * R.id.fragment_container.
     */
    private void addFragment() {
        List<Long> dSelectedIds = MedicineUtils.selectedIds;
        boolean isSuccess = false; //im初始化数据是否成功
        if (ChatHelper.getInstance().isInitialized && ChatHelper.getInstance() != null) {
            if (EMClient.getInstance() != null) {
                if (EMClient.getInstance().chatManager() != null) {
                    isSuccess = true;
                }
            }
        }
        // If the IM layer is not ready, it shows a toast and closes the screen before any fragment
        // work.
        if (!isSuccess) {
            AppUtils.showToast(this, "聊天页面初始化中，请稍后再试！");
            finish();
            return;
        }
        // Without a conversation id no fragment is added, and the container stays empty.
        if (TextUtils.isEmpty(conversationId)) return;

        // After recreation the fragment manager restores the fragment itself while this field
        // starts out null. Looking it up avoids adding a second copy.
        if (mChatDoingFragment == null) {
            Fragment restored = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (restored instanceof ChatDoingFragment) {
                mChatDoingFragment = (ChatDoingFragment) restored;
            }
        }
        if (mChatDoingFragment == null) {
            mChatDoingFragment = new ChatDoingFragment();
            Bundle args = new Bundle();
            args.putString("conversationId", conversationId);
            // The fragment reads the order number under "orderSn", not the intent key
            // "orderSnLong".
            args.putLong("orderSn", orderSnLong);
            args.putString("userId", userId);
            mChatDoingFragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, mChatDoingFragment)
                    .show(mChatDoingFragment).commit();
        }
    }


    /**
     * Results go to the chat fragment only once it exists. Before that they are dropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mChatDoingFragment != null) {
            mChatDoingFragment.activityResult(requestCode, resultCode, data);
        }
    }

}
