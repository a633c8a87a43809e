/*
 * Shows the user's chat groups as a pull-to-refresh list and opens an inquiry chat when a group is
 * tapped. Every load starts with a group-status request. onResume, a pull refresh or an
 * auto-accepted group invitation calls loadDefaultData, and the view model's status LiveData hands
 * the reply to handleGroupStatus. That method stores the statuses, reorders the groups through
 * sortList and then asks the view model for all groups. mGroupDefaltList holds the groups in their
 * unsorted order and mGroupList holds the displayed order, which the adapter is built over, so
 * both lists are refilled in place rather than replaced.
 */
package com.rennefen.gvet.hx.section.conversation.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import base.data.response.ResponseWrapper;
import app.lib.base.util.JsonUtils;
import app.session2.DoctorSession;
import app.common.StoragePaths;
import app.main.core.hx.ChatHelper;
import app.callback.ResultCallback;
import app.message.ConversationInfo;
import app.message.MessageItemType;
import app.main.core.hx.common.resource.Resource;
import app.conversation.observer.GroupListRefreshObserver;
import app.conversation.observer.GroupListResultObserver;
import app.conversation.observer.MessageChangeObserver;
import app.conversation.observer.MessageReceiveObserver;
import app.conversation.observer.RefreshStopRunnable;

import com.rennefen.gvet.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMucSharedFile;
import com.hyphenate.easeui.modules.chat.presenter.EaseChatMessagePresenterImpl;
import com.hyphenate.easeui.modules.chat.presenter.IChatMessageListView;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.GetGroupStatusBean;
import com.rennefen.gvet.data.bean.response.InquiryGroupDescBean;
import com.rennefen.gvet.hx.common.enums.Status;
import com.rennefen.gvet.hx.common.livedatas.LiveDataBus;
import com.rennefen.gvet.hx.section.chat.activity.ChatInquiryActivity;
import com.rennefen.gvet.hx.section.conversation.adapter.ChatListSelectAdapter;
import com.rennefen.gvet.hx.section.conversation.viewmodel.MyIGroupListViewModel;
import com.kunminx.architecture.ui.page.BaseNewFrament;
import com.threshold.rxbus2.RxBus;
import com.threshold.rxbus2.annotation.RxSubscribe;
import com.threshold.rxbus2.util.EventThread;

import java.util.ArrayList;
import java.util.List;

public class MyGroupListFragment extends BaseNewFrament {
    public SwipeRefreshLayout swipeLayout;

    /**
     * Created in initView, so initRequsetBack, loadDefaultData and every observer that reads it
     * depend on initView having run first.
     */
    public MyIGroupListViewModel viewModel;
    public List<ConversationInfo> mGroupList = new ArrayList<>();
    /**
     * Source list for sortList. While it is empty, sortList leaves mGroupList and the adapter
     * untouched.
     */
    public List<ConversationInfo> mGroupDefaltList = new ArrayList<>();

    @Override
    public void initView(View rootView) {
        viewModel = new MyIGroupListViewModel();
        llNoSearchLayout = rootView.findViewById(R.id.ll_no_search_layout);
        swipeLayout = rootView.findViewById(R.id.swipeLayout);
        xrView = rootView.findViewById(R.id.rv_view);

        swipeLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        // The spinner starts before any data is requested; initData and the later triggers rely on
        // timers or results to turn it off.
        swipeLayout.setRefreshing(true);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        xrView.setLayoutManager(mLinearLayoutManager);
        // The adapter receives mGroupList itself, which is why sortList uses clear and addAll
        // followed by notifyDataSetChanged instead of assigning a new list.
        mMyGroupListAdapter = new ChatListSelectAdapter(mGroupList);
        xrView.setAdapter(mMyGroupListAdapter);
    }

    @Override
    public void initData() {
        swipeLayout.setRefreshing(true);
        // stop the refresh indicator after five seconds
        swipeLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
            }
        }, 5000);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initRequsetBack() {
        // The two request observers live with the fragment, while the login observer is tied to
        // the host activity's lifecycle.
        viewModel.getAllGroupsObservable().observe(this, new GroupListResultObserver(this));
        viewModel.inquiryRequest.getGroupStatusResultLiveData().observe(this, this::handleGroupStatus);
        viewModel.getLoginObservable().observe(getActivity(), new GroupListRefreshObserver(this));
    }

    public void loadDefaultData() {
        viewModel.inquiryRequest.requestGetGroupStatus();
    }

    @Override
    public int provideContentViewId() {
        // Registration happens when the base class asks for the layout id. The matching unregister
        // is in onDestroyView.
        RxBus.getDefault().register(this);
        return R.layout.fragment_my_group_list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getDefault().unregister(this);
    }

    public int cout = 0;

    @Override
    public void onResume() {
        super.onResume();
        // The status request runs on every resume, so the list order is recomputed each time the
        // fragment becomes visible again.
        loadDefaultData();
    }


    @Override
    public void initListener() {
        EMClient.getInstance().groupManager().addGroupChangeListener(new EMGroupChangeListener() {
            @Override
            public void onInvitationReceived(String groupId, String groupName, String inviter, String reason) {
            }

            @Override
            public void onRequestToJoinReceived(String groupId, String groupName, String applyer, String reason) {
            }

            @Override
            public void onRequestToJoinAccepted(String groupId, String groupName, String accepter) {
            }

            @Override
            public void onRequestToJoinDeclined(String groupId, String groupName, String decliner, String reason) {
            }

            @Override
            public void onInvitationAccepted(String groupId, String inviter, String reason) {
            }

            @Override
            public void onInvitationDeclined(String groupId, String invitee, String reason) {
            }

            @Override
            public void onUserRemoved(String groupId, String groupName) {
            }

            @Override
            public void onGroupDestroyed(String groupId, String groupName) {
            }

            // reload the group list when an invitation was accepted automatically
            @Override
            public void onAutoAcceptInvitationFromGroup(String groupId, String inviter, String inviteMessage) {
                // The group listener can outlive the view, so a null layout skips the reload.
                // View.post moves the spinner change and the request onto the UI thread.
                if (swipeLayout != null){
                    swipeLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            swipeLayout.setRefreshing(true);
                            cout = 0;
                            loadDefaultData();
                        }
                    });

                    // The same five-second cutoff used in initData, so an unanswered request does
                    // not leave the spinner running.
                    swipeLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (swipeLayout.isRefreshing()) {
                                swipeLayout.setRefreshing(false);
                            }
                        }
                    }, 5000);
                }
            }

            @Override
            public void onMuteListAdded(String groupId, List<String> mutes, long muteExpire) {
            }

            @Override
            public void onMuteListRemoved(String groupId, List<String> mutes) {
            }

            @Override
            public void onAdminAdded(String groupId, String administrator) {
            }

            @Override
            public void onAdminRemoved(String groupId, String administrator) {
            }

            @Override
            public void onOwnerChanged(String groupId, String newOwner, String oldOwner) {
            }

            @Override
            public void onMemberJoined(String groupId, String member) {
            }

            @Override
            public void onMemberExited(String groupId, String member) {
            }

            @Override
            public void onAnnouncementChanged(String groupId, String announcement) {
            }

            @Override
            public void onSharedFileAdded(String groupId, EMMucSharedFile sharedFile) {
            }

            @Override
            public void onSharedFileDeleted(String groupId, String fileId) {
            }

            @Override
            public void onAllMemberMuteStateChanged(String groupId, boolean isMuted) {

            }

            @Override
            public void onWhiteListAdded(String groupId, List<String> whitelist) {
            }

            @Override
            public void onWhiteListRemoved(String groupId, List<String> whitelist) {
            }
        });


        // A pull refresh repeats the auto-accept path: it shows the spinner, schedules the delayed
        // runnable, resets cout and re-requests group statuses.
        swipeLayout.setOnRefreshListener(() -> {
            swipeLayout.setRefreshing(true);
            swipeLayout.postDelayed(new RefreshStopRunnable(this), 5000);
            cout = 0;
            loadDefaultData();
        });

        mMyGroupListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                // A stale click position beyond the current list size is ignored rather than
                // indexed.
                if (mGroupList != null && mGroupList.size() > i) {
                    if (mGroupList.get(i).group != null) {
                        String group_id = mGroupList.get(i).group.getGroupId();
                        String group_description = mGroupList.get(i).group.getDescription();
                        // Defaults sent to the chat screen when the group has no description:
                        // order number 0 and an empty user id.
                        long order_sn = 0l;
                        String user_id = "";
                        // the group description carries the inquiry order data as JSON
                        if (!TextUtils.isEmpty(group_description)) {
                            InquiryGroupDescBean intentData = JsonUtils.parseObject(group_description, InquiryGroupDescBean.class);
                            order_sn = intentData.getOrder_sn();
                            user_id = intentData.getUser_id();
                        }
                        // Only a group with a non-empty id opens ChatInquiryActivity, passing the
                        // order number, the group id and the user id parsed above.
                        if (!TextUtils.isEmpty(group_id)) {
                            openActivity(ChatInquiryActivity.class,
                                    ChatInquiryActivity.setIntentOrderData(order_sn, mGroupList.get(i).group.getGroupId(), user_id));
                        }
                    }
                }
            }
        });

        // Both message events come from LiveDataBus keys. The recall observer is tied to the view
        // lifecycle, and the change observer to the fragment lifecycle.
        LiveDataBus.Holder.INSTANCE.with("message_recall").observe(getViewLifecycleOwner(), new MessageChangeObserver(this));
        LiveDataBus.Holder.INSTANCE.with("message_change").observe(this, new MessageReceiveObserver(this));
    }

    /**
     * Status reply handler. Any reply with a non-null result ends with loadAllGroups, even when
     * its data is null. A non-empty status list replaces getGroupStatusList, re-sorts, and sets
     * noResultState from the re-sorted mGroupList size.
     */
    public void handleGroupStatus(ResponseWrapper<NetResult<GetGroupStatusBean>> data) {
        hideLoadingDialog();
        if (data != null && data.result != null) {
            if (((NetResult<?>) data.result).getData() != null) {
                GetGroupStatusBean tempBean = data.result.getData();
                if (tempBean != null && tempBean.getList() != null && tempBean.getList().size() > 0) {
                    getGroupStatusList.clear();
                    getGroupStatusList.addAll(tempBean.getList());
                    mMyGroupListAdapter.setGroupStatus(getGroupStatusList);
                    sortList();
                    if (mGroupList != null) {
                        if (mGroupList.size() > 0) {
                            viewModel.noResultState.setValue(false);
                        } else {
                            viewModel.noResultState.setValue(true);
                        }
                    }
                } else {
                    // An empty status list clears the stored statuses, so sortList falls back to
                    // the unsorted order and noResultState keeps its previous value.
                    getGroupStatusList.clear();
                    mMyGroupListAdapter.setGroupStatus(getGroupStatusList);
                    sortList();
                }
            }
            // Groups are requested after the sort, so this sort uses the previously loaded groups
            // with the new statuses.
            viewModel.loadAllGroups();
        }

    }

    /**
     * Rebuilds mGroupList from mGroupDefaltList. Groups whose status is 3 or 4 come first and the
     * rest follow, each part keeping its original order. For example, groups A, B, C with statuses
     * 1, 3, 4 display as B, C, A. Without any statuses, the unsorted order is copied as is.
     */
    public final void sortList() {
        if (mGroupDefaltList != null && mGroupDefaltList.size() > 0) {
            if (getGroupStatusList != null && getGroupStatusList.size() > 0) {
                List<ConversationInfo> topList = new ArrayList<>();
                List<ConversationInfo> bottomList = new ArrayList<>();
                for (ConversationInfo eachData : mGroupDefaltList) {
                    for (GetGroupStatusBean.ListDTO eachList : getGroupStatusList) {
                        // Groups are matched by their Easemob group id. A group with no status
                        // entry lands in neither part and drops out of the display. A group
                        // matched by two entries is added twice.
                        if (eachList.getEasemobGroupId().equals(eachData.group.getGroupId())) {
                            // groups with consult status 3 or 4 are listed first
                            if (3 == eachList.getConsultStatus() || 4 == eachList.getConsultStatus()) {
                                topList.add(topList.size(), eachData);
                            } else {
                                bottomList.add(bottomList.size(), eachData);
                            }
                        }
                    }
                }
                // The top part is copied before the bottom part; adding at mGroupList.size()
                // simply appends.
                mGroupList.clear();
                mGroupList.addAll(topList);
                mGroupList.addAll(mGroupList.size(), bottomList);
            } else {
                mGroupList.clear();
                mGroupList.addAll(mGroupDefaltList);
            }
            mMyGroupListAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Turns a Resource into callback calls. A null response or any status other than SUCCESS,
     * ERROR or LOADING does nothing. SUCCESS calls onStart and then onResult with the data.
     */
    public <T> void parseResource(Resource<T> response, @NonNull ResultCallback<T> callback) {
        if (response == null) {
            return;
        }
        if (response.status == Status.SUCCESS) {
            callback.onStart();
            callback.onResult(response.data);
        } else if (response.status == Status.ERROR) {
            callback.onStart();
            // The toast is shown only when the callback's success flag is false, the message is
            // non-empty and the fragment is still attached. onError always follows, with an empty
            // string in place of a missing message.
            if (!callback.success && !TextUtils.isEmpty(response.getMessage()) && getActivity() != null) {
                AppUtils.showToast(getActivity(), response.getMessage());
            }
            if (!TextUtils.isEmpty(response.getMessage())) {
                callback.onError(response.code, response.getMessage());
            } else {
                callback.onError(response.code, "");
            }
        } else if (response.status == Status.LOADING) {
            // LOADING passes whatever partial data the resource carries to onSuccess, without
            // calling onStart.
            callback.onSuccess(response.data);
        }
    }

    /**
     * Wraps each message in a MessageItemType in the same order. Null or empty input yields a new
     * empty list rather than null.
     */
    private List<MessageItemType> getChatData(List<EMMessage> data) {
        if (data == null || data.size() == 0) {
            return new ArrayList<>();
        }
        List<MessageItemType> mList = new ArrayList<>();
        for (EMMessage emMessage : data) {
            mList.add(new MessageItemType(emMessage));
        }
        return mList;
    }

    /**
     * Runs on the main thread for every RxBus event. Null events and non-String events return at
     * once; a String is compared with the stored login-success key.
     */
    @RxSubscribe(observeOnThread = EventThread.MAIN)
    public void onRxBusMainEventThread(Object event) {
        if (null == event) {
            return;
        }
        if (event instanceof String) {
            String key = StoragePaths.loginSuccessKey;
            if (((String) event).equals(key)) {
            }
        }
    }

    /**
     * Keeps the first copy of each message, compared with equals, in the original order. For
     * example, [m1, m2, m1] becomes [m1, m2]. Each contains call scans the result so far, so the
     * cost grows with the square of the list size.
     */
    public static List<EMMessage> removeDuplicate(List<EMMessage> list) {
        List<EMMessage> fullList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // keep only the first occurrence of each message
            if (!fullList.contains(list.get(i))) {
                fullList.add(list.get(i));
            }
        }
        return fullList;
    }

    private EaseChatMessagePresenterImpl presenter;
    private EMConversation.EMConversationType conType;
    private EMConversation conversation;
    private ChatListSelectAdapter mMyGroupListAdapter;
    private LinearLayout llNoSearchLayout;
    private RecyclerView xrView;
    private List<GetGroupStatusBean.ListDTO> getGroupStatusList = new ArrayList<>();
    private String mConversationId = "";

    /**
     * Presenter view callback. Apart from context, only loadServerMsgSuccess acts: it asks the
     * presenter to refresh to the newest messages. getCurrentConversation always returns null.
     */
    private IChatMessageListView mIChatMessageListView = new IChatMessageListView() {
        @Override
        public EMConversation getCurrentConversation() {
            return null;
        }

        @Override
        public void refreshCurrentConSuccess(List<EMMessage> messages, boolean scrollToBottom) {

        }

        @Override
        public void loadLocalMsgSuccess(List<EMMessage> data) {
        }

        @Override
        public void loadMoreLocalMsgSuccess(List<EMMessage> data) {
        }

        @Override
        public void loadMsgFail(int code, String msg) {
        }

        @Override
        public void loadServerMsgSuccess(List<EMMessage> data) {
            presenter.refreshToLatest();
        }

        @Override
        public void loadNoMoreLocalMsg() {
        }

        @Override
        public void loadNoLocalMsg() {
        }

        @Override
        public void loadMoreServerMsgSuccess(List<EMMessage> message) {
        }

        @Override
        public void loadMoreLocalHistoryMsgSuccess(List<EMMessage> data, EMConversation.EMSearchDirection direction) {
        }

        @Override
        public void loadNoMoreLocalHistoryMsg() {

        }

        @Override
        public void joinChatRoomSuccess(EMChatRoom value) {
        }

        @Override
        public void joinChatRoomFail(int error, String reason) {
        }

        @Override
        public Context context() {
            return getContext();
        }
    };

    /**
     * The presenter is created and attached to mIChatMessageListView only on the first call. Later
     * calls reuse it and only swap the conversation.
     */
    private void loadGroupData() {
        if (presenter == null) {
            presenter = new EaseChatMessagePresenterImpl();
            conType = EaseCommonUtils.getConversationType(2);
            presenter.attachView(mIChatMessageListView);
        }
        // The conversation is cleared first, so it stays null when the SDK is not ready.
        conversation = null;
        // The SDK-init flag is read before the null checks, so ChatHelper.getInstance() is
        // dereferenced ahead of its own check.
        if (ChatHelper.getInstance().sdkInited && ChatHelper.getInstance() != null && EMClient.getInstance() != null && EMClient.getInstance().chatManager() != null) {
            // With the last argument true, the chat SDK creates the conversation if it does not
            // exist yet. The presenter then loads ten messages from the server for
            // mConversationId.
            conversation = EMClient.getInstance().chatManager().getConversation(mConversationId, conType, true);
            presenter.setupWithConversation(conversation);
            presenter.loadServerMessages(10);
        }
    }

    /**
     * Builds the chat user name by prefixing the session doctor's code, stores it in the view
     * model's LiveData fields and starts the view model login with the values read back from them.
     */
    public final void hxLogin() {
        String userName = "awen_" + DoctorSession.getInstance().getDoctor().getDoctor_code();
        viewModel.mHxUserNameStr.setValue(userName);
        viewModel.mHxPwdStr.setValue(userName);
        viewModel.mHxPwdStr.getValue();
        viewModel.login(viewModel.mHxUserNameStr.getValue(), viewModel.mHxPwdStr.getValue(), false);
    }

    /**
     * Logs out through ChatHelper. Each callback returns early once the fragment is detached,
     * because getActivity() is then null, and otherwise posts to the UI thread.
     */
    private void logout() {
        ChatHelper.getInstance().logout(true, new EMCallBack() {

            @Override
            public void onSuccess() {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });

            }

            @Override
            public void onProgress(int progress, String status) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });

            }

            @Override
            public void onError(int code, String message) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
        });
    }

    private int changDoctorListPositon = -1;

    /**
     * noResultState false shows the list and hides the empty-result layout. true does the reverse,
     * so exactly one of the two views is visible.
     */
    public final void setNoDate() {
        if (!viewModel.noResultState.getValue()) {
            llNoSearchLayout.setVisibility(View.GONE);
            xrView.setVisibility(View.VISIBLE);
        } else {
            llNoSearchLayout.setVisibility(View.VISIBLE);
            xrView.setVisibility(View.GONE);
        }
    }
}
