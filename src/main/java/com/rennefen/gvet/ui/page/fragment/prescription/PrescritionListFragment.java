/*
 * Shows a paged list of prescriptions of one type with pull-to-refresh and load-more. The result
 * handler subscribes to three LiveData sources on the shared request object: the prescription
 * list, the to-do list and revocation results. The `page` field is shared by the request methods
 * and the result handler. It resets to 1 on refresh and when the fragment becomes visible, and
 * rises by one on load-more. The handler reads it to decide whether to replace or append rows and
 * whether to show the empty layout. Row taps open a web page for the prescription, and row buttons
 * open either a reason dialog or a revocation confirmation.
 */
package com.rennefen.gvet.ui.page.fragment.prescription;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.UrlConfig;
import app.common.StoragePaths;
import base.data.response.ResponseWrapper;
import app.page.observer.prescription.PrescriptionListObserver;
import app.text.TextHelper;
import app.util.DimensionUtils;
import app.util.PrefsHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.prescrition.PrescritionResultBean;
import com.rennefen.gvet.domain.request.InquiryRequest;
import com.rennefen.gvet.ui.adapter.prescrition.MyPrescritionListAdapter;
import com.rennefen.gvet.ui.page.webview.FragmentContainActivity;
import com.kunminx.architecture.ui.page.BaseNewFrament;
import com.threshold.rxbus2.RxBus;
import com.threshold.rxbus2.annotation.RxSubscribe;
import com.threshold.rxbus2.util.EventThread;

import java.util.ArrayList;
import java.util.List;

/**
 * 处方列表界面
 */
public class PrescritionListFragment extends BaseNewFrament {
    /**
     * Source of the LiveData observed in initRequsetBack and target of every list, to-do and
     * revocation request.
     */
    public final InquiryRequest inquiryRequest = new InquiryRequest();
    /**
     * Same list instance is handed to the adapter in initView, so changing it and calling
     * notifyDataSetChanged changes what is displayed.
     */
    private List<PrescritionResultBean> prescritionResultBeanList = new ArrayList<>();
    private SwipeRefreshLayout swipeLayout;
    private RecyclerView xrView;
    private MyPrescritionListAdapter myPrescritionListAdapter;
    private View no_data_layout;
    /**
     * One-based number of the page last requested; a failed load-more rolls it back.
     */
    private int page = 1;
    private int size = 10;
    /**
     * Type filter sent with each list request; it comes from the arguments or from setCurType.
     */
    private int curType = 0;
    /**
     * Set when the first page comes back empty; setNoDate reads it to swap in the empty-state
     * layout.
     */
    private boolean noResultState = false;

    /**
     * Stores the type in the arguments under "curType", which initView reads back.
     */
    public static PrescritionListFragment newInstance(int type) {
        PrescritionListFragment chatFragment = new PrescritionListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("curType", type);
        chatFragment.setArguments(bundle);
        return chatFragment;
    }

    @Override
    public void initRequsetBack() {
        // List and to-do results are observed with the activity as lifecycle owner, while
        // revocation results are tied to this fragment.
        inquiryRequest.getPrescriptionResultBeans().observe(getActivity(), this::onPrescriptionResult);
        inquiryRequest.getTodoListResultBeans().observe(getActivity(), new PrescriptionListObserver(PrescritionListFragment.this));
        inquiryRequest.getRevocationBean().observe(PrescritionListFragment.this, new Observer<ResponseWrapper<NetResult<String>>>() {
            @Override
            public void onChanged(ResponseWrapper<NetResult<String>> s) {
                // Code 400 shows the server message; any other code counts as success and reloads
                // the first page so the revoked entry's new state appears.
                if (s.data.getCode() == 400) {
                    showShortToast(s.data.getMessage());
                } else {
                    showShortToast("撤销成功，请及时联系宠主再次发送申请卡并重新开立");
                    requestFirshList();
                }

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Pulling to refresh restarts from page 1.
        swipeLayout.setOnRefreshListener(this::requestFirshList);
        // The adapter and swipe layout must already exist from initView when this runs.
        BaseLoadMoreModule loadMoreModule = myPrescritionListAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestMoreList();
            }
        });

        // The adapter reports child clicks only for ids registered here, so a new button needs its
        // id added.
        myPrescritionListAdapter.addChildClickViewIds(R.id.toDetails, R.id.rouleTv, R.id.tv_revocation);
        myPrescritionListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Guards against a click position outside the current list, for example right
                // after a refresh cleared it.
                if (prescritionResultBeanList == null || prescritionResultBeanList.size() <= position)
                    return;
                if (view.getId() == R.id.toDetails) {
                    // The URL appends the stored bearer token, or an empty string if none is
                    // stored, followed by the prescription code parameter; the row click below
                    // builds the same URL.
                    String loadUrl = UrlConfig.prescriptionUrl + PrefsHelper.getInstance().mmkv.getString("token_bear", "") + "&prescription_code="
                            + prescritionResultBeanList.get(position).getPrescription_code();
                    openActivity(FragmentContainActivity.class,
                            FragmentContainActivity.setIntentData("webviewStore", loadUrl));
                } else if (view.getId() == R.id.rouleTv) {
                    showRoulePop(prescritionResultBeanList.get(position).getCheck_failure_reason());
                } else if (view.getId() == R.id.tv_revocation) {
                    showRevocationDialog(prescritionResultBeanList.get(position).getPrescription_code());
                }
            }
        });
        myPrescritionListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (prescritionResultBeanList == null || prescritionResultBeanList.size() <= position) return;
                String loadUrl = UrlConfig.prescriptionUrl + PrefsHelper.getInstance().mmkv.getString("token_bear", "") + "&prescription_code="
                        + prescritionResultBeanList.get(position).getPrescription_code();
                openActivity(FragmentContainActivity.class,
                        FragmentContainActivity.setIntentData("webviewStore", loadUrl));
            }
        });
    }

    private void requestMoreList() {
        // The page is raised before the request; if that page returns empty, showLoadMoreFail
        // lowers it again.
        page += 1;
        inquiryRequest.requestPescriptionList(curType, page, size);

    }

    @Override
    public void loadData() {
    }

    public void setCurType(int cur) {
        curType = cur;
    }

    /**
     * The handler body is empty, so events delivered here have no effect.
     */
    @RxSubscribe(observeOnThread = EventThread.MAIN)
    public void onRxBusMainEventThread(Object o) {
    }

    @Override
    public int provideContentViewId() {
        // Registers with the bus when the layout is requested; onDestroyView unregisters.
        RxBus.getDefault().register(PrescritionListFragment.this);
        return R.layout.fragment_my_prescrition_order;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getDefault().unregister(this);

    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            // Each time the fragment becomes visible, the first page and the to-do list are
            // reloaded.
            requestFirshList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On resume only the to-do list is refreshed; the prescription list is left as it is.
        if (inquiryRequest != null)
            inquiryRequest.requestToDoList();
    }

    public void requestFirshList() {
        inquiryRequest.requestToDoList();
        // The page must be reset before the request so that onPrescriptionResult clears the old
        // rows instead of appending.
        page = 1;
        inquiryRequest.requestPescriptionList(curType, page, size);
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            // Overwrites any type set through setCurType before the view was created.
            curType = getArguments().getInt("curType");
        }
        no_data_layout = view.findViewById(R.id.no_data_layout);
        TextView emptyText = (TextView) view.findViewById(R.id.emptyText);
        emptyText.setText("暂无数据");
        swipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeLayout);
        xrView = (RecyclerView) view.findViewById(R.id.rv_view);
        swipeLayout.setColorSchemeColors(getResources().getColor(R.color.text_1bb98d));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        xrView.setLayoutManager(linearLayoutManager);
        myPrescritionListAdapter = new MyPrescritionListAdapter(prescritionResultBeanList, getContext());
        xrView.setAdapter(myPrescritionListAdapter);
    }

    public void onPrescriptionResult(ResponseWrapper<NetResult<List<PrescritionResultBean>>> item) {
        // The refresh spinner is stopped for every result, including failures.
        swipeLayout.setRefreshing(false);
        noResultState = true;
        // With no response body, the flag is cleared so the existing list stays visible and the
        // load-more state is left unchanged.
        if (item.data == null) {
            noResultState = false;
        } else {
            List<PrescritionResultBean> data = item.data.getData();
            if (data != null && data.size() > 0) {
                noResultState = false;
                // Only page 1 replaces the rows; later pages append.
                if (1 == page) prescritionResultBeanList.clear();
                prescritionResultBeanList.addAll(data);
                myPrescritionListAdapter.notifyDataSetChanged();
                // The item count of this page is compared with getPage_count(). For example, 10
                // items against 25 keeps load-more open with loadMoreComplete, while 10 against 10
                // calls loadMoreEnd.
                if (data.size() < item.data.getPage_count()) {
                    myPrescritionListAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    myPrescritionListAdapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                // An empty later page is handled as the end of the data, without showing the empty
                // layout.
                if (page != 1) {
                    noResultState = false;
                    showLoadMoreFail();
                } else {
                    noResultState = true;
                    myPrescritionListAdapter.getLoadMoreModule().loadMoreEnd();

                }
            }
        }
        setNoDate();

    }

    private void setNoDate() {
        // The empty layout appears only for an empty first page, so an empty load-more never hides
        // rows already shown.
        if (noResultState && 1 == page) {
            no_data_layout.setVisibility(View.VISIBLE);
            xrView.setVisibility(View.GONE);

        } else {
            no_data_layout.setVisibility(View.GONE);
            xrView.setVisibility(View.VISIBLE);
        }
    }

    private void showRoulePop(String tips) {
        final View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_inquiry_finish, null);
        // The helper's returned view gets the heading text, while the view found by txv_ok gets
        // the confirm label "知道了".
        TextView txv_ok = (TextView) TextHelper.setSelectedAndFind(view, R.id.txv_ok, true, R.id.txv_title);
        TextView content = (TextView) view.findViewById(R.id.txv_content);
        TextView txv_cancel = (TextView) view.findViewById(R.id.txv_cancel);
        // Only one button is shown because this dialog just displays the reason.
        txv_cancel.setVisibility(View.GONE);
        TextView btn_innerOk = (TextView) view.findViewById(R.id.txv_ok);
        txv_ok.setText("作废原因");
        content.setText(tips);
        btn_innerOk.setText("知道了");
        DialogPlusBuilder dialogBuilder = DialogPlus.newDialog(mActivity);
        dialogBuilder.getContentParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogBuilder.setContentBackgroundResource(R.drawable.dialog_corn_bg);
        dialogBuilder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View v) {
                // The dialog is not cancelable, so these button ids are the only way to close it.
                switch (v.getId()) {
                    case R.id.txv_ok:
                    case R.id.txv_cancel:
                        dialog.dismiss();
                        break;
                }
            }
        });
        dialogBuilder.setContentHolder(new ViewHolder(view));
        dialogBuilder.setGravity(Gravity.CENTER);
        // Horizontal margins come from the HomeDialogLimit value converted from dp to pixels; top
        // and bottom margins are zero.
        dialogBuilder.setMargin(DimensionUtils.dp2px(StoragePaths.HomeDialogLimit),
                0, DimensionUtils.dp2px(StoragePaths.HomeDialogLimit), 0);
        dialogBuilder.setCancelable(false);
        dialogBuilder.create().show();
    }

    private void showRevocationDialog(final String prescription_code) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_revocation, null);
        TextView txv_ok = (TextView) TextHelper.setSelectedAndFind(view, R.id.txv_ok, true, R.id.txv_cancel);
        DialogPlusBuilder dialogBuilder = DialogPlus.newDialog(mActivity);
        dialogBuilder.setContentBackgroundResource(R.drawable.dialog_corn_bg);
        dialogBuilder.getContentParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogBuilder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View v) {

                switch (v.getId()) {
                    // Confirming has no break, so it falls through to the cancel case and also
                    // dismisses the dialog after sending the revocation.
                    case R.id.txv_ok:
                        inquiryRequest.revocationPrescription(prescription_code);
                    case R.id.txv_cancel:
                        dialog.dismiss();
                        break;
                }
            }
        });
        dialogBuilder.setContentHolder(new ViewHolder(view));
        dialogBuilder.setGravity(Gravity.CENTER);
        dialogBuilder.setMargin(DimensionUtils.dp2px(StoragePaths.HomeDialogLimit),
                0, DimensionUtils.dp2px(StoragePaths.HomeDialogLimit), 0);

        dialogBuilder.setCancelable(false);
        dialogBuilder.create().show();
    }

    private void showLoadMoreFail() {
        // Only a later page is rolled back; for example, page 3 returning empty sets page to 2 and
        // ends load-more.
        if (page > 1) {
            page--;
            if (myPrescritionListAdapter != null) {
                myPrescritionListAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

}
