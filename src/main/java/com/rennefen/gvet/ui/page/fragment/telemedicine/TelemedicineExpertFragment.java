/*
 * Lets the user pick a recommended expert for a telemedicine consultation by listing experts for a
 * chosen date, department, keyword and time slot, one page at a time, and storing the chosen
 * expert in an activity-scoped view model. On start it sets the date to tomorrow, requests the
 * department list and the first expert page, and both responses arrive through LiveData into
 * onExpertsLoaded and onDepartmentsLoaded. The data-binding layout reaches searchExpert,
 * showDepartment and showTimePickDialog through ClickProxy. The shared field page drives paging:
 * load-more raises it before a request, a failed or empty later page lowers it again, and only
 * page 1 clears the list.
 */
package com.rennefen.gvet.ui.page.fragment.telemedicine;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.data.response.ResponseWrapper;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import app.util.DimensionUtils;
import app.common.DateUtils;
import app.common.ImageLoader;
import app.common.MedicineUtils;
import app.common.StoragePaths;
import app.dialog.core.CommonDialog;
import app.dialog.core.DialogBuilder;
import app.dialog.core.DialogCustomView;
import app.dialog.core.DialogViewListener;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.hyphenate.easeui.widget.EaseImageView;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.mine.ExpertBean;
import com.rennefen.gvet.data.bean.response.DepartmentBean;
import com.rennefen.gvet.data.config.LinearDecoration;
import com.rennefen.gvet.ui.adapter.DepartmentListBottomAdapter;
import com.rennefen.gvet.ui.adapter.ExpertAdapter;
import com.rennefen.gvet.ui.state.mine.TelemedicineRecommendModel;
import com.rennefen.gvet.ui.state.prescription.CreatePrescriptionSvModel;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.threshold.rxbus2.RxBus;
import com.threshold.rxbus2.annotation.RxSubscribe;
import com.threshold.rxbus2.util.EventThread;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 推荐专家
 */
public class TelemedicineExpertFragment extends BaseFragment {

    /**
     * Built on the first call to showTimePickDialog and reused after that, so its date range is
     * fixed when it is first opened.
     */
    public TimePickerView pvTime;
    /**
     * 1-based index of the page sent with the next request; onExpertsLoaded compares it with 1 to
     * decide between replacing and appending.
     */
    public int page = 1;//下一页第几页
    private int size = 10;//一页大小
    private TelemedicineRecommendModel viewModel;
    /**
     * Held by reference inside mDepartmentListBottomAdapter, so it is only changed in place with
     * clear, add and addAll and never reassigned.
     */
    private List<DepartmentBean> mDepartmentList = new ArrayList<>();
    private DepartmentListBottomAdapter mDepartmentListBottomAdapter;//科室 - 单选
    private CommonDialog dialogDepartment;
    private View departmentView;
    private RecyclerView rvView;

    /**
     * Backs mExpertAdapter by reference, like mDepartmentList, and holds every page loaded so far.
     */
    private List<ExpertBean> mExpertList = new ArrayList<>();
    private ExpertAdapter mExpertAdapter;//专家
    private RecyclerView xrViewExpert;

    private AppCompatRadioButton radioButton1;
    private AppCompatRadioButton radioButton2;
    private AppCompatTextView no_data_desTv;
    private AppCompatEditText searchInput;//搜索

    /**
     * Shared with the hosting activity; this fragment reports itself as index 1 whenever it
     * appears.
     */
    private CreatePrescriptionSvModel mCreatePrescriptionSvModel;

    /**
     * Date-only pattern matching the one in initData, so picker dates and the default date go into
     * viewModel.date in the same form.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // viewModel must already be set by initViewModel, since every step below uses it; initView
        // must come before initListener because the listeners attach to the adapter that initView
        // creates.
        super.onViewCreated(view, savedInstanceState);
        // Paired with the unregister call in onDestroy, not in onDestroyView.
        RxBus.getDefault().register(this);
        initView(view);
        initListener();
        initData();
        initRequsetBack();
    }

    // 初始化网络请求返回
    private void initRequsetBack() {
        // Observers are bound to the fragment view's lifecycle, so they stay active as long as the
        // view does.
        viewModel.inquiryRequest.getExpertListBeans().observe(getViewLifecycleOwner(), this::onExpertsLoaded);
        // LiveData hands the latest stored value to a new observer, so responses to the requests
        // sent in initData still reach these handlers.
        viewModel.inquiryRequest.getDepartmentListBeans().observe(getViewLifecycleOwner(), this::onDepartmentsLoaded);
    }


    private void initData() {
        // Tells the prescription flow that this page (index 1) is the current step;
        // onHiddenChanged repeats it when the fragment is shown again.
        if (null != mCreatePrescriptionSvModel) {
            mCreatePrescriptionSvModel.requestCurrentSetIndex(1);
        }

        MutableLiveData<String> mutableLiveData = viewModel.date;
        Calendar calendar = Calendar.getInstance();
        Date curDate = new Date();
        calendar.setTime(curDate);
        // Calendar.add rolls over month and year ends, so on the last day of a month the default
        // becomes the 1st of the next month.
        calendar.add(Calendar.DATE, 1);//加1天
        curDate = calendar.getTime();
        mutableLiveData.setValue(new SimpleDateFormat("yyyy-MM-dd").format(curDate));

        // Its result fills the department dialog through onDepartmentsLoaded.
        viewModel.inquiryRequest.requestGetDepartmentList();

        // Sends page 1 straight away; searchExpert calls intValue on curDepartmentIdInt, so the
        // view model must already hold a department id here.
        searchExpert();
    }

    private void initView(View view) {

        no_data_desTv = view.findViewById(R.id.no_data_des);
        xrViewExpert = view.findViewById(R.id.rv_view_expert);
        radioButton1 = view.findViewById(R.id.radio1);
        // The first radio button selects the whole-day slot that searchExpert uses by default.
        radioButton1.setChecked(true);
        radioButton2 = view.findViewById(R.id.radio2);
        searchInput = view.findViewById(R.id.search_input);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrViewExpert.setLayoutManager(layoutManager);
        xrViewExpert.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter shows mExpertList directly, so each later change to the list needs a
        // notifyDataSetChanged.
        mExpertAdapter = new ExpertAdapter(mExpertList);
        xrViewExpert.setAdapter(mExpertAdapter);

        // 科室选择
        initDialog();
    }


    private void initListener() {
        // Only taps on the img_gou view inside a row reach the child-click listener below.
        mExpertAdapter.addChildClickViewIds(R.id.img_gou);
        mExpertAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Marks the expert as chosen: stores it in the shared view model, gives its doctor
                // code to the adapter for highlighting, and refreshes every row so the earlier
                // choice loses its mark.
                if (null != mExpertList && mExpertList.size() > 0) {
                    viewModel.mExpertBean.setValue(mExpertList.get(position));
                    mExpertAdapter.setCurExpertCode(mExpertList.get(position).getDoctor_code());
                    mExpertAdapter.notifyDataSetChanged();

                }
            }
        });

        // A tap anywhere else on the row only opens the info dialog and does not change the
        // selection.
        mExpertAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (null != mExpertList && mExpertList.size() > 0) {
                    showTelemedicineDocotorInfo(mExpertList.get(position));
                }
            }
        });

        BaseLoadMoreModule moudule = mExpertAdapter.getLoadMoreModule();

        moudule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Raised before the request; if the page comes back empty or fails,
                // showLoadMoreFail steps it back so the next load-more asks for the same page
                // again.
                page++;
                searchExpert();
            }
        });

    }

    // 专家info
    private void showTelemedicineDocotorInfo(ExpertBean curExpertBean) {
        // Skips the dialog when there is no expert or the fragment has no context, for example
        // after it is detached.
        if (null == curExpertBean || null == getContext()) {
            return;
        }

        // Inflated without a parent because the DialogBuilder supplies the container.
        View viewPrescriptionInfo = LayoutInflater.from(getContext()).inflate(R.layout.dialog_telemedicine_doctor_info, null);
        TextView txvDoctorName = viewPrescriptionInfo.findViewById(R.id.txv_doctor_name);
        TextView txvTypeName = viewPrescriptionInfo.findViewById(R.id.txv_type_name);

        TextView doctorRemark = viewPrescriptionInfo.findViewById(R.id.txv_doctor_remark);

        EaseImageView imgIcon = viewPrescriptionInfo.findViewById(R.id.img_icon);
        ImageLoader.getInstance(getContext())
                .loadRoundedCorners(curExpertBean.getHead_portrait(), imgIcon,
                        10, R.mipmap.img_def_hosptails);

        // The trailing space keeps the name apart from the department names inside the single
        // styled span.
        String desName = curExpertBean.getDoctor_name() + " ";
        String departmentName = MedicineUtils.joinDepartmentNames(curExpertBean.getDoctor_department());
        CharSequence boldColoredText = MedicineUtils.createBoldColoredSpan(desName, departmentName);

        txvDoctorName.setText(boldColoredText);
        doctorRemark.setText("简介：" + curExpertBean.getDoctor_desc());
        Context context = getContext();
        DialogBuilder builder = new DialogBuilder(context);
        builder.backgroundRes = R.drawable.dialog_corn_bg;
        builder.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        builder.viewListener = new DialogViewListener() {
            @Override
            public void onClick(CommonDialog dialog, View view) {
                // Only the close button dismisses the dialog; the builder also allows closing by
                // touching outside it.
                if (view.getId() == R.id.txv_close) {
                    dialog.dismiss();
                }
            }
        };
        builder.customView = new DialogCustomView(viewPrescriptionInfo);
        builder.setGravity(Gravity.CENTER);
        // A new dialog is built on every call, unlike the department dialog, and its left and
        // right padding is StoragePaths.limit converted from dp.
        builder.setPaddingX(DimensionUtils.dpToPx(StoragePaths.limit), 0,
                DimensionUtils.dpToPx(StoragePaths.limit), 0);
        builder.canceledOnTouchOutside = true;
        CommonDialog infoDialog = builder.create();
        infoDialog.show();
    }


    /**
     * Builds the department picker once; showDepartment only refreshes and shows it.
     */
    private void initDialog() {

        departmentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_list_view, null);
        rvView = departmentView.findViewById(R.id.rv_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvView.addItemDecoration(new LinearDecoration(getActivity(), LinearLayoutManager.VERTICAL, 1, R.color.line));
        rvView.setLayoutManager(layoutManager);

        mDepartmentListBottomAdapter = new DepartmentListBottomAdapter(mDepartmentList);
        rvView.setAdapter(mDepartmentListBottomAdapter);

        mDepartmentListBottomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Checks the position against the list size before reading, because the list is
                // replaced when departments reload.
                if (null != mDepartmentList && mDepartmentList.size() > position) {
                    viewModel.curDepartmentIdInt.setValue(mDepartmentList.get(position).getId());
                    // The "全部科室" entry is the one onDepartmentsLoaded inserts with id 0; picking
                    // it stores id 0 and an empty name instead of the label. Choosing a department
                    // does not start a search; the list changes only on the next searchExpert
                    // call.
                    viewModel.curDepartmentNameStr.setValue("全部科室".equals(mDepartmentList.get(position).getDepartment_name())
                            ? "" : mDepartmentList.get(position).getDepartment_name());
                    dialogDepartment.dismiss();

                }
            }
        });


        DialogBuilder builder = new DialogBuilder(getActivity());
        builder.backgroundRes = R.drawable.dialog_corn_bg;
        builder.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        builder.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        builder.viewListener = new DialogViewListener() {
            @Override
            public void onClick(CommonDialog dialog, View view) {
                // Only the cancel view closes it from inside; other clicks in the dialog are
                // ignored here.
                if (view.getId() == R.id.txv_cancel) {
                    dialog.dismiss();
                }
            }
        };
        builder.customView = new DialogCustomView(departmentView);
        // Shown full width at the bottom of the screen.
        builder.setGravity(Gravity.BOTTOM);
        builder.canceledOnTouchOutside = true;
        dialogDepartment = builder.create();
    }


    /**
     * Builds the query from the current page, department id, trimmed search text and a time window
     * on viewModel.date. With the first radio button the window is date + " 00:00:00" to date + "
     * 23:59:59"; with the second it runs from date + " 18:00:00" to the same end.
     */
    public final void searchExpert() {
        hideSoftKeyboard();
        String startTimes = " 00:00:00";
        String endTimes = " 23:59:59";
        if (radioButton2.isChecked()) {
            startTimes = " 18:00:00";
        }
        // Throws if curDepartmentIdInt is empty, since intValue is called on its value without a
        // null check.
        viewModel.inquiryRequest.requestGetExpertList(page, size, viewModel.curDepartmentIdInt.getValue().intValue(), searchInput.getText().toString().trim(),
                viewModel.date.getValue() + startTimes,
                viewModel.date.getValue() + endTimes);
    }


    /**
     * 弹出科室对话框
     */
    public final void showDepartment() {
        // Updates the highlighted department before showing, so the dialog reflects a choice made
        // earlier; with no id the previous highlight stays.
        if (null != viewModel.curDepartmentIdInt.getValue()) {
            mDepartmentListBottomAdapter.setCurId(viewModel.curDepartmentIdInt.getValue().intValue());
            mDepartmentListBottomAdapter.notifyDataSetChanged();
        }
        if (null != dialogDepartment) {
            dialogDepartment.show();
        }
    }

    /**
     * Passed to the layout so binding expressions can call the fragment's public methods.
     */
    public class ClickProxy {
        public TelemedicineExpertFragment fragment = TelemedicineExpertFragment.this;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Binds the layout with the view model under variable id 17 and the ClickProxy under id 2.
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.fragment_telemedicine_recommend_expert_info, 17, viewModel);
        dataBindingConfig.addBindingParam(2, new ClickProxy());

        return dataBindingConfig;
    }

    @Override
    public void initViewModel() {
        // Both models are activity-scoped, so their values are shared with the activity and
        // survive this fragment being recreated.
        viewModel = getActivityScopeViewModel(TelemedicineRecommendModel.class);
        mCreatePrescriptionSvModel = getActivityScopeViewModel(CreatePrescriptionSvModel.class);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }


    public final void showTimePickDialog() {

        // The range runs from tomorrow to DateUtils.getLaterDate(1), and tomorrow is the first
        // date shown.
        if (pvTime == null) {
            Calendar calendarStart = Calendar.getInstance();
            Calendar calendarEnd = Calendar.getInstance();
            Date curDate = new Date();
            calendarStart.setTime(curDate);
            calendarStart.add(Calendar.DATE, 1);//加1天
            calendarStart.setTime(calendarStart.getTime());

            calendarEnd.setTime(DateUtils.getLaterDate(1));
            Context context = getContext();
            OnTimeSelectListener listener = new OnTimeSelectListener() {

                @Override
                public void onTimeSelect(Date date, View v) {
                    // Only updates viewModel.date; the expert list changes on the next
                    // searchExpert call.
                    viewModel.date.setValue(sdf.format(date));
                }
            };

            PickerOptions options = new PickerOptions(2);
            options.context = context;
            options.timeSelectListener = listener;
            options.startDate = calendarStart;
            options.endDate = calendarEnd;
            options.date = calendarStart;
            options.textContentCancel = "取消";
            options.textColorCancel = getContext().getColor(R.color.text_0e0e0e);
            options.textContentConfirm = "确定";
            options.textColorConfirm = getContext().getColor(R.color.text_ffb414);
            options.m = getContext().getColor(R.color.white);
            pvTime = new TimePickerView(options);
        }
        pvTime.e();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    public void onExpertsLoaded(ResponseWrapper<NetResult<List<ExpertBean>>> responseWrapper) {
        // Every response, success or failure, ends the loading indicator first.
        hideLoadingDialog();
        if (null == responseWrapper.result) {
            no_data_desTv.setVisibility(View.VISIBLE);
            xrViewExpert.setVisibility(View.GONE);
            return;
        }
        NetResult<List<ExpertBean>> result = responseWrapper.result;
        if (result.getData() != null) {

            List<ExpertBean> list = result.getData();
            if (null != list && list.size() > 0) {
                // A new search from page 1 replaces the old results; later pages are added to the
                // end.
                if (1 == page) {
                    mExpertList.clear();
                }
                if (!xrViewExpert.isShown()) {
                    no_data_desTv.setVisibility(View.GONE);
                    xrViewExpert.setVisibility(View.VISIBLE);
                }
                mExpertList.addAll(list);
                mExpertAdapter.notifyDataSetChanged();

                // Stops load-more once the list holds getPage_count() items: if it returns 25 and
                // pages of 10 arrive, the list grows to 10, 20 and 25, and loading ends after the
                // third page.
                if (mExpertList.size() >= result.getPage_count()) {
                    mExpertAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    mExpertAdapter.getLoadMoreModule().loadMoreComplete();
                }

            } else {
                // An empty page hides the list even when earlier pages are still in mExpertList.
                no_data_desTv.setVisibility(View.VISIBLE);
                xrViewExpert.setVisibility(View.GONE);
                // An empty first page only closes load-more; on later pages showLoadMoreFail also
                // steps page back.
                if (page == 1) {
                    mExpertAdapter.getLoadMoreModule().loadMoreEnd();
                    return;
                }
                showLoadMoreFail();
            }
        } else {
            // Missing data counts as a failure: the empty state is shown and, past page 1, the
            // page number is rolled back.
            no_data_desTv.setVisibility(View.VISIBLE);
            xrViewExpert.setVisibility(View.GONE);
            showLoadMoreFail();
        }
    }

    /**
     * An empty or null response leaves the current department list untouched.
     */
    public void onDepartmentsLoaded(ResponseWrapper<NetResult<List<DepartmentBean>>> responseWrapper) {
        if (null == responseWrapper.result) {
            return;
        }
        NetResult<List<DepartmentBean>> result = responseWrapper.result;
        if (result.getData() != null) {
            List<DepartmentBean> list = result.getData();
            if (null != list && list.size() > 0) {
                mDepartmentList.clear();
                mDepartmentList.addAll(list);

                DepartmentBean departBean = new DepartmentBean();
                departBean.setDepartment_name("全部科室");
                departBean.setId(0);
                departBean.setSort(1);
                departBean.setStatus(1);

                // The synthetic all-departments entry with id 0 goes first, ahead of the server's
                // departments.
                mDepartmentList.add(0, departBean);
                mDepartmentListBottomAdapter.notifyDataSetChanged();
            }
        }
    }


    //mainThread
    @RxSubscribe(observeOnThread = EventThread.MAIN)
    public void onRxBusMainEventThread(Object object) {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again it reports step index 1 again, as initData does.
        if (null != mCreatePrescriptionSvModel && !hidden) {
            mCreatePrescriptionSvModel.requestCurrentSetIndex(1);
        }
    }

    private void showLoadMoreFail() {
        // Page 1 is never rolled back, so page cannot drop below 1.
        if (page > 1) {
            page--;
            if (mExpertAdapter != null) {
                //加载失败
                mExpertAdapter.getLoadMoreModule().loadMoreEnd();
            }

        }
    }
}
