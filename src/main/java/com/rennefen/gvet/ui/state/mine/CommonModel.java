/*
 * Holds a title string, starting empty, and an InquiryRequest; the screen using it sets the title.
 */
package com.rennefen.gvet.ui.state.mine;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rennefen.gvet.domain.request.InquiryRequest;

public class CommonModel extends ViewModel {

    public MutableLiveData<String> titleStr = new MutableLiveData<>("");
    public final InquiryRequest inquiryRequest = new InquiryRequest();


}
