/*
 * Carries one boolean flag; the accessors follow the boolean bean pattern, isMainStore and
 * setMainStore, around the isMainStore field.
 */
package com.rennefen.gvet.data.bean.busbean;

public class StoreChangeMainBean {
    private boolean isMainStore;

    public StoreChangeMainBean(boolean isMainStore) {
        this.isMainStore = isMainStore;
    }

    public boolean isMainStore() {
        return isMainStore;
    }

    public void setMainStore(boolean mainStore) {
        isMainStore = mainStore;
    }
}
