/*
 * Holds the data-binding state for a list screen: an image URL, a pixel value, a name and a
 * selected title index, plus an InquiryRequest the screen can call through. Every field is public
 * and final, so views bound to this ViewModel share one instance of each.
 */
package com.rennefen.gvet.ui.state.home;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import app.util.DimensionUtils;

import com.rennefen.gvet.domain.request.InquiryRequest;

public class GrabListFragmentViewModel extends ViewModel {


    public final ObservableField<String> doctorImgUrl = new ObservableField<>("");
    /**
     * Computed once, at construction, by converting 5 dp through DimensionUtils.dpToPx, so it
     * holds an int pixel value for the ViewModel's whole life.
     */
    public final ObservableField<Integer> doctorImgUrlCorn = new ObservableField<>(DimensionUtils.dpToPx(5.0F));
    public final ObservableField<String> doctorName = new ObservableField<>("");
    public final ObservableField<Integer> titleIndex = new ObservableField<>(0);
    public final InquiryRequest inquiryRequest = new InquiryRequest();
}
