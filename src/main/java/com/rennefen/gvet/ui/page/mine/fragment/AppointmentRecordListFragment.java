/*
 * Shows one filtered, paged list of appointment records with pull-to-refresh and load-more.
 * initView builds the adapter over recordBeanList and sends the first request for page 1. Each
 * page request goes through the view model, and its reply reaches onRecordsLoaded through the
 * observer set in initRequsetBack. onRecordsLoaded merges the rows, advances pageNo and switches
 * between the list and the empty view. initListener needs recordAdapter, so it only works after
 * initView has run.
 */
package com.rennefen.gvet.ui.page.mine.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import base.data.response.ResponseWrapper;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.mine.AppointmentRecordBean;
import com.rennefen.gvet.hx.section.chat.activity.ChatHistoryActivity;
import com.rennefen.gvet.ui.adapter.AppointmentRecordAdapter;
import com.rennefen.gvet.ui.state.mine.AppointmentRecordModel;
import com.kunminx.architecture.ui.page.BaseNewFrament;
import com.threshold.rxbus2.RxBus;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class AppointmentRecordListFragment extends BaseNewFrament {

    /**
     * The adapter is built on this same list object, so it must be cleared and filled in place and
     * never reassigned.
     */
    private List<AppointmentRecordBean> recordBeanList = new ArrayList<>();
    private AppointmentRecordModel recordViewModel;
    /**
     * pageNo is the next page to request. It starts at 1, rises by one after each non-empty page,
     * and is reset to 1 by a refresh.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private SwipeRefreshLayout swipeLayout;
    private RecyclerView interviewRecord;
    private View no_data_layout;
    private AppointmentRecordAdapter recordAdapter;
    /**
     * When this is true the list is shown; when it is false the empty-data layout is shown instead
     * (see setNoDate).
     */
    private boolean noResultState = false;
    private int position;
    public static AppointmentRecordListFragment newInstance(int position){
        AppointmentRecordListFragment fragment = new AppointmentRecordListFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        swipeLayout.setOnRefreshListener(() -> {
            swipeLayout.setRefreshing(true);
            // Resetting pageNo to 1 makes onRecordsLoaded replace the current rows instead of
            // appending to them.
            pageNo = 1;
            requestLoadMore();
        });

        BaseLoadMoreModule loadMoreModule = recordAdapter.getLoadMoreModule();

        loadMoreModule.setOnLoadMoreListener(() -> requestLoadMore());
        recordAdapter.addChildClickViewIds(R.id.buttonConsultationDetails);
        //子项点击事件
        recordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The adapter position indexes recordBeanList directly, which holds because the
            // adapter displays that same list.
            openActivity(ChatHistoryActivity.class, ChatHistoryActivity.setIntentOrderData(recordBeanList.get(position).getOrder_sn()));

        });

    }

    //记录加载完成回调
    public void onRecordsLoaded(ResponseWrapper callback) {


        hideLoadingDialog();
        swipeLayout.setRefreshing(false);
        // With no result at all, the existing rows stay. The list remains visible only if it
        // already has items.
        if (callback.result == null) {
            noResultState = !recordBeanList.isEmpty();
        } else if (((NetResult) callback.result).getData() != null) {
            //请求成功
            List<AppointmentRecordBean> data = (List<AppointmentRecordBean>) ((NetResult) callback.result).getData();
            noResultState = true;
            if (data != null && data.size() > 0) {
                // On the first page the old rows are dropped. For example, after a refresh, the 20
                // rows already shown are replaced by the 10 new ones, and pageNo becomes 2.
                if (1 == pageNo) {
                    recordBeanList.clear();
                }
                pageNo++;

                recordBeanList.addAll(data);
                recordAdapter.notifyDataSetChanged();
                // The accumulated row count is compared with getPage_count. For example, 20 rows
                // against 25 keeps load-more enabled, while 20 against 20 ends it.
                if (recordBeanList.size() < ((NetResult) callback.result).getPage_count()) {
                    recordAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    recordAdapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                // An empty later page keeps the rows already shown and only ends load-more. An
                // empty first page switches to the empty-data view.
                if (pageNo != 1) {
                    showLoadMoreFail();
                } else {
                    noResultState = false;
                    recordAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        } else {
            //请求失败
            noResultState = !recordBeanList.isEmpty();
            showLoadMoreFail();
        }
        setNoDate();
    }

    @Override
    public void initRequsetBack() {
        // The observer uses the activity as its lifecycle owner, not the fragment's view.
        recordViewModel.inquiryRequest.getAppointmentRecordBeans().observe(getActivity(), this::onRecordsLoaded);
    }

    @Override
    public void initView(View rootView) {
        RxBus.getDefault().register(this);
        recordViewModel = new AppointmentRecordModel();

        swipeLayout = rootView.findViewById(R.id.commonSwipeRefresh);
        interviewRecord = rootView.findViewById(R.id.commonRecycler);
        no_data_layout = rootView.findViewById(R.id.no_data_layout);

        TextView emptyText = rootView.findViewById(R.id.emptyText);
        emptyText.setText("暂无数据");

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        interviewRecord.setLayoutManager(manager);
        interviewRecord.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // position is sent with every request, so it selects which filtered set of records this
        // page shows.
        if (getArguments() != null){
            this.position = getArguments().getInt("position");
        }
        recordAdapter = new AppointmentRecordAdapter(recordBeanList, mActivity);
        interviewRecord.setAdapter(recordAdapter);
        // This is the first load. pageNo is still 1, so the reply fills the list from scratch.
        requestLoadMore();

    }

    @Override
    public void loadData() {

    }

    @Override
    public int provideContentViewId() {
        return R.layout.common_swiperefresh;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
    private void showLoadMoreFail() {
        // Ending load-more stops the footer from asking for further pages. The guard covers calls
        // made before the adapter exists.
        if (recordAdapter != null) {
            recordAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    private void requestLoadMore() {
        // Nothing is returned here; the reply arrives later through onRecordsLoaded.
        recordViewModel.inquiryRequest.getAppointmentRecordData(pageNo, pageSize, this.position);
    }

    /**
     * The list and the empty-data layout are always shown one at a time, never both.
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
}
