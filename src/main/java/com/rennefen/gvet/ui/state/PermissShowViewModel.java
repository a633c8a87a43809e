package com.rennefen.gvet.ui.state;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

/**
 * 权限展示
 */
public class PermissShowViewModel extends ViewModel {
    //权限名称
    public final ObservableField<String> permissName = new ObservableField<>("");
    //权限是否开启
    public final ObservableField<Boolean> openTag = new ObservableField<>(false);
}
