/*
 * Holds LiveData for a profile tab: name, head image, job, commission, inquiry count, score and
 * days, plus unread-message text, count and visibility. It also has an InquiryRequest for the
 * screen's calls. Every value has a non-null starting value, so bound views have something to
 * render before any data arrives.
 */
package com.rennefen.gvet.ui.state.home;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.MedicineUtils;

import com.rennefen.gvet.R;
import com.rennefen.gvet.domain.request.InquiryRequest;

public class MineFragmentViewModel extends ViewModel {

    public final InquiryRequest inquiryRequest = new InquiryRequest();

    /**
     * Starts with a resource string fetched through MedicineUtils at construction and keeps it
     * until the real name is posted.
     */
    public MutableLiveData<String> mineName = new MutableLiveData<>(MedicineUtils.getFormattedString(R.string.mine_person_info_update_name_title));
    public MutableLiveData<String> mineHeadImg = new MutableLiveData<>("");
    public MutableLiveData<String> mineJob = new MutableLiveData<>("");
    public MutableLiveData<String> mineCommission = new MutableLiveData<>("");
    public MutableLiveData<Integer> mineInquiry = new MutableLiveData<>(0);
    /**
     * Starts at 0.0 as a Double, so a binding that formats it gets a number rather than null.
     */
    public MutableLiveData<Double> mineScore = new MutableLiveData<>(0.00D);
    public MutableLiveData<Integer> mineDays = new MutableLiveData<>(0);


    public MutableLiveData<String> unreadMessage = new MutableLiveData<>("");
    public MutableLiveData<Integer> unreadMessageCount = new MutableLiveData<>(0);
    /**
     * Holds an Android View visibility constant, starting at View.GONE, so it can be bound
     * directly to a view's visibility attribute.
     */
    public MutableLiveData<Integer> unreadMessageVisibility = new MutableLiveData<>(View.GONE);


}
