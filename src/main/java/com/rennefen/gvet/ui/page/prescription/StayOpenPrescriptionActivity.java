/*
 * Lists consultations awaiting a prescription, ten per page, with pull-to-refresh and load-more.
 * Every resume reloads page 1 and restarts a one-second countdown on the main-thread handler;
 * pause stops it. onListResult computes each row's remaining seconds from server times, and the
 * countdown Runnable lowers them in place. Tapping a row opens CreatePrescriptionActivity with
 * that row as the item extra.
 */
package com.rennefen.gvet.ui.page.prescription;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.DateUtils;
import base.data.response.ResponseWrapper;

import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.prescrition.StayOpenPrescritionBean;
import com.rennefen.gvet.ui.adapter.prescrition.StayOpenPrescritionListAdapter;
import com.rennefen.gvet.ui.state.prescription.StayOpenPrescriptionModel;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 待开处方列表
 */
public class StayOpenPrescriptionActivity extends BaseActivity {

    private StayOpenPrescriptionModel viewModel;
    private StayOpenPrescritionListAdapter mAdapter;
    private final List<StayOpenPrescritionBean.DataBean> mList = new ArrayList<>();
    private SwipeRefreshLayout swipeLayout;
    private int page = 1;
    private int size = 10;
    // tab_type 1: still to be prescribed
    private int tabType = 1;
    /**
     * Bound to the main looper, so the countdown touches mList and the adapter on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    // 每秒刷新开方倒计时
    private final Runnable countdown = new Runnable() {
        @Override
        public void run() {
            // Counters stop at zero rather than going negative, and the "time" payload lets the
            // adapter rebind only part of each row.
            for (StayOpenPrescritionBean.DataBean bean : mList) {
                if (bean.getTimeRemainingInt() > 0) {
                    bean.setTimeRemainingInt(bean.getTimeRemainingInt() - 1);
                }
            }
            mAdapter.notifyItemRangeChanged(0, mList.size(), "time");
            // Reschedules itself, so the loop continues until removeCallbacks runs in onResume or
            // onPause.
            handler.postDelayed(this, 1000);
        }
    };

    public class StayOpenClickProxy {
        public StayOpenPrescriptionActivity activity = StayOpenPrescriptionActivity.this;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.actitvity_stay_open_prescrition, 17, viewModel);
        config.addBindingParam(2, new StayOpenClickProxy());
        return config;
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(StayOpenPrescriptionModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView emptyText = findViewById(R.id.emptyText);
        emptyText.setText("暂无待开方问诊");
        swipeLayout = findViewById(R.id.swipeLayout);
        swipeLayout.setColorSchemeColors(getResources().getColor(R.color.text_1bb98d));
        swipeLayout.setOnRefreshListener(this::requestFirstList);
        RecyclerView rvView = findViewById(R.id.rv_view);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new StayOpenPrescritionListAdapter(mList);
        rvView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores positions past the end of the data list.
            if (position >= mList.size()) return;
            Intent intent = new Intent(this, CreatePrescriptionActivity.class);
            intent.putExtra("item", mList.get(position));
            openActivity(intent);
        });
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page += 1;
            viewModel.inquiryRequest.requestStayOpenPescriptionList(tabType, page, size);
        });
        viewModel.inquiryRequest.mStayOpenPrescritionBeanLiveData().observe(this, this::onListResult);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 开方后回到本页时刷新
        requestFirstList();
        // Removing first keeps repeated resumes from stacking two countdown loops that would each
        // subtract a second.
        handler.removeCallbacks(countdown);
        handler.postDelayed(countdown, 1000);
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(countdown);
    }

    /**
     * Resets to page 1 so onListResult replaces the list; it is used by both refresh and resume.
     */
    private void requestFirstList() {
        page = 1;
        viewModel.inquiryRequest.requestStayOpenPescriptionList(tabType, page, size);
    }

    private void onListResult(ResponseWrapper<NetResult<StayOpenPrescritionBean>> wrapper) {
        swipeLayout.setRefreshing(false);
        StayOpenPrescritionBean bean = wrapper.data == null ? null : wrapper.data.getData();
        List<StayOpenPrescritionBean.DataBean> list = bean == null ? null : bean.getList();
        if (page == 1) {
            mList.clear();
        }
        if (list != null) {
            for (StayOpenPrescritionBean.DataBean item : list) {
                // 剩余秒数 = 开方截止时间 - 服务器当前时间
                long end = DateUtils.parseToMillis(item.getExpired_time(), "yyyy-MM-dd HH:mm:ss");
                long now = DateUtils.parseToMillis(item.getReal_time(), "yyyy-MM-dd HH:mm:ss");
                item.setTimeRemainingInt(end > 0 && now > 0 ? Math.max(0, (end - now) / 1000) : 0);
            }
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        // A short or missing page ends load-more; a full page of size rows allows another request.
        if (list == null || list.size() < size) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
        viewModel.noResultState.set(!mList.isEmpty());
    }
}
