/*
 * Lists refund requests waiting for review in a paged, pull-to-refresh list and lets the user
 * approve or reject each one. Pages are fetched through viewModel.inquiryRequest and come back on
 * a LiveData observed by onRefundsLoaded, which uses pageNo to tell a fresh first page from an
 * appended one. Tapping an item's audit button opens an approve-or-reject dialog, and rejecting
 * opens a second dialog that demands a reason. Audit results arrive in onAuditResult, which on
 * success reloads from page one so the list reflects the review.
 */
package com.rennefen.gvet.ui.page.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dialog.RatioDialog;
import base.data.response.ResponseWrapper;

import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.mine.RefundReviewBean;
import com.rennefen.gvet.ui.adapter.RefundReviewAdapter;
import com.rennefen.gvet.ui.state.mine.RefundReviewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 退款审核：列出待审核的退款申请，同意或填写原因拒绝
 */
public class RefundReviewActivity extends BaseActivity {

    public RefundReviewModel viewModel;
    /**
     * Next page to request; reset to 1 by refresh and by a successful audit, and advanced only
     * when a page brings at least one row.
     */
    private int pageNo = 1;
    private final int pageSize = 10;
    /**
     * This same list object is handed to the adapter, so item positions from the adapter index
     * straight into it.
     */
    private final List<RefundReviewBean> recordBeanList = new ArrayList<>();
    private RefundReviewAdapter recordAdapter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeLayout;
    private View no_data_layout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBar(findViewById(R.id.topBar_ll), R.color.white);
        swipeLayout = findViewById(R.id.commonSwipeRefresh);
        recyclerView = findViewById(R.id.commonRecycler);
        no_data_layout = findViewById(R.id.no_data_layout);
        ((TextView) findViewById(R.id.emptyText)).setText("暂无数据");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new RefundReviewAdapter(recordBeanList, this);
        recyclerView.setAdapter(recordAdapter);
        swipeLayout.setOnRefreshListener(() -> {
            pageNo = 1;
            requestLoadMore();
        });
        // Refresh and load-more both go through requestLoadMore; only the pageNo value tells
        // onRefundsLoaded whether to replace or append.
        recordAdapter.getLoadMoreModule().setOnLoadMoreListener(this::requestLoadMore);
        recordAdapter.addChildClickViewIds(R.id.refundReviewAudit);
        // Only taps on the refundReviewAudit child view reach this listener, and that row's
        // refund_sn picks the request to audit.
        recordAdapter.setOnItemChildClickListener((adapter, view, position) -> showAuditDialog(recordBeanList.get(position).getRefund_sn()));
        viewModel.inquiryRequest.getRefundReviewBeans().observe(this, this::onRefundsLoaded);
        viewModel.inquiryRequest.getAuditRefundReviewBeans().observe(this, this::onAuditResult);
        showLoadingDialog();
        requestLoadMore();
    }

    private void requestLoadMore() {
        viewModel.inquiryRequest.getRefundReviewData(pageNo, pageSize);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void onRefundsLoaded(ResponseWrapper<NetResult<List<RefundReviewBean>>> wrapper) {
        hideLoadingDialog();
        swipeLayout.setRefreshing(false);
        // A first-page result replaces the list, so a pull-to-refresh or a post-audit reload
        // doesn't leave stale rows.
        if (pageNo == 1) {
            recordBeanList.clear();
        }
        List<RefundReviewBean> data = wrapper.result == null ? null : wrapper.result.getData();
        if (data != null && data.size() > 0) {
            pageNo++;
            recordBeanList.addAll(data);
            // Paging stops once the collected row count reaches page_count from the response. For
            // example, with pageSize 10 and page_count 25, the first two results leave 10 and then
            // 20 rows and keep load-more on; the third brings 5 more, reaches 25 and ends it.
            if (recordBeanList.size() < wrapper.result.getPage_count()) {
                recordAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                recordAdapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            // An empty or failed page ends load-more without advancing pageNo; on page one it
            // leaves the list cleared, which then shows the empty view.
            recordAdapter.getLoadMoreModule().loadMoreEnd();
        }
        recordAdapter.notifyDataSetChanged();
        boolean empty = recordBeanList.isEmpty();
        no_data_layout.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    public void onAuditResult(ResponseWrapper<NetResult<Object>> wrapper) {
        hideLoadingDialog();
        // Only code 200 counts as success; any other code shows the server message, and a missing
        // result shows a generic retry message.
        if (wrapper.result != null && wrapper.result.getCode() == 200) {
            showShortToast("审核成功");
            pageNo = 1;
            requestLoadMore();
        } else {
            showShortToast(wrapper.result == null ? "审核失败，请重试" : wrapper.result.getMessage());
        }
    }

    /** 同意 (audit_status 1) directly; 拒绝 (2) asks for the reason first. */
    private void showAuditDialog(long refundSn) {
        RatioDialog dialog = new RatioDialog(this, R.layout.toast_dialog, 17);
        dialog.findViewById(R.id.toast_close_img).setOnClickListener(v -> dialog.dismiss());
        ((TextView) dialog.findViewById(R.id.toast_title)).setText("退款审核");
        ((TextView) dialog.findViewById(R.id.content)).setText("是否同意该退款申请？");
        TextView agree = dialog.findViewById(R.id.ok_btn);
        agree.setText("同意");
        agree.setOnClickListener(v -> {
            dialog.dismiss();
            showLoadingDialog();
            // Approval sends audit_status 1 with an empty reason straight away; the loading dialog
            // opened here is closed again in onAuditResult.
            viewModel.inquiryRequest.auditRefundReview(1, "", refundSn);
        });
        TextView reject = dialog.findViewById(R.id.canel_btn);
        reject.setVisibility(View.VISIBLE);
        reject.setText("拒绝");
        reject.setOnClickListener(v -> {
            dialog.dismiss();
            showRejectDialog(refundSn);
        });
        dialog.show();
    }

    private void showRejectDialog(long refundSn) {
        RatioDialog dialog = new RatioDialog(this, R.layout.dialog_quick_reply, 17);
        EditText content = dialog.findViewById(R.id.content);
        content.setHint("请填写拒绝原因");
        dialog.findViewById(R.id.toast_close_img).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.ok_btn).setOnClickListener(v -> {
            String reason = content.getText().toString().trim();
            // An empty or whitespace-only reason is refused with a toast and the dialog stays open
            // so the user can type one.
            if (TextUtils.isEmpty(reason)) {
                showShortToast("请填写拒绝原因");
                return;
            }
            dialog.dismiss();
            showLoadingDialog();
            viewModel.inquiryRequest.auditRefundReview(2, reason, refundSn);
        });
        dialog.show();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 绑定变量 id: 18 为 model, 2 为点击代理
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.activity_refund_review, 18, viewModel);
        dataBindingConfig.addBindingParam(2, new RefundReviewClickProxy());
        return dataBindingConfig;
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(RefundReviewModel.class);
    }

    public class RefundReviewClickProxy {
        public void finish() {
            RefundReviewActivity.this.finish();
        }

        /** Bound to the title's right image, which has no picture or action on this screen. */
        public void clearCacheDialog() {
        }
    }
}
