/*
 * Manages a paged list of custom quick replies, where items can be deleted, edited, pinned to the
 * top, or added through a shared edit dialog. onViewCreated runs setup in a fixed order. First the
 * views are bound, then the adapter is built and page 1 requested, then click handlers are
 * attached, and last the result observers. Every mutation goes through the activity-scoped view
 * model. Its reply hides the loading dialog, shows the server message when the code is 400, and
 * otherwise posts a "record" flag on RxBus and reloads from page 1. List replies land in
 * onListLoaded, which keeps pageNo, the rows and the empty-view toggle in step.
 */
package com.rennefen.gvet.ui.page.mine.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dialog.RatioDialog;
import base.data.response.ResponseWrapper;

import com.rennefen.gvet.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.rennefen.gvet.App;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.mine.QuickReplyBean;
import com.rennefen.gvet.ui.adapter.QuickReplyAdapter;
import com.rennefen.gvet.ui.state.mine.CommonModel;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.threshold.rxbus2.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class CustomizeReplyFragment extends BaseFragment {

    /**
     * The adapter wraps this same list object, so it is cleared and filled in place and never
     * replaced.
     */
    private List<QuickReplyBean> recordBeanList = new ArrayList<>();
    private CommonModel recordViewModel;
    private int pageNo = 1;
    private int pageSize = 10;
    private SwipeRefreshLayout swipeLayout;
    private RecyclerView interviewRecord;
    private View no_data_layout;
    private QuickReplyAdapter recordAdapter;
    private boolean noResultState = false;
    /**
     * Both dialogs are created lazily and reused. Each reopening rebinds their buttons so the
     * handlers capture the current item id.
     */
    private RatioDialog dialog;
    private RatioDialog deleteDialog;
    /**
     * position comes from the fragment arguments. It is passed to both the adapter and every list
     * request.
     */
    private int position;

    public static CustomizeReplyFragment newInstance(int position) {
        CustomizeReplyFragment fragment = new CustomizeReplyFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // recordViewModel is passed as it is, so initViewModel must already have set it, or the
        // binding gets null. The numeric ids are binding slots defined elsewhere.
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_customize_reply, 18, recordViewModel);
        config.addBindingParam(2, new ClickProxy());
        return config;
    }

    @Override
    public void initViewModel() {
        // Because the model is activity-scoped, fragments of the same activity that use
        // CommonModel share one instance and its request results.
        recordViewModel = getActivityScopeViewModel(CommonModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RxBus.getDefault().register(this);
        // The order matters. initData needs the views from initView, initListener needs the
        // adapter from initData, and the observers are attached after the first request has been
        // sent.
        initView(view);
        initData();
        initListener();
        initRequsetBack();
    }

    private void initListener() {
        swipeLayout.setOnRefreshListener(() -> {
            swipeLayout.setRefreshing(true);
            pageNo = 1;
            requestLoadMore();
        });

        BaseLoadMoreModule loadMoreModule = recordAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(() -> requestLoadMore());
        //只添加子布局点击事件
        recordAdapter.addChildClickViewIds(R.id.quickReplyDelete, R.id.quickReplyUpdata, R.id.quickReplyTop);
        //子布局点击监听
        recordAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only the three ids registered through addChildClickViewIds reach this handler,
                // and the branch is chosen by which one was tapped.
                if (view.getId() == R.id.quickReplyDelete) {
                    deleteDialog(recordBeanList.get(position).getId());
                } else if (view.getId() == R.id.quickReplyUpdata) {
                    // Passing the item's real id makes the dialog send an update instead of an
                    // add.
                    editItemDate(recordBeanList.get(position).getId(), recordBeanList.get(position).getReply_text());
                } else if (view.getId() == R.id.quickReplyTop) {
                    // Pinning sends the request at once, with no confirmation step, and the
                    // loading dialog stays until onTopResult hides it.
                    showLoadingDialog();
                    recordViewModel.inquiryRequest.topQuickReplyBean(recordBeanList.get(position).getId());
                }
            }
        });
    }

    //删除结果
    public void onDeleteResult(ResponseWrapper wrapper) {
        // A null result does nothing beyond hiding the loading dialog. A code of 400 shows the
        // server message as a toast, and any other code counts as success.
        hideLoadingDialog();
        boolean issuccess = false;
        if (wrapper.result != null) {
            if (((NetResult) wrapper.result).getCode() == 400) {
                Context context = App.getInstance().getApplicationContext();
                String message = ((NetResult) wrapper.result).getMessage();
                if (context != null) {
                    AppUtils.showToast(context, message);
                }
            } else {
                issuccess = true;
            }
        }
        // On success, a map {"record": true} is posted so RxBus subscribers can react. The list is
        // then reloaded from page 1 so the deleted row disappears.
        if (issuccess) {
            HashMap<String, Boolean> params = new HashMap<>();
            params.put("record", true);
            RxBus.getDefault().post(params);
            pageNo = 1;// 设置请求页码从第一页开始
            requestLoadMore();

        }
    }

    //置顶结果
    public void onTopResult(ResponseWrapper wrapper) {
        hideLoadingDialog();
        boolean issuccess = false;
        if (wrapper.result != null) {
            if (((NetResult) wrapper.result).getCode() == 400) {
                Context context = App.getInstance().getApplicationContext();
                String message = ((NetResult) wrapper.result).getMessage();
                if (context != null) {
                    AppUtils.showToast(context, message);
                }
            } else {
                issuccess = true;
            }
        }
        if (issuccess) {
            HashMap<String, Boolean> params = new HashMap<>();
            params.put("record", true);
            RxBus.getDefault().post(params);
            pageNo = 1;// 设置请求页码从第一页开始
            requestLoadMore();

        }
    }


    //添加结果
    public void onAddResult(ResponseWrapper wrapper) {
        hideLoadingDialog();
        boolean issuccess = false;
        if (wrapper.result != null) {
            if (((NetResult) wrapper.result).getCode() == 400) {
                Context context = App.getInstance().getApplicationContext();
                String message = ((NetResult) wrapper.result).getMessage();
                if (context != null) {
                    AppUtils.showToast(context, message);
                }
            } else {
                issuccess = true;
            }
        }
        if (issuccess) {
            HashMap<String, Boolean> params = new HashMap<>();
            params.put("record", true);
            RxBus.getDefault().post(params);
            showShortToast("添加成功");
            pageNo = 1;// 设置请求页码从第一页开始
            requestLoadMore();

        }
    }


    //更新结果
    public void onUpdateResult(ResponseWrapper wrapper) {
        hideLoadingDialog();
        boolean issuccess = false;
        if (wrapper.result != null) {
            if (((NetResult) wrapper.result).getCode() == 400) {
                Context context = App.getInstance().getApplicationContext();
                String message = ((NetResult) wrapper.result).getMessage();
                if (context != null) {
                    AppUtils.showToast(context, message);
                }
            } else {
                issuccess = true;
            }
        }
        if (issuccess) {
            HashMap<String, Boolean> params = new HashMap<>();
            params.put("record", true);
            RxBus.getDefault().post(params);
            showShortToast("自定义编辑成功");
            pageNo = 1;// 设置请求页码从第一页开始
            requestLoadMore();

        }
    }

    /**
     * 记录加载完成回调
     *
     * @param wrapper
     */
    public void onListLoaded(ResponseWrapper wrapper) {
        swipeLayout.setRefreshing(false);
        // On page 1 the rows are dropped before the reply is checked. So a null or data-less
        // first-page reply leaves the list empty, noResultState false, and the empty view shown.
        if (pageNo == 1) {
            recordBeanList.clear();
        }
        swipeLayout.setRefreshing(false);
        if (wrapper.result == null) {
            noResultState = !recordBeanList.isEmpty();
        } else if (((NetResult) wrapper.result).getData() != null) {
            //请求成功
            List<QuickReplyBean> data = (List<QuickReplyBean>) ((NetResult) wrapper.result).getData();
            noResultState = true;
            if (data != null && data.size() > 0) {
                if (1 == pageNo) {
                    recordBeanList.clear();
                }
                pageNo++;

                recordBeanList.addAll(data);
                recordAdapter.notifyDataSetChanged();
                // The row total is compared with getPage_count. For example, 10 rows against 30
                // keeps load-more enabled, while 30 against 30 ends it.
                if (recordBeanList.size() < ((NetResult) wrapper.result).getPage_count()) {
                    recordAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    recordAdapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                // An empty later page keeps the current rows and ends load-more. An empty first
                // page shows the empty view instead.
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

    //删除弹框
    private void deleteDialog(int id) {
        // The button and divider visibility is set only once, when the dialog is first created.
        if (deleteDialog == null) {
            deleteDialog = new RatioDialog(mActivity, R.layout.toast_dialog, 17);
            deleteDialog.findViewById(R.id.toast_close_img).setVisibility(View.GONE);
            deleteDialog.findViewById(R.id.canel_btn).setVisibility(View.VISIBLE);
            deleteDialog.findViewById(R.id.line2).setVisibility(View.VISIBLE);
        }

        TextView contentTV = deleteDialog.findViewById(R.id.content);

        contentTV.setText("确定删除吗？");

        TextView submitTV = deleteDialog.findViewById(R.id.ok_btn);
        submitTV.setBackground(getResources().getDrawable(R.drawable.dialog_btn_right, null));
        // The click listener is replaced on every call, so it deletes the id of the row tapped
        // last. The result arrives in onDeleteResult.
        submitTV.setOnClickListener(v -> {
            deleteDialog.dismiss();
            recordViewModel.inquiryRequest.deleteQuickReplyBean(id);
        });

        if (!deleteDialog.isShowing()) {
            deleteDialog.show();
        }

    }

    /*
     * @Desc 编辑自定义回复
     **/
    public final void editItemDate(int id, String reply_text) {
        if (dialog == null) {
            dialog = new RatioDialog(mActivity, R.layout.dialog_quick_reply, 17);
        }
        EditText content = dialog.findViewById(R.id.content);
        content.setText(reply_text);
        // The cursor is placed at the end of the prefilled text.
        Selection.setSelection(content.getText(), content.getText().toString().length());
        View toastCloseImg = dialog.findViewById(R.id.toast_close_img);
        toastCloseImg.setOnClickListener((v) -> dialog.dismiss());
        View submitTV = dialog.findViewById(R.id.ok_btn);
        submitTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input shows a toast and returns early, leaving the dialog open for
                // correction.
                if (TextUtils.isEmpty(content.getText().toString())) {
                    showShortToast("请输入自定义回复");
                    return;
                }
                dialog.dismiss();
                //根据id判断是添加还是编辑
                showLoadingDialog();
                // An id of 0 or below means a new entry and sends an add request. Any positive id
                // sends an update. Both requests pass the same type value, 2.
                if (id <= 0) {
                    recordViewModel.inquiryRequest.addQuickReplyBean(2, content.getText().toString());
                } else {
                    recordViewModel.inquiryRequest.updateQuickReplyBean(id, 2, content.getText().toString());
                }

            }
        });

        if (!dialog.isShowing()) {
            dialog.show();
        }

    }

    private void initData() {
        if (getArguments() != null){
            this.position = getArguments().getInt("position");
        }
        recordAdapter = new QuickReplyAdapter(recordBeanList, mActivity, this.position);
        interviewRecord.setAdapter(recordAdapter);
        // The spinner is shown up front and stops in onListLoaded once the first reply arrives.
        swipeLayout.setRefreshing(true);
        requestLoadMore();
    }

    private void initRequsetBack() {
        // The observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed and attached again when a new view is created.
        recordViewModel.inquiryRequest.getDeleteQuickReplyBean().observe(getViewLifecycleOwner(), this::onDeleteResult);
        recordViewModel.inquiryRequest.getTopQuickReplyBean().observe(getViewLifecycleOwner(), this::onTopResult);
        recordViewModel.inquiryRequest.getAddQuickReplyBean().observe(getViewLifecycleOwner(), this::onAddResult);
        recordViewModel.inquiryRequest.getUpdateQuickReplyBean().observe(getViewLifecycleOwner(), this::onUpdateResult);
        recordViewModel.inquiryRequest.getCustomizeReplyBean().observe(getViewLifecycleOwner(), this::onListLoaded);
    }

    private void initView(View view) {

        swipeLayout = view.findViewById(R.id.commonSwipeRefresh);
        interviewRecord = view.findViewById(R.id.commonRecycler);
        no_data_layout = view.findViewById(R.id.no_data_layout);
        TextView emptyText = view.findViewById(R.id.emptyText);
        emptyText.setText("暂无数据");

        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(RecyclerView.VERTICAL);
        interviewRecord.setLayoutManager(manager);
        interviewRecord.setOverScrollMode(View.OVER_SCROLL_NEVER);

    }

    private void showLoadMoreFail() {
        // Ending load-more stops further page requests. The guard covers calls made before
        // initData builds the adapter.
        if (recordAdapter != null) {
            recordAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    private void requestLoadMore() {
        // Nothing is returned here; onListLoaded receives the page through the observer.
        recordViewModel.inquiryRequest.quickReplyBeanList(pageNo, pageSize, this.position);
    }

    private void setNoDate() {
        // Exactly one of the list or the empty-data layout is visible after each list reply.
        if (noResultState) {
            no_data_layout.setVisibility(View.GONE);
            interviewRecord.setVisibility(View.VISIBLE);
        } else {
            no_data_layout.setVisibility(View.VISIBLE);
            interviewRecord.setVisibility(View.GONE);
        }
    }

    /**
     * Exposes the enclosing fragment as a binding parameter, so the layout's click expressions can
     * call its public methods.
     */
    public class ClickProxy {
        public CustomizeReplyFragment fragment = CustomizeReplyFragment.this;
    }
}
