/*
 * Shares step-position and next-submit events between the screens of the submission flow, like the
 * create-prescription shared model but without a price channel. setValue calls must run on the
 * main thread, and later subscribers are not sent earlier values.
 */
package com.rennefen.gvet.ui.state.prescription;

import androidx.lifecycle.ViewModel;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

public class SubmitPrescriptionSvModel extends ViewModel {
    private final UnPeekLiveData<Integer> currentSetPostion = new UnPeekLiveData<>();
    private final UnPeekLiveData<Integer> nextSubmit = new UnPeekLiveData<>();


    public UnPeekLiveData<Integer> getCurrentSetPostion() {
        return currentSetPostion;
    }

    public UnPeekLiveData<Integer> getNextSubmit() {
        return nextSubmit;
    }

    public void requestCurrentSetIndex(int index) {
        currentSetPostion.setValue(index);
    }

    public void requestCurrentSetNextSubmit(int index) {
        nextSubmit.setValue(index);
    }
}
