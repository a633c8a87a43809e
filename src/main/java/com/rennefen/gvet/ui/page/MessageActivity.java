/*
 * Lists system messages with pull-to-refresh and load-more paging, and marks them all as read.
 * requestFirstPage resets pageNo to 1 for both the first load and a refresh. Each successful page
 * advances pageNo, which the load-more listener then requests. Both replies arrive through view
 * model LiveData observed in onCreate. List replies rebuild messageList, the list given to the
 * adapter, and a successful read reply flags every loaded row as read. showClearMsg is true while
 * any loaded message is unread.
 */
package com.rennefen.gvet.ui.page;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import base.data.response.ResponseWrapper;

import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.MessageResultBean;
import com.rennefen.gvet.ui.adapter.MessageAdapter;
import com.rennefen.gvet.ui.state.MessageActivityViewModel;
import com.threshold.rxbus2.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息通知：系统消息列表，一键已读
 */
public class MessageActivity extends BaseActivity {

    public MessageActivityViewModel viewModel;
    private SwipeRefreshLayout swplayout;
    /**
     * Handed to the adapter at creation and changed in place, so every change is followed by
     * notifyDataSetChanged.
     */
    private final List<MessageResultBean> messageList = new ArrayList<>();
    private MessageAdapter messageAdapter;
    /**
     * The next page to request; it starts at 1 and moves only after a reply shows more items
     * remain.
     */
    private int pageNo = 1;
    private final int pageSize = 10;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        swplayout = findViewById(R.id.swplayout);
        RecyclerView msgListView = findViewById(R.id.msgListView);
        msgListView.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new MessageAdapter(messageList);
        msgListView.setAdapter(messageAdapter);

        swplayout.setOnRefreshListener(this::requestFirstPage);
        // Requests the current pageNo, which the last successful reply already advanced.
        messageAdapter.getLoadMoreModule().setOnLoadMoreListener(() ->
                viewModel.accountRequest.requestMessageDatas(pageNo, pageSize));
        messageAdapter.getLoadMoreModule().setEnableLoadMore(true);

        viewModel.accountRequest.getMessageResultBean().observe(this, this::onMessageListResult);
        viewModel.accountRequest.getMessageRedResultBean().observe(this, this::onMessageReadResult);
        showLoadingDialog();
        requestFirstPage();
    }

    private void requestFirstPage() {
        pageNo = 1;
        viewModel.accountRequest.requestMessageDatas(pageNo, pageSize);
    }

    public void onMessageListResult(ResponseWrapper<NetResult<List<MessageResultBean>>> wrapper) {
        hideLoadingDialog();
        swplayout.setRefreshing(false);
        // A failed reply keeps the loaded rows and marks load-more as failed; hasDatas still
        // reflects what is shown.
        if (wrapper.data == null || wrapper.data.getData() == null) {
            messageAdapter.getLoadMoreModule().loadMoreFail();
            viewModel.hasDatas.setValue(!messageList.isEmpty());
            return;
        }
        // Only page 1 clears first, so a refresh replaces the list while later pages append.
        if (pageNo == 1) {
            messageList.clear();
        }
        List<MessageResultBean> page = wrapper.data.getData();
        messageList.addAll(page);
        messageAdapter.notifyDataSetChanged();
        // More items remain only while the page was non-empty and the loaded count is below
        // getPage_count(). With a value of 25 and pages of 10, 10 and 5, pageNo advances to 2,
        // then 3, and the third page ends loading at 25.
        if (!page.isEmpty() && messageList.size() < wrapper.data.getPage_count()) {
            pageNo++;
            messageAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            messageAdapter.getLoadMoreModule().loadMoreEnd();
        }
        viewModel.hasDatas.setValue(!messageList.isEmpty());
        boolean unread = false;
        for (MessageResultBean bean : messageList) {
            // A null isRead counts as unread, as does any value other than 1.
            unread |= bean.getIsRead() == null || bean.getIsRead() != 1;
        }
        viewModel.showClearMsg.setValue(unread);
    }

    /**
     * After "all read" every row loses its red dot and the badges elsewhere drop to 0.
     */
    public void onMessageReadResult(ResponseWrapper<NetResult<String>> wrapper) {
        hideLoadingDialog();
        if (wrapper.data == null) {
            showShortToast("数据请求失败，请重试！");
            return;
        }
        // Only code 200 counts as success; anything else shows the server message and leaves the
        // rows unchanged.
        if (wrapper.data.getCode() != 200) {
            showShortToast(wrapper.data.getMessage());
            return;
        }
        for (MessageResultBean bean : messageList) {
            bean.setIsRead(1);
        }
        messageAdapter.notifyDataSetChanged();
        viewModel.showClearMsg.setValue(false);
        // A map with pageCount 0 goes to every RxBus subscriber.
        Map<String, Object> map = new HashMap<>();
        map.put("pageCount", 0);
        RxBus.getDefault().post(map);
    }

    public class BindingEventHandler {
        public final MessageActivity activity = MessageActivity.this;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 18 绑定 model，2 绑定点击代理
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.activity_message, 18, viewModel);
        dataBindingConfig.addBindingParam(2, new BindingEventHandler());
        return dataBindingConfig;
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(MessageActivityViewModel.class);
    }
}
