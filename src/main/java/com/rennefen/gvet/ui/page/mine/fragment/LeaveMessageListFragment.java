/*
 * Shows the user's leave-message list in a pull-to-refresh RecyclerView, ten rows per request.
 * initView builds the list and sends the first request, initListener wires refresh, load-more and
 * click handlers, and initRequsetBack routes each reply to onLeaveMessageResult. Every load goes
 * through requestLoadMore with the shared pageNo. Refresh, becoming visible and the RxBus submit
 * event first reset pageNo to 1, while load-more reuses the value left by the last non-empty page.
 * onLeaveMessageResult clears or appends rows in the list handed to the adapter, then setNoDate
 * shows either the list or the empty layout.
 */
package com.rennefen.gvet.ui.page.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import base.data.response.ResponseWrapper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.repository.LeaveMessageBean;
import com.rennefen.gvet.ui.adapter.inquiry.LeaveMessageListAdapter;
import com.rennefen.gvet.ui.page.mine.LeaveMessageDetailActivity;
import com.rennefen.gvet.ui.state.mine.AppointmentRecordModel;
import com.kunminx.architecture.ui.page.BaseNewFrament;
import com.threshold.rxbus2.RxBus;
import com.threshold.rxbus2.annotation.RxSubscribe;
import com.threshold.rxbus2.util.EventThread;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的界面 - 留言列表
 *
 */
public class LeaveMessageListFragment extends BaseNewFrament {

    private RecyclerView interviewRecord;
    private SwipeRefreshLayout swipeLayout;
    private View no_data_layout;
    private AppointmentRecordModel recordViewModel;
    private LeaveMessageListAdapter mLeaveMessageListAdapter;
    /**
     * Handed to the adapter in initView and never reassigned. It is cleared and refilled in place,
     * followed by notifyDataSetChanged.
     */
    private List<LeaveMessageBean> mLeaveMessageBeanList = new ArrayList<>();
    /**
     * Read from the "position" argument and sent as the third argument of every list request.
     */
    private int position;

    /**
     * 1-based page for the next request. It advances only after a non-empty page arrives, so an
     * empty or failed reply leaves it unchanged.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Read by setNoDate: true shows the RecyclerView, false shows no_data_layout.
     */
    private boolean noResultState = false;//是否有数据

    /**
     * Page 1 always starts from an empty list, so a refresh replaces rows instead of appending to
     * them. A non-null result is cast to NetResult without a type check.
     */
    public void onLeaveMessageResult(ResponseWrapper response) {
        hideLoadingDialog();
        if (pageNo == 1) {
            mLeaveMessageBeanList.clear();
        }
        swipeLayout.setRefreshing(false);//停止刷新
        // A reply with no payload on page 1 is treated as "no data"; on a later page the rows
        // already loaded stay and the load-more fails.
        if (response.result == null) {//没数据
            noResultState = pageNo != 1;
            if (pageNo != 1) {
                mLeaveMessageListAdapter.getLoadMoreModule().loadMoreFail();
            }
        } else {
            if (((NetResult) response.result).getData() != null) {
                // This generic cast is unchecked, so an element of another type would only fail
                // when that row is read.
                List<LeaveMessageBean> dataListBeanList = (List<LeaveMessageBean>) ((NetResult) response.result).getData();
                noResultState = true;
                //success
                if (dataListBeanList != null && dataListBeanList.size() > 0) {
                    if (1 == pageNo) {
                        mLeaveMessageBeanList.clear();
                    }
                    // Moves on before the next load-more, so after page 1 arrives pageNo is 2 and
                    // load-more asks for page 2.
                    pageNo++;
                    mLeaveMessageBeanList.addAll(dataListBeanList);
                    mLeaveMessageListAdapter.notifyDataSetChanged();
                    // Compares all rows held so far with page_count. With page_count 25, 10 or 20
                    // loaded rows keep load-more open, while 30 ends it.
                    if (mLeaveMessageBeanList.size() < ((NetResult) response.result).getPage_count()) {
                        mLeaveMessageListAdapter.getLoadMoreModule().loadMoreComplete();//设置此次数据加载结束
                    } else {
                        mLeaveMessageListAdapter.getLoadMoreModule().loadMoreEnd();//到最后了
                    }
                } else {
                    //没有更多数据的情况下
                    if (pageNo != 1) {
                        // An empty later page ends load-more and keeps the earlier rows, with
                        // noResultState still true from above.
                        this.showLoadMoreFail();
                    } else {
                        // An empty first page shows the empty layout.
                        noResultState = false;
                        mLeaveMessageListAdapter.getLoadMoreModule().loadMoreEnd();//到最后了
                    }
                }
            } else {
                // A NetResult without data shows the empty layout on any page, hiding rows already
                // loaded.
                noResultState = false;
                showLoadMoreFail();
            }
        }
        // Reached on every path, so the visible layout always follows the final noResultState.
        setNoDate();
    }

    /**
     * Calls loadMoreEnd, so the footer stops triggering more requests. The null check covers calls
     * made before the adapter exists.
     */
    private void showLoadMoreFail() {
        if (mLeaveMessageListAdapter != null) {
            mLeaveMessageListAdapter.getLoadMoreModule().loadMoreEnd();//到最后了
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initRequsetBack() {
        //LeaveMessageListResult
        recordViewModel.inquiryRequest.getLeaveMessageListRsesultLiveData().observe(getActivity(), this::onLeaveMessageResult);
    }

    @Override
    public void initView(View rootView) {
        // Paired with unregister in onDestroy, so onRxBusMainEventThread gets events while the
        // fragment lives.
        RxBus.getDefault().register(this);
        recordViewModel = new AppointmentRecordModel();
        swipeLayout = rootView.findViewById(R.id.commonSwipeRefresh);
        //刷新进度条颜色
        swipeLayout.setColorSchemeColors(getResources().getColor(R.color.colorAccent));
        interviewRecord = rootView.findViewById(R.id.commonRecycler);
        no_data_layout = rootView.findViewById(R.id.no_data_layout);
        ((TextView) rootView.findViewById(R.id.emptyText)).setText("暂无数据");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        interviewRecord.setLayoutManager(linearLayoutManager);
        interviewRecord.setOverScrollMode(View.OVER_SCROLL_NEVER);
        if (getArguments() != null) {
            position = getArguments().getInt("position");
        }
        mLeaveMessageListAdapter = new LeaveMessageListAdapter(mLeaveMessageBeanList);
        interviewRecord.setAdapter(mLeaveMessageListAdapter);
        // First request for page 1. Its reply reaches onLeaveMessageResult through the observer
        // attached in initRequsetBack.
        requestLoadMore();
    }

    @Override
    public int provideContentViewId() {
        return R.layout.common_swiperefresh;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initListener() {
        // Pull-to-refresh restarts from page 1, so the reply clears the list before adding rows.
        swipeLayout.setOnRefreshListener(() -> {
            swipeLayout.setRefreshing(true);
            pageNo = 1;
            requestLoadMore();
        });
        BaseLoadMoreModule loadMoreModule = mLeaveMessageListAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(this::requestLoadMore);//加载更多
        loadMoreModule.setEnableLoadMore(true);//是否开启 加载更多
        mLeaveMessageListAdapter.addChildClickViewIds(R.id.txv_detail, R.id.txv_answer);//添加监听的控件view
        // The detail and answer buttons both open the same detail screen with the row's id. The
        // size check ignores positions outside the list.
        mLeaveMessageListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (mLeaveMessageBeanList != null && mLeaveMessageBeanList.size() > position) {
                final int viewId = view.getId();
                if (viewId == R.id.txv_answer || viewId == R.id.txv_detail) {
                    openActivity(LeaveMessageDetailActivity.class, LeaveMessageDetailActivity.setIntentData(mLeaveMessageBeanList.get(position).getId()));
                }
            }
        });
        // A tap on the row itself opens the same detail screen as the buttons.
        mLeaveMessageListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (mLeaveMessageBeanList != null && mLeaveMessageBeanList.size() > position) {
                    openActivity(LeaveMessageDetailActivity.class, LeaveMessageDetailActivity.setIntentData(mLeaveMessageBeanList.get(position).getId()));
                }
            }
        });
    }

    /**
     * Stores position in the arguments, where initView reads it back.
     */
    public static LeaveMessageListFragment newInstance(int position) {
        LeaveMessageListFragment pagerFragment = new LeaveMessageListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        pagerFragment.setArguments(bundle);
        return pagerFragment;
    }

    /**
     * 页面可见时刷新列表
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // swipeLayout is set in initView, so this skips the reload when the hint arrives before
        // the view exists. initView then makes the first request itself.
        if (isVisibleToUser && (null != swipeLayout)) {
            pageNo = 1;
            requestLoadMore();
        }
    }

    private void requestLoadMore() {
        recordViewModel.inquiryRequest.requestGetLeaveMessageList(pageNo, pageSize, position);
    }

    private void setNoDate() {
        if (noResultState) {
            no_data_layout.setVisibility(View.GONE);
            interviewRecord.setVisibility(View.VISIBLE);
        } else {
            no_data_layout.setVisibility(View.VISIBLE);
            interviewRecord.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        RxBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread. Only the string "submitLeaveMessageSuccess" reloads page 1,
     * and every other event is ignored.
     */
    @RxSubscribe(observeOnThread = EventThread.MAIN)
    public void onRxBusMainEventThread(Object eventData) {
        if (eventData == null) {
            return;
        }
        if (eventData instanceof String) {
            if ("submitLeaveMessageSuccess".equals((String) eventData)) {
                //留言提交成功
                pageNo = 1;
                requestLoadMore();
            }
        }
    }
}
