/*
 * Activity base that, during onCreate, sets the layout from getLayoutId and then calls initData,
 * in that order.
 */
package com.rennefen.gvet.hx.section.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * A chat screen that shows its layout and then loads its data.
 */
public abstract class BaseInitActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is in place before initData, so initData can look up its views. Subclasses
        // override initData, which does nothing by default.
        setContentView(getLayoutId());
        initData();
    }

    protected abstract int getLayoutId();

    protected void initData() {
    }
}
