/*
 * Lets the user browse medicines by category and, when opened with the isAddMedicineState extra,
 * add one to a prescription. onCreate requests the category tree, and onCategoryResult fills the
 * first-level list and preselects its first entry. A first-level click refills the second-level
 * list from that entry's children. closeCategory takes the third-level category chosen in the
 * second adapter and requests page 1 of its medicines. onMedicineListResult replaces or appends
 * rows depending on the shared page counter. The add button posts a PrescriptionMedicineBean on
 * RxBus, and onRxBusMainEventThread finishes the page when that event type arrives.
 */
package com.rennefen.gvet.ui.page.prescription;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.MedicineUtils;
import app.common.StoragePaths;
import app.dialog.core.CommonDialog;
import app.dialog.core.DialogBuilder;
import app.dialog.core.DialogCustomView;
import app.util.DimensionUtils;
import base.data.response.ResponseWrapper;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.prescrition.MedicineCategoryListBean;
import com.rennefen.gvet.data.bean.response.prescrition.MedicineSearchBean;
import com.rennefen.gvet.data.bean.response.prescrition.PrescriptionMedicineBean;
import com.rennefen.gvet.ui.adapter.prescrition.MedicineCagetoryOneAdapter;
import com.rennefen.gvet.ui.adapter.prescrition.MedicineCagetoryTwoAdapter;
import com.rennefen.gvet.ui.adapter.prescrition.PrescriptionMedicineContentAdapter;
import com.rennefen.gvet.ui.state.prescription.PrescriptionMedicineListModel;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.threshold.rxbus2.RxBus;
import com.threshold.rxbus2.util.EventThread;

import java.util.ArrayList;
import java.util.List;

/**
 * 药品库：按分类浏览药品
 */
public class PrescriptionMedicineListActivity extends BaseActivity {

    /**
     * Handed to the layout through getDataBindingConfig so bound views can reach this activity
     * instance.
     */
    public class ClickProxy {
        public PrescriptionMedicineListActivity activity = PrescriptionMedicineListActivity.this;
    }

    public PrescriptionMedicineListModel viewModel;
    // 已确认的一级、三级分类
    public MedicineCategoryListBean mCategoryOne;
    /**
     * Set only in closeCategory, and its category code drives every later load-more request.
     */
    public MedicineCategoryListBean mCategoryThree;
    public MedicineCagetoryOneAdapter mMedicineCagetoryOneAdapter;
    public MedicineCagetoryTwoAdapter mMedicineCagetoryTwoAdapter;
    /**
     * Both category lists are the adapters' backing lists and are changed in place with clear and
     * addAll, so these instances must never be replaced or the adapters would keep showing stale
     * data.
     */
    private final List<MedicineCategoryListBean> mCategoryListOne = new ArrayList<>();
    public final List<MedicineCategoryListBean> mCategoryListTwo = new ArrayList<>();
    /**
     * Backs the content adapter, so the positions given to its click listeners index straight into
     * this list.
     */
    private final List<MedicineSearchBean.Medicines> mList = new ArrayList<>();
    private PrescriptionMedicineContentAdapter mContentAdapter;
    /**
     * Read from the intent, defaulting to false; it changes the title and switches the content
     * adapter into add mode.
     */
    private boolean isAddMedicineState;
    /**
     * One-based page counter: closeCategory resets it to 1 and load-more raises it, and
     * onMedicineListResult treats page 1 as "replace" and any later page as "append".
     */
    private int page = 1;
    /**
     * Page size; a response shorter than this marks the list as finished.
     */
    private int size = 10;
    private TextView txvMedicineDetailContent;
    /**
     * Built once in initDialog and reused for every detail response.
     */
    private CommonDialog dialogMedicineDetail;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Passes the viewModel field, so it relies on initViewModel having already assigned it.
        DataBindingConfig config = new DataBindingConfig(R.layout.actitvity_prescrition_medicine_list, 17, viewModel);
        config.addBindingParam(2, new ClickProxy());
        return config;
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(PrescriptionMedicineListModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; while registered, this activity receives the events
        // handled by onRxBusMainEventThread.
        RxBus.getDefault().register(this);
        isAddMedicineState = getIntent().getBooleanExtra("isAddMedicineState", false);
        if (isAddMedicineState) {
            viewModel.titleStr.set("选择药品");
        }
        ((TextView) findViewById(R.id.emptyText)).setText("暂无药品");

        RecyclerView rvOne = findViewById(R.id.rv_category_one);
        rvOne.setLayoutManager(new LinearLayoutManager(this));
        mMedicineCagetoryOneAdapter = new MedicineCagetoryOneAdapter(mCategoryListOne);
        rvOne.setAdapter(mMedicineCagetoryOneAdapter);
        // Marks the tapped first-level category as selected and rebuilds the second-level list
        // from its children; null children leave the second list empty.
        mMedicineCagetoryOneAdapter.setOnItemClickListener((adapter, view, position) -> {
            MedicineCategoryListBean one = mCategoryListOne.get(position);
            mMedicineCagetoryOneAdapter.setMedicineCategoryOne(one);
            mMedicineCagetoryOneAdapter.notifyDataSetChanged();
            mCategoryListTwo.clear();
            if (one.getChildren() != null) {
                mCategoryListTwo.addAll(one.getChildren());
            }
            mMedicineCagetoryTwoAdapter.notifyDataSetChanged();
        });
        RecyclerView rvTwo = findViewById(R.id.rv_category_two);
        rvTwo.setLayoutManager(new LinearLayoutManager(this));
        mMedicineCagetoryTwoAdapter = new MedicineCagetoryTwoAdapter(mCategoryListTwo);
        rvTwo.setAdapter(mMedicineCagetoryTwoAdapter);

        RecyclerView rvView = findViewById(R.id.rv_view);
        rvView.setLayoutManager(new LinearLayoutManager(this));
        mContentAdapter = new PrescriptionMedicineContentAdapter(mList);
        mContentAdapter.setAddMedicineState(isAddMedicineState);
        rvView.setAdapter(mContentAdapter);
        // The loading dialog shown here is hidden by the detail observer when the response
        // arrives.
        mContentAdapter.setOnItemClickListener((adapter, view, position) -> {
            showLoadingDialog();
            viewModel.inquiryRequest.requestGetMedicineDetail(mList.get(position).getMedicine_id());
        });
        // Only the txv_add view produces child clicks, so the child listener always means "add
        // this medicine".
        mContentAdapter.addChildClickViewIds(R.id.txv_add);
        mContentAdapter.setOnItemChildClickListener((adapter, view, position) -> addMedicine(mList.get(position)));
        BaseLoadMoreModule loadMoreModule = mContentAdapter.getLoadMoreModule();
        // Raises page before requesting and uses mCategoryThree's code, so it relies on
        // closeCategory having set a category first.
        loadMoreModule.setOnLoadMoreListener(() -> {
            page += 1;
            viewModel.inquiryRequest.requestGetMedicineList(mCategoryThree.getCategory_code(), page, size);
        });
        // Runs before the observers are attached, so the dialog and its text view exist whenever a
        // detail response arrives.
        initDialog();

        viewModel.inquiryRequest.mMedicineCategoryListBeanLiveData().observe(this, this::onCategoryResult);
        viewModel.inquiryRequest.mMedicineListBeanLiveData().observe(this, this::onMedicineListResult);
        // A failed response or an empty detail only hides the loading dialog; the popup is shown
        // only when detail data exists.
        viewModel.inquiryRequest.mMedicineDetailBeanLiveData().observe(this, result -> {
            hideLoadingDialog();
            MedicineSearchBean.Medicines detail = result.data == null ? null : result.data.getData();
            if (detail != null) {
                txvMedicineDetailContent.setText(MedicineUtils.buildMedicineSummary(detail));
                dialogMedicineDetail.show();
            }
        });
        // Starts the flow: the loading dialog stays up until onCategoryResult hides it.
        showLoadingDialog();
        viewModel.inquiryRequest.requestGetMedicineCategoryList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    // 选好药品后关闭
    @com.threshold.rxbus2.annotation.RxSubscribe(observeOnThread = EventThread.MAIN)
    public void onRxBusMainEventThread(Object obj) {
        // Any PrescriptionMedicineBean event closes the page, and that is the type addMedicine
        // posts.
        if (obj instanceof PrescriptionMedicineBean) {
            finish();
        }
    }

    /**
     * Closes the category panel; a third-level category picked in it becomes the current one and
     * its medicines are loaded.
     */
    public void closeCategory() {
        // The panel closes even when no third-level category was picked; in that case the previous
        // category and medicine list stay as they were.
        viewModel.isCategoryState.set(false);
        MedicineCategoryListBean three = mMedicineCagetoryTwoAdapter.getMedicineCategoryThree();
        if (three == null) {
            return;
        }
        mCategoryOne = mMedicineCagetoryOneAdapter.getMedicineCategoryOne();
        mCategoryThree = three;
        viewModel.categoryNameStr.setValue(three.getCategory_name());
        // Resetting to page 1 makes onMedicineListResult clear the old category's rows instead of
        // appending to them.
        page = 1;
        showLoadingDialog();
        viewModel.inquiryRequest.requestGetMedicineList(three.getCategory_code(), page, size);
    }

    /**
     * A failed or empty response leaves both category lists untouched. Otherwise the first
     * top-level entry becomes the selection, matching what a first-level click would do.
     */
    private void onCategoryResult(ResponseWrapper<NetResult<List<MedicineCategoryListBean>>> result) {
        hideLoadingDialog();
        List<MedicineCategoryListBean> list = result.data == null ? null : result.data.getData();
        if (list == null || list.isEmpty()) {
            return;
        }
        mCategoryListOne.clear();
        mCategoryListOne.addAll(list);
        // 默认选中第一个一级分类
        mMedicineCagetoryOneAdapter.setMedicineCategoryOne(list.get(0));
        mMedicineCagetoryOneAdapter.notifyDataSetChanged();
        mCategoryListTwo.clear();
        if (list.get(0).getChildren() != null) {
            mCategoryListTwo.addAll(list.get(0).getChildren());
        }
        mMedicineCagetoryTwoAdapter.notifyDataSetChanged();
    }

    /**
     * With size 10, a page-2 response of 4 items is appended and loadMoreEnd stops paging. A
     * response of 10 calls loadMoreComplete so another page can load. A null list on page 1 clears
     * the rows and ends paging.
     */
    private void onMedicineListResult(ResponseWrapper<NetResult<List<MedicineSearchBean.Medicines>>> result) {
        hideLoadingDialog();
        List<MedicineSearchBean.Medicines> list = result.data == null ? null : result.data.getData();
        if (page == 1) {
            mList.clear();
        }
        if (list != null) {
            mList.addAll(list);
        }
        mContentAdapter.notifyDataSetChanged();
        if (list == null || list.size() < size) {
            mContentAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mContentAdapter.getLoadMoreModule().loadMoreComplete();
        }
        viewModel.noResultState.set(!mList.isEmpty());
    }

    // 添加到处方，用量可在开方页再编辑
    private void addMedicine(MedicineSearchBean.Medicines bean) {
        // A medicine whose id is already among MedicineUtils' selected ids only triggers a toast,
        // and nothing is posted.
        if (MedicineUtils.containsSelectedId(bean.getMedicine_id())) {
            showShortToast("已添加该药品，请勿重复添加");
            return;
        }
        PrescriptionMedicineBean tmp = new PrescriptionMedicineBean();
        // Dosage, frequency, price and stock fields are copied only when the extend block exists;
        // otherwise they stay at the bean's defaults.
        if (null != bean.getExtend()) {
            tmp.setDosage(bean.getExtend().getDosage());
            tmp.setDosing_days(bean.getExtend().getDosing_days());
            tmp.setDosing_freq(bean.getExtend().getDosing_freq());
            tmp.setDosing_freq_code(bean.getExtend().getDosing_freq_code());
            tmp.setDosing_mode(bean.getExtend().getDosing_mode());
            tmp.setDosing_mode_code(bean.getExtend().getDosing_mode_code());
            tmp.setSelling_price(bean.getExtend().getSelling_price());
            tmp.setDrug_total(bean.getExtend().getDrug_total());
            tmp.setSale_num(bean.getExtend().getSale_num());
        }
        tmp.setMedicine_id(bean.getMedicine_id());
        tmp.setMedicine_name(bean.getMedicine_name());
        tmp.setMedicine_spec(bean.getMedicine_spec());
        tmp.setDosing_unit(bean.getDosing_unit());
        tmp.setDosing_unit_code(bean.getDosing_unit_code());
        tmp.setApproval_code(bean.getApproval_code());
        tmp.setMedicine_element(bean.getMedicine_element());
        tmp.setConvert_ratio(bean.getConvert_ratio());
        tmp.setSell_unit(bean.getSell_unit());
        // Posted first, then MedicineUtils.loaded is set; the posted event is also what closes
        // this page via onRxBusMainEventThread.
        RxBus.getDefault().post(tmp);
        MedicineUtils.loaded = true;
    }

    /**
     * Inflates the detail layout once, keeping its txv_content view so later detail responses only
     * need to set text and show the dialog.
     */
    private void initDialog() {
        android.view.View view = getLayoutInflater().inflate(R.layout.dialog_prescription_medicine_detail, null);
        txvMedicineDetailContent = view.findViewById(R.id.txv_content);
        DialogBuilder builder = new DialogBuilder(this);
        builder.backgroundResource = R.drawable.dialog_corn_bg;
        builder.contentParams.height = -2;
        // Only taps on img_close dismiss the dialog; other views routed to this listener are
        // ignored.
        builder.viewListener = (dialog, v) -> {
            if (v.getId() == R.id.img_close) {
                dialog.dismiss();
            }
        };
        builder.customView = new DialogCustomView(view);
        builder.setGravity(Gravity.CENTER);
        // Horizontal padding is StoragePaths.limit converted from dp and applied equally on both
        // sides.
        builder.setPadding(DimensionUtils.dpToPx(StoragePaths.limit), 0, DimensionUtils.dpToPx(StoragePaths.limit), 0);
        dialogMedicineDetail = builder.create();
    }
}
