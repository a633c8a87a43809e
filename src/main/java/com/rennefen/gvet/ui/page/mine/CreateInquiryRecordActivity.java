/*
 * Collects a consultation summary for one order, made of the chosen body condition, the treatment
 * result and a doctor's note, and sends it through viewModel.inquiryRequest. initView reads the
 * symptom extras that setIntentData writes and turns them into the description held in
 * viewModel.petInquiryInfo. Two wrapping option lists each keep a single choice by id in
 * curBodyCondition and curTreatResult. A text watcher keeps the character counter current, and a
 * keyboard listener opens a spacer the height of the keyboard so the editor can scroll into view.
 * createSummary checks every input before the request, and CreateInquiryObserver receives the
 * response.
 */
package com.rennefen.gvet.ui.page.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.text.TextHelper;
import app.common.MedicineUtils;
import app.observers.CreateInquiryObserver;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.mine.InquiryRecordBean;
import com.rennefen.gvet.hx.common.widget.KeyboardLayout;
import com.rennefen.gvet.ui.adapter.InquiryRecordAdapter;
import com.rennefen.gvet.ui.state.mine.CreateInquiryRecordModel;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 生成总结界面
 */
public class CreateInquiryRecordActivity extends BaseActivity {

    /**
     * Both option lists use the same adapter type and differ only in the lists that initDate
     * fills.
     */
    private InquiryRecordAdapter mBodyConditionAdapter;
    private InquiryRecordAdapter mTreatResultAdapter;
    private List<InquiryRecordBean> mBodyConditionList = new ArrayList<>();
    private List<InquiryRecordBean> mTreatResultList = new ArrayList<>();

    /**
     * Copied from the launch intent in initView and used only to build the symptom description.
     */
    private String symptom_type;
    private String symptom;
    private int symptom_recent;
    /**
     * Order id sent with the summary; it defaults to 0 when the extra is missing.
     */
    private long order_sn;


    /**
     * vwSpace is the scroll target while typing; vwSpace1 is the spacer sized to the keyboard and
     * shown only while the keyboard is open.
     */
    private View vwSpace;
    private NestedScrollView nestedScrollView;
    private KeyboardLayout keyboardLayout;
    private EditText etEdit;
    private TextView txvNum;
    private RecyclerView rvBodyCondition;
    private RecyclerView rvTreatResult;
    private View vwSpace1;

    private CreateInquiryRecordModel viewModel;
    /**
     * Last keyboard height applied to vwSpace1, so the spacer is resized only when the height
     * changes.
     */
    private int mKeyboardHeight;
    /**
     * Selected ids, where 0 means nothing has been chosen yet; createSummary rejects 0.
     */
    private int curBodyCondition;
    private int curTreatResult;



    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 绑定变量 id: 18 为 model, 2 为点击代理
        DataBindingConfig dataBindingConfig = new DataBindingConfig(R.layout.activity_create_inquiry_record, 18, viewModel);

        dataBindingConfig.addBindingParam(2, new CreateInquiryRecordClickProxy());
        return dataBindingConfig;
    }

    @Override
    public void initViewModel() {
        // Must run before getDataBindingConfig and initView, because both read viewModel.
        viewModel = getActivityScopeViewModel(CreateInquiryRecordModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView must come first, because it creates the adapters that initDate fills and
        // initListener registers on.
        setTopBar(findViewById(R.id.topBar_ll), R.color.white);
        initView();
        initDate();
        initListener();
        initRequsetBack();
    }

    /**
     * 创建记录点击代理
     */
    public class CreateInquiryRecordClickProxy {
        public CreateInquiryRecordActivity getActivity() {
            return CreateInquiryRecordActivity.this;
        }
    }

    private void initView() {
        symptom_type = getIntent().getStringExtra("symptom_type");
        symptom = getIntent().getStringExtra("symptom");
        // symptom_recent defaults to 0 and order_sn to 0L when the extras are absent, for example
        // when the activity is started without the bundle from setIntentData.
        symptom_recent = getIntent().getIntExtra("symptom_recent",0);
        order_sn = getIntent().getLongExtra("order_sn",0L);

        viewModel.petInquiryInfo.setValue(MedicineUtils.buildSymptomDesc(symptom_type,symptom,symptom_recent));

        vwSpace = findViewById(R.id.vw_space);
        vwSpace1 = findViewById(R.id.vw_space_1);
        nestedScrollView = findViewById(R.id.nestedScrollView);
        keyboardLayout = findViewById(R.id.keyboard_layout);
        etEdit = findViewById(R.id.et_edit);
        txvNum = findViewById(R.id.txv_num);
        rvBodyCondition = findViewById(R.id.rv_body_condition);
        // Options are laid out left to right and wrap onto a new line when a row is full.
        FlexboxLayoutManager mManagerBodyCondition = new FlexboxLayoutManager(this);
        mManagerBodyCondition.setFlexDirection(FlexDirection.ROW);
        mManagerBodyCondition.setFlexWrap(FlexWrap.WRAP);
        mManagerBodyCondition.setJustifyContent(JustifyContent.FLEX_START);
        rvBodyCondition.setLayoutManager(mManagerBodyCondition);
        mBodyConditionAdapter = new InquiryRecordAdapter(mBodyConditionList);
        rvBodyCondition.setAdapter(mBodyConditionAdapter);
        rvTreatResult = findViewById(R.id.rv_treat_result);
        FlexboxLayoutManager mManagerTreatResult = new FlexboxLayoutManager(this);
        mManagerTreatResult.setFlexDirection(FlexDirection.ROW);
        mManagerTreatResult.setFlexWrap(FlexWrap.WRAP);
        mManagerTreatResult.setJustifyContent(JustifyContent.FLEX_START);
        rvTreatResult.setLayoutManager(mManagerTreatResult);
        mTreatResultAdapter = new InquiryRecordAdapter(mTreatResultList);
        rvTreatResult.setAdapter(mTreatResultAdapter);
    }

    private void initDate() {
        // Each list is cleared first so that a repeated call does not duplicate the options.
        mBodyConditionList.clear();
        TextHelper.addInquiryRecord(1,"急迫",mBodyConditionList);
        TextHelper.addInquiryRecord(2,"半急迫",mBodyConditionList);
        TextHelper.addInquiryRecord(3,"常规",mBodyConditionList);
        mBodyConditionAdapter.notifyDataSetChanged();

        mTreatResultList.clear();
        TextHelper.addInquiryRecord(1,"继续治疗",mTreatResultList);
        TextHelper.addInquiryRecord(2,"门诊就医",mTreatResultList);
        TextHelper.addInquiryRecord(3,"建议入院",mTreatResultList);
        TextHelper.addInquiryRecord(4,"建议手术",mTreatResultList);
        TextHelper.addInquiryRecord(5,"继续观察",mTreatResultList);
        mTreatResultAdapter.notifyDataSetChanged();
    }

    private void initListener() {
        keyboardLayout.setKeyboardListener(new KeyboardLayout.KeyboardListener() {
                    @Override
                    public void onKeyboardStateChanged(boolean isActive, int keyboardHeight) {
                        if (etEdit != null) {
                            if (isActive) {
                                //键盘展开 高度发生变化 重新设置高度
                                if (mKeyboardHeight != keyboardHeight) {
                                    mKeyboardHeight = keyboardHeight;
                                    initKeyView();
                                }
                                //展开 显示光标
                                if (!etEdit.isCursorVisible()) {
                                    etEdit.setCursorVisible(true);
                                }
                                // Showing the spacer adds room below the content, so the scroll to
                                // vwSpace can bring the editor above the keyboard.
                                vwSpace1.setVisibility(View.VISIBLE);
                                //NestedScrollView 滚动Y坐标为 调节位置
                                nestedScrollView.scrollTo(0, vwSpace.getTop());
                            } else {
                                //收起 隐藏光标
                                if (etEdit.isCursorVisible()) {
                                    etEdit.setCursorVisible(false);
                                }
                                // Removing the spacer when the keyboard closes restores the normal
                                // content height.
                                vwSpace1.setVisibility(View.GONE);
                            }
                        }

                    }
                }
        );
        mBodyConditionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping an option closes the keyboard before the selection changes.
                hideSoftKeyboard();
                if(mBodyConditionList!=null&&mBodyConditionList.size()>0){
                    // Single choice: the tapped item's id replaces any earlier one, and the
                    // adapter is given the new id before the full redraw.
                    curBodyCondition= mBodyConditionList.get(position).getId();
                    mBodyConditionAdapter.setId(curBodyCondition);
                    mBodyConditionAdapter.notifyDataSetChanged();
                }
            }
        });
        mTreatResultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                hideSoftKeyboard();
                if(mTreatResultList!=null&&mTreatResultList.size()>0){
                    curTreatResult= mTreatResultList.get(position).getId();
                    mTreatResultAdapter.setId(curTreatResult);
                    mTreatResultAdapter.notifyDataSetChanged();
                }
            }
        });
        etEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // s is the whole current text, so the counter shows its full length, spaces
                // included, even though createSummary later trims them.
                txvNum.setText(MedicineUtils.getFormattedString(R.string.inquiry_record_edit_num,s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @SuppressLint("StringFormatInvalid")
    private void initRequsetBack() {
        // Response handling is delegated to CreateInquiryObserver, which is given this activity.
        viewModel.inquiryRequest.createSummaryCallRsesultLiveData()
                .observe(this, new CreateInquiryObserver(this));
    }

    /**
     * 初始化键盘高度
     */
    private void initKeyView() {
        ViewGroup.LayoutParams vlp = vwSpace1.getLayoutParams();
        // The spacer takes the exact keyboard height reported by KeyboardLayout.
        vlp.height = mKeyboardHeight;
        vwSpace1.setLayoutParams(vlp);
    }


    /**
     * Builds the launch extras under the same four keys that initView reads.
     */
    public static Bundle setIntentData(String symptom_type,String symptom,int symptom_recent,long order_sn) {
        Bundle bundle = new Bundle();
        bundle.putString("symptom_type", symptom_type);
        bundle.putString("symptom", symptom);
        bundle.putInt("symptom_recent", symptom_recent);
        bundle.putLong("order_sn", order_sn);
        return bundle;
    }
    /**
     * 创建记录
     */
    public final void createSummary() {
        // The checks run in a fixed order and stop at the first failure with a toast, so only one
        // message shows per tap.
        if(curBodyCondition==0){
            showShortToast("请选择当前体况");
            return;
        }
        if(curTreatResult==0){
            showShortToast("请选择诊疗结果");
            return;
        }
        // The note is trimmed before it is checked, so "  ok  " becomes "ok", whose length of 2
        // fails the 10-character minimum.
        String doctorSuggestion = etEdit.getText().toString().trim();
        if(TextUtils.isEmpty(doctorSuggestion)){
            showShortToast("请填写医生建议");
            return;
        }
        // Accepts 10 to 500 characters inclusive after trimming, so lengths 9 and 501 are both
        // rejected.
        if(doctorSuggestion.length()>500||doctorSuggestion.length()<10){
            showShortToast("医生建议不超过10-500字");
            return;
        }
        // Reached only when every check passes, so a rejected input never opens the loading
        // dialog.
        showLoadingDialog();
        // The note is wrapped only after the length check, so the wrapper does not count toward
        // the limit.
        doctorSuggestion = TextHelper.concatThree("<div>",doctorSuggestion,"</div>");
        viewModel.inquiryRequest.requestCreateSummary(order_sn,curBodyCondition,curTreatResult,doctorSuggestion);
    }
}
