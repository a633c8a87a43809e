/*
 * Holds the state of a stepped prescription form: the pet and owner summary, weight, diagnoses,
 * the chosen delivery hospital with its location, and the selected medicines and combinations.
 * Inputs bound directly to the layout are ObservableField. Values watched across steps are
 * MutableLiveData, and all of it survives configuration changes with the ViewModel.
 */
package com.rennefen.gvet.ui.state.prescription;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rennefen.gvet.data.bean.response.prescrition.DeliveryShopBean;
import com.rennefen.gvet.data.bean.response.prescrition.MedicinesCombinationBean;
import com.rennefen.gvet.data.bean.response.prescrition.PrescriptionDiagnosesBean;
import com.rennefen.gvet.data.bean.response.prescrition.PrescriptionMedicineBean;
import com.rennefen.gvet.data.bean.response.prescrition.StayOpenPrescritionBean;
import com.rennefen.gvet.domain.request.InquiryRequest;

import java.util.ArrayList;
import java.util.List;

public class CreatePrescriptionModel extends ViewModel {

    public final ObservableField<String> titleStr = new ObservableField<>("处方开立");
    public final InquiryRequest inquiryRequest = new InquiryRequest();
    public final ObservableField<String> btmReset = new ObservableField<>("重置");
    public final ObservableField<String> btmSetUpState = new ObservableField<>("下一步");
    public final ObservableField<Integer> stepPostion = new ObservableField<>(0);

    /**
     * The fee is kept twice, as display text and as a number; both start null until something sets
     * them, so they must be updated together.
     */
    public final ObservableField<String> baseFeeStr = new ObservableField<>();
    public final ObservableField<Integer> baseFee = new ObservableField<>();

    /**
     * Null until the record being prescribed for is loaded; the summary strings below also start
     * null.
     */
    public final MutableLiveData<StayOpenPrescritionBean.DataBean> mDataBean=new MutableLiveData<>();

    public final MutableLiveData<String> weightEtStr = new MutableLiveData<>("");
    public final MutableLiveData<String> mPetInfoStr=new MutableLiveData<>();
    public final MutableLiveData<String> mPetOwnerStr=new MutableLiveData<>();
    public final MutableLiveData<String> mInquiryTimeStr=new MutableLiveData<>();

    public final ObservableField<String> diagnoseEtStr = new ObservableField<>("");
    /**
     * Starts true, whereas every medicine flag further down starts false.
     */
    public final MutableLiveData<Boolean> addDiagnoseState = new MutableLiveData<>(true);
    /**
     * List holders start as empty lists, so observers get an empty list rather than null; changing
     * a list in place notifies nobody until setValue or postValue is called with it.
     */
    public final MutableLiveData<List<PrescriptionDiagnosesBean>> mDiagnoseIllnessList = new MutableLiveData<>(new ArrayList<>());

    public final MutableLiveData<String> mAddsStr = new MutableLiveData<>();
    public final MutableLiveData<String> mHospitalNameStr = new MutableLiveData<>();
    public final MutableLiveData<String> mHospitalName = new MutableLiveData<>();
    public final MutableLiveData<String> mFinanceCode = new MutableLiveData<>();
    public final MutableLiveData<Integer> mWarHouseId = new MutableLiveData<>();
    /**
     * Latitude and longitude are kept as strings and stay null until a location is set.
     */
    public final MutableLiveData<String> latStr = new MutableLiveData<>();
    public final MutableLiveData<String> lonStr = new MutableLiveData<>();
    public final MutableLiveData<List<DeliveryShopBean>> mHospitalList = new MutableLiveData<>(new ArrayList<>());

    public final MutableLiveData<List<PrescriptionMedicineBean>> mPrescriptionMedicineBeanList = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<List<MedicinesCombinationBean>> mMedicinesCombinationBeanList = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<Boolean> isMedicineState = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> editMedicineState = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isStayingState = new MutableLiveData<>(false);
}
