/*
 * onCreate calls initViewModel before getDataBindingConfig, so the config can pass on ViewModels
 * the subclass created there. It then sets the layout as the content view and binds the state
 * ViewModel and every extra variable. The binding is kept until onDestroy unbinds it.
 */
package com.kunminx.architecture.ui.page;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Activity that sets its content through data binding: the subclass names its ViewModels in
 * initViewModel() and its layout and variables in getDataBindingConfig().
 */
public abstract class DataBindingActivity extends AppCompatActivity {

    private ViewDataBinding mBinding;

    protected abstract void initViewModel();

    protected abstract DataBindingConfig getDataBindingConfig();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModel();
        DataBindingConfig config = getDataBindingConfig();
        ViewDataBinding binding = DataBindingUtil.setContentView(this, config.getLayout());
        // Lets LiveData used in the layout update the views while this activity is active.
        binding.setLifecycleOwner(this);
        binding.setVariable(config.getVmVariableId(), config.getStateViewModel());
        SparseArray<Object> params = config.getBindingParams();
        // Extra parameters are set after the state ViewModel, so a parameter whose id equals
        // vmVariableId replaces it.
        for (int i = 0; i < params.size(); i++) {
            binding.setVariable(params.keyAt(i), params.valueAt(i));
        }
        mBinding = binding;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBinding != null) {
            // Unbinding detaches the binding from its observed data before the reference is
            // dropped.
            mBinding.unbind();
            mBinding = null;
        }
    }
}
