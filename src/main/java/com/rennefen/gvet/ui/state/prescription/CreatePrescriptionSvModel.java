/*
 * Shares step and price events between the screens of the prescription flow. Callers post through
 * the request methods, and observers subscribe through the getters. Each value sits in
 * UnPeekLiveData, which does not replay an earlier value to observers that subscribe later.
 */
package com.rennefen.gvet.ui.state.prescription;

import androidx.lifecycle.ViewModel;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

public class CreatePrescriptionSvModel extends ViewModel {
    private final UnPeekLiveData<Integer> currentSetPostion = new UnPeekLiveData<>();
    private final UnPeekLiveData<Integer> nextSubmit = new UnPeekLiveData<>();
    private final UnPeekLiveData<String> priceStr = new UnPeekLiveData<>();

    public UnPeekLiveData<Integer> getCurrentSetPostion() {
        return currentSetPostion;
    }

    public UnPeekLiveData<Integer> getNextSubmit() {
        return nextSubmit;
    }

    public UnPeekLiveData<String> getPriceStr() {
        return priceStr;
    }

    /**
     * setValue must run on the main thread; each call delivers the index to the observers
     * registered at that moment.
     */
    public void requestCurrentSetIndex(int index) {
        currentSetPostion.setValue(index);
    }

    public void requestCurrentSetNextSubmit(int index) {
        nextSubmit.setValue(index);
    }

    public void requestPriceStr(String priceStr) {
        this.priceStr.setValue(priceStr);
    }
}
