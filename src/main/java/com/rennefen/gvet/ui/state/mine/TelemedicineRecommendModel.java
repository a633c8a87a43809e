/*
 * Holds the form state for a multi-step appointment screen, so it survives configuration changes
 * while the user moves between steps. Text bound straight to the layout uses ObservableField, and
 * values the screen observes use MutableLiveData. The state covers owner and pet details, clinical
 * notes, attached images, and the chosen expert and department. The two request objects are
 * created once per model and are shared by any code that reaches them through this instance.
 */
package com.rennefen.gvet.ui.state.mine;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rennefen.gvet.data.bean.mine.ExpertBean;
import com.rennefen.gvet.data.bean.mine.InspectionReportBean;
import com.rennefen.gvet.data.bean.response.MyInquiryNewOrderDetailBean;
import com.rennefen.gvet.domain.request.InquiryRequest;
import com.rennefen.gvet.domain.request.PictureRequest;

import java.util.ArrayList;

public class TelemedicineRecommendModel extends ViewModel {
    public final ObservableField<String> titleStr = new ObservableField<>("远程门诊预约");
    public final InquiryRequest inquiryRequest = new InquiryRequest();
    public final PictureRequest mPictureRequest = new PictureRequest();

    public final ObservableField<String> btmReset = new ObservableField<>("清空表格");
    public final ObservableField<String> btmSetUpState = new ObservableField<>("下一步");
    /**
     * The step index starts at 0, the first step, and is read together with the two button labels
     * to decide which step the form shows.
     */
    public final ObservableField<Integer> stepPostion = new ObservableField<>(0);

    public final MutableLiveData<MyInquiryNewOrderDetailBean> mDataBean = new MutableLiveData<>();
    public final MutableLiveData<String> mMemberNameStr=new MutableLiveData<>();
    public final MutableLiveData<String> mMemberMobileStr=new MutableLiveData<>();
    public final MutableLiveData<String> mPetKindofStr=new MutableLiveData<>();
    public final MutableLiveData<String> mPetNameStr=new MutableLiveData<>();
    public final MutableLiveData<String> mPetBirthdayStr=new MutableLiveData<>();
    public final MutableLiveData<String> mPetWeightStr=new MutableLiveData<>();
    /**
     * Sex and neutering start at 0 rather than null, so observers always read a number, even
     * before the user picks anything.
     */
    public final MutableLiveData<Integer> mPetSexInt=new MutableLiveData<>(0);
    public final MutableLiveData<Integer> mPetNeuteringInt=new MutableLiveData<>(0);

    /**
     * Starts at 1, unlike the other integer values here, which start at 0.
     */
    public final MutableLiveData<Integer> mIsHospital=new MutableLiveData<>(1);
    public final MutableLiveData<String> allergicHistoryEtStr = new MutableLiveData<>();
    public final MutableLiveData<String> inspectionyEtStr = new MutableLiveData<>();
    public final MutableLiveData<String> solutionyEtStr = new MutableLiveData<>();
    public final MutableLiveData<String> symptomyEtStr = new MutableLiveData<>();
    /**
     * Both lists start empty rather than null, so they can be read without a null check; adding to
     * a list in place notifies no observer until the list is set again.
     */
    public final MutableLiveData<ArrayList<String>> imgList = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<ArrayList<InspectionReportBean.Files>> imgFileList = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<Boolean> takePhotoState = new MutableLiveData<>(true);

    public final MutableLiveData<String> date = new MutableLiveData<>("");

    public final MutableLiveData<ExpertBean> mExpertBean=new MutableLiveData<>();
    /**
     * The department id starts at 0 while its name stays null, so a caller checking for a chosen
     * department must test the id and the name differently.
     */
    public final MutableLiveData<Integer> curDepartmentIdInt = new MutableLiveData<>(0);
    public final MutableLiveData<String> curDepartmentNameStr = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isStayingState = new MutableLiveData<>();
}
