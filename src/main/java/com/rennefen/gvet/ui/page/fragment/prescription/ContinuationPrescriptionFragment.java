/*
 * Shows a paged, pull-to-refresh list of prescription renewal requests for one type and lets the
 * user act on each request. Each refresh, visibility change or bus event reloads page 1 through
 * the shared InquiryRequest, and load-more asks for the next page; both results arrive in
 * onContinuationListResult, which merges them into the list the adapter holds. Tapping an item's
 * action button chooses what to do from its status: open an approve-or-refuse dialog, show the
 * refusal reason, or open the prescription page in a web view. An approve or refuse choice is sent
 * as an audit request, and its result shows a toast and reloads the list. The reason field carries
 * the refusal text from the dialog to the audit callback.
 */
package com.rennefen.gvet.ui.page.fragment.prescription;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.UrlConfig;
import app.common.StoragePaths;
import base.data.response.ResponseWrapper;
import app.util.DimensionUtils;
import app.util.PrefsHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.prescrition.ContinuationPrescripBean;
import com.rennefen.gvet.domain.request.InquiryRequest;
import com.rennefen.gvet.ui.adapter.prescrition.ContinuationPrescripAdatper;
import com.rennefen.gvet.ui.page.webview.FragmentContainActivity;
import com.kunminx.architecture.ui.page.BaseNewFrament;
import com.kunminx.architecture.utils.Utils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.threshold.rxbus2.RxBus;
import com.threshold.rxbus2.annotation.RxSubscribe;
import com.threshold.rxbus2.util.EventThread;

import java.util.ArrayList;
import java.util.List;

public class ContinuationPrescriptionFragment extends BaseNewFrament {

    /**
     * Public so the request and its LiveData outlive no single method; both list loading and the
     * audit call go through it, and initRequsetBack subscribes to its two result streams.
     */
    public final InquiryRequest inquiryRequest = new InquiryRequest();
    private SwipeRefreshLayout swipeLayout;//刷新布局
    private RecyclerView xrView;
    private ContinuationPrescripAdatper continuationPrescripAdatper;

    private View no_data_layout;//没有数据

    /**
     * The adapter is built over this same list instance, so it is cleared and refilled in place
     * rather than replaced, and notifyDataSetChanged shows the new contents.
     */
    private List<ContinuationPrescripBean> continuationPrescripBeanList =new ArrayList<>();
    /**
     * Last page requested, starting at 1; load-more raises it before each request and a failed or
     * empty later page lowers it again.
     */
    private int page = 1;
    private int size = 10;
    /**
     * Passed to every list request; initView overwrites it from the "curType" argument whenever
     * arguments are set, so a value from setCurType lasts only when there are no arguments.
     */
    private int curType = 0;

    /**
     * True only after a response that has a body but no items on page 1; setNoDate reads it to
     * switch between the empty view and the list.
     */
    private boolean noResultState = false;//没有搜索结果


    /**
     * Empty means approve and non-empty means refuse; set when the dialog is confirmed and read
     * later by onRefillRxAuditResult to pick its toast text.
     */
    private String reason = "";//原因
    private Drawable okPrescriptionLeftSelect,noPrescriptionLeftSelect;

    /**
     * Puts the type in the arguments bundle under "curType", which initView reads back.
     */
    public static ContinuationPrescriptionFragment newInstance(int type) {
        ContinuationPrescriptionFragment mineFragment = new ContinuationPrescriptionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("curType", type);
        mineFragment.setArguments(bundle);
        return mineFragment;
    }

    public void setCurType(int curType) {
        this.curType = curType;
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible){
            // Reloads from page 1 each time the fragment becomes visible, so switching tabs always
            // shows fresh data.
            requestFirshList();
        }
    }

    @Override
    public int provideContentViewId() {
        // Registers with the bus here because this runs before the view is built; onDestroyView
        // unregisters, so each view lifetime has one matching pair.
        RxBus.getDefault().register(this);
        return R.layout.fragment_my_prescrition_order;
    }

    @Override
    public void initView(View rootView) {
        if (getArguments() != null) {
            curType = getArguments().getInt("curType");
        }

        no_data_layout = rootView.findViewById(R.id.no_data_layout);
        TextView emptyTextTv = rootView.findViewById(R.id.emptyText);
        emptyTextTv.setText("暂无数据");

        swipeLayout = (SwipeRefreshLayout)rootView.findViewById(R.id.swipeLayout);
        xrView = rootView.findViewById(R.id.rv_view);

        swipeLayout.setColorSchemeColors(getResources().getColor(R.color.text_1bb98d));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrView.setLayoutManager(layoutManager);

        continuationPrescripAdatper = new ContinuationPrescripAdatper(continuationPrescripBeanList,getContext());
        xrView.setAdapter(continuationPrescripAdatper);
    }

    @Override
    public void initData() {

        okPrescriptionLeftSelect = ContextCompat.getDrawable(getContext(), R.mipmap.img_select);
        // setCompoundDrawables draws a drawable only within its bounds, so both check icons are
        // sized here to 14 dp squares before the dialog uses them.
        okPrescriptionLeftSelect.setBounds(0, 0, Utils.dp2px(getContext(),14), Utils.dp2px(getContext(),14));
        noPrescriptionLeftSelect = ContextCompat.getDrawable(getContext(), R.mipmap.img_no_select);
        noPrescriptionLeftSelect.setBounds(0, 0, Utils.dp2px(getContext(),14), Utils.dp2px(getContext(),14));
    }

    @Override
    public void initRequsetBack() {

        // Observers are tied to the activity's lifecycle, not to this fragment's view, so they
        // stay attached as long as the host activity lives.
        inquiryRequest.getContinuationPrescripBeans().observe(getActivity(), this::onContinuationListResult);
        inquiryRequest.getrefillRxAuditBeans().observe(getActivity(),this::onRefillRxAuditResult);
    }

    @Override
    public void loadData() {

    }


    @Override
    public void initListener() {

        swipeLayout.setOnRefreshListener(this::requestFirshList);

        // Scrolling to the end of the list calls requestMoreList through this module; the list
        // callback later marks each load as complete or ended.
        final BaseLoadMoreModule loadMoreModule = continuationPrescripAdatper.getLoadMoreModule();

        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                requestMoreList();
            }
        });

        loadMoreModule.setEnableLoadMore(true);

        // Only these two child views send clicks to the listener below.
        continuationPrescripAdatper.addChildClickViewIds(R.id.toDoBtnTv,R.id.toDetails);

        continuationPrescripAdatper.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                // Ignores clicks at positions the list no longer holds, for example after a
                // refresh shrank it.
                if (continuationPrescripBeanList == null || continuationPrescripBeanList.size() <=position){
                    return;
                }

                //去处理
                if (view.getId() == R.id.toDoBtnTv){
                    ContinuationPrescripBean bean = continuationPrescripBeanList.get(position);

                    // Statuses 1, 3 and 4 each have an action; any other status makes the action
                    // button do nothing.
                    int apply_status = continuationPrescripBeanList.get(position).getApply_status();

                    //1：待审核
                    if (apply_status == 1){
                        showContinuationPrescriptionPop(bean.getApply_code());

                    }else if (apply_status == 3){ //3：拒绝
                            showReasonPop(continuationPrescripBeanList.get(position).getAudit_fail_reason());

                    } else if (apply_status == 4){ //4：同意  成功续方
                        // The web page URL is the base prescription URL, then the stored
                        // "token_bear" value (empty if none), then "&prescription_code=" with this
                        // item's renewed prescription code.
                        openActivity(FragmentContainActivity.class,
                                FragmentContainActivity.setIntentData("webviewStore", UrlConfig.prescriptionUrl +
                                        (PrefsHelper.getInstance()
                                                .prefs
                                                .getString("token_bear", ""))+"&prescription_code="+continuationPrescripBeanList.get(position).getPrescription_code()));

                    }
                }else if (view.getId() == R.id.toDetails){ //查看详情

                    // Same URL layout as the status-4 case, but it carries the original
                    // prescription code, so details show the prescription the renewal was made
                    // from.
                    openActivity(FragmentContainActivity.class,
                            FragmentContainActivity.setIntentData("webviewStore", UrlConfig.prescriptionUrl +
                                    (PrefsHelper.getInstance()
                                            .prefs
                                            .getString("token_bear", ""))+"&prescription_code="+continuationPrescripBeanList.get(position).getOriginal_prescription_code()));

                }
            }
        });
    }


    /**
     * Sends page 1 directly and resets page, so the list callback clears the old items before
     * adding the new ones.
     */
    public void requestFirshList(){

        page = 1;
        inquiryRequest.requestContinuationPrescripList(curType, 1, size);
    }

    /**
     * 请求下一页数据
     */
    private void requestMoreList() {

        // The page is raised before the call; if that page turns out empty, showLoadMoreFail
        // lowers it back.
        page++;
        inquiryRequest.requestContinuationPrescripList(curType, page, size);
    }

    //显示拒绝原因
    private void showReasonPop(String reason){
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_inquiry_finish, null);

        view.findViewById(R.id.txv_ok).setSelected(true);
        TextView title = view.findViewById(R.id.txv_title);
        TextView contentTV = (TextView)view.findViewById(R.id.txv_content);
        TextView cancleBtm = (TextView)view.findViewById(R.id.txv_cancel);
        // The cancel button is hidden, so this dialog offers only the single acknowledge button.
        cancleBtm.setVisibility(View.GONE);
        TextView okBtm = (TextView)view.findViewById(R.id.txv_ok);
        title.setText("拒绝原因");
        contentTV.setText(reason);
        okBtm.setText("知道了");

        DialogPlusBuilder builder = DialogPlus.newDialog(mActivity);
        builder.setContentBackgroundResource(R.drawable.dialog_corn_bg);
        builder.setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                switch (view.getId()) {
                    case R.id.txv_cancel:
                    case R.id.txv_ok:
                        dialog.dismiss();
                        break;
                }
            }
        });

        builder.setContentHolder(new ViewHolder(view));
        builder.setGravity(Gravity.CENTER)
                .setMargin(DimensionUtils.dpToPx(StoragePaths.limit), 0, DimensionUtils.dpToPx(StoragePaths.limit), 0)
                .setCancelable(false).create().show();

    }

    /**
     * The empty view replaces the list only on page 1; an empty later page keeps the items already
     * loaded on screen.
     */
    private void setNoDate() {
        if (noResultState && page == 1) {
            no_data_layout.setVisibility(View.VISIBLE);
            xrView.setVisibility(View.GONE);
        } else {
            no_data_layout.setVisibility(View.GONE);
            xrView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 上啦失败
     */
    private void showLoadMoreFail() {
        // Only a page after the first is rolled back, e.g. an empty page 3 sets page back to 2 and
        // stops further load-more.
        if (page > 1) {
            page--;
            if (continuationPrescripAdatper != null) {
                continuationPrescripAdatper.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getDefault().unregister(this);
    }

    /**
     * 处理订阅消息
     * @param message 事件对象
     */
    @RxSubscribe(observeOnThread = EventThread.MAIN)
    public void onRxBusMainEventThread(Object message) {
        if (message == null) {
            return;
        }
        // Only the string "reshContinuationList" reacts; other messages are ignored.
        if ("reshContinuationList".equals(message)){

            if (xrView != null) {
                // The reload waits one second after the event and runs only when the view exists.
                xrView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showLoadingDialog();
                        requestFirshList();
                    }
                }, 1000);
            }

        }
    }

    //展示是否续方弹框
    private void showContinuationPrescriptionPop(long applyCode){

        View view = LayoutInflater.from(mActivity).inflate(R.layout.dia_continuation_prescriptoin, null);

        AppCompatTextView okBtmShowTx = view.findViewById(R.id.okBtmShowTx);
        AppCompatTextView okContinuationTv = view.findViewById(R.id.ok_continuation);
        // The dialog opens with approve selected, so confirming right away sends an approval with
        // an empty reason.
        okContinuationTv.setSelected(true);
        AppCompatTextView noContinuationTv = view.findViewById(R.id.no_continuation);
        noContinuationTv.setSelected(false);
        AppCompatEditText reasonEdit = view.findViewById(R.id.reasonTv);

        DialogPlusBuilder builder = DialogPlus.newDialog(mActivity);
        builder.setContentBackgroundResource(R.drawable.dialog_corn_bg);
        builder.setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                switch (view.getId()) {
                    case R.id.txv_cancel:

                        hideSoftKeyboard();
                        dialog.dismiss();

                        break;
                    case R.id.txv_ok:

                        // The reason is stored before the request is sent, so the audit callback
                        // can tell approve from refuse by whether it is empty.
                        reason = okContinuationTv.isSelected() ? "" : reasonEdit.getText().toString();
                        //点击了确认
                        if (okContinuationTv.isSelected()){
                            hideSoftKeyboard();
                            dialog.dismiss();
                            showLoadingDialog();
                            inquiryRequest.requestRefillRxAudit(applyCode,1,"");
                        }else { //拒绝续方
                            // A refusal needs text; with an empty box the dialog stays open and
                            // only a toast is shown.
                            if (!TextUtils.isEmpty(reason)){
                                hideSoftKeyboard();
                                dialog.dismiss();
                                showLoadingDialog();
                                inquiryRequest.requestRefillRxAudit(applyCode,2,reason);
                            }else {
                                showShortToast("请输入拒绝原因");
                            }
                        }


                        break;
                    case R.id.ok_continuation:
                        if (!okContinuationTv.isSelected()){

                            // Switching back to approve clears the stored reason, hides the text
                            // box and shows the approve hint.
                            reason = "";
                            okContinuationTv.setSelected(true);
                            noContinuationTv.setSelected(false);
                            reasonEdit.setVisibility(View.GONE);
                            okBtmShowTx.setVisibility(View.VISIBLE);
                            okContinuationTv.setCompoundDrawables(okPrescriptionLeftSelect,null,null,null);
                            noContinuationTv.setCompoundDrawables(noPrescriptionLeftSelect,null,null,null);
                        }

                        break;
                    case R.id.no_continuation:

                        if (!noContinuationTv.isSelected()){

                            noContinuationTv.setSelected(true);
                            okContinuationTv.setSelected(false);
                            reasonEdit.setVisibility(View.VISIBLE);
                            okBtmShowTx.setVisibility(View.GONE);
                            // The selected icon moves to the refuse option and the unselected icon
                            // to approve, matching the selected states set just above.
                            noContinuationTv.setCompoundDrawables(okPrescriptionLeftSelect,null,null,null);
                            okContinuationTv.setCompoundDrawables(noPrescriptionLeftSelect,null,null,null);
                        }

                        break;
                }
            }
        });

        builder.setContentHolder(new ViewHolder(view));
        builder.setGravity(Gravity.CENTER)
                .setMargin(DimensionUtils.dpToPx(StoragePaths.limit), 0, DimensionUtils.dpToPx(StoragePaths.limit), 0)
                .setCancelable(false).create().show();
    }

    /**
     * 续方列表请求回调
     * @param result 返回的list数据
     */
    public void onContinuationListResult(ResponseWrapper result) {
        hideLoadingDialog();
        swipeLayout.setRefreshing(false);
        // Starts as "no result" and is cleared when the body is missing or items arrive, so a
        // missing body keeps the list visible rather than showing the empty view.
        noResultState =  true;
        if (result.body == null ) {
            noResultState =  false;
        } else {
            List<ContinuationPrescripBean> continuationPrescripBeans=(List<ContinuationPrescripBean>) ((NetResult) result.body).getData();
            if (continuationPrescripBeans !=null && continuationPrescripBeans.size() > 0){
                noResultState =  false;
                if (1 == page){
                    // Page 1 replaces the list, while later pages append to it.
                    continuationPrescripBeanList.clear();
                }

                continuationPrescripBeanList.addAll(continuationPrescripBeans);


                continuationPrescripAdatper.notifyDataSetChanged();

                // Compares this batch's item count with the page_count value in the response: e.g.
                // 10 items with page_count 25 leaves load-more open, while 10 items with
                // page_count 10 ends it.
                if (continuationPrescripBeans.size() < ((NetResult) result.body).getPage_count()) {
                    continuationPrescripAdatper.getLoadMoreModule().loadMoreComplete();
                } else {
                    //没有更多数据了
                    continuationPrescripAdatper.getLoadMoreModule().loadMoreEnd();
                }
            }else {
                //加载不到数据
                if (page != 1) {
                    // An empty later page rolls page back and ends load-more, leaving the shown
                    // items in place.
                    showLoadMoreFail();
                }else {
                    noResultState =  true;
                    continuationPrescripAdatper.getLoadMoreModule().loadMoreEnd();
                }
            }
        }

        setNoDate();
    }

    /**
     * 同意和拒绝续方 回调
     * @param result return的结构
     */
    public void onRefillRxAuditResult(ResponseWrapper result) {
        hideLoadingDialog();
        // Default text, used as-is when the response or its body is missing; in that case the list
        // is not reloaded.
        String errShowText = "续方审核失败";
        if ( result == null || result.body == null) {
            showShortToast(errShowText);
        } else {
            //请求成功
            if (((NetResult) result.body).getCode() == 200 ) {
                errShowText = "您已成功续方";
                // On success the stored reason picks the message: empty means the request was
                // approved, any text means it was refused.
                if (!TextUtils.isEmpty(reason)){
                    errShowText = "您已拒绝续方";
                }
            }else {
                errShowText = ((NetResult) result.body).getMessage();
                // A failure with no server message returns with no toast and no reload.
                if (TextUtils.isEmpty(errShowText)){
                    return;
                }
            }
            showShortToast(errShowText);

            // The list is reloaded from page 1 so the item shows its new status.
            requestFirshList();
        }
    }
}
