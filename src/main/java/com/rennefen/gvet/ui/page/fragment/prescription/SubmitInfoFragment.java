/*
 * A screen for the medicine list of a prescription being created, where the user edits or deletes
 * medicines, switches hospital, resets the form and confirms submission. State is shared with the
 * activity and sibling pages through two activity-scoped view models. Medicines arrive in two
 * ways: RxBus events, which add or replace an entry, and an observer on
 * mPrescriptionMedicineBeanList. Both refresh the adapter and keep isMedicineState and the
 * selected-id set in MedicineUtils in step. Choosing a hospital stores its financial code and
 * requests a warehouse, and onWarHouseResult applies the reply only while that code is still
 * current.
 */
package com.rennefen.gvet.ui.page.fragment.prescription;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.data.response.ResponseWrapper;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import app.util.DimensionUtils;
import app.lib.base.util.JsonUtils;
import app.common.MedicineUtils;
import app.common.StoragePaths;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.rennefen.gvet.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.prescrition.DeliveryShopBean;
import com.rennefen.gvet.data.bean.response.prescrition.PrescriptionMedicineBean;
import com.rennefen.gvet.data.bean.response.prescrition.WarHouseBean;
import com.rennefen.gvet.ui.adapter.prescrition.DeliveryShopAdapter;
import com.rennefen.gvet.ui.adapter.prescrition.SumitInfoMedicineAdapter;
import com.rennefen.gvet.ui.page.prescription.CreatePrescriptionActivity;
import com.rennefen.gvet.ui.state.prescription.CreatePrescriptionModel;
import com.rennefen.gvet.ui.state.prescription.CreatePrescriptionSvModel;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.threshold.rxbus2.RxBus;
import com.threshold.rxbus2.annotation.RxSubscribe;
import com.threshold.rxbus2.util.EventThread;

import java.util.ArrayList;
import java.util.List;

public class SubmitInfoFragment extends BaseFragment {

    /**
     * Lists the hospitals inside the bottom dialog. It is built once in bindDiagnoseDiaglogView
     * from whatever mHospitalList holds at that moment.
     */
    private DeliveryShopAdapter mDeliveryShopAdapter;
    /**
     * Activity-scoped model, used here only to report page index 1 as current when the view is
     * created or shown again.
     */
    private CreatePrescriptionSvModel mCreatePrescriptionSvModel;
    private long curParentSkuId = 0;
    private SumitInfoMedicineAdapter mSumitInfoMedicineAdapter;

    private RecyclerView rvMedicine;

    private RecyclerView rvHosptail;

    /**
     * Built once by bindDiagnoseDiaglogView and reused by showHospital. It stays null until
     * initView runs, and until then showHospital shows nothing.
     */
    private DialogPlus dialogHospital;
    private View contentHospitalView;
    private LinearLayout llNoSearchLayout;

    /**
     * Activity-scoped model shared with the rest of the prescription flow. initView reads its
     * lists, so initViewModel must assign it before onViewCreated.
     */
    public CreatePrescriptionModel viewModel;



    /**
     * Passed to data binding so the layout can reach this fragment's public methods through the
     * fragment field.
     */
    public class ClickProxy {
        public SubmitInfoFragment fragment = SubmitInfoFragment.this;
    }

    /**
     * Confirmation dialog for submitting. The base fee is divided by 100.0 for display, so a
     * stored 2500 is shown as 25.0.
     */
    public final void createBaseFreeDialog() {
        View contentView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_prescription_submit, null);
        TextView title = ((TextView) contentView.findViewById(R.id.txv_title));
        TextView content = (TextView) contentView.findViewById(R.id.txv_content);
        TextView ok = (TextView) contentView.findViewById(R.id.txv_ok);
        ok.setSelected(true);
        TextView cancel = (TextView) contentView.findViewById(R.id.txv_cancel);

        title.setText("温馨提示");
        content.setGravity(Gravity.CENTER);
        content.setText(getResources().getString(R.string.prescription_submit, (viewModel.baseFee.get() / 100.0) + ""));
        ok.setText("确认");
        cancel.setText("取消");

        DialogPlusBuilder builder = DialogPlus.newDialog(requireContext());
        builder.setContentBackgroundResource(R.drawable.dialog_corn_bg);
        FrameLayout.LayoutParams params = builder.getContentParams();
        // -2 and -1 are the ViewGroup.LayoutParams values WRAP_CONTENT and MATCH_PARENT: the card
        // is as tall as its content and as wide as the screen minus the margins.
        params.height = -2;
        params.width = -1;
        builder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View v) {
                int id = v.getId();
                if (id == R.id.txv_cancel) {
                    dialog.dismiss();
                } else if (id == R.id.txv_ok) {
                    dialog.dismiss();
                    // Only a plain string is posted here. This fragment's own subscriber ignores
                    // anything that is not a PrescriptionMedicineBean, so another subscriber must
                    // create the prescription.
                    RxBus.getDefault().post("createPresription");
                }
            }
        });
        builder.setContentHolder(new ViewHolder(contentView));
        builder.setGravity(Gravity.CENTER);
        builder.setMargin(DimensionUtils.dpToPx(StoragePaths.limit), 0, DimensionUtils.dpToPx(StoragePaths.limit), 0);
        // The dialog cannot be cancelled, so only the OK and cancel views close it.
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Asks before deleting an entry. If the entry has a parent_sku_id above zero, the text warns
     * that the whole group goes with it, which matches the group removal in deleteMedicine.
     */
    private void showDelectMedicinDialog(PrescriptionMedicineBean bean, int position) {
        View showUploadFail = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_inquiry_finish, null);
        showUploadFail.findViewById(R.id.txv_ok).setSelected(true);
        TextView tvTitle = ((TextView) showUploadFail.findViewById(R.id.txv_title));
        TextView tvContent = (TextView) showUploadFail.findViewById(R.id.txv_content);
        tvTitle.setText("温馨提示");
        tvContent.setText(bean.getParent_sku_id() > 0 ? "该药品为组合药品，如删除，则全部子药品会被删除，确定要删除吗？" : "确定要删除吗？");
        DialogPlusBuilder builder = DialogPlus.newDialog(getActivity());
        builder.setContentBackgroundResource(R.drawable.dialog_corn_bg);
        FrameLayout.LayoutParams params = builder.getContentParams();
        params.height = -2;
        params.width = -1;
        builder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View v) {
                int id = v.getId();
                if (id == R.id.txv_cancel) {
                    dialog.dismiss();
                } else if (id == R.id.txv_ok) {
                    dialog.dismiss();
                    deleteMedicine(bean, position);
                }
            }
        });
        builder.setContentHolder(new ViewHolder(showUploadFail));
        builder.setGravity(Gravity.CENTER);
        builder.setMargin(DimensionUtils.dpToPx(StoragePaths.limit), 0, DimensionUtils.dpToPx(StoragePaths.limit), 0);
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Opens the prebuilt hospital dialog only when the shared list has at least one hospital;
     * otherwise it shows a toast. The activity check stops the toast once the fragment is
     * detached.
     */
    public final void showHospital() {
        if (viewModel.mHospitalList.getValue() != null && viewModel.mHospitalList.getValue().size() > 0) {
            if (dialogHospital != null) {
                dialogHospital.show();
            }
        } else {
            if (getActivity() == null) return;
            AppUtils.showToast(getActivity(), "暂无可以切换医院");
        }
    }

    /**
     * Reset confirmation. On OK it clears the entered data, selects the first hospital again and
     * sends the activity back to the pet-info step.
     */
    public final void showResetDialog() {
        View showUploadFail = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_inquiry_finish, null);
        showUploadFail.findViewById(R.id.txv_ok).setSelected(true);
        TextView tvTitle = ((TextView) showUploadFail.findViewById(R.id.txv_title));
        TextView tvContent = (TextView) showUploadFail.findViewById(R.id.txv_content);
        TextView ok = (TextView) showUploadFail.findViewById(R.id.txv_ok);
        tvTitle.setText("温馨提示");
        tvContent.setGravity(Gravity.CENTER);
        String content = "确认重置处方？\n*已填写信息将全部清空*";
        SpannableString styledText = new SpannableString(content);
        // The highlighted part is found inside the same literal that content is built from, so
        // start is never -1 unless the two literals stop matching. If they differ, setSpan gets a
        // negative index and throws.
        int start = content.indexOf("*已填写信息将全部清空*");
        int end = start + "*已填写信息将全部清空*".length();
        styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7D0D")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(styledText);
        ok.setText("确认");
        DialogPlusBuilder builder = DialogPlus.newDialog(getActivity());
        builder.setContentBackgroundResource(R.drawable.dialog_corn_bg);
        FrameLayout.LayoutParams params = builder.getContentParams();
        params.height = -2;
        params.width = -1;
        builder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View v) {
                int id = v.getId();
                if (id == R.id.txv_cancel) {
                    dialog.dismiss();
                } else if (id == R.id.txv_ok) {
                    dialog.dismiss();
                    // postValue delivers later on the main thread, so observers see the empty
                    // lists after this handler returns. The MedicineUtils flags, by contrast, are
                    // cleared at once.
                    viewModel.weightEtStr.setValue("");
                    viewModel.mDiagnoseIllnessList.postValue(new ArrayList<>());
                    viewModel.mPrescriptionMedicineBeanList.postValue(new ArrayList<>());
                    MedicineUtils.loaded = false;
                    MedicineUtils.selectedIds.clear();
                    // Takes the same steps as tapping a hospital in the dialog, using the first
                    // entry. The warehouse reply arrives through onWarHouseResult.
                    if (viewModel.mHospitalList.getValue() != null && viewModel.mHospitalList.getValue().size() > 0) {
                        DeliveryShopBean hospitalBean = viewModel.mHospitalList.getValue().get(0);
                        viewModel.mHospitalNameStr.setValue(hospitalBean.getName());
                        viewModel.mHospitalName.setValue(hospitalBean.getName());
                        viewModel.mFinanceCode.setValue(hospitalBean.getFinancial_code());
                        viewModel.inquiryRequest.requestGetWarHouse(viewModel.mFinanceCode.getValue());
                    }
                    ((CreatePrescriptionActivity) getActivity()).toPetInfo();
                }
            }
        });
        builder.setContentHolder(new ViewHolder(showUploadFail));
        builder.setGravity(Gravity.CENTER);
        builder.setMargin(DimensionUtils.dpToPx(StoragePaths.limit), 0, DimensionUtils.dpToPx(StoragePaths.limit), 0);
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Handles medicines posted on RxBus, delivered on the main thread. Items are changed directly
     * inside the LiveData's list without setValue, so the observer in initListener does not fire;
     * that is why the adapter and isMedicineState are refreshed by hand here.
     */
    @RxSubscribe(observeOnThread = EventThread.MAIN)
    public void onRxBusMainEventThread(Object event) {
        if (event == null) return;
        if (event instanceof PrescriptionMedicineBean) {
            PrescriptionMedicineBean medicineBean = (PrescriptionMedicineBean) event;
            // An edited bean replaces the first entry with the same medicine_id and ends edit mode
            // through editMedicineState. A new bean is appended, and its id is added to the
            // selected set.
            if (medicineBean.isEditState()) {
                if (viewModel.mPrescriptionMedicineBeanList.getValue() != null && viewModel.mPrescriptionMedicineBeanList.getValue().size() > 0) {

                    // Only the first match is replaced. If no id matches, the list is left as it
                    // was but is still redrawn.
                    for (int i = 0; i < viewModel.mPrescriptionMedicineBeanList.getValue().size(); i++) {
                        if (medicineBean.getMedicine_id() == viewModel.mPrescriptionMedicineBeanList.getValue().get(i).getMedicine_id()) {
                            viewModel.mPrescriptionMedicineBeanList.getValue().set(i, medicineBean);
                            break;
                        }
                    }
                }
                mSumitInfoMedicineAdapter.setList(viewModel.mPrescriptionMedicineBeanList.getValue());

                mSumitInfoMedicineAdapter.notifyDataSetChanged();
                viewModel.isMedicineState.setValue(true);
                viewModel.editMedicineState.setValue(false);
            } else {
                MedicineUtils.addSelectedId(medicineBean.getMedicine_id());
                viewModel.mPrescriptionMedicineBeanList.getValue().add(medicineBean);
                mSumitInfoMedicineAdapter.setList(viewModel.mPrescriptionMedicineBeanList.getValue());
                mSumitInfoMedicineAdapter.notifyDataSetChanged();
                viewModel.isMedicineState.setValue(true);

            }
        }
    }


    /**
     * Only the first warehouse is used, and only when its financial code equals the current
     * mFinanceCode. A reply for a hospital the user has since left is therefore dropped. A basefee
     * of 1500 becomes the label text with ¥15.0.
     */
    public void onWarHouseResult(ResponseWrapper<NetResult<List<WarHouseBean>>> result) {
        // The loading dialog is hidden before the checks, so it closes even for an empty or
        // rejected reply.
        hideLoadingDialog();
        if (result.result != null) {
            List<WarHouseBean> warHouseBeanList = result.result.getData();
            if (warHouseBeanList != null && warHouseBeanList.size() > 0 && !TextUtils.isEmpty(warHouseBeanList.get(0).getFinancial_code())
                    && warHouseBeanList.get(0).getFinancial_code().equals(viewModel.mFinanceCode.getValue())) {
                viewModel.mWarHouseId.setValue(warHouseBeanList.get(0).getWarehouse_id());
                viewModel.baseFee.set(warHouseBeanList.get(0).getBasefee());
                viewModel.baseFeeStr.set(new StringBuilder("起送价¥").append(warHouseBeanList.get(0).getBasefee() / 100.0).toString());
                String warehouseLog = "warehouse_id = " + viewModel.mWarHouseId.getValue();
            }
        }
    }


    @Override
    public DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_create_prescription_submit_info, 17, viewModel);
        config.addBindingParam(2, new ClickProxy());
        return config;
    }

    // 初始化共享的ViewModel
    @Override
    public void initViewModel() {
        // Both models are scoped to the activity, so every page of the flow reads and writes the
        // same instances.
        viewModel = getActivityScopeViewModel(CreatePrescriptionModel.class);
        mCreatePrescriptionSvModel = getActivityScopeViewModel(CreatePrescriptionSvModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Order matters: initView creates mSumitInfoMedicineAdapter, which the observer and click
        // listeners in initListener use. The warehouse observer is attached last.
        super.onViewCreated(view, savedInstanceState);
        RxBus.getDefault().register(this);
        initView(view);
        initListener();
        initData();
        initRequsetBack();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the list on return, in case another page changed the shared beans. The adapter
        // is null if the view was never built.
        if (mSumitInfoMedicineAdapter != null) {
            mSumitInfoMedicineAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the RxBus subscription made in onViewCreated so events stop reaching this
        // instance.
        RxBus.getDefault().unregister(this);
    }

    private void initRequsetBack() {
        // Observing with the view as owner keeps this callback alive for the view's lifetime
        // rather than the activity's.
        viewModel.inquiryRequest.getWarHouseLiveData().observe(getViewLifecycleOwner(), this::onWarHouseResult);
    }

    private void initData() {
        // Reports this page as index 1 to the shared model; onHiddenChanged repeats this whenever
        // the page becomes visible.
        if (mCreatePrescriptionSvModel != null) {
            mCreatePrescriptionSvModel.requestCurrentSetIndex(1);
        }
    }

    private void initListener() {
        // The view is the lifecycle owner, so this observer stays registered as long as the view
        // does.
        viewModel.mPrescriptionMedicineBeanList.observe(getViewLifecycleOwner(), new Observer<List<PrescriptionMedicineBean>>() {
            @Override
            public void onChanged(List<PrescriptionMedicineBean> list) {
                mSumitInfoMedicineAdapter.setList(viewModel.mPrescriptionMedicineBeanList.getValue());
                mSumitInfoMedicineAdapter.notifyDataSetChanged();
                if (viewModel.mPrescriptionMedicineBeanList.getValue() != null && viewModel.mPrescriptionMedicineBeanList.getValue().size() > 0) {
                    for (PrescriptionMedicineBean bean : viewModel.mPrescriptionMedicineBeanList.getValue()) {
                        MedicineUtils.addSelectedId(bean.getMedicine_id());
                        if (bean.getParent_sku_id() > 0 ){
                            MedicineUtils.loaded = true;
                        }
                    }
                }
                if (list != null && list.size() > 0) {
                    JsonUtils.cacheList(list);
                    viewModel.isMedicineState.setValue(true);
                } else {
                    viewModel.isMedicineState.setValue(false);
                }
            }
        });
        // Edit and delete icons in each row. The position is checked against the current list
        // size, so a stale position after a removal is ignored.
        mSumitInfoMedicineAdapter.addChildClickViewIds(R.id.img_edit, R.id.img_delete);
        mSumitInfoMedicineAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (viewModel.mPrescriptionMedicineBeanList.getValue() != null && viewModel.mPrescriptionMedicineBeanList.getValue().size() > position) {
                    PrescriptionMedicineBean bean = viewModel.mPrescriptionMedicineBeanList.getValue().get(position);
                    int id = view.getId();
                    if (id == R.id.img_edit) {

                        ((CreatePrescriptionActivity) getActivity()).setMedicineEditView(bean);

                    } else if (id == R.id.img_delete) {
                        showDelectMedicinDialog(bean, position);
                    }
                }
            }
        });
    }

    /**
     * A grouped entry removes every entry with the same parent_sku_id; otherwise only the item at
     * position goes. The backward loop keeps unvisited indices valid: for [A(5), B(0), C(5)]
     * deleting A, index 2 removes C, index 1 keeps B, index 0 removes A, leaving [B].
     */
    private void deleteMedicine(PrescriptionMedicineBean bean, int position) {
        if (bean == null) return;
        if (viewModel.mPrescriptionMedicineBeanList.getValue() != null && viewModel.mPrescriptionMedicineBeanList.getValue().size() > position) {
            if (bean.getParent_sku_id() > 0) {
                for (int i = viewModel.mPrescriptionMedicineBeanList.getValue().size() - 1; i >= 0; i--) {
                    PrescriptionMedicineBean medicineBean = viewModel.mPrescriptionMedicineBeanList.getValue().get(i);
                    if (medicineBean.getParent_sku_id() == bean.getParent_sku_id()) {
                            MedicineUtils.removeSelectedId(medicineBean.getMedicine_id());
                        viewModel.mPrescriptionMedicineBeanList.getValue().remove(i);
                    }
                }
                // No group remains after the loop, so loaded is cleared; the observer sets it
                // again when a grouped entry comes back.
                MedicineUtils.loaded = false;
            } else {
                MedicineUtils.removeSelectedId(bean.getMedicine_id());
                viewModel.mPrescriptionMedicineBeanList.getValue().remove(position);
            }

            // The list was changed in place, which does not notify observers, so the empty state
            // is set here.
            if (viewModel.mPrescriptionMedicineBeanList.getValue() == null || viewModel.mPrescriptionMedicineBeanList.getValue().size() == 0) {
                viewModel.isMedicineState.setValue(false);
            }
            mSumitInfoMedicineAdapter.setList(viewModel.mPrescriptionMedicineBeanList.getValue());
            mSumitInfoMedicineAdapter.notifyDataSetChanged();
        }
    }

    private void initView(View view) {

        rvMedicine = ((RecyclerView) view.findViewById(R.id.rv_medicine));
        LinearLayoutManager linearLayoutManagerMedicine = new LinearLayoutManager(getContext());
        linearLayoutManagerMedicine.setOrientation(LinearLayoutManager.VERTICAL);
        rvMedicine.setLayoutManager(linearLayoutManagerMedicine);
        // The adapter starts with the list object the model holds now. Later updates go through
        // setList.
        mSumitInfoMedicineAdapter = new SumitInfoMedicineAdapter(viewModel.mPrescriptionMedicineBeanList.getValue());
        rvMedicine.setAdapter(mSumitInfoMedicineAdapter);
        rvMedicine.setOverScrollMode(View.OVER_SCROLL_NEVER);
        bindDiagnoseDiaglogView();
    }


    private void dismissHospital() {
        if (dialogHospital != null) {
            dialogHospital.dismiss();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (mCreatePrescriptionSvModel != null) {
            if (!hidden) {
                mCreatePrescriptionSvModel.requestCurrentSetIndex(1);
            }
        }
    }

    /**
     * Builds the hospital picker once and keeps it for showHospital. It sits at the bottom and
     * takes three quarters of the screen height, so a 1920-pixel screen gives 1440. Unlike the
     * other dialogs, it can be cancelled.
     */
    private void bindDiagnoseDiaglogView() {
        contentHospitalView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_submit_info_hospital, null);
        llNoSearchLayout = contentHospitalView.findViewById(R.id.ll_no_search_layout);
        rvHosptail = ((RecyclerView) contentHospitalView.findViewById(R.id.rv_hospital));
        LinearLayoutManager linearLayoutManagerMedicine = new LinearLayoutManager(getContext());
        linearLayoutManagerMedicine.setOrientation(LinearLayoutManager.VERTICAL);
        rvHosptail.setLayoutManager(linearLayoutManagerMedicine);
        mDeliveryShopAdapter = new DeliveryShopAdapter(viewModel.mHospitalList.getValue());
        rvHosptail.setAdapter(mDeliveryShopAdapter);
        rvHosptail.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mDeliveryShopAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Stores the chosen hospital's name in both name fields, sets its financial code,
                // asks for that hospital's warehouse and closes the dialog. onWarHouseResult then
                // applies the warehouse ID and base fee.
                if (viewModel.mHospitalList.getValue() != null && viewModel.mHospitalList.getValue().size() > position) {
                    DeliveryShopBean bean = viewModel.mHospitalList.getValue().get(position);
                    viewModel.mHospitalNameStr.setValue(bean.getName());
                    viewModel.mHospitalName.setValue(bean.getName());
                    viewModel.mFinanceCode.setValue(bean.getFinancial_code());
                    viewModel.inquiryRequest.requestGetWarHouse(viewModel.mFinanceCode.getValue());
                    dismissHospital();
                }

            }
        });
        DialogPlusBuilder builder = DialogPlus.newDialog(getActivity());
        builder.setContentBackgroundResource(R.drawable.dialog_corn_bg);
        FrameLayout.LayoutParams params = builder.getContentParams();
        params.height = DimensionUtils.getScreenHeight(getActivity()) * 3 / 4;
        params.width = -1;
        builder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View v) {
                // Only the close icon dismisses the dialog through this listener; cancelling also
                // works, since the builder sets cancelable to true.
                if (v.getId() == R.id.img_close) {
                    dialog.dismiss();
                }

            }
        });
        builder.setContentHolder(new ViewHolder(contentHospitalView));
        builder.setGravity(Gravity.BOTTOM);
        builder.setCancelable(true);
        // The dialog is created without being shown; showHospital displays it later.
        dialogHospital = builder.create();
    }
}
