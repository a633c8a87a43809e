/*
 * Holds a page's binding setup: the layout, the state ViewModel's variable id and the ViewModel
 * are fixed at construction. Extra variables go into a sparse map through the chainable
 * addBindingParam. Pages read the config through the getters while creating their view.
 */
package com.kunminx.architecture.ui.page;

import android.util.SparseArray;

import androidx.lifecycle.ViewModel;

/**
 * What a page binds: its layout, the variable id its state ViewModel goes to, and further
 * variables (click proxies and the like) by BR id.
 */
public class DataBindingConfig {

    private final int layout;
    private final int vmVariableId;
    private final ViewModel stateViewModel;
    /**
     * Keyed by BR id. getBindingParams returns this same map, so changes made through it show up
     * in the config.
     */
    private final SparseArray<Object> bindingParams = new SparseArray<>();

    public DataBindingConfig(int layout, int vmVariableId, ViewModel stateViewModel) {
        this.layout = layout;
        this.vmVariableId = vmVariableId;
        this.stateViewModel = stateViewModel;
    }

    public int getLayout() {
        return layout;
    }

    public int getVmVariableId() {
        return vmVariableId;
    }

    public ViewModel getStateViewModel() {
        return stateViewModel;
    }

    public SparseArray<Object> getBindingParams() {
        return bindingParams;
    }

    public DataBindingConfig addBindingParam(int variableId, Object object) {
        // put replaces an earlier value for the same id, so the last value added wins.
        bindingParams.put(variableId, object);
        // Returning this lets calls chain straight after the constructor.
        return this;
    }
}
