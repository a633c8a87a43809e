/*
 * Runs the pet-information step of building a prescription. It stores the pet's weight in the
 * activity-scoped CreatePrescriptionModel and manages the model's list of diagnoses. Diagnoses are
 * added through a bottom search dialog that asks the model's request object for disease pages;
 * results come back to onDiagnoseListLoaded, which fills mDiagnoseList and drives the adapter's
 * load-more state. A second bottom dialog writes a position code from 0 to 6 onto the row last
 * tapped, which curDiagnosePosition tracks. The page, size and closeKeyboard fields carry state
 * from the search triggers to the result callback.
 */
package com.rennefen.gvet.ui.page.fragment.prescription;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.data.response.ResponseWrapper;
import app.util.DimensionUtils;
import app.lib.base.util.JsonUtils;
import app.dialog.core.CommonDialog;
import app.dialog.core.DialogBuilder;
import app.dialog.core.DialogCustomView;
import app.dialog.core.DialogDismissListener;
import app.dialog.core.DialogItemClickListener;
import app.dialog.core.DialogViewListener;
import bus.MessageBus;
import app.text.TextHelper;
import app.common.StoragePaths;

import com.rennefen.gvet.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.prescrition.DiagnoseListBean;
import com.rennefen.gvet.data.bean.response.prescrition.PrescriptionDiagnosesBean;
import com.rennefen.gvet.hx.common.widget.KeyboardLayout;
import com.rennefen.gvet.ui.adapter.prescrition.DiagnoseIllnessListAdapter;
import com.rennefen.gvet.ui.adapter.prescrition.DiagnoseListAdapter;
import com.rennefen.gvet.ui.state.prescription.CreatePrescriptionModel;
import com.rennefen.gvet.ui.state.prescription.CreatePrescriptionSvModel;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 填写患病宠物的信息
 */
public class SubmitPetInfoFragment extends BaseFragment {
    /**
     * Activity-scoped, so the diagnosis list, weight string and add-button state live at activity
     * level and not just for this fragment's view.
     */
    public CreatePrescriptionModel viewModel;
    /**
     * Used only to call requestCurrentSetIndex(0) when the view is created and each time the
     * fragment is shown again.
     */
    private CreatePrescriptionSvModel mCreatePrescriptionSvModel;

    //宠物体重
    public AppCompatEditText etWeight;
    //宠物诊断疾病相关
    private KeyboardLayout keyboardLayout;
    /**
     * Shows viewModel.mDiagnoseIllnessList; each row has delete, tentative-toggle and
     * position-select buttons.
     */
    public DiagnoseIllnessListAdapter mDiagnoseIllnessListAdapter;

    /**
     * Empty-state layout of the search dialog; setDiagnoseDataVisible shows either it or
     * rvDiagnose, never both.
     */
    private LinearLayout llNoSearchLayout;
    private View diagnosePositionView;
    private View contentDiagnoseView;
    /**
     * Built once in bindDiagnoseDiaglogView and reused; showDiagnose resets its contents before
     * each opening.
     */
    private CommonDialog dialogDiagnose;
    private CommonDialog dialogDiagnosePosition;
    private RecyclerView rvDiagnoseIllness;
    private RecyclerView rvDiagnose;
    private AppCompatTextView txvDiagnoseSearch;
    private AppCompatEditText etDiagnose;
    /**
     * Seven option rows; the option index is the position code stored on a diagnosis.
     */
    private TextView txvDiagnosePositionType0;
    private TextView txvDiagnosePositionType1;
    private TextView txvDiagnosePositionType2;
    private TextView txvDiagnosePositionType3;
    private TextView txvDiagnosePositionType4;
    private TextView txvDiagnosePositionType5;
    private TextView txvDiagnosePositionType6;
    /**
     * Passed to mDiagnoseListAdapter by reference, so results reach the screen by clearing or
     * appending here and then notifying the adapter.
     */
    private List<DiagnoseListBean> mDiagnoseList = new ArrayList<>();
    private DiagnoseListAdapter mDiagnoseListAdapter;
    //当前选择的诊断位置索引
    private int curDiagnosePosition = 0;
    //当前选择的诊断方位
    private int curDiagnoseType = 0;

    /**
     * One-based page of the current search; set to 1 for each new query and raised by load-more.
     * onDiagnoseListLoaded reads it to decide between replacing and appending.
     */
    private int page = 1;
    /**
     * A returned page shorter than this ends load-more.
     */
    private final int size = 10;
    /**
     * Whether the next result hides the soft keyboard: true after an explicit search, false after
     * a type-ahead search so typing goes on.
     */
    private boolean closeKeyboard = true;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 17、2 为 DataBinding 生成的变量 id
        DataBindingConfig config = new DataBindingConfig(R.layout.fragment_create_prescription_pet_info,
                17, viewModel);
        // The ClickProxy lets the layout reach this fragment instance.
        config.addBindingParam(2, new ClickProxy());
        return config;
    }

    @Override
    public void initViewModel() {
        // Both models come from the activity scope, so their state outlives this fragment's view.
        viewModel = getActivityScopeViewModel(CreatePrescriptionModel.class);
        mCreatePrescriptionSvModel = getActivityScopeViewModel(CreatePrescriptionSvModel.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initView creates the dialogs, etDiagnose and txvDiagnoseSearch that
        // initListener attaches listeners to, and the result callback set in initRequsetBack uses
        // views made in initView.
        initView(view);
        initListener();
        initData();
        initRequsetBack();
    }

    private void initData() {
        // Reports index 0 to the state model; onHiddenChanged repeats the call when the fragment
        // is shown again.
        if (mCreatePrescriptionSvModel != null)
            mCreatePrescriptionSvModel.requestCurrentSetIndex(0);

    }

    private void initRequsetBack() {
        // The view is the lifecycle owner, so this observer stays registered only for this
        // view's lifetime rather than the activity's.
        viewModel.inquiryRequest.mDiagnoseListBeanLiveData().observe(getViewLifecycleOwner(), this::onDiagnoseListLoaded);
    }

    private void initListener() {
        //监听诊断疾病
        viewModel.mDiagnoseIllnessList.observe(getViewLifecycleOwner(), new Observer<List<PrescriptionDiagnosesBean>>() {
            @Override
            public void onChanged(List<PrescriptionDiagnosesBean> prescriptionDiagnosesBeans) {
                JsonUtils.toJson(prescriptionDiagnosesBeans);
                // Rebinds the adapter to the current list value, redraws every row, then re-checks
                // whether more diagnoses may be added.
                mDiagnoseIllnessListAdapter.setList(viewModel.mDiagnoseIllnessList.getValue());
                mDiagnoseIllnessListAdapter.notifyDataSetChanged();
                setAddDiagnoseBt();
            }
        });
        keyboardLayout.setKeyboardListener(new KeyboardLayout.KeyboardListener() {
            @Override
            public void onKeyboardStateChanged(boolean isActive, int keyboardHeight) {
                // Each field's cursor follows the keyboard, visible while it is active and hidden
                // otherwise; each field is null-checked on its own.
                if (etWeight != null) {
                    boolean cursorVisible = etWeight.isCursorVisible();
                    if (isActive) {
                        if (!cursorVisible) {
                            etWeight.setCursorVisible(true);
                        }
                    }
                    else {
                        if (cursorVisible) {
                            etWeight.setCursorVisible(false);
                        }
                    }
                }

                if (etDiagnose != null) {
                    if (isActive) {
                        if (!etDiagnose.isCursorVisible()) {
                            etDiagnose.setCursorVisible(true);
                        }
                    }
                    else {
                        if (etDiagnose.isCursorVisible()) {
                            etDiagnose.setCursorVisible(false);
                        }
                    }
                }

            }
        });


        etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input is stored as an empty string; for example "  3.5 " is
                // stored as "3.5".
                if (s.toString().trim().length() > 0) {
                    viewModel.weightEtStr.setValue(s.toString().trim());
                }
                else {
                    viewModel.weightEtStr.setValue("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // The search button and the keyboard's search action both start a new search from page 1
        // through requestFirshList.
        txvDiagnoseSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestFirshList();
            }
        });
        etDiagnose.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action; other actions fall through to default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    requestFirshList();
                    //处理事件
                    return true;
                }
                return false;
            }
        });
        // Registers the three row buttons so their taps reach the child-click listener below.
        mDiagnoseIllnessListAdapter.addChildClickViewIds(R.id.txv_delete, R.id.txv_ni, R.id.txv_select);
        mDiagnoseIllnessListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Ignores taps whose position is no longer in the list, for example after rows
                // were removed.
                if (viewModel.mDiagnoseIllnessList.getValue() == null || viewModel.mDiagnoseIllnessList.getValue().size() <= position)
                    return;
                PrescriptionDiagnosesBean prescriptionDiagnosesBean = viewModel.mDiagnoseIllnessList.getValue().get(position);
                // Saved so the position dialog and setDiagnoseData know which row to update.
                curDiagnosePosition = position;
                switch (view.getId()) {
                    case R.id.txv_delete://删除疾病
                        hideSoftKeyboard();
                        showDelectDiagnosesDialog(prescriptionDiagnosesBean, position);
                        break;
                    case R.id.txv_ni://是否拟诊
                        // Toggles is_sure between 1 and 2; any other value becomes 1. Only the
                        // bean changes and the adapter redraws; setValue is not called, so
                        // mDiagnoseIllnessList observers do not run.
                        if (prescriptionDiagnosesBean.getIs_sure() == 1) {
                            prescriptionDiagnosesBean.setIs_sure(2);
                        }
                        else {
                            prescriptionDiagnosesBean.setIs_sure(1);
                        }
                        hideSoftKeyboard();
                        mDiagnoseIllnessListAdapter.notifyDataSetChanged();
                        break;
                    case R.id.txv_select://选择病变方位
                        hideSoftKeyboard();
                        // Passes the row's stored position so the dialog highlights the current
                        // choice.
                        showDiagnosePosition(curDiagnosePosition, prescriptionDiagnosesBean.getPosition());
                        break;
                }


            }

        });
    }

    private void initView(View root) {
        etWeight = root.findViewById(R.id.et_weight);
        keyboardLayout = root.findViewById(R.id.keyboard_layout);
        rvDiagnoseIllness = root.findViewById(R.id.rv_diagnose_illness);
        LinearLayoutManager nearbyManager = new LinearLayoutManager(getContext());
        nearbyManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDiagnoseIllness.setLayoutManager(nearbyManager);
        // The adapter gets the list value the model holds at this moment.
        mDiagnoseIllnessListAdapter = new DiagnoseIllnessListAdapter(viewModel.mDiagnoseIllnessList.getValue());
        rvDiagnoseIllness.setAdapter(mDiagnoseIllnessListAdapter);
        rvDiagnoseIllness.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Builds both dialogs now so their views exist before initListener uses them.
        bindDiagnoseDiaglogView();
    }


    private void bindDiagnoseDiaglogView() {
        // Inflated without a parent; the view is wrapped in the dialog built below.
        contentDiagnoseView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_submit_pet_info_diagnose, null);
        llNoSearchLayout = contentDiagnoseView.findViewById(R.id.ll_no_search_layout);
        txvDiagnoseSearch = contentDiagnoseView.findViewById(R.id.txv_diagnose_search);
        etDiagnose = contentDiagnoseView.findViewById(R.id.et_diagnose);
        rvDiagnose = contentDiagnoseView.findViewById(R.id.rv_diagnose);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDiagnose.setLayoutManager(linearLayoutManager);
        mDiagnoseListAdapter = new DiagnoseListAdapter(mDiagnoseList);
        rvDiagnose.setAdapter(mDiagnoseListAdapter);
        rvDiagnose.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mDiagnoseListAdapter.setDiagnoseClickItem(new DiagnoseListAdapter.OnDiagnoseClickListener() {
            @Override
            public void onDiagnoseClick(DiagnoseListBean.DiseasesBean bean) {
                // 选中的疾病加入诊断列表，默认确诊、无方位
                PrescriptionDiagnosesBean diagnosesBean = new PrescriptionDiagnosesBean();
                // A picked search hit becomes a new diagnosis carrying the disease code and name.
                diagnosesBean.setDisease_code(bean.getDisease_code());
                diagnosesBean.setDiagnose_content(bean.getDisease_name());
                diagnosesBean.setIs_sure(1);
                // Appends to the model's list in place, then sets the same list back so LiveData
                // observers run; the observer in initListener refreshes the adapter and the add
                // button. Assumes the list value is non-null.
                viewModel.mDiagnoseIllnessList.getValue().add(diagnosesBean);
                viewModel.mDiagnoseIllnessList.setValue(viewModel.mDiagnoseIllnessList.getValue());
                // The search dialog closes after each pick, so one disease is added per opening.
                dismissDiagnose();
            }
        });
        // Load-more calls requestMoreList, which moves to the next page of the current query text.
        BaseLoadMoreModule loadMoreModule = mDiagnoseListAdapter.getLoadMoreModule();
        //设置启用加载功能
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestMoreList();
            }
        });
        etDiagnose.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The field's selected state follows whether it has any text.
                if (s.toString().length() > 0) {
                    etDiagnose.setSelected(true);
                }
                else {
                    etDiagnose.setSelected(false);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field sends no request and leaves the last results shown;
                // showDiagnose's setText("") lands here, so opening the dialog does not search.
                if (TextUtils.isEmpty(s.toString())) {

                    return;
                }
                // Type-ahead search: each non-empty edit restarts at page 1 with closeKeyboard
                // false, and unlike requestFirshList it shows no loading dialog.
                page = 1;
                closeKeyboard = false;
                viewModel.inquiryRequest.requestGetDianoseLst(s.toString(), page, size);
            }
        });

        //疾病诊断弹窗
        DialogBuilder dialogBuilder = new DialogBuilder(getActivity());
        dialogBuilder.backgroundRes = R.drawable.dialog_corn_bg;
        FrameLayout.LayoutParams diagnoseParams = dialogBuilder.contentParams;
        // Integer math, multiplied first: on a screen 2400 px high the dialog is 1800 px tall.
        diagnoseParams.height = DimensionUtils.getScreenHeight(getActivity()) * 3 / 4;
        diagnoseParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // However the dialog is dismissed, the keyboard is hidden.
        dialogBuilder.dismissListener = new DialogDismissListener() {
            @Override
            public void onDismiss(CommonDialog dialog) {
                hideSoftKeyboard();
            }
        };
        dialogBuilder.viewListener = new DialogViewListener() {
            @Override
            public void onClick(CommonDialog dialog, View view) {
                // Only the close icon is handled; other clicks in the content are ignored.
                switch (view.getId()) {
                    case R.id.img_close://关闭窗口
                        dialog.dismiss();
                        break;
                }
            }
        };
        dialogBuilder.contentView = new DialogCustomView(contentDiagnoseView);
        dialogBuilder.setGravity(Gravity.BOTTOM);
        dialogBuilder.cancelable = true;
        dialogDiagnose = dialogBuilder.create();


        //病变方位选择弹窗
        diagnosePositionView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_diagnose_position, null);
        // Fetched once; showDiagnosePosition restyles these views each time the dialog opens.
        txvDiagnosePositionType0 = diagnosePositionView.findViewById(R.id.txv_diagnose_position_type_0);
        txvDiagnosePositionType1 = diagnosePositionView.findViewById(R.id.txv_diagnose_position_type_1);
        txvDiagnosePositionType2 = diagnosePositionView.findViewById(R.id.txv_diagnose_position_type_2);
        txvDiagnosePositionType3 = diagnosePositionView.findViewById(R.id.txv_diagnose_position_type_3);
        txvDiagnosePositionType4 = diagnosePositionView.findViewById(R.id.txv_diagnose_position_type_4);
        txvDiagnosePositionType5 = diagnosePositionView.findViewById(R.id.txv_diagnose_position_type_5);
        txvDiagnosePositionType6 = diagnosePositionView.findViewById(R.id.txv_diagnose_position_type_6);

        DialogBuilder dialogBuilderPosition = new DialogBuilder(getActivity());
        dialogBuilderPosition.itemListener = new DialogItemClickListener() {
            @Override
            public void onItemClick(CommonDialog dialog, Object item, View view, int position) {

            }
        };
        dialogBuilderPosition.backgroundRes = R.drawable.dialog_corn_bg;
        FrameLayout.LayoutParams positionParams = dialogBuilderPosition.contentParams;
        positionParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        positionParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogBuilderPosition.viewListener = new DialogViewListener() {
            @Override
            public void onClick(CommonDialog dialog, View view) {
                // Each option sets curDiagnoseType and writes it to the row at
                // curDiagnosePosition, then the dialog closes. Cancel only closes it. Any other id
                // returns early and leaves the dialog open.
                switch (view.getId()) {
                    case R.id.txv_diagnose_position_type_0:
                        curDiagnoseType = 0;
                        setDiagnoseData();
                        break;
                    case R.id.txv_diagnose_position_type_1:
                        curDiagnoseType = 1;
                        setDiagnoseData();
                        break;
                    case R.id.txv_diagnose_position_type_2:
                        curDiagnoseType = 2;
                        setDiagnoseData();
                        break;
                    case R.id.txv_diagnose_position_type_3:
                        curDiagnoseType = 3;
                        setDiagnoseData();
                        break;
                    case R.id.txv_diagnose_position_type_4:
                        curDiagnoseType = 4;
                        setDiagnoseData();
                        break;
                    case R.id.txv_diagnose_position_type_5:
                        curDiagnoseType = 5;
                        setDiagnoseData();
                        break;
                    case R.id.txv_diagnose_position_type_6:
                        curDiagnoseType = 6;
                        setDiagnoseData();

                        break;
                    case R.id.txv_cancel://取消选择
                        break;
                    default:
                        return;
                }
                // Reached only for the seven options and cancel.
                dialog.dismiss();
            }
        };
        dialogBuilderPosition.contentView = new DialogCustomView(diagnosePositionView);
        dialogBuilderPosition.setGravity(Gravity.BOTTOM);
        dialogBuilderPosition.cancelable = true;
        dialogDiagnosePosition = dialogBuilderPosition.create();


    }

    private void setDiagnoseData() {
        // If the saved row index is no longer in the list, nothing is written.
        if (viewModel.mDiagnoseIllnessList.getValue() == null || viewModel.mDiagnoseIllnessList.getValue().size() <= curDiagnosePosition) {

            return;
        }
        // Changes the bean in place and redraws the adapter without calling setValue.
        viewModel.mDiagnoseIllnessList.getValue().get(curDiagnosePosition).setPosition(curDiagnoseType);
        mDiagnoseIllnessListAdapter.notifyDataSetChanged();
    }

    private void showDiagnosePosition(int diagnosePosition, int diagnoseType) {
        // With no context (fragment detached) the dialog is not shown.
        if (getContext() == null) {
            return;
        }
        curDiagnosePosition = diagnosePosition;
        // All seven options get their unselected background first (option 0 uses its own drawable,
        // the others a plain colour), then only the one for diagnoseType is highlighted.
        txvDiagnosePositionType0.setBackground(getContext().getDrawable(R.drawable.corner_top_10_white_bg));
        txvDiagnosePositionType1.setBackground(getContext().getDrawable(R.color.white));
        txvDiagnosePositionType2.setBackground(getContext().getDrawable(R.color.white));
        txvDiagnosePositionType3.setBackground(getContext().getDrawable(R.color.white));
        txvDiagnosePositionType4.setBackground(getContext().getDrawable(R.color.white));
        txvDiagnosePositionType5.setBackground(getContext().getDrawable(R.color.white));
        txvDiagnosePositionType6.setBackground(getContext().getDrawable(R.color.white));
        // For example, diagnoseType 3 highlights option 3. A value outside 0 to 6 takes the
        // default branch, which opens the dialog with nothing highlighted.
        switch (diagnoseType) {
            case 0:
                txvDiagnosePositionType0.setBackground(getContext().getDrawable(R.drawable.corner_top_10_f8f8f8_bg));
                break;
            case 1:
                txvDiagnosePositionType1.setBackground(getContext().getDrawable(R.color.fff8f8f8));
                break;
            case 2:
                txvDiagnosePositionType2.setBackground(getContext().getDrawable(R.color.fff8f8f8));
                break;
            case 3:
                txvDiagnosePositionType3.setBackground(getContext().getDrawable(R.color.fff8f8f8));
                break;
            case 4:
                txvDiagnosePositionType4.setBackground(getContext().getDrawable(R.color.fff8f8f8));
                break;
            case 5:
                txvDiagnosePositionType5.setBackground(getContext().getDrawable(R.color.fff8f8f8));
                break;
            case 6:
                txvDiagnosePositionType6.setBackground(getContext().getDrawable(R.color.fff8f8f8));

                break;
            default:
                dialogDiagnosePosition.show();
                hideSoftKeyboard();
                return;
        }
        // The keyboard is hidden after the dialog is shown.
        dialogDiagnosePosition.show();
        hideSoftKeyboard();

    }


    /**
     * Reuses the field's current trimmed text; closeKeyboard keeps whatever value the last new
     * search set.
     */
    private void requestMoreList() {
        page++;
        viewModel.inquiryRequest.requestGetDianoseLst(etDiagnose.getText().toString().trim(), page, size);
    }

    /**
     * Empty or whitespace-only text shows a toast and sends nothing. Otherwise it restarts at page
     * 1, shows the loading dialog that onDiagnoseListLoaded hides, and marks the result to close
     * the keyboard.
     */
    public void requestFirshList() {
        String reuqetStr = etDiagnose.getText().toString().trim();
        if (TextUtils.isEmpty(reuqetStr)) {
            FragmentActivity activity = getActivity();
            if (activity != null)
                AppUtils.showToast(activity, "请输入搜索内容");
            return;
        }
        page = 1;
        showLoadingDialog();
        closeKeyboard = true;
        viewModel.inquiryRequest.requestGetDianoseLst(reuqetStr, page, size);
    }

    /**
     * Confirmation dialog for deleting the diagnosis at pos; a new dialog is built on each call.
     */
    private void showDelectDiagnosesDialog(PrescriptionDiagnosesBean prescriptionDiagnosesBean, int pos) {
        View layContainer = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_inquiry_finish, null);
        TextView txvOk = (TextView) TextHelper.setSelectedAndFind(layContainer, R.id.txv_ok, true, R.id.txv_title);
        TextView txvContent = layContainer.findViewById(R.id.txv_content);
        txvOk.setText("温馨提示");
        txvContent.setText("确定要删除吗？");
        DialogBuilder dialog = new DialogBuilder(getActivity());
        dialog.backgroundRes = R.drawable.dialog_corn_bg;
        FrameLayout.LayoutParams contentParams = dialog.contentParams;
        contentParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        contentParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.viewListener = new DialogViewListener() {
            @Override
            public void onClick(CommonDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.txv_cancel://取消删除
                        dialog.dismiss();
                        break;
                    case R.id.txv_ok://确定删除
                        dialog.dismiss();
                        // Removes by the index captured when the row was tapped; the model list
                        // changes in place and the adapter is rebound directly, without setValue.
                        viewModel.mDiagnoseIllnessList.getValue().remove(pos);
                        mDiagnoseIllnessListAdapter.setList(viewModel.mDiagnoseIllnessList.getValue());
                        mDiagnoseIllnessListAdapter.notifyDataSetChanged();
                        setAddDiagnoseBt();
                        break;
                }
            }
        };
        dialog.contentView = new DialogCustomView(layContainer);
        dialog.setGravity(Gravity.CENTER);
        dialog.setMargin(DimensionUtils.dp2px(StoragePaths.dialogMargin), 0,
                DimensionUtils.dp2px(StoragePaths.dialogMargin), 0);
        dialog.cancelable = false;
        dialog.create().show();
    }

    /**
     * Five or more diagnoses turn adding off; a null list or up to four turns it on. For example,
     * a size of 4 gives true and 5 gives false.
     */
    public final void setAddDiagnoseBt() {
        if (viewModel.mDiagnoseIllnessList.getValue() != null && viewModel.mDiagnoseIllnessList.getValue().size() > 4) {
            viewModel.addDiagnoseState.setValue(false);
        }
        else {
            viewModel.addDiagnoseState.setValue(true);
        }
    }

    /**
     * One callback for every page, whether it came from type-ahead, an explicit search or
     * load-more.
     */
    public void onDiagnoseListLoaded(ResponseWrapper<NetResult<List<DiagnoseListBean>>> responseWrapper) {
        // Hidden on every result, including type-ahead results where no loading dialog was shown.
        hideLoadingDialog();
        if (closeKeyboard) {
            hideSoftKeyboard();
        }
        // A null result shows the empty layout only on page 1; on later pages nothing changes, not
        // even the load-more state.
        if (null == responseWrapper.result) {//数据为null
            if (page == 1) {
                setDiagnoseDataVisible(false);
            }
        }
        else {
            List<DiagnoseListBean> list = responseWrapper.result.getData();
            // An empty page shows the empty layout if it is page 1, and ends load-more on any
            // page.
            if (null == list || list.size() <= 0) {//无数据
                if (page == 1) {
                    setDiagnoseDataVisible(false);
                }
                mDiagnoseListAdapter.getLoadMoreModule().loadMoreEnd();
            }
            else {
                // Page 1 replaces the previous results; later pages append.
                if (1 == page) {
                    mDiagnoseList.clear();
                }
                mDiagnoseList.addAll(list);
                // The adapter gets the current query together with the new rows.
                mDiagnoseListAdapter.setSearchStr(etDiagnose.getText().toString().trim());
                mDiagnoseListAdapter.notifyDataSetChanged();
                // With size 10, a full page of 10 calls loadMoreComplete so another page can be
                // requested; a page of 7 calls loadMoreEnd.
                if ((list.size() < size)) {
                    mDiagnoseListAdapter.getLoadMoreModule().loadMoreEnd();
                }
                else {
                    mDiagnoseListAdapter.getLoadMoreModule().loadMoreComplete();
                }
                setDiagnoseDataVisible(true);
            }
        }
    }

    /**
     * Either the result list or the empty layout is visible, never both.
     */
    private void setDiagnoseDataVisible(boolean isVisible) {
        if (isVisible) {
            llNoSearchLayout.setVisibility(View.GONE);
            rvDiagnose.setVisibility(View.VISIBLE);
        }
        else {
            llNoSearchLayout.setVisibility(View.VISIBLE);
            rvDiagnose.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each time the fragment becomes visible again, the state model gets index 0 once more.
        super.onHiddenChanged(hidden);
        //如果重新显示
        if (mCreatePrescriptionSvModel != null && !hidden)
            mCreatePrescriptionSvModel.requestCurrentSetIndex(0);


    }

    /**
     * Clears earlier results, shows the list instead of the empty layout, and empties the field,
     * which sends no request. The keyboard opens on etDiagnose 200 ms after the dialog is shown,
     * posted on the field.
     */
    public final void showDiagnose() {
        if (dialogDiagnose != null) {
            mDiagnoseList.clear();
            mDiagnoseListAdapter.notifyDataSetChanged();
            setDiagnoseDataVisible(true);
            etDiagnose.setText("");
            dialogDiagnose.show();
            etDiagnose.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showSoftInputFromWindow(etDiagnose);
                }
            }, 200);
        }
    }

    /**
     * Null-checked like showDiagnose; called after a disease is picked.
     */
    public final void dismissDiagnose() {
        if (dialogDiagnose != null) {
            dialogDiagnose.dismiss();
        }
    }

    /**
     * Binding parameter that exposes this fragment to the layout through its fragment field.
     */
    public class ClickProxy {
        public SubmitPetInfoFragment fragment = SubmitPetInfoFragment.this;


    }

}
