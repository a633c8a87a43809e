/*
 * Immutable bus event whose tab index is fixed at construction; the index is not range-checked
 * here.
 */
package com.rennefen.gvet.data.bean.response;

/**
 * Bus event asking HomeActivity to switch to a bottom tab (0 workbench, 1 mine).
 */
public class SwitchHomeTabBusBean {

    private final int tabIndex;

    public SwitchHomeTabBusBean(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public int getTabIndex() {
        return tabIndex;
    }
}
