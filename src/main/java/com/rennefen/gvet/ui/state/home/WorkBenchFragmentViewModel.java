/*
 * Holds the observable state for a workbench screen: doctor image, pixel value, name and title
 * index, inquiry and video switches, message counts, list-selection flags, red-dot flags and a
 * bottom-menu badge. It also holds an InquiryRequest and an AccountRequest for the screen's calls.
 * Every field is a public final ObservableField, so data binding sees changes made through set().
 */
package com.rennefen.gvet.ui.state.home;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import app.util.DimensionUtils;

import com.rennefen.gvet.domain.request.AccountRequest;
import com.rennefen.gvet.domain.request.InquiryRequest;

public class WorkBenchFragmentViewModel extends ViewModel {

    public final ObservableField<String> doctorImgUrl = new ObservableField<>("");
    /**
     * Computed once, at construction, from 5 dp through DimensionUtils.dpToPx.
     */
    public final ObservableField<Integer> doctorImgUrlCorn = new ObservableField<>(DimensionUtils.dpToPx(5.0F));
    public final ObservableField<String> doctorName = new ObservableField<>("");
    public final ObservableField<Integer> titleIndex = new ObservableField<>(0);
    public final ObservableField<Boolean> inquiryState = new ObservableField<>(false);
    public final ObservableField<Boolean> inquiryVideoState = new ObservableField<>(false);

    public final ObservableField<Boolean> noRedMsg = new ObservableField<>(false);
    public final ObservableField<Integer> msgNum = new ObservableField<>(0);
    public final ObservableField<Integer> appMsg = new ObservableField<>(0);
    /**
     * showGrabList starts true and showLeaveMessagePoolList starts false, so the grab list is the
     * selected one at first.
     */
    public final ObservableField<Boolean> showGrabList = new ObservableField<>(true);
    public final ObservableField<Boolean> noGrapRedMsg = new ObservableField<>(false);
    public final ObservableField<Boolean> showLeaveMessagePoolList = new ObservableField<>(false);
    public final ObservableField<Boolean> noLeaveMessagePoolRedMsg = new ObservableField<>(false);

    /**
     * showBtmMeuLayout, showBtmMemuRed and showBtmMemuRedNumStr drive the bottom menu and its
     * badge; they start hidden, off and empty.
     */
    public final ObservableField<Boolean> showBtmMeuLayout = new ObservableField<>(false);
    public final ObservableField<Boolean> showBtmMemuRed = new ObservableField<>(false);
    public final ObservableField<String> showBtmMemuRedNumStr = new ObservableField<>("");


    public final InquiryRequest inquiryRequest = new InquiryRequest();
    public final AccountRequest accountRequest = new AccountRequest();
}
