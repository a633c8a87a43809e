/*
 * Lists quick-reply texts in a pull-to-refresh RecyclerView, ten per request, and lets a row's
 * button submit that text through addQuickReplyBean. onViewCreated calls its setup steps in a
 * fixed order. initView looks up the views, initData builds the adapter and sends the first
 * request, and initListener then uses that adapter. initRequsetBack attaches observers for the
 * list reply and the add-reply reply. pageNo is shared by refresh and load-more, and only
 * onPublicReplyResult advances it.
 */
package com.rennefen.gvet.ui.page.mine.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.observers.reply.PublicReplyObserver;
import base.data.response.ResponseWrapper;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.mine.QuickReplyBean;
import com.rennefen.gvet.ui.adapter.QuickReplyAdapter;
import com.rennefen.gvet.ui.state.mine.CommonModel;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.threshold.rxbus2.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的界面 - 公共快捷回复
 *
 */
@SuppressLint("NotifyDataSetChanged")
public class PublicReplyFragment extends BaseFragment {

    private RecyclerView interviewRecord;
    private View no_data_layout;
    private CommonModel recordViewModel;
    private SwipeRefreshLayout swipeLayout;
    private QuickReplyAdapter recordAdapter;
    /**
     * Given to QuickReplyAdapter in initData and changed in place. Rows with empty reply text
     * never enter it.
     */
    private List<QuickReplyBean> recordBeanList = new ArrayList<>();

    private int position;

    /**
     * 1-based page for the next request; refresh resets it to 1.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private boolean noResultState = false;//是否有数据

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Uses the recordViewModel value stored by initViewModel, so a call before initViewModel
        // would bind null.
        return new DataBindingConfig(R.layout.fragment_public_reply, 18, recordViewModel)
                .addBindingParam(2, null);
    }

    @Override
    public void initViewModel() {
        // Comes from getActivityScopeViewModel. Its inquiryRequest serves both the list request
        // and the add-reply request.
        recordViewModel = getActivityScopeViewModel(CommonModel.class);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RxBus.getDefault().register(this);
        initView(view);
        initData();
        initListener();
        initRequsetBack();
    }

    private void initListener() {
        recordAdapter.addChildClickViewIds(R.id.itemQuickReplyButton);
        // The row's button shows the loading dialog and submits that row's reply text.
        recordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.itemQuickReplyButton:
                    showLoadingDialog();
                    recordViewModel.inquiryRequest.addQuickReplyBean(2, recordBeanList.get(position).getReply_text());
                    break;
            }
        });
        swipeLayout.setOnRefreshListener(() -> {
            swipeLayout.setRefreshing(true);
            pageNo = 1;
            requestLoadMore();
        });
        BaseLoadMoreModule loadMoreModule = recordAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(this::requestLoadMore);//加载更多
        loadMoreModule.setEnableLoadMore(true);//是否开启 加载更多
    }

    /**
     * Page 1 replaces the rows and later pages append. A null result on page 1 shows the empty
     * layout; on a later page it only ends load-more and keeps the loaded rows.
     */
    public void onPublicReplyResult(ResponseWrapper response) {
        swipeLayout.setRefreshing(false);//停止刷新

        if (pageNo == 1) {
            recordBeanList.clear();
        }
        swipeLayout.setRefreshing(false);//停止刷新
        if (response.result == null) {//没数据
            if (pageNo != 1) {
                showLoadMoreFail();
            } else {
                noResultState = false;
            }
        } else {
            if (((NetResult) response.result).getData() != null) {
                List<QuickReplyBean> dataListBeanList = (List<QuickReplyBean>) ((NetResult) response.result).getData();
                noResultState = true;
                //success
                if (dataListBeanList != null && dataListBeanList.size() > 0) {
                    if (1 == pageNo) {
                        recordBeanList.clear();
                    }
                    // Advances once per non-empty page, even when the filter below drops some of
                    // its rows.
                    pageNo++;
                    // Skips items whose reply text is null or empty: a page of 10 with 2 blank
                    // texts adds 8 rows.
                    for (QuickReplyBean item : dataListBeanList) {
                        if (!TextUtils.isEmpty(item.getReply_text())) {
                            recordBeanList.add(item);
                        }
                    }
                    recordAdapter.notifyDataSetChanged();
                    // Compares the page size before filtering with page_count. For example, 10
                    // items against page_count 25 keeps load-more open, while 10 against 10 ends
                    // it.
                    if (dataListBeanList.size() < ((NetResult) response.result).getPage_count()) {
                        recordAdapter.getLoadMoreModule().loadMoreComplete();//设置此次数据加载结束
                    } else {
                        recordAdapter.getLoadMoreModule().loadMoreEnd();//到最后了
                    }
                } else {
                    //没有更多数据的情况下
                    if (pageNo != 1) {
                        // An empty later page ends load-more but keeps the rows already shown.
                        this.showLoadMoreFail();
                    } else {
                        // An empty first page shows the empty layout.
                        noResultState = false;
                        recordAdapter.getLoadMoreModule().loadMoreEnd();//到最后了
                    }
                }
            } else {
                // A NetResult without data shows the empty layout and ends load-more on any page.
                noResultState = false;
                showLoadMoreFail();
            }
        }
        setNoDate();
    }

    private void initData() {
        if (getArguments() != null) {
            position = getArguments().getInt("position");
        }
        // position from the arguments goes both to the adapter and to every list request.
        recordAdapter = new QuickReplyAdapter(recordBeanList, mActivity, position);
        interviewRecord.setAdapter(recordAdapter);
        // The spinner stays until onPublicReplyResult stops it.
        swipeLayout.setRefreshing(true);
        requestLoadMore();
    }

    private void initRequsetBack() {
        // PublicReplyObserver gets this fragment to handle add-reply results; both observers are
        // tied to the fragment's view lifecycle.
        recordViewModel.inquiryRequest.getAddQuickReplyBean().observe(getViewLifecycleOwner(), new PublicReplyObserver(this));
        recordViewModel.inquiryRequest.getPublicReplyBean().observe(getViewLifecycleOwner(), this::onPublicReplyResult);
    }

    private void initView(View rootView) {
        swipeLayout = rootView.findViewById(R.id.commonSwipeRefresh);
        interviewRecord = rootView.findViewById(R.id.commonRecycler);
        no_data_layout = rootView.findViewById(R.id.no_data_layout);
        ((TextView) rootView.findViewById(R.id.emptyText)).setText("暂无数据");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        interviewRecord.setLayoutManager(linearLayoutManager);
        interviewRecord.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    /**
     * Puts position in the arguments that initData reads back.
     */
    public static PublicReplyFragment newInstance(int position) {
        PublicReplyFragment pagerFragment = new PublicReplyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        pagerFragment.setArguments(bundle);

        return pagerFragment;
    }

    private void requestLoadMore() {
        recordViewModel.inquiryRequest.quickReplyBeanList(pageNo, pageSize, position);
    }

    /**
     * Shows either the list or the empty layout, depending on noResultState.
     */
    private void setNoDate() {
        if (noResultState) {
            no_data_layout.setVisibility(View.GONE);
            interviewRecord.setVisibility(View.VISIBLE);
        } else {
            no_data_layout.setVisibility(View.VISIBLE);
            interviewRecord.setVisibility(View.GONE);
        }
    }

    /**
     * Calls loadMoreEnd, so the footer stops asking for pages. The null check covers calls made
     * before initData creates the adapter.
     */
    private void showLoadMoreFail() {
        if (recordAdapter != null) {
            recordAdapter.getLoadMoreModule().loadMoreEnd();//到最后了
        }
    }

}
