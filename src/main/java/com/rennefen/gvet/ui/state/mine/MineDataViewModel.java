/*
 * Holds the editable profile data for a personal-info screen, one LiveData per field: organisation
 * and area, doctor identity and contact, work date, skills, level, descriptions, images and
 * signature. It also holds an InquiryRequest and an AccountRequest for the screen's calls. Every
 * string starts empty except headPortrait and titleStr, and a boolean flag switches the
 * good-project section.
 */
package com.rennefen.gvet.ui.state.mine;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.MedicineUtils;

import com.rennefen.gvet.R;
import com.rennefen.gvet.domain.request.AccountRequest;
import com.rennefen.gvet.domain.request.InquiryRequest;

public class MineDataViewModel extends ViewModel {

    /**
     * Both headPortrait and titleStr start with the same R.string.my_info text, so headPortrait
     * holds that text until a real value is written.
     */
    public MutableLiveData<String> headPortrait = new MutableLiveData<>(MedicineUtils.getFormattedString(R.string.my_info));
    public MutableLiveData<String> titleStr = new MutableLiveData<>(MedicineUtils.getFormattedString(R.string.my_info));

    public MutableLiveData<String> orgName = new MutableLiveData<>("");
    public MutableLiveData<String> bigArea = new MutableLiveData<>("");
    public MutableLiveData<String> province = new MutableLiveData<>("");
    public MutableLiveData<String> city = new MutableLiveData<>("");
    public MutableLiveData<String> region = new MutableLiveData<>("");
    public MutableLiveData<String> doctorName = new MutableLiveData<>("");
    public MutableLiveData<String> employeeMum = new MutableLiveData<>("");
    public MutableLiveData<String> idCard = new MutableLiveData<>("");
    public MutableLiveData<String> sex = new MutableLiveData<>("");
    public MutableLiveData<String> doctorMobile = new MutableLiveData<>("");
    public MutableLiveData<String> doctorAlias = new MutableLiveData<>("");
    public MutableLiveData<String> firstWorkDate = new MutableLiveData<>("");
    public MutableLiveData<String> skilled = new MutableLiveData<>("");
    public MutableLiveData<String> veterinaryNum = new MutableLiveData<>("");
    public MutableLiveData<String> doctorLevel = new MutableLiveData<>("");
    public MutableLiveData<String> doctorDesc = new MutableLiveData<>("");
    public MutableLiveData<String> skilledDesc = new MutableLiveData<>("");
    public MutableLiveData<String> veterinaryImg = new MutableLiveData<>("");
    public MutableLiveData<String> doctorSign = new MutableLiveData<>("");
    public MutableLiveData<String> goodProject = new MutableLiveData<>("");
    /**
     * Starts false, so the good-project section is off until the screen sets it.
     */
    public MutableLiveData<Boolean> showGoodProject = new MutableLiveData<>(false);

    public final InquiryRequest inquiryRequest = new InquiryRequest();
    /**
     * AccountRequest sits beside InquiryRequest, as in HomeActivityViewModel and SettingModel.
     */
    public final AccountRequest accountRequest = new AccountRequest();
}
