/*
 * Hosts a stepped submit flow. A horizontal step bar built from three titles sits above a
 * navigation host that shows the step pages. Both view models are activity-scoped, so pages in the
 * host can share them. When SubmitPrescriptionSvModel's current position changes, the observer
 * copies it into the page model and the step adapter.
 */
package com.rennefen.gvet.ui.page.prescription;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.adapter.inquiry.SubMitSetupAdapter;
import com.rennefen.gvet.ui.state.prescription.SubmitPrescriptionInfoModel;
import com.rennefen.gvet.ui.state.prescription.SubmitPrescriptionSvModel;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;

import java.util.Arrays;

/**
 * 提交问诊信息（旧的分步提交页）
 */
public class SubmitPrescriptionInfoActivity extends BaseActivity {

    /**
     * Gives the binding layout access to this activity through a getter.
     */
    public class SubmitInfoClickProxy {
        public SubmitPrescriptionInfoActivity getActivity() {
            return SubmitPrescriptionInfoActivity.this;
        }
    }

    /**
     * Array order is the step order, so step index n shows titles[n].
     */
    private final String[] titles = {"宠物信息", "开立药品", "提交处方"};
    public SubmitPrescriptionInfoModel viewModel;
    public SubmitPrescriptionSvModel submitPrescriptionSvModel;
    public SubMitSetupAdapter subMitSetupAdapter;
    public NavController nav;
    public boolean isSelectTwoSetup = false;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        DataBindingConfig config = new DataBindingConfig(R.layout.activity_inquiry_submit, 17, viewModel);
        config.addBindingParam(2, new SubmitInfoClickProxy());
        return config;
    }

    @Override
    public void initViewModel() {
        viewModel = getActivityScopeViewModel(SubmitPrescriptionInfoModel.class);
        // Scoped to this activity, so any page requesting these models with this activity as scope
        // gets the same instances.
        submitPrescriptionSvModel = getActivityScopeViewModel(SubmitPrescriptionSvModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the submit_inquiry_nav_host view, or the NavController cannot be
        // found.
        nav = Navigation.findNavController(this, R.id.submit_inquiry_nav_host);
        RecyclerView setupView = findViewById(R.id.setup_recycleview);
        setupView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        subMitSetupAdapter = new SubMitSetupAdapter(Arrays.asList(titles), this);
        subMitSetupAdapter.setOnclickLisenterSetupPostion(new SetupPositionListener(this));
        setupView.setAdapter(subMitSetupAdapter);
        // 步骤页切换时同步步骤条
        submitPrescriptionSvModel.getCurrentSetPostion().observe(this, position -> {
            // The position is stored in both the model and the adapter, and a full refresh redraws
            // every step so the previous current step loses its styling.
            viewModel.stepPostion.set(position);
            subMitSetupAdapter.setCurrentPostion(position);
            subMitSetupAdapter.notifyDataSetChanged();
        });
    }
}
