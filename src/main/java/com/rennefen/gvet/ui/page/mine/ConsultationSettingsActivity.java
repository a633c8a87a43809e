/*
 * Shows the doctor's consultation settings as a swipe-refreshable, paged list and lets the user
 * edit one row at a time. onCreate sets up the views, builds the adapter and sends the first list
 * request, then attaches the listeners and the two LiveData observers on
 * recordViewModel.inquiryRequest. A row edit goes from the adapter callback to
 * updateConsultationSettingsData. onUpdateResult then either shows the error or reloads from page
 * 1. onConsultationSettingsLoaded merges each page into recordBeanList, sets the adapter's
 * load-more state and switches between the list and the empty view.
 */
package com.rennefen.gvet.ui.page.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import com.rennefen.gvet.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennefen.gvet.App;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.mine.ConsultationSettingsBean;
import com.rennefen.gvet.ui.adapter.ConsultationSettingsAdapter;
import com.rennefen.gvet.ui.state.mine.ConsultationSettingsModel;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.threshold.rxbus2.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 问诊设置界面
 */
public class ConsultationSettingsActivity extends BaseActivity {

    /**
     * 问诊设置列表
     */
    private RecyclerView interviewRecord;
    /**
     * The same list object is handed to the adapter in initData and is only ever cleared and
     * refilled in place, never reassigned.
     */
    private List<ConsultationSettingsBean> recordBeanList =new ArrayList<>();
    private ConsultationSettingsAdapter recordAdapter;
    private SwipeRefreshLayout swipeLayout;

    /**
     * Page counter where 1 means the next loaded result replaces the list; it is reset to 1 on
     * refresh and after a successful update, and advanced only when a non-empty page arrives.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * True when the list should be visible and false when the empty layout should be; set in
     * onConsultationSettingsLoaded and applied by setNoDate.
     */
    private boolean noResultState = false;


    /**
     * Assigned in initViewModel; it must be set before getDataBindingConfig passes it to the
     * binding and before initData uses its inquiryRequest.
     */
    public ConsultationSettingsModel recordViewModel;
    private View no_data_layout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans rather than resizes the window when the keyboard opens, so the list keeps its
        // height while a row is being edited.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setTopBar(findViewById(R.id.topBar_ll), R.color.white);
        // Registers this activity with RxBus.getDefault() before any views or requests are set up.
        RxBus.getDefault().register(this);
        // Order matters: initView finds the views that initData and initListener use, and initData
        // creates recordAdapter before initListener registers on it. The first request is sent
        // before initRequsetBack attaches the observers, and LiveData still hands its latest value
        // to an observer once it becomes active.
        initView();
        initData();
        initListener();
        initRequsetBack();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 绑定变量 id: 18 为 model, 2 为点击代理
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.activity_consultation_settings, 18, recordViewModel);
        dataBindingConfig.addBindingParam(2, new ConsultationSettingsClickProxy());
        return dataBindingConfig;
    }

    @Override
    public void initViewModel() {
        recordViewModel = getActivityScopeViewModel(ConsultationSettingsModel.class);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initListener() {
        // Pull-to-refresh resets pageNo so the next loaded page replaces the list instead of being
        // appended.
        swipeLayout.setOnRefreshListener(() -> {
            swipeLayout.setRefreshing(true);
            pageNo = 1;
            requestLoadMore();
        });

        BaseLoadMoreModule loadMoreModule = recordAdapter.getLoadMoreModule();

        // Load-more sends the same request, and onConsultationSettingsLoaded advances pageNo when
        // the result arrives.
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestLoadMore();
            }
        });

        recordAdapter.addChildClickViewIds(R.id.tvUpdate);
        // Puts only the tapped row into update mode. For example, tapping position 2 in a list of
        // 4 sets rows 0, 1 and 3 to false and row 2 to true, then redraws every row.
        recordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            for (int i = 0; i < recordBeanList.size(); i++) {
                recordBeanList.get(i).setUpdate(i == position);
            }
            recordAdapter.notifyDataSetChanged();
        });
    }

    /**
     * 问诊设置点击代理
     */
    public class ConsultationSettingsClickProxy {
        /**
         * Exposes the activity to the layout binding through a public field.
         */
        public ConsultationSettingsActivity activity = ConsultationSettingsActivity.this;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void onUpdateResult(base.data.response.ResponseWrapper wrapper) {
        // Only a non-null result whose code is not 400 counts as success; a null result is treated
        // as a failure and shows no message.
        boolean update = false;
        if (wrapper.result != null) {
            int code = ((NetResult) wrapper.result).getCode();
            if(code==400){
                String message = ((NetResult) wrapper.result).getMessage();
                // The error message is shown through the application context and skipped when that
                // context is null.
                App application = App.getInstance();
                Context applicationContext = application.getApplicationContext();
                if(applicationContext!=null){
                    AppUtils.showToast(applicationContext, message);
                }
            }else{
                update=true;
            }
        }
        if(update){
            showShortToast("问诊设置成功");
            // On success the list is reloaded from page 1, and the loading dialog stays open until
            // onConsultationSettingsLoaded hides it.
            pageNo=1;
            requestLoadMore();
        }else{
            hideLoadingDialog();
            // On failure the rows are redrawn from recordBeanList, which still holds the last
            // loaded values.
            recordAdapter.notifyDataSetChanged();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void onConsultationSettingsLoaded(base.data.response.ResponseWrapper wrapper){

        //隐藏加载框
        hideLoadingDialog();

        // Page 1 replaces the list, so it is emptied before any branch runs; a null or failed
        // first page therefore leaves noResultState false and shows the empty layout.
        if (pageNo == 1) {
            recordBeanList.clear();
        }
        swipeLayout.setRefreshing(false);
        if (wrapper.result == null) {
            noResultState = !recordBeanList.isEmpty();
        } else if (((NetResult) wrapper.result).getData() != null) {
            // Worked case with page_count 25 and pages of 10, 10 and 5 items: sizes 10 and 20 are
            // below 25, so loading stays enabled, and size 25 ends it; pageNo goes from 1 to 4.
            List<ConsultationSettingsBean> obj = (List<ConsultationSettingsBean>) ((NetResult) wrapper.result).getData();
            noResultState = true;
            if (obj != null && obj.size() > 0) {
                if (1 == pageNo) {
                    recordBeanList.clear();
                }
                pageNo++;
                recordBeanList.addAll(obj);
                recordAdapter.notifyDataSetChanged();

                //如果当前数量小于总数
                if(recordBeanList.size()<((NetResult) wrapper.result).getPage_count()){
                    recordAdapter.getLoadMoreModule().loadMoreComplete();
                }else{
                    recordAdapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                // An empty page after the first keeps the rows already shown and just stops
                // load-more; an empty first page shows the empty layout.
                if (pageNo != 1) {
                    //异常关闭加载
                    showLoadMoreFail();
                } else {
                    //数据完毕并关闭正常关闭加载
                    noResultState = false;
                    recordAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        } else {
            // With null data, whatever rows are already loaded stay visible and load-more is
            // stopped.
            noResultState = !recordBeanList.isEmpty();
            showLoadMoreFail();
        }
        setNoDate();
    }

    /**
     * Stops the load-more footer with loadMoreEnd; the null check covers a call made before
     * initData has built the adapter.
     */
    private void showLoadMoreFail() {
        if (recordAdapter != null) {
            recordAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    /**
     * Shows exactly one of the empty layout and the list, chosen by noResultState.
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


    private void initData() {
        // The adapter callback is the only path to an update request. Its loading dialog is hidden
        // in onUpdateResult on failure, or in onConsultationSettingsLoaded after the reload that
        // follows a success.
        recordAdapter = new ConsultationSettingsAdapter(recordBeanList, this, new ConsultationSettingsAdapter.SettingsCallback() {
            @Override
            public void updateConsultationSettings(int model, int type, int price) {
                showLoadingDialog();
                recordViewModel.inquiryRequest.updateConsultationSettingsData(model, type, price);
            }
        });
        interviewRecord.setAdapter(recordAdapter);
        requestLoadMore();
    }

    private void initRequsetBack() {
        // Both observers are tied to this activity's lifecycle, so results are delivered only
        // while it is active.
        recordViewModel.inquiryRequest.getUpdateConsultationSettingsBeans().observe(ConsultationSettingsActivity.this, this::onUpdateResult);
  recordViewModel.inquiryRequest.getConsultationSettingsBeans().observe(ConsultationSettingsActivity.this,this::onConsultationSettingsLoaded);
    }

    private void initView() {

        swipeLayout = findViewById(R.id.commonSwipeRefresh);
        interviewRecord = findViewById(R.id.commonRecycler);

        no_data_layout = findViewById(R.id.no_data_layout);
        TextView emptyText = findViewById(R.id.emptyText);
        emptyText.setText("暂无数据");

        LinearLayoutManager llm = new LinearLayoutManager(ConsultationSettingsActivity.this);
        llm.setOrientation(RecyclerView.VERTICAL);
        interviewRecord.setLayoutManager(llm);
        interviewRecord.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }


    /**
     * 加载更多信息
     */
    private void requestLoadMore() {
        // When AppUtils.isSoftKeyboardShown returns true for this activity, AppUtils.hideSoftKeyboard is called before the
        // request is sent.
        if (AppUtils.isSoftKeyboardShown(this)) {
            AppUtils.hideSoftKeyboard(this);
        }
        // pageNo is not passed to the request; in this class it only controls how
        // onConsultationSettingsLoaded merges the result.
        recordViewModel.inquiryRequest.getConsultationSettingsData();
    }
}
