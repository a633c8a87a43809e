/*
 * Holds the data-binding state for a message-pool screen: an image URL, a pixel value, a name and
 * a selected title index, plus an InquiryRequest the screen can call through. The fields match
 * GrabListFragmentViewModel one for one and are all public and final.
 */
package com.rennefen.gvet.ui.state.home;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import app.util.DimensionUtils;

import com.rennefen.gvet.domain.request.InquiryRequest;

public class LeaveMessagePoolFragmentViewModel extends ViewModel {


    public final ObservableField<String> doctorImgUrl = new ObservableField<>("");
    /**
     * Set once, at construction, from DimensionUtils.dpToPx(5.0F), so it holds 5 dp as an int
     * pixel count.
     */
    public final ObservableField<Integer> doctorImgUrlCorn = new ObservableField<>(DimensionUtils.dpToPx(5.0F));
    public final ObservableField<String> doctorName = new ObservableField<>("");
    public final ObservableField<Integer> titleIndex = new ObservableField<>(0);
    public final InquiryRequest inquiryRequest = new InquiryRequest();


}
