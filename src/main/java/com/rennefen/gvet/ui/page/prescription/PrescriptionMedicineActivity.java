/*
 * Searches medicines by keyword within one warehouse, lists the results page by page, and lets the
 * user open a medicine's detail in a dialog or add it to a prescription. Typing and the keyboard
 * search action both send search requests through the view model's request object. Replies come
 * back through three LiveData observers that update the shared page counter, result list and
 * load-more state. An added medicine leaves this screen as a PrescriptionMedicineBean posted on
 * RxBus, either at once or through the dosing dialog. The static MedicineUtils.loaded flag and its
 * selected-id set carry choices across adds and limit combinations.
 */
package com.rennefen.gvet.ui.page.prescription;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.download.listener.DownloadListener;
import app.common.KeyboardScrollListener;
import app.common.MedicineUtils;
import app.common.StoragePaths;
import app.util.DimensionUtils;
import app.ui.dosing.MedicineDosingDialog;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.prescrition.MedicineSearchBean;
import com.rennefen.gvet.data.bean.response.prescrition.MedicinesCombinationBean;
import com.rennefen.gvet.data.bean.response.prescrition.PrescriptionMedicineBean;
import com.rennefen.gvet.hx.common.widget.KeyboardLayout;
import com.rennefen.gvet.ui.adapter.prescrition.PrescriptionMedicineListAdapter;
import com.rennefen.gvet.ui.state.prescription.PrescriptionMedicineModel;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.threshold.rxbus2.RxBus;
import com.threshold.rxbus2.annotation.RxSubscribe;
import com.threshold.rxbus2.util.EventThread;

import java.util.ArrayList;
import java.util.List;

/**
 * 处方药品页面
 */
public class PrescriptionMedicineActivity extends BaseActivity {
    /**
     * Passed to the layout binding so the layout's click handlers can reach this activity.
     */
    public class ClickProxy {
        public PrescriptionMedicineActivity activity = PrescriptionMedicineActivity.this;
    }

    private RecyclerView xrView;

    public PrescriptionMedicineModel viewModel;
    private PrescriptionMedicineListAdapter mPrescriptionMedicineListAdapter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place, so it must stay the
     * same instance the adapter was built with.
     */
    private List<MedicineSearchBean> mList = new ArrayList<>();
    private TextView btmTipsTv;
    /**
     * 1-based page of the current search: reset to 1 for each new keyword and incremented by
     * requestMoreList. onMedicineSearchResult reads it to choose between replacing and appending
     * rows.
     */
    private int page = 1;
    /**
     * Page size sent with every search; a reply with fewer rows than this ends load-more, for
     * example 7 rows against 10.
     */
    private int size = 10;
    /**
     * Read from the intent extra, 0 when absent, and sent with every search.
     */
    private int warhouseId;
    /**
     * Chooses the title, whether the bottom tips show, and the adapter's add mode.
     */
    public boolean isAddMedicineState = false;

    /**
     * When above 0, an added medicine is posted at once with this as its parent SKU. At 0 the
     * dosing dialog is opened instead.
     */
    public long curParentSkuId = 0L;

    private TextView txvMedicineDetailContent;
    private View medicineDetailView;
    private DialogPlus dialogMedicineDetail;
    public MedicineDosingDialog mMedicineEditView;

    private AppCompatEditText etMedicine;
    private KeyboardLayout keyboardLayout;
    /**
     * True for an explicit search so the result hides the keyboard; false for search-as-you-type
     * so typing is not interrupted.
     */
    private boolean closeKeyboard = true;

    /**
     * Builds the medicine detail dialog once, centred with side margins, so later detail replies
     * only refresh its text and show it. Only the close image is handled by the click listener,
     * and the dialog is also cancelable.
     */
    private void initDialog() {
        medicineDetailView = LayoutInflater.from(this).inflate(R.layout.dialog_prescription_medicine_detail, null);
        txvMedicineDetailContent = medicineDetailView.findViewById(R.id.txv_content);
        DialogPlusBuilder builder = DialogPlus.newDialog(PrescriptionMedicineActivity.this);
        builder.setContentBackgroundResource(R.drawable.dialog_corn_bg);
        FrameLayout.LayoutParams layoutParams = builder.getContentParams();
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        builder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View v) {
                if (v.getId() == R.id.img_close) {
                    dialog.dismiss();
                }
            }
        });
        builder.setContentHolder(new ViewHolder(medicineDetailView));
        builder.setGravity(Gravity.CENTER);
        builder.setMargin(DimensionUtils.dpToPx(StoragePaths.dialogMarginDp), 0, DimensionUtils.dpToPx(StoragePaths.dialogMarginDp), 0);
        builder.setCancelable(true);
        dialogMedicineDetail = builder.create();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // binding variable ids
        DataBindingConfig config = new DataBindingConfig(R.layout.actitvity_prescrition_medicine, 17, viewModel);
        config.addBindingParam(2, new ClickProxy());
        return config;
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(PrescriptionMedicineModel.class);
    }

    /**
     * The order matters: initView creates the views, adapter and dosing dialog that initListener
     * attaches to, and the LiveData observers are registered last.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTopBar(findViewById(R.id.topBar_ll));
        RxBus.getDefault().register(this);
        initView();
        initListener();
        initData();
        initRequsetBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus stops delivering to a destroyed
        // activity.
        RxBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Finishes the screen when a prescription medicine or a combination is posted. This includes
     * the PrescriptionMedicineBean objects this activity posts itself, because it is registered
     * too. Other event types are ignored.
     */
    @RxSubscribe(observeOnThread = EventThread.MAIN)
    public void onRxBusMainEventThread(Object obj) {
        if (null == obj) return;
        if (obj instanceof PrescriptionMedicineBean) {
            finish();
        }
        if (obj instanceof MedicinesCombinationBean) {
            finish();
        }
    }

    private void initView() {
        // The extras are read before the adapter is built, because the adapter receives
        // isAddMedicineState.
        isAddMedicineState = getIntent().getBooleanExtra("isAddMedicineState", false);
        warhouseId = getIntent().getIntExtra("warhouseId", 0);
        LinearLayout rootLayout =  findViewById(R.id.editlayout);
        EditText tmpEditTxt =  findViewById(R.id.et_remark);
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardScrollListener(rootLayout,tmpEditTxt));
        btmTipsTv = findViewById(R.id.btm_tips);
        // Created here so initListener can assign its listener afterwards.
        mMedicineEditView = new MedicineDosingDialog(this);
        if (isAddMedicineState) {
            viewModel.titleStr.set("选择药品");
            btmTipsTv.setVisibility(View.VISIBLE);
        } else {
            viewModel.titleStr.set("处方药品库");
            btmTipsTv.setVisibility(View.GONE);
        }
        TextView emptyTv = findViewById(R.id.emptyText);
        emptyTv.setText("请换个关键词进行搜索");
        etMedicine = findViewById(R.id.et_medicine);
        xrView = findViewById(R.id.rv_view);
        keyboardLayout = findViewById(R.id.keyboard_layout);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrView.setLayoutManager(linearLayoutManager);

        mPrescriptionMedicineListAdapter = new PrescriptionMedicineListAdapter(mList);
        mPrescriptionMedicineListAdapter.setAddMedicineState(isAddMedicineState);
        xrView.setAdapter(mPrescriptionMedicineListAdapter);
        // Focuses the search field and opens the keyboard when the screen appears.
        showSoftInputFromWindow(etMedicine);
        initDialog();
    }

    private void initListener() {
        etMedicine.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as empty for the clear state.
                if (s.toString().trim().length() > 0) {
                    viewModel.clearState.setValue(true);
                } else {
                    viewModel.clearState.setValue(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only fully empty text is skipped, so whitespace-only text still searches. The
                // text is sent untrimmed, unlike requestFirshList. Each edit restarts at page 1
                // without a loading dialog.
                if (TextUtils.isEmpty(editable.toString())) {
                    return;
                }
                page = 1;
                closeKeyboard = false;
                viewModel.inquiryRequest.requestGetMedicineSearch(editable.toString(), warhouseId, page, size);
            }
        });
        //监听键盘的打开关闭
        keyboardLayout.setKeyboardListener(new KeyboardLayout.KeyboardListener() {
            @Override
            public void onKeyboardStateChanged(boolean isKeyboardVisible, int keyBoardHeight) {
                // Shows the search cursor only while the keyboard is open; the early returns skip
                // setting a cursor state that is already current.
                if (null != etMedicine) {
                    if (isKeyboardVisible) {
                        if (etMedicine.isCursorVisible()) return;
                        etMedicine.setCursorVisible(true);
                    } else {
                        if (!etMedicine.isCursorVisible()) return;
                        etMedicine.setCursorVisible(false);
                    }
                }
            }
        });
        // Scrolling to the end of the list asks for the next page of the same keyword.
        BaseLoadMoreModule loadMoreModule = mPrescriptionMedicineListAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestMoreList();
            }
        });

        mPrescriptionMedicineListAdapter.setMedicineClickItem(new PrescriptionMedicineListAdapter.MedicineClickListener() {
            @Override
            public void onAddClick(MedicineSearchBean.Medicines bean) {
                // Medicines already in the selected-id set are refused before anything is built.
                if (MedicineUtils.containsSelectedId(bean.getMedicine_id())) {
                    showShortToast("已添加该药品，请勿重复添加");
                    return;
                }
                PrescriptionMedicineBean tmp = new PrescriptionMedicineBean();
                // Dosing and price defaults are copied only when the search row carries extend
                // data; otherwise the new bean keeps its own defaults.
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

                if (curParentSkuId > 0) {
                    if (null != mMedicineEditView) {
                        tmp.setParent_sku_id(curParentSkuId);
                        tmp.setDosing_unit(bean.getDosing_unit());
                        tmp.setDosing_unit_code(bean.getDosing_unit_code());
                        tmp.setGroup_name("");
                        tmp.setMedicine_id(bean.getMedicine_id());
                        tmp.setRemark("");
                        tmp.setMedicine_name(bean.getMedicine_name());
                        tmp.setMedicine_spec(bean.getMedicine_spec());
                        tmp.setApproval_code(bean.getApproval_code());
                        tmp.setMedicine_element(bean.getMedicine_element());
                        tmp.setConvert_ratio(bean.getConvert_ratio());
                        tmp.setSell_unit(bean.getSell_unit());
                        // The edit state comes from MedicineUtils.chinaMedicineNumCheck applied to
                        // the dosage as text.
                        tmp.setEditState(MedicineUtils.chinaMedicineNumCheck(String.valueOf(tmp.getDosage())));

                        tmp.setMedicine_id(bean.getMedicine_id());
                        // This activity's own subscriber also receives this post and finishes the
                        // screen.
                        RxBus.getDefault().post(tmp);
                    }
                } else {
                    // 填写用法用量后由用药面板发送
                    mMedicineEditView.setMedicine(bean);
                    viewModel.editMedicineState.setValue(true);
                }
                // Set after either branch; onCombinationResult reads it and refuses a combination
                // once any medicine has been added.
                MedicineUtils.loaded = true;
            }

            @Override
            public void onItemClick(MedicineSearchBean.Medicines bean) {
                // The loading dialog shown here is hidden in onMedicineDetailResult.
                showLoadingDialog();
                viewModel.inquiryRequest.requestGetMedicineDetail(bean.getMedicine_id());
            }
        });

        etMedicine.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions return false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    requestFirshList();
                    return true;
                }
                return false;
            }
        });

        // The dosing dialog reports through these callbacks: start hides the keyboard and finish
        // closes the edit panel. A positive progress value is passed as a medicine id to the
        // detail request; zero or less is ignored.
        mMedicineEditView.listener = new DownloadListener() {
            @Override
            public void onStart() {
                hideSoftKeyboard();
            }

            @Override
            public void onFinish() {
                closeEditMedicine();
            }

            @Override
            public void onProgress(long progress) {
                if (progress > 0) {
                    showLoadingDialog();
                    viewModel.inquiryRequest.requestGetMedicineDetail(progress);
                }
            }
        };
    }

    private void closeEditMedicine() {
        viewModel.editMedicineState.setValue(false);
        hideSoftKeyboard();
    }

    private void initData() {

    }

    private void initRequsetBack() {
        // Each reply stream is bound to this activity's lifecycle and routed to its own handler.
        viewModel.inquiryRequest.mMedicineSearchBeanLiveData().observe(this, this::onMedicineSearchResult);
        viewModel.inquiryRequest.mMedicineDetailBeanLiveData().observe(this, this::onMedicineDetailResult);
        viewModel.inquiryRequest.getMedicineChidrenListBeanLiveData().observe(this, this::onCombinationResult);
    }

    public void onMedicineSearchResult(base.data.response.ResponseWrapper wrapper) {
        // Called for every search reply, including typed searches that never showed the loading
        // dialog.
        hideLoadingDialog();

        // Only searches started by requestFirshList hide the keyboard here; typed searches leave
        // it open.
        if (closeKeyboard) {
            hideSoftKeyboard();
        }

        // A null payload on a later page marks the load-more as failed so the rows already shown
        // stay; only the first page falls back to the empty state.
        if (null == wrapper.result) {
            if (page != 1) {
                mPrescriptionMedicineListAdapter.getLoadMoreModule().loadMoreFail();
                return;
            }
            // An empty first page sets noResultState to false; a page with rows sets it to true at
            // the end.
            viewModel.noResultState.set(false);
            return;
        }
        // The cast assumes the NetResult data is a list of MedicineSearchBean.
        List<MedicineSearchBean> mCountryListBeans = (List<MedicineSearchBean>) ((NetResult) wrapper.result).getData();
        // Any empty page marks loading as finished; only an empty first page also shows the empty
        // state.
        if (null == mCountryListBeans || mCountryListBeans.size() <= 0) {
            if (page == 1) {
                viewModel.noResultState.set(false);
            }
            mPrescriptionMedicineListAdapter.getLoadMoreModule().loadMoreEnd();
            return;
        }

        // Page 1 replaces the old rows; later pages append to them.
        if (1 == page) {
            mList.clear();
        }

        mList.addAll(mCountryListBeans);
        // The adapter receives the trimmed current keyword together with the new rows.
        mPrescriptionMedicineListAdapter.setSearchStr(etMedicine.getText().toString().trim());
        mPrescriptionMedicineListAdapter.notifyDataSetChanged();
        // A full page of 10 calls loadMoreComplete so the next scroll requests page 11 of the
        // search; 3 rows call loadMoreEnd and no further page is requested.
        if (mCountryListBeans.size() < size) {
            // 已加载全部数据
            mPrescriptionMedicineListAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            // 成功获取更多数据
            mPrescriptionMedicineListAdapter.getLoadMoreModule().loadMoreComplete();
        }

        viewModel.noResultState.set(true);
    }

    public void onMedicineDetailResult(base.data.response.ResponseWrapper wrapper) {
        hideLoadingDialog();
        // The keyboard is hidden before any result checks, so it closes even when the reply has no
        // data and no dialog appears.
        hideSoftKeyboard();
        if (null == wrapper.result) {
            return;
        }
        MedicineSearchBean.Medicines mMedicineSearchBean = (MedicineSearchBean.Medicines) ((NetResult) wrapper.result).getData();
        if (null == mMedicineSearchBean) {
            return;
        }
        // The text is filled before show so the dialog never displays a previous medicine's
        // detail.
        setMedicineDetail(mMedicineSearchBean);

        if (null != dialogMedicineDetail) {
            dialogMedicineDetail.show();
        }

    }

    /**
     * Checks the combination's children and, if allowed, posts each one as a prescription medicine
     * with the current parent SKU and edit state false.
     */
    public void onCombinationResult(base.data.response.ResponseWrapper wrapper) {
        hideLoadingDialog();

        if (null == wrapper.result) {
            showShortToast("暂无组合药品");
            return;
        }
        List<MedicineSearchBean.Medicines> children = (List<MedicineSearchBean.Medicines>) ((NetResult) wrapper.result).getData();
        if (null == children || children.size() <= 0) {
            showShortToast("暂无组合药品");
            return;
        }
        boolean existMedicineId = false;
        // existMedicineId ends true if any child is already selected; the loop stops at the first
        // match.
        for (MedicineSearchBean.Medicines bean : children) {
            existMedicineId = MedicineUtils.containsSelectedId(bean.getMedicine_id());
            if (existMedicineId) {
                break;
            }
        }

        // Checked before the duplicate test, so once anything has been added the one-combination
        // message wins over the duplicate message.
        if (MedicineUtils.loaded) {
            showShortToast("仅支持开立1个组合，请勿再次添加");
            return;
        }
        if (existMedicineId) {
            showShortToast("已添加该药品，请勿重复添加");
            return;
        }
        // Every child is posted in turn; none is sent through the dosing dialog.
        for (MedicineSearchBean.Medicines bean : children) {
            PrescriptionMedicineBean tmp = new PrescriptionMedicineBean();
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

            tmp.setParent_sku_id(curParentSkuId);
            tmp.setDosing_unit(bean.getDosing_unit());
            tmp.setDosing_unit_code(bean.getDosing_unit_code());
            tmp.setGroup_name("");
            tmp.setMedicine_id(bean.getMedicine_id());
            tmp.setRemark("");
            tmp.setMedicine_name(bean.getMedicine_name());
            tmp.setMedicine_spec(bean.getMedicine_spec());
            tmp.setApproval_code(bean.getApproval_code());
            tmp.setMedicine_element(bean.getMedicine_element());
            tmp.setConvert_ratio(bean.getConvert_ratio());
            tmp.setSell_unit(bean.getSell_unit());
            tmp.setEditState(false);

            tmp.setMedicine_id(bean.getMedicine_id());
            RxBus.getDefault().post(tmp);
            MedicineUtils.loaded = true;
        }

    }

    /**
     * Uses the trimmed current text and shows no loading dialog. closeKeyboard keeps the value
     * left by the last search.
     */
    private void requestMoreList() {
        page += 1;
        viewModel.inquiryRequest.requestGetMedicineSearch(etMedicine.getText().toString().trim(), warhouseId, page, size);
    }


    /**
     * closeKeyboard is set before the empty check, so it is true even when no request is sent. The
     * trimmed keyword is searched from page 1 with a loading dialog.
     */
    public void requestFirshList() {
        closeKeyboard = true;
        String keyWork = etMedicine.getText().toString().trim();
        if (TextUtils.isEmpty(keyWork)) {
            showShortToast("请输入搜索内容");
            return;
        }

        page = 1;
        showLoadingDialog();
        viewModel.inquiryRequest.requestGetMedicineSearch(keyWork, warhouseId, page, size);

    }

    /**
     * The dialog text is built by MedicineUtils.buildMedicineSummary from the returned medicine.
     */
    private void setMedicineDetail(MedicineSearchBean.Medicines detail) {
        txvMedicineDetailContent.setText(MedicineUtils.buildMedicineSummary(detail));
    }

}
