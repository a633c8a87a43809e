/*
 * Shows a paginated commission list, filtered by date range and type. onCreate sets the defaults
 * (the first of this month to today, consult type), builds the type popup, registers observers and
 * loads page 1. requestLoadMore picks the endpoint by filterType, and both replies meet in
 * onPageLoaded, which clears or extends recordBeanList and advances pageNo. Changing the type,
 * picking a date and swipe refresh all restart at page 1; load-more continues from pageNo.
 */
package com.rennefen.gvet.ui.page.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.MedicineUtils;
import app.ui.dosing.PopupController;
import base.data.response.ResponseWrapper;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.TimePickerView;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.mine.CommissionDetailsBean;
import com.rennefen.gvet.data.bean.mine.CommissionDetailsReponse;
import com.rennefen.gvet.data.bean.mine.PrescriptionCommissionDetailsBean;
import com.rennefen.gvet.data.bean.mine.PrescriptionCommissionDetailsReponse;
import com.rennefen.gvet.databinding.PopwindowCommissionDetailsBinding;
import com.rennefen.gvet.ui.adapter.CommissionDetailsAdapter;
import com.rennefen.gvet.ui.state.mine.CommissionDetailsModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Description: 佣金明细：按日期区间与类型（问诊 / 处方）筛选
 */
public class CommissionDetailsActivity extends BaseActivity {

    public CommissionDetailsModel viewModel;
    public PopupController popWindow;
    public View popFilterLayout;
    public View tipsLayout;
    /** 1 问诊佣金, 2 处方佣金 */
    private int filterType = 1;
    /**
     * The next page to request; it advances only when a page returns rows.
     */
    private int pageNo = 1;
    private final int pageSize = 10;
    /**
     * Shared with the adapter; cleared whenever page 1 comes back.
     */
    private final List<CommissionDetailsBean> recordBeanList = new ArrayList<>();
    private CommissionDetailsAdapter recordAdapter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeLayout;
    private View no_data_layout;
    /**
     * One format is used to display, send and parse the start and end days.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBar(findViewById(R.id.topBar_ll), R.color.white);
        popFilterLayout = findViewById(R.id.popFilterLayout);
        tipsLayout = findViewById(R.id.tipsLayout);
        swipeLayout = findViewById(R.id.commonSwipeRefresh);
        recyclerView = findViewById(R.id.commonRecycler);
        no_data_layout = findViewById(R.id.no_data_layout);
        ((TextView) findViewById(R.id.emptyText)).setText("暂无数据");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new CommissionDetailsAdapter(recordBeanList, this);
        // The adapter's type is kept equal to filterType so rows render for the chosen kind.
        recordAdapter.setFilterType(filterType);
        recyclerView.setAdapter(recordAdapter);
        swipeLayout.setOnRefreshListener(() -> {
            // A swipe refresh shows no loading dialog; the refresh spinner is stopped in
            // onPageLoaded.
            pageNo = 1;
            requestLoadMore();
        });
        recordAdapter.getLoadMoreModule().setOnLoadMoreListener(this::requestLoadMore);

        // Default range: the first day of this month to today
        Calendar calendar = Calendar.getInstance();
        // endTime is set before the day moves to 1, so the end is today and the start is the 1st
        // of the same month.
        viewModel.endTime.setValue(sdf.format(calendar.getTime()));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        viewModel.startTime.setValue(sdf.format(calendar.getTime()));
        viewModel.filterType.setValue("问诊佣金");
        initPopWindow();

        viewModel.inquiryRequest.getCommissionDetailsBeans().observe(this, this::onConsultCommissionLoaded);
        viewModel.inquiryRequest.getPrescriptionCommissionDetailsBeans().observe(this, this::onPrescriptionCommissionLoaded);
        // The dialog is closed in onPageLoaded.
        showLoadingDialog();
        requestLoadMore();
    }

    private void initPopWindow() {
        PopwindowCommissionDetailsBinding popBinding = PopwindowCommissionDetailsBinding.inflate(getLayoutInflater());
        popWindow = new PopupController(this, null);
        popWindow.popupWindow = new PopupWindow(popBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The controller itself listens for the popup's dismissal.
        popWindow.popupWindow.setOnDismissListener(popWindow);
        popBinding.popNewest.setText("问诊佣金");
        popBinding.popHottest.setText("处方佣金");
        popBinding.popNewest.setChecked(true);
        popBinding.popGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Any checked button other than pop_hottest maps to type 1.
            filterType = checkedId == R.id.pop_hottest ? 2 : 1;
            viewModel.filterType.setValue(filterType == 2 ? "处方佣金" : "问诊佣金");
            recordAdapter.setFilterType(filterType);
            popWindow.dismissPopup();
            // The popup is closed, then the list restarts at page 1 for the new type.
            reload();
        });
    }

    private void reload() {
        pageNo = 1;
        showLoadingDialog();
        requestLoadMore();
    }

    /**
     * Both endpoints take the same page arguments and the day strings currently held in the
     * viewModel.
     */
    private void requestLoadMore() {
        if (filterType == 2) {
            viewModel.inquiryRequest.getprescriptionCommissionDetailsList(pageNo, pageSize, viewModel.startTime.getValue(), viewModel.endTime.getValue());
        } else {
            viewModel.inquiryRequest.getCommissionDetailsData(pageNo, pageSize, viewModel.startTime.getValue(), viewModel.endTime.getValue());
        }
    }

    public void onConsultCommissionLoaded(ResponseWrapper<NetResult<CommissionDetailsReponse>> wrapper) {
        // A missing result or data gives null rows and a total of 0.
        CommissionDetailsReponse data = wrapper.result == null ? null : wrapper.result.getData();
        onPageLoaded(wrapper.result, data == null ? null : data.getList(), data == null ? 0 : data.getTotal_brokerage());
    }

    /** Prescription rows carry yuan strings; they are shown through the same row as consult ones (cents). */
    public void onPrescriptionCommissionLoaded(ResponseWrapper<NetResult<PrescriptionCommissionDetailsReponse>> wrapper) {
        PrescriptionCommissionDetailsReponse data = wrapper.result == null ? null : wrapper.result.getData();
        List<CommissionDetailsBean> rows = null;
        if (data != null && data.getList() != null) {
            rows = new ArrayList<>();
            for (PrescriptionCommissionDetailsBean b : data.getList()) {
                // Each prescription row is converted to the consult row type: order numbers become
                // longs and amounts become cents.
                rows.add(new CommissionDetailsBean(b.getFinish_time(), toLong(b.getOrder_sn()), toLong(b.getAwn_refund_sn()),
                        toCents(b.getPay_price()), toCents(b.getCommission()), b.getPrescription_id()));
            }
        }
        onPageLoaded(wrapper.result, rows, data == null ? 0 : data.getTotal_brokerage());
    }

    private static long toLong(String s) {
        // Only pure digit strings parse; for example "12345" gives 12345, and "A12" or an empty
        // string gives 0.
        return TextUtils.isEmpty(s) || !TextUtils.isDigitsOnly(s) ? 0 : Long.parseLong(s);
    }

    private static int toCents(String yuan) {
        // Rounds to the nearest cent: "12.34" gives 1234, and "0.1" gives 10 even though 0.1 × 100
        // is slightly above 10 in floating point.
        return TextUtils.isEmpty(yuan) ? 0 : (int) Math.round(Double.parseDouble(yuan) * 100);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void onPageLoaded(NetResult<?> result, List<CommissionDetailsBean> data, int totalBrokerage) {
        hideLoadingDialog();
        swipeLayout.setRefreshing(false);
        if (pageNo == 1) {
            recordBeanList.clear();
            // The total label is refreshed only with the first page.
            viewModel.totalBrokerage.setValue("合计佣金:¥" + MedicineUtils.formatCentsToYuan(totalBrokerage));
        }
        if (data != null && data.size() > 0) {
            pageNo++;
            recordBeanList.addAll(data);
            if (recordBeanList.size() < result.getPage_count()) {
                recordAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                recordAdapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            recordAdapter.getLoadMoreModule().loadMoreEnd();
        }
        // A full refresh is needed because the list may have been cleared above.
        recordAdapter.notifyDataSetChanged();
        boolean empty = recordBeanList.isEmpty();
        // The empty view and the list swap visibility, so exactly one of them is shown.
        no_data_layout.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * Both pickers share showTimePickDialog and differ only in which LiveData they write.
     */
    public void showstartTimePickDialog() {
        showTimePickDialog(viewModel.startTime);
    }

    public void showendTimePickDialog() {
        showTimePickDialog(viewModel.endTime);
    }

    /** Picks a day up to today and reloads the list. */
    private void showTimePickDialog(MutableLiveData<String> target) {
        Calendar current = Calendar.getInstance();
        try {
            // An unparseable value leaves the picker on today.
            current.setTime(sdf.parse(target.getValue()));
        } catch (ParseException ignored) {
        }
        PickerOptions options = new PickerOptions(2);
        options.context = this;
        options.date = current;
        // The latest selectable day is today.
        options.endDate = Calendar.getInstance();
        options.textContentCancel = "取消";
        options.textContentConfirm = "确定";
        options.timeSelectListener = (date, v) -> {
            // The chosen day replaces the target value before reload, so the new request uses it.
            target.setValue(sdf.format(date));
            reload();
        };
        new TimePickerView(options).e();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 绑定变量 id: 18 为 model, 2 为点击代理
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.activity_commission_details, 18, viewModel);
        dataBindingConfig.addBindingParam(2, new BindingClickProxy());
        return dataBindingConfig;
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(CommissionDetailsModel.class);
    }

    /**
     * Exposes this activity to the layout so binding expressions can reach its public members.
     */
    public class BindingClickProxy {
        public CommissionDetailsActivity activity = CommissionDetailsActivity.this;
    }
}
