/*
 * Shows the doctor's consultation records as a paged list with pull-to-refresh and load-more.
 * requestLoadMore asks for page pageNo with the current summaryStatus. onRecordsLoaded handles
 * every result: it clears the list when the answer is for page 1, appends the new rows, advances
 * pageNo and tells the load-more module whether more remain. Pull-to-refresh and the RxBus event
 * both reset pageNo to 1 and reuse that path. Tapping a row opens its chat history; tapping its
 * edit child opens the summary editor with the row's symptoms and order number.
 */
package com.rennefen.gvet.ui.page.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import base.data.response.ResponseWrapper;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.mine.InterviewRecordBean;
import com.rennefen.gvet.hx.section.chat.activity.ChatHistoryActivity;
import com.rennefen.gvet.ui.adapter.InterviewRecordAdapter;
import com.rennefen.gvet.ui.state.mine.InterviewRecordViewModel;
import com.threshold.rxbus2.RxBus;
import com.threshold.rxbus2.annotation.RxSubscribe;
import com.threshold.rxbus2.util.EventThread;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 问诊记录界面（全部 / 待总结），可写问诊总结
 */
public class InterviewRecordActivity extends BaseActivity {

    public InterviewRecordViewModel viewModel;
    /** 0 全部状态, 2 待总结 (the status the list asks the server for). */
    public int summaryStatus = 0;
    /**
     * The next page to ask for. It advances only after a non-empty page arrives, so a failed load
     * retries the same page.
     */
    public int pageNo = 1;
    private final int pageSize = 10;
    /**
     * Shared with the adapter by reference; it is changed in place and never replaced.
     */
    private final List<InterviewRecordBean> recordBeanList = new ArrayList<>();
    private InterviewRecordAdapter recordAdapter;
    private RecyclerView interviewRecord;
    private SwipeRefreshLayout swipeLayout;
    private View no_data_layout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBar(findViewById(R.id.topBar_ll), R.color.white);
        // Registered here and unregistered in onDestroy, so events reach onRxBusMainEventThread
        // only while the activity lives.
        RxBus.getDefault().register(this);
        swipeLayout = findViewById(R.id.commonSwipeRefresh);
        interviewRecord = findViewById(R.id.commonRecycler);
        no_data_layout = findViewById(R.id.no_data_layout);
        ((TextView) findViewById(R.id.emptyText)).setText("暂无数据");
        interviewRecord.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new InterviewRecordAdapter(recordBeanList, this);
        interviewRecord.setAdapter(recordAdapter);
        swipeLayout.setOnRefreshListener(() -> {
            // Resetting pageNo makes onRecordsLoaded clear the old rows when the answer arrives.
            pageNo = 1;
            requestLoadMore();
        });
        BaseLoadMoreModule loadMoreModule = recordAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(this::requestLoadMore);
        // Registers the edit view so its taps go to the child click listener instead of the row
        // click listener.
        recordAdapter.addChildClickViewIds(R.id.txv_inquiry_record_eidt);
        // 写总结
        recordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // position indexes recordBeanList directly, which holds because the adapter was built
            // on that same list.
            InterviewRecordBean bean = recordBeanList.get(position);
            openActivity(CreateInquiryRecordActivity.class, CreateInquiryRecordActivity.setIntentData(
                    bean.getSymptom_type(), bean.getSymptom(), bean.getSymptom_recent(), bean.getOrder_sn()));
        });
        recordAdapter.setOnItemClickListener((adapter, view, position) ->
                openActivity(ChatHistoryActivity.class, ChatHistoryActivity.setIntentOrderData(recordBeanList.get(position).getOrder_sn())));
        viewModel.inquiryRequest.getInterviewRecordBeans().observe(this, this::onRecordsLoaded);
        // The loading dialog is shown only for the first load; every result hides it.
        showLoadingDialog();
        requestLoadMore();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 绑定变量 id: 18 为 model, 2 为点击代理
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.activity_interview_record, 18, viewModel);
        dataBindingConfig.addBindingParam(2, new ClickProxy());
        return dataBindingConfig;
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(InterviewRecordViewModel.class);
    }

    public class ClickProxy {
        public InterviewRecordActivity activity = InterviewRecordActivity.this;
    }

    public void setRecordTitle() {
        // Status 2 shows the pending-summary title; any other status falls back to the string
        // resource.
        viewModel.statusStr.setValue(summaryStatus == 2 ? "待总结" : getString(R.string.inquiry_record_status));
    }

    public void requestLoadMore() {
        viewModel.inquiryRequest.interviewRecord(pageNo, pageSize, summaryStatus);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void onRecordsLoaded(ResponseWrapper<NetResult<List<InterviewRecordBean>>> wrapper) {
        hideLoadingDialog();
        swipeLayout.setRefreshing(false);
        // pageNo is still 1 here only for a first-page answer, because it is advanced below after
        // rows are appended.
        if (pageNo == 1) {
            recordBeanList.clear();
        }
        List<InterviewRecordBean> data = wrapper.result == null ? null : wrapper.result.getData();
        // Empty or missing data, including a failed request, ends load-more.
        if (data != null && data.size() > 0) {
            pageNo++;
            recordBeanList.addAll(data);
            // page_count is compared with the number of rows held, so it acts as a total count.
            // With page_count 25 and pages of 10, the list holds 10 and then 20 (complete), then
            // 25 (end).
            if (recordBeanList.size() < wrapper.result.getPage_count()) {
                recordAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                recordAdapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            recordAdapter.getLoadMoreModule().loadMoreEnd();
        }
        recordAdapter.notifyDataSetChanged();
        // The empty view replaces the list whenever no rows remain, for example after a refresh
        // that returns nothing.
        boolean empty = recordBeanList.isEmpty();
        no_data_layout.setVisibility(empty ? View.VISIBLE : View.GONE);
        interviewRecord.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /** A written summary changes the records: reload from page 1. */
    @RxSubscribe(observeOnThread = EventThread.MAIN)
    public void onRxBusMainEventThread(Object event) {
        // The event is matched by string equality; other objects posted on the bus are ignored.
        if ("CreateInquiryRecordSuccess".equals(event)) {
            pageNo = 1;
            requestLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }
}
