/*
 * Shows one tab's paged, pull-to-refresh list of telemedicine appointment records, and lets the
 * user open a record's detail, cancel an appointment, or submit an evaluation. initView builds the
 * list over the shared recordBeanList and requests the first page. initListener wires refresh,
 * load-more and clicks. initRequsetBack observes the three LiveData results from
 * recordViewModel.inquiryRequest. pageNo is shared state: refresh and a successful cancel or
 * evaluation reset it to 1, and only a non-empty page advances it. noResultState tells setNoDate
 * whether to show the list or the empty layout.
 */
package com.rennefen.gvet.ui.page.mine.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.MedicineUtils;
import app.common.StoragePaths;
import app.util.DimensionUtils;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.rennefen.gvet.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.mine.TelemedicineRecordBean;
import com.rennefen.gvet.ui.adapter.inquiry.TelemedicineRecordListAdapter;
import com.rennefen.gvet.ui.page.mine.TelemedicineRecordDetailActivity;
import com.rennefen.gvet.ui.state.mine.AppointmentRecordModel;
import com.rennefen.gvet.ui.view.SingleSelectView;
import com.kunminx.architecture.ui.page.BaseNewFrament;
import com.threshold.rxbus2.RxBus;

import java.util.ArrayList;
import java.util.List;

public class TelemedicineRecordListFragment extends BaseNewFrament {
    /**
     * Backing list for the adapter, which is built over this same instance. Rows change through
     * clear/addAll in the list observer followed by notifyDataSetChanged, and the click handlers
     * index into this list directly.
     */
    private List<TelemedicineRecordBean> recordBeanList = new ArrayList<>();
    private RecyclerView interviewRecord;
    private AppointmentRecordModel recordViewModel;
    private TelemedicineRecordListAdapter recordAdapter;
    private SwipeRefreshLayout swipeLayout;
    private View no_data_layout;
    /**
     * Next page to request, starting at 1. It is incremented only after a non-empty page is
     * appended, so a failed or empty response leaves it unchanged and the next load-more asks for
     * the same page again.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Tab index read back from the arguments in initView and sent as the third argument of every
     * list request. It stays 0 when no arguments are set.
     */
    private int position;
    /**
     * True shows the list and false shows the empty layout. The list observer sets it and
     * setNoDate applies it.
     */
    private boolean noResultState;
    /**
     * Holds the most recently built evaluation dialog, so that a successful evaluation response
     * can dismiss it.
     */
    private DialogPlus mDialogPlusEvaluate;

    /**
     * Stores the tab index under the key "position", which initView reads back. Fragment arguments
     * survive when the framework recreates the fragment.
     */
    public static TelemedicineRecordListFragment newInstance(int position) {
        TelemedicineRecordListFragment fragment = new TelemedicineRecordListFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public int provideContentViewId() {
        // The layout must contain the commonSwipeRefresh, commonRecycler, no_data_layout and
        // emptyText ids that initView looks up.
        return R.layout.common_swiperefresh;
    }

    @Override
    public void initView(View view) {
        // Registers this fragment with the default RxBus instance.
        RxBus.getDefault().register(this);
        recordViewModel = new AppointmentRecordModel();
        swipeLayout = view.findViewById(R.id.commonSwipeRefresh);
        interviewRecord = view.findViewById(R.id.commonRecycler);
        no_data_layout = view.findViewById(R.id.no_data_layout);
        TextView emptyText = view.findViewById(R.id.emptyText);
        emptyText.setText("暂无数据");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        interviewRecord.setLayoutManager(layoutManager);
        interviewRecord.setOverScrollMode(View.OVER_SCROLL_NEVER);
        if (getArguments() != null) {
            position = getArguments().getInt("position");
        }
        // The adapter is attached before the first request is sent, so the observer's
        // notifyDataSetChanged always has a target.
        recordAdapter = new TelemedicineRecordListAdapter(recordBeanList);
        interviewRecord.setAdapter(recordAdapter);
        // The first request uses pageNo 1. Its result arrives later through the observer set up in
        // initRequsetBack.
        requestLoadMore();
    }

    @Override
    public void initListener() {
        // Resetting pageNo to 1 makes the observer clear the listed rows before it appends the
        // fresh first page.
        swipeLayout.setOnRefreshListener(() -> {
            swipeLayout.setRefreshing(true);
            pageNo = 1;
            requestLoadMore();
        });
        // Load-more requests the current pageNo, which the observer has already moved past the
        // last page loaded.
        com.chad.library.adapter.base.module.BaseLoadMoreModule loadMoreModule = recordAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(() -> requestLoadMore());

        // Both child ids must be registered, or setOnItemChildClickListener is never called for
        // them.
        recordAdapter.addChildClickViewIds(R.id.txv_detail, R.id.txv_cancel);
        recordAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            // Guards against an adapter index that lies past the end of the list.
            if (recordBeanList == null || recordBeanList.size() <= i) return;
            final TelemedicineRecordBean info = recordBeanList.get(i);
            int id = view.getId();
            if (id == R.id.txv_detail) {
                openActivity(TelemedicineRecordDetailActivity.class, TelemedicineRecordDetailActivity.setIntentData(info.getAppointment_id()));
            } else if (id == R.id.txv_cancel) {
                //可取消时取消预约,否则可评价时评价
                if (info.getOperaters() == null) return;
                // Cancelling takes precedence. A record with both flags set to 1 gets the cancel
                // dialog, and the evaluation dialog opens only when cancellable is not 1 and
                // evaluable is 1. Any other combination does nothing.
                if (info.getOperaters().getCancellable() == 1) {
                    showCancelDialog(info);
                } else {
                    if (info.getOperaters().getEvaluable() == 1) {
                        showTelemedicineEvaluate(info);
                    }
                }
            }
        });
        recordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Same bounds guard as the child-click handler. Tapping the whole row opens the
                // same detail screen as the txv_detail button.
                if (recordBeanList == null || recordBeanList.size() <= position) return;
                TelemedicineRecordBean bean = recordBeanList.get(position);
                openActivity(TelemedicineRecordDetailActivity.class, TelemedicineRecordDetailActivity.setIntentData(bean.getAppointment_id()));
            }
        });
    }

    /**
     * Sends the request and returns nothing. The response is handled asynchronously by the list
     * observer in initRequsetBack.
     */
    private void requestLoadMore() {
        recordViewModel.inquiryRequest.requestGetTelemedicineRecordList(pageNo, pageSize, position);
    }

    /**
     * Applies noResultState: true shows the RecyclerView and hides the empty layout, false does
     * the reverse.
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

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initRequsetBack() {
        // Observed against the hosting activity's lifecycle. Every response, successful or not,
        // hides the loading dialog and stops the refresh spinner.
        recordViewModel.inquiryRequest.getTelemedicineRecordBeans().observe(this.getActivity(), responseWrapper -> {
            hideLoadingDialog();
            swipeLayout.setRefreshing(false);
            // A null result, meaning the request itself failed, shows the empty view only when no
            // earlier pages are listed.
            if (responseWrapper.result == null) {
                noResultState = !recordBeanList.isEmpty();
            } else {
                if (responseWrapper.result.getData() != null) {
                    List<TelemedicineRecordBean> records = responseWrapper.result.getData();
                    // Any non-null data keeps the list visible. Only an empty first page, handled
                    // below, switches to the empty layout.
                    noResultState = true;
                    if (records != null && records.size() > 0) {
                        // The first page replaces the listed rows and later pages are appended.
                        // For example, a refresh with 30 rows listed sets pageNo to 1; when 10
                        // rows arrive the list is cleared, holds 10 rows, and pageNo becomes 2.
                        if (1 == pageNo) {
                            recordBeanList.clear();
                        }
                        pageNo++;
                        recordBeanList.addAll(records);
                        recordAdapter.notifyDataSetChanged();
                        // Compares the number of listed rows with getPage_count(). For example, 20
                        // rows against a count of 25 calls loadMoreComplete so scrolling can load
                        // more, while 30 rows against 25 calls loadMoreEnd.
                        if (recordBeanList.size() < responseWrapper.result.getPage_count()) {
                            recordAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            recordAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    } else {
                        // An empty later page keeps the existing rows and ends load-more. An empty
                        // first page switches to the empty layout.
                        if (pageNo != 1) {
                            showLoadMoreFail();
                        } else {
                            noResultState = false;
                            recordAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                } else {
                    // Null data ends load-more and shows the empty view only when no rows are
                    // listed.
                    noResultState = !recordBeanList.isEmpty();
                    showLoadMoreFail();
                }
            }
            // Runs after every response, including failures, so visibility always matches
            // noResultState.
            setNoDate();
        });

        // A code of 200 counts as success: it thanks the user, dismisses the saved dialog and
        // reloads from page 1 so the record's new flags show. Any other code shows the server's
        // message.
        recordViewModel.inquiryRequest.createTelemedicineEvaluatRsesultLiveData().observe(this, responseWrapper -> {
            hideLoadingDialog();
            // The default failure text is shown only when the result is null.
            String msg = "评价失败";
            if (responseWrapper.result != null) {
                if (responseWrapper.result.getCode() == 200) {
                    showShortToast("感谢你本次服务的评价！！！");
                    if (mDialogPlusEvaluate != null) {
                        mDialogPlusEvaluate.dismiss();
                    }
                    pageNo = 1;
                    requestLoadMore();
                    return;
                } else {
                    msg = responseWrapper.result.getMessage();
                }
            }
            showShortToast(msg);
        });
        // Follows the same pattern for cancel responses. On success the list reloads from page 1,
        // so the cancelled record's updated operation flags appear.
        recordViewModel.inquiryRequest.mTelemedicineOperateRsesultLiveData().observe(this, responseWrapper -> {
            hideLoadingDialog();
            String msg = "取消失败";
            if (responseWrapper.result != null) {
                if (responseWrapper.result.getCode() == 200) {
                    showShortToast("取消成功");
                    pageNo = 1;
                    requestLoadMore();
                    return;
                } else {
                    msg = responseWrapper.result.getMessage();
                }
            }
            showShortToast(msg);
        });
    }

    /**
     * Ends load-more. It is used both for an empty later page and for a response with null data.
     */
    private void showLoadMoreFail() {
        if (null != recordAdapter) {
            recordAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    private void showCancelDialog(TelemedicineRecordBean info) {
        if (info == null) return;
        // Inflated without a parent, because the dialog's content holder provides the layout
        // parameters.
        @SuppressLint("InflateParams") View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_inquiry_finish, null);
        dialogView.findViewById(R.id.txv_ok).setSelected(true);
        TextView titleView = dialogView.findViewById(R.id.txv_title);
        TextView contentView = dialogView.findViewById(R.id.txv_content);
        TextView okView = dialogView.findViewById(R.id.txv_ok);
        titleView.setText("取消预约");
        contentView.setGravity(Gravity.CENTER);
        contentView.setText("确认取消预约？");
        okView.setText("确认");
        DialogPlusBuilder builder = DialogPlus.newDialog(getActivity());
        builder.setContentBackgroundResource(R.drawable.dialog_corn_bg);
        // Makes the dialog content fill the width and wrap its height.
        FrameLayout.LayoutParams layoutParams = builder.getContentParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        builder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialogPlus, View v) {
                switch (v.getId()) {
                    // txv_ok deliberately falls through to txv_cancel, so the dialog closes right
                    // after the cancel request is sent. The cancel observer hides the loading
                    // dialog shown here.
                    case R.id.txv_ok:
                        showLoadingDialog();
                        recordViewModel.inquiryRequest.requestTelemedicineOperate(info.getAppointment_id());
                        //确认后同样关闭弹窗
                    case R.id.txv_cancel:
                        dialogPlus.dismiss();
                        break;
                }
            }
        });
        builder.setContentHolder(new ViewHolder(dialogView));
        builder.setGravity(Gravity.CENTER);
        // Both side margins use DimensionUtils.dpToPx of StoragePaths.limit, and the top and
        // bottom margins are 0.
        builder.setMargin(DimensionUtils.dpToPx(StoragePaths.limit), 0, DimensionUtils.dpToPx(StoragePaths.limit), 0);
        // The dialog is built with setCancelable(false), the same as the evaluation dialog.
        builder.setCancelable(false);
        DialogPlus dialog = builder.create();
        dialog.show();
    }


    /*评价*/
    private void showTelemedicineEvaluate(TelemedicineRecordBean info) {
        if (null == info) return;
        // A new dialog view is built on every call, and mDialogPlusEvaluate is pointed at the new
        // dialog at the end.
        View viewDialog = LayoutInflater.from(getContext()).inflate(R.layout.dialog_telemedicine_evaluate, null);
        TextView txvTypeName = viewDialog.findViewById(R.id.txv_type_name);
        TextView txvDoctorName = viewDialog.findViewById(R.id.txv_doctor_name);
        EditText editText = viewDialog.findViewById(R.id.et_question);
        TextView txv_num = viewDialog.findViewById(R.id.txv_num);

        SingleSelectView advice = viewDialog.findViewById(R.id.ssv_before_advise);
        SingleSelectView timelyOn = viewDialog.findViewById(R.id.ssv_expert_on_time);
        SingleSelectView mattitude = viewDialog.findViewById(R.id.ssv_attitude);
        SingleSelectView advise = viewDialog.findViewById(R.id.ssv_utility_advise);
        SingleSelectView satisfied = viewDialog.findViewById(R.id.ssv_satisfy);
        SingleSelectView score = viewDialog.findViewById(R.id.ssv_score);
        // Updates the counter on every text change. The 50 is only passed in for display; this
        // code sets no input limit.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Formats the current length and 50 through the dialog_telemedicine_question_num
                // string resource.
                txv_num.setText(MedicineUtils.getFormattedString(R.string.dialog_telemedicine_question_num, s.length(), 50));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        txvTypeName.setText(info.getDepartment_name());
        txvDoctorName.setText(info.getDoctor_name());
        DialogPlusBuilder builder = DialogPlus.newDialog(getContext());
        builder.setContentBackgroundResource(R.drawable.dialog_corn_bg);
        builder.getContentParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        builder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialogPlus, View v) {
                switch (v.getId()) {
                    // Checks the trimmed text first, then the six selectors in order. The first
                    // check that fails shows a toast and returns without dismissing, so the dialog
                    // stays open. A selection id below 1 means nothing was chosen, and the toast
                    // is skipped when getContext returns null.
                    case R.id.txv_ok:
                        String question = editText.getText().toString().trim();
                        if (TextUtils.isEmpty(question)) {
                            Context content = getContext();
                            if (null != content)
                                AppUtils.showToast(content, "请填写详细描述！");
                            return;
                        }
                        if (advice.getCurSelectId() < 1) {
                            Context content = getContext();
                            if (null != content)
                                AppUtils.showToast(content, "请选择在会诊前专家有没有给出初步意见？");
                            return;
                        }
                        if (timelyOn.getCurSelectId() < 1) {
                            Context content = getContext();
                            if (null != content)
                                AppUtils.showToast(content, "请选择专家有没有准时上线？");
                            return;
                        }
                        if (mattitude.getCurSelectId() < 1) {
                            Context content = getContext();
                            if (null != content)
                                AppUtils.showToast(content, "请选择接诊过程中专家态度如何？");
                            return;
                        }
                        if (advise.getCurSelectId() < 1) {
                            Context content = getContext();
                            if (null != content)
                                AppUtils.showToast(content, "请选择专家有无给出建设性指导意见？");
                            return;
                        }
                        if (satisfied.getCurSelectId() < 1) {
                            Context content = getContext();
                            if (null != content)
                                AppUtils.showToast(content, "请选择您对本次专家会诊的满意度如何？");
                            return;
                        }
                        if (score.getCurSelectId() < 1) {
                            Context content = getContext();
                            if (null != content)
                                AppUtils.showToast(content, "请选择您对本次远程评分？");
                            return;
                        }
                        SingleSelectView advice = viewDialog.findViewById(R.id.ssv_before_advise);
                        SingleSelectView timelyOn = viewDialog.findViewById(R.id.ssv_expert_on_time);
                        SingleSelectView mattitude = viewDialog.findViewById(R.id.ssv_attitude);
                        SingleSelectView advise = viewDialog.findViewById(R.id.ssv_utility_advise);
                        SingleSelectView satisfied = viewDialog.findViewById(R.id.ssv_satisfy);
                        SingleSelectView score = viewDialog.findViewById(R.id.ssv_score);
                        // Sends the trimmed text, the appointment id and the six selected ids. It
                        // then falls through to the dismiss below, and a successful response also
                        // dismisses the saved dialog and reloads the list.
                        recordViewModel.inquiryRequest.requestCreateTelemedicineEvaluat(question, info.getAppointment_id(), advice.getCurSelectId(),
                                timelyOn.getCurSelectId(), mattitude.getCurSelectId(), advise.getCurSelectId(), satisfied.getCurSelectId(), score.getCurSelectId());
                        //提交后同样关闭弹窗
                    case R.id.txv_cancel:
                        dialogPlus.dismiss();
                        break;
                }
            }
        });
        builder.setContentHolder(new ViewHolder(viewDialog));
        builder.setGravity(Gravity.CENTER);
        builder.setMargin(DimensionUtils.dpToPx(16), 0, DimensionUtils.dpToPx(16), 0);
        // Not cancelable, so only the two buttons close the dialog.
        builder.setCancelable(false);
        DialogPlus dialog = builder.create();
        // Kept so the evaluation observer can dismiss this dialog after a successful submit.
        mDialogPlusEvaluate = dialog;
        dialog.show();
    }


}
