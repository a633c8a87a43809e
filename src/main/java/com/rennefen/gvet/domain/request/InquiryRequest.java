/*
 * Sends the doctor-side network requests for orders, chats, prescriptions, medicines, quick
 * replies, account actions, leave messages and telemedicine, and holds one LiveData per kind of
 * result for screens to observe. Each request method builds a map or takes a bean as the request
 * payload, wraps its target LiveData in a LiveDataPair, creates the Call from DoctorApi and
 * enqueues it with a callback that receives the DoctorRepository singleton and that pair. Most
 * methods also store the Call in a field of the shared repository, and three fields are written by
 * two methods each. Results arrive asynchronously and are read only through the getters, so
 * screens should observe a getter's LiveData and then call the request method. The lifecycle
 * overrides only forward to the interface defaults.
 */
package com.rennefen.gvet.domain.request;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.DoctorApi;
import app.data.remote.StringRequestCallback;
import app.data.remote.MedicineSearchListCallback;
import app.data.remote.ExpertListCallback;
import app.data.remote.ObjectResultCallback;
import app.data.remote.MedicineCallback;
import app.data.remote.StringTaskCallback;
import app.data.remote.ObjectRequestCallback;
import app.data.remote.MedicineCategoryListCallback;
import app.data.remote.DepartmentCallback;
import app.data.remote.DoctorRepository;
import app.data.remote.MedicineSearchCallback;
import app.data.remote.RawStringCallback;
import app.data.remote.StringResultCallbackB;
import app.data.remote.MedicineChildrenListCallback;
import app.data.remote.StringResultCallbackC;
import app.data.remote.DeleteQuickReplyCallback;
import app.data.remote.StringResultCallbackD;
import app.data.remote.StringResponseCallback;
import app.data.remote.ObjectResultCallbackB;
import app.data.remote.MedicineDosingFreqCallback;
import app.data.remote.NetStringCallback;
import app.data.remote.MedicineDosingListCallback;
import app.data.remote.NetObjectCallback;
import app.data.remote.MedicineDosingListAltCallback;
import app.data.remote.NetObjectAltCallback;
import app.data.remote.ParsedStringCallback;
import app.data.remote.JsonConverterFactory;
import app.data.remote.AreaListCallback;
import app.data.remote.WarHouseListCallback;
import app.data.remote.RetrofitHolder;
import app.data.remote.RegistrationImCallback;
import app.data.remote.ParsedStringResultCallback;
import app.data.remote.PrescriptionDetailCallback;
import app.data.remote.ImMessageListCallback;
import app.data.remote.SourceChannelListCallback;
import app.data.remote.PlainTextCallback;
import app.data.remote.TextCallback;
import app.data.remote.DoctorListCallback;
import app.data.remote.ParsedTextCallback;
import app.data.remote.LegacyStringResultCallback;
import app.data.remote.StringNetCallback;
import app.data.remote.ChatHistoryCallback;
import app.data.remote.InquiryVideoRecordCallback;
import app.data.remote.StringNetCallbackB;
import app.data.remote.RecommendShopDetailCallback;
import app.data.remote.StringNetCallbackC;
import app.data.remote.RecommendHospitalCallback;
import app.data.remote.PrescriptionCallback;
import app.data.remote.StringNetCallbackD;
import app.data.remote.InterviewRecordCallback;
import app.data.remote.StringNetCallbackE;
import app.data.remote.LeaveMessageListCallback;
import app.data.remote.AppointmentRecordListCallback;
import app.data.remote.TodoListCallback;
import app.data.remote.LeaveMessageHistoryCallback;
import app.data.remote.GroupStatusCallback;
import app.data.remote.RefillAutoSwitchCallback;
import app.data.remote.ConsultModeCallback;
import app.data.remote.RefundReviewListCallback;
import app.data.remote.ContinuationPrescripListCallback;
import app.data.remote.LeaveMessageDetailCallback;
import app.data.remote.AuditRefundReviewCallback;
import app.data.remote.RefillRxAuditCallback;
import app.data.remote.StringResponseAltCallback;
import app.data.remote.ConsultationSettingsCallback;
import app.data.remote.StayOpenPrescriptionCallback;
import app.data.remote.TelemedicineRecordCallback;
import app.data.remote.ObjectResponseCallback;
import app.data.remote.DiagnoseListCallback;
import app.data.remote.StringResponseTertiaryCallback;
import app.data.remote.CommissionDetailsCallback;
import app.data.remote.DeliveryShopCallback;
import app.data.remote.StringResponseQuaternaryCallback;
import app.data.remote.PrescriptionCommissionCallback;
import app.data.remote.GrabListCallback;
import app.data.remote.TelemedicineDetailCallback;
import app.domain.request.LiveDataPair;
import base.data.response.ResponseWrapper;
import app.arch.base.domain.request.BaseViewModel;

import com.rennefen.gvet.utils.AppUtils;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.inquiry.RecommendShopDetailBean;
import com.rennefen.gvet.data.bean.inquiry.RecommnetHospitalBean;
import com.rennefen.gvet.data.bean.mine.AppointmentRecordBean;
import com.rennefen.gvet.data.bean.mine.AreaBean;
import com.rennefen.gvet.data.bean.mine.CommissionDetailsReponse;
import com.rennefen.gvet.data.bean.mine.ConsultationSettingsBean;
import com.rennefen.gvet.data.bean.mine.ExpertBean;
import com.rennefen.gvet.data.bean.mine.InterviewRecordBean;
import com.rennefen.gvet.data.bean.mine.PrescriptionCommissionDetailsReponse;
import com.rennefen.gvet.data.bean.mine.QuickReplyBean;
import com.rennefen.gvet.data.bean.mine.RefundReviewBean;
import com.rennefen.gvet.data.bean.mine.TelemedicineRecordBean;
import com.rennefen.gvet.data.bean.mine.TelemedicineRecordDetailBean;
import com.rennefen.gvet.data.bean.req.CreatePrescriptionBean;
import com.rennefen.gvet.data.bean.req.RecommendShopReqBean;
import com.rennefen.gvet.data.bean.req.TelemedicineRecommendReqBean;
import com.rennefen.gvet.data.bean.response.ApplyCartBean;
import com.rennefen.gvet.data.bean.response.ChatHistoryBean;
import com.rennefen.gvet.data.bean.response.DepartmentBean;
import com.rennefen.gvet.data.bean.response.DoctorInfoBean;
import com.rennefen.gvet.data.bean.response.GetGroupStatusBean;
import com.rennefen.gvet.data.bean.response.GetInquiryStateBean;
import com.rennefen.gvet.data.bean.response.InquiryVideoRecordBean;
import com.rennefen.gvet.data.bean.response.MyInquiryGetImMessageBean;
import com.rennefen.gvet.data.bean.response.RecommentHospitalResponse;
import com.rennefen.gvet.data.bean.response.SourceChannelSelectResult;
import com.rennefen.gvet.data.bean.response.VirtualNumberBean;
import com.rennefen.gvet.data.bean.response.prescrition.ContinuationPrescripBean;
import com.rennefen.gvet.data.bean.response.prescrition.DeliveryShopBean;
import com.rennefen.gvet.data.bean.response.prescrition.DiagnoseListBean;
import com.rennefen.gvet.data.bean.response.prescrition.MedicineCategoryListBean;
import com.rennefen.gvet.data.bean.response.prescrition.MedicineDosingFreqBean;
import com.rennefen.gvet.data.bean.response.prescrition.MedicineSearchBean;
import com.rennefen.gvet.data.bean.response.prescrition.PrescritionDetailBean;
import com.rennefen.gvet.data.bean.response.prescrition.PrescritionResultBean;
import com.rennefen.gvet.data.bean.response.prescrition.ShopSearchBean;
import com.rennefen.gvet.data.bean.response.prescrition.StayOpenPrescritionBean;
import com.rennefen.gvet.data.bean.response.prescrition.TodoListBean;
import com.rennefen.gvet.data.bean.response.prescrition.WarHouseBean;
import com.rennefen.gvet.data.repository.GrabListBean;
import com.rennefen.gvet.data.repository.LeaveMessageBean;

import java.util.HashMap;
import java.util.List;

/**
 * Extends BaseViewModel and also implements DefaultLifecycleObserver, so one instance can be held
 * as a view model and added to a lifecycle. Every request method is fire-and-forget: it returns as
 * soon as the Call is enqueued and reports nothing to its caller. The outcome reaches the screen
 * only through the LiveData that the matching getter returns.
 */
public class InquiryRequest extends BaseViewModel implements DefaultLifecycleObserver
{
	// region字段
	private final MutableLiveData<ResponseWrapper<String>> newLastOrderInfo = new MutableLiveData<>();

	/**
	 * LiveData replays its current value to each new active observer. An observer attached after a
	 * reply has arrived still gets it, but it also gets a stale result left by an earlier request
	 * of the same kind.
	 */
	private final MutableLiveData<ResponseWrapper<NetResult<String>>> doctorFirstReply =
		new MutableLiveData<>();

	/**
	 * getGroupStatusResultLiveData returns this field typed as LiveData, so observers can read it
	 * but cannot set it. requestGetGroupStatus is the only writer of it in this class.
	 */
	private final MutableLiveData<ResponseWrapper<NetResult<GetGroupStatusBean>>> getGroupStatusRsesultBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<GetInquiryStateBean>>>
		getInquiryStateResultLiveDataRsesultBean = new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<String>>> finishInquiryRsesultBean =
		new MutableLiveData<>();

	/**
	 * Filled by requestGetChatHistoryRecord with a list of ChatHistoryBean inside the NetResult
	 * envelope. Each new reply replaces the earlier list; nothing here appends pages.
	 */
	private final MutableLiveData<ResponseWrapper<NetResult<List<ChatHistoryBean>>>> getChatHistoryRecordRsesultBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<String>>> keepWaitingLiveDataRsesultBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<String>>> applyCardBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<List<ApplyCartBean>>>> getApplyCardListBean =
		new MutableLiveData<>();

	/**
	 * Holds the inspection program reply as a plain string. Any structure inside it is left for
	 * the observer to parse.
	 */
	private final MutableLiveData<ResponseWrapper<String>> inspectProgramBean = new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<List<DoctorInfoBean>>>> transferDoctorListBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<String>>> changeDoctorBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<String>>> grabOrderResultBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<String>>> prescriptionResultBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<List<GrabListBean>>>> grabListResultBean =
		new MutableLiveData<>();

	/**
	 * Receives the list produced for the RecommnetHospitalBean request body that
	 * requestRecommentHospitalList sends.
	 */
	private final MutableLiveData<ResponseWrapper<NetResult<List<RecommentHospitalResponse>>>> recommentHospitalResultBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<String>>> serviceSwitchResultBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<List<InterviewRecordBean>>>> interviewRecordBeans =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<String>>> insertMessageImRsesultBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<String>>> registrantionImRsesultBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<List<MyInquiryGetImMessageBean>>>> getMessageImResultBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<List<AppointmentRecordBean>>>> appointmentRecordBeans =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<List<RefundReviewBean>>>> refundReviewBeans =
		new MutableLiveData<>();

	/**
	 * Results typed NetResult<Object> have no declared payload type, so an observer that needs
	 * more than the envelope has to cast whatever object the callback stored.
	 */
	private final MutableLiveData<ResponseWrapper<NetResult<Object>>> auditRefundReviewBeans =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<List<ConsultationSettingsBean>>>> consultationSettingsBeans =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<Object>>> updateConsultationSettingsBeans =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<CommissionDetailsReponse>>> commissionDetailsBeans =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<PrescriptionCommissionDetailsReponse>>> prescriptionCommissionDetailsBeans =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<String>>> changePassWordBeans =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<Object>>> outLoginBeans =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<Object>>> wxCodeBeans = new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<String>>> delayConsultTimeBean =
		new MutableLiveData<>();

	/**
	 * This field and publicReplyBean have the same type. quickReplyBeanList sends each reply to
	 * one of the two by checking is_system, so the two lists never share a LiveData.
	 */
	private final MutableLiveData<ResponseWrapper<NetResult<List<QuickReplyBean>>>> customizeReplyBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<List<QuickReplyBean>>>> publicReplyBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<Object>>> addQuickReplyBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<Object>>> updateQuickReplyBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<Object>>> deleteQuickReplyBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<Object>>> topQuickReplyBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<Object>>> cancelAccountCheckTaskBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<Object>>> cancelAccountBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<List<AreaBean>>>> areaBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<String>>> onlineStatus =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<List<SourceChannelSelectResult>>>> sourceChannelSelect =
		new MutableLiveData<>();

	/**
	 * Filled by getGeocoder, which is the only request in this class that uses the separate
	 * mapRetrofit instance rather than RetrofitHolder.getRetrofit().
	 */
	private final MutableLiveData<ResponseWrapper<String>> geocoderDatas = new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<RecommendShopDetailBean>>> recommendShopDetailsBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<List<PrescritionResultBean>>>> prescriptionResultBeans =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<String>>> revocationBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<List<TodoListBean.TodoListBeanDTO>>>> toListResultBeans =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<String>>> autoSwitchResultBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<List<ContinuationPrescripBean>>>> continuationPrescripBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<String>>> refillRxAuditBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<StayOpenPrescritionBean>>> mStayOpenPrescritionBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<List<DiagnoseListBean>>>> mDiagnoseListBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<List<DeliveryShopBean>>>> mDeliveryShopBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<List<MedicineSearchBean>>>> mMedicineSearchBean =
		new MutableLiveData<>();

	/**
	 * Holds a single MedicineSearchBean.Medicines. The list and children fields below hold lists
	 * of that same nested type, so observers can reuse one item-binding path for all three.
	 */
	private final MutableLiveData<ResponseWrapper<NetResult<MedicineSearchBean.Medicines>>> mMedicineDetailBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<List<MedicineCategoryListBean>>>> mMedicineCategoryListBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<List<MedicineSearchBean.Medicines>>>> mMedicineListBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<List<MedicineSearchBean.Medicines>>>> mMedicineChidrenListBean =
		new MutableLiveData<>();

	/**
	 * Written by both requestGoodsList overloads. Observers cannot tell from the value whether the
	 * goods_type filter was used.
	 */
	private final MutableLiveData<ResponseWrapper<NetResult<List<ShopSearchBean>>>> mShopeListBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<String>>> recommendGoodSubmitLiveData =
		new MutableLiveData<>();

	/**
	 * The frequency, mode and unit fields share the element type MedicineDosingFreqBean but come
	 * from three different endpoints. An observer must attach to the getter that matches the list
	 * it wants.
	 */
	private final MutableLiveData<ResponseWrapper<NetResult<List<MedicineDosingFreqBean>>>> mDosingFreq =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<List<MedicineDosingFreqBean>>>> mDosingMode =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<List<MedicineDosingFreqBean>>>> mDosingUnit =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<List<WarHouseBean>>>> mWarHouseBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<PrescritionDetailBean>>> mPrescritionDetailBean =
		new MutableLiveData<>();

	/**
	 * The create-prescription reply arrives as a plain string, not as a NetResult.
	 */
	private final MutableLiveData<ResponseWrapper<String>> mCreatePrescription = new MutableLiveData<>();

	/**
	 * Shared by requestGetOrderVirtualNumber and requestGetVirtualNumber. Whichever reply is
	 * delivered last is the value observers hold.
	 */
	private final MutableLiveData<ResponseWrapper<NetResult<VirtualNumberBean>>> mVirtualNumberBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<String>>> inquiryCheckFreeResultBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<InquiryVideoRecordBean>>> mInquiryVideoRecordBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<String>>> inquiryVideoCall =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<String>>> createSummaryCall =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<List<LeaveMessageBean>>>> mLeaveMessagePoolCall =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<List<LeaveMessageBean>>>> mLeaveMessageListCall =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<LeaveMessageBean>>> mLeaveMessageDetailCall =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<String>>> msubmitLeaveMessageCall =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<List<TelemedicineRecordBean>>>>
		mTelemedicineRecordBean = new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<String>>> mCreateTelemedicineEvaluat =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<String>>> mTelemedicineOperate =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<TelemedicineRecordDetailBean>>>
		mTelemedicineRecordDetailBeanCall = new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<List<ExpertBean>>>> mExpertBean =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<String>>> mTelemedicineRecommend =
		new MutableLiveData<>();

	private final MutableLiveData<ResponseWrapper<NetResult<List<DepartmentBean>>>> mDepartmentBean =
		new MutableLiveData<>();
	// endregion

	// region实例方法
	// 订单抢单
	public void requestGrabOrder(long orderSn)
	{
		// The map keys are the field names the server reads. Renaming a key changes what is sent,
		// not just local code. order_sn goes in as the long it was passed as, and how it is
		// encoded is left to DoctorApi's declaration and the converter.
		HashMap<String, Object> params = new HashMap<>();
		params.put("order_sn", orderSn);
		// DoctorRepository.INSTANCE is one object shared by every caller. The Call assigned to its
		// grabOrderCall field below replaces whatever the last grab request left there.
		DoctorRepository repository = DoctorRepository.INSTANCE;
		// A new LiveDataPair is built for each call, but it always wraps the same final field. Two
		// overlapping grab requests therefore both feed grabOrderResultBean, in the order their
		// replies are delivered. The parenthesised assignment on the next line stores the Call in
		// the repository and then enqueues that same object. A Retrofit Call runs only once, which
		// is why every run creates a fresh one through create(DoctorApi.class).
		LiveDataPair dataPair = new LiveDataPair(grabOrderResultBean);
		(repository.grabOrderCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).grabOrder(params))
			.enqueue(new ParsedStringCallback(repository, dataPair));
	}

	// 订单抢单列表
	public void requestGrabList(int pageIndex, int pageSize)
	{
		// page_index and page_size are not checked here. Zero, negative or very large values reach
		// the server exactly as passed.
		HashMap<String, Object> params = new HashMap<>();
		params.put("page_index", pageIndex);
		params.put("page_size", pageSize);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		// The grab list feeds grabListResultBean, while the grab action itself feeds
		// grabOrderResultBean. A screen showing both must observe two getters.
		LiveDataPair dataPair = new LiveDataPair(grabListResultBean);
		(repository.grabListCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getGrabList(params))
			.enqueue(new GrabListCallback(repository, dataPair));
	}

	// 订单查询 最后一次订单
	public void requestGetOrderDetail(long orderSn)
	{
		// Only order_sn is sent. The reply is delivered into newLastOrderInfo as a plain string,
		// so parsing the order detail happens at the observer.
		HashMap<String, Object> params = new HashMap<>();
		params.put("order_sn", orderSn);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(newLastOrderInfo);
		(repository.imTextCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getOrderDetail(params))
			.enqueue(new RawStringCallback(repository, dataPair));
	}

	// 申请开处方
	public void prescriptionApply(long orderSn)
	{
		// Sends the order number to prescriptionApply and stores the Call in the repository's
		// stringCall field.
		HashMap<String, Object> params = new HashMap<>();
		params.put("order_sn", orderSn);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(prescriptionResultBean);
		(repository.stringCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).prescriptionApply(params))
			.enqueue(new NetStringCallback(repository, dataPair));
	}

	// 首次回复
	public void requestOrderFirstReply(long orderSn, boolean noPush)
	{
		HashMap<String, Object> params = new HashMap<>();
		params.put("order_sn", orderSn);
		// push_type is 0 on every call, whatever noPush is. Only no_push follows the argument.
		params.put("push_type", 0);
		params.put("no_push", noPush); // true 不推送
		DoctorRepository repository = DoctorRepository.INSTANCE;
		// The first-reply outcome goes to doctorFirstReply, which getDoctorFirstReply exposes as a
		// MutableLiveData.
		LiveDataPair dataPair = new LiveDataPair(doctorFirstReply);
		(repository.messageCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).orderFirstReply(params))
			.enqueue(new StringResultCallbackC(repository, dataPair));
	}

	public void requestGetGroupStatus()
	{
		// getGroupStatus() takes no arguments, so no map is built. The status is read through
		// getGroupStatusResultLiveData.
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(getGroupStatusRsesultBean);
		(repository.groupStatusCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getGroupStatus())
			.enqueue(new GroupStatusCallback(repository, dataPair));
	}

	// 切换服务模式
	public void requestServiceSwitch(int consult_model, int operate_type)
	{
		// consult_model and operate_type are sent exactly as passed; no range check is made here.
		HashMap<String, Object> params = new HashMap<>();
		params.put("consult_model", consult_model);
		params.put("operate_type", operate_type);
		final DoctorRepository instance = DoctorRepository.INSTANCE;
		// The same params map is handed both to serviceSwitch and to ConsultModeCallback, so the
		// callback can read the consult_model and operate_type that were sent. The map is not
		// changed after enqueue here.
		LiveDataPair dataPair = new LiveDataPair(this.serviceSwitchResultBean);
		(instance.refreshCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).serviceSwitch(params))
			.enqueue(new ConsultModeCallback(instance, params, dataPair));
	}

	// 询诊完成
	public void requestFinishOrder(long orderSn)
	{
		// Finishing an order needs only its number; the result is exposed read-only through
		// finishInquiryResultLiveData.
		HashMap<String, Object> params = new HashMap<>();
		params.put("order_sn", orderSn);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(finishInquiryRsesultBean);
		(repository.auditCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).finishOrder(params))
			.enqueue(new StringResultCallbackB(repository, dataPair));
	}

	// 查询询诊历史聊天记录
	public void requestGetChatHistoryRecord(long orderSn)
	{
		HashMap<String, Object> params = new HashMap<>();
		params.put("order_sn", orderSn);
		// is_system_msg and is_current_order are both 1 on every call. Callers cannot ask for a
		// different mix of messages without changing this method.
		params.put("is_system_msg", 1);
		params.put("is_current_order", 1);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(getChatHistoryRecordRsesultBean);
		(repository.chatHistoryCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getChatHistoryRecord(params))
			.enqueue(new ChatHistoryCallback(repository, dataPair));
	}

	// 检查项目单
	public void inspectionProgramList(String programCode)
	{
		// The program code is the only field sent. The reply lands in inspectProgramBean as a
		// plain string.
		HashMap<String, Object> map = new HashMap<>();
		map.put("program_code", programCode);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(inspectProgramBean);
		(repository.textCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getInspectionProgramList(map))
			.enqueue(new TextCallback(repository, dataPair));
	}

	public void transferDoctorList()
	{
		// The transfer list takes no arguments. Its result feeds transferDoctorListBean, which
		// changeDoctor's caller would use to pick a target_doctor_code.
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(transferDoctorListBean);
		(repository.doctorListCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getTransferDoctorList())
			.enqueue(new DoctorListCallback(repository, dataPair));
	}

	public void changeDoctor(long orderSn, String targetDoctorCode)
	{
		// target_doctor_code is put as given; HashMap accepts null, so a null code is not rejected
		// here.
		HashMap<String, Object> map = new HashMap<>();
		map.put("order_sn", orderSn);
		map.put("target_doctor_code", targetDoctorCode);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(changeDoctorBean);
		(repository.uploadCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).changeDoctor(map))
			.enqueue(new StringNetCallback(repository, dataPair));
	}

	public void interviewRecord(int pageIndex, int pageSize, int summaryStatus)
	{
		// summaryStatus is sent as summary_status together with the paging values. Each reply
		// replaces the list held in interviewRecordBeans.
		HashMap<String, Object> map = new HashMap<>();
		map.put("page_index", pageIndex);
		map.put("page_size", pageSize);
		map.put("summary_status", summaryStatus);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(interviewRecordBeans);
		(repository.interviewRecordListCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getInterviewRecordList(map))
			.enqueue(new InterviewRecordCallback(repository, dataPair));
	}

	public void requestRecommentHospitalList(RecommnetHospitalBean bean)
	{
		// No map is built. The RecommnetHospitalBean object itself is handed to
		// getRecommentHospitalList, so its fields decide what the request carries.
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(recommentHospitalResultBean);
		(repository.hospitalListCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getRecommentHospitalList(bean))
			.enqueue(new RecommendHospitalCallback(repository, dataPair));
	}

	public void requestInsertMessageIm()
	{
		// The map is created empty and sent as is. No caller-supplied data reaches insertMessageIm
		// through this method.
		HashMap<String, Object> map = new HashMap<>();
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(insertMessageImRsesultBean);
		(repository.removeCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).insertMessageIm(map))
			.enqueue(new StringResponseCallback(repository, dataPair));
	}

	public void requestRegistrantionIm(String userId)
	{
		// user_id is the only field sent; the result is exposed read-only through
		// registrantionImResultLiveData.
		HashMap<String, Object> map = new HashMap<>();
		map.put("user_id", userId);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(registrantionImRsesultBean);
		(repository.readCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).registrationIm(map))
			.enqueue(new RegistrationImCallback(repository, dataPair));
	}

	public void requestGetMessageIm(int operateType, String orderSn)
	{
		// order_sn is taken as a String here, while most other order requests take a long. The
		// caller is responsible for its format.
		HashMap<String, Object> map = new HashMap<>();
		map.put("operate_type", operateType);
		map.put("order_sn", orderSn);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(getMessageImResultBean);
		(repository.imMessageListCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getMessageIm(map))
			.enqueue(new ImMessageListCallback(repository, dataPair));
	}

	public void getAppointmentRecordData(int pageIndex, int pageSize, int appointmentStatus)
	{
		// appointment_status goes along with the paging values. The list replaces what
		// appointmentRecordBeans held.
		HashMap<String, Object> map = new HashMap<>();
		map.put("page_index", pageIndex);
		map.put("page_size", pageSize);
		map.put("appointment_status", appointmentStatus);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(appointmentRecordBeans);
		(repository.appointmentListCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getAppointmentRecordList(map))
			.enqueue(new AppointmentRecordListCallback(repository, dataPair));
	}

	public void getRefundReviewData(int pageIndex, int pageSize)
	{
		HashMap<String, Object> map = new HashMap<>();
		map.put("page_index", pageIndex);
		map.put("page_size", pageSize);
		// refund_status is 1 on every call, so this method always asks for that one refund state.
		// Only the page values come from the caller.
		map.put("refund_status", 1);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(refundReviewBeans);
		(repository.refundReviewListCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getRefundReviewList(map))
			.enqueue(new RefundReviewListCallback(repository, dataPair));
	}

	public void auditRefundReview(int auditStatus, String checkRemark, long refund_sn)
	{
		// check_remark may be null or empty and is put unchanged. refund_sn is the long passed in,
		// under a snake_case parameter name.
		HashMap<String, Object> map = new HashMap<>();
		map.put("audit_status", auditStatus);
		map.put("check_remark", checkRemark);
		map.put("refund_sn", refund_sn);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(auditRefundReviewBeans);
		(repository.settingCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).auditRefundReview(map))
			.enqueue(new AuditRefundReviewCallback(repository, dataPair));
	}

	public void getConsultationSettingsData()
	{
		DoctorRepository repository = DoctorRepository.INSTANCE;
		// The settings request sends an empty map. Creating it after fetching the repository has
		// no effect on the request.
		HashMap<String, Object> map = new HashMap<>();
		LiveDataPair dataPair = new LiveDataPair(consultationSettingsBeans);
		(repository.consultationListCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getConsultationSettings(map))
			.enqueue(new ConsultationSettingsCallback(repository, dataPair));
	}

	public void updateConsultationSettingsData(int consult_model, int consult_type, int price)
	{
		// price is sent as the int passed in. No unit conversion or bounds check happens here.
		HashMap<String, Object> map = new HashMap<>();
		map.put("consult_model", consult_model);
		map.put("consult_type", consult_type);
		map.put("price", price);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(updateConsultationSettingsBeans);
		(repository.searchCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).updateConsultationSettings(map))
			.enqueue(new ObjectResponseCallback(repository, dataPair));
	}

	public void getCommissionDetailsData(int pageIndex, int pageSize, String startTime,
		String endTime)
	{
		HashMap<String, Object> map = new HashMap<>();
		map.put("page_index", pageIndex);
		map.put("page_size", pageSize);
		// The caller passes only a day string, and the method widens it to whole days. A start of
		// S becomes "S 00:00:00" and an end of E becomes "E 23:59:59", so passing the same day
		// twice covers that full day. A null argument turns into the text "null 00:00:00" through
		// string concatenation. A value that already has a time gets a second time appended.
		map.put("start_time", startTime + " 00:00:00");
		map.put("end_time", endTime + " 23:59:59");
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(commissionDetailsBeans);
		(repository.commissionCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getCommissionDetails(map))
			.enqueue(new CommissionDetailsCallback(repository, dataPair));
	}

	public void getprescriptionCommissionDetailsList(int pageIndex, int pageSize, String startTime,
		String endTime)
	{
		HashMap<String, Object> map = new HashMap<>();
		map.put("page_index", pageIndex);
		map.put("page_size", pageSize);
		// Uses the same whole-day widening as getCommissionDetailsData. The two methods differ
		// only in endpoint, repository field, callback and target LiveData.
		map.put("start_time", startTime + " 00:00:00");
		map.put("end_time", endTime + " 23:59:59");
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(prescriptionCommissionDetailsBeans);
		(repository.prescriptionCommissionCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getPrescriptionCommissionDetails(map))
			.enqueue(new PrescriptionCommissionCallback(repository, dataPair));
	}

	/**
	 * All three password values pass through AppUtils.hashNewPassword before they are put in the map, so the
	 * server never receives the raw strings from the input fields. The old, new and confirmation
	 * values are transformed independently. Any check that the new and confirmation passwords
	 * match has to happen before this call.
	 */
	public void postChangePassWord(String oldPwd, String newPwd, String confirmPwd)
	{
		HashMap<String, Object> map = new HashMap<>();
		map.put("old_pwd", AppUtils.hashNewPassword(oldPwd));
		// The new password goes under new_doctor_pwd rather than a key matching the parameter
		// name. The server reads that key, so it must stay in step with DoctorApi's endpoint.
		map.put("new_doctor_pwd", AppUtils.hashNewPassword(newPwd));
		map.put("confirm_pwd", AppUtils.hashNewPassword(confirmPwd));
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(changePassWordBeans);
		(repository.stringRequestCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).changePassword(map))
			.enqueue(new StringRequestCallback(repository, dataPair));
	}

	/**
	 * outLogin and getWxCode both store their call in repository.saveCall, so whichever started
	 * last is the one the repository references.
	 */
	public void outLogin()
	{
		DoctorRepository repository = DoctorRepository.INSTANCE;
		// Log-out sends an empty map and reports through outLoginBeans as an untyped
		// NetResult<Object>.
		HashMap<String, Object> map = new HashMap<>();
		LiveDataPair dataPair = new LiveDataPair(outLoginBeans);
		(repository.saveCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).outLogin(map))
			.enqueue(new ObjectResultCallback(repository, dataPair));
	}

	public void getWxCode()
	{
		HashMap<String, Object> map = new HashMap<>();
		// reset_flag is 2 on every call; the method takes no arguments to change it.
		map.put("reset_flag", 2);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(wxCodeBeans);
		(repository.saveCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getWxCode(map))
			.enqueue(new ObjectRequestCallback(repository, dataPair));
	}

	/**
	 * Both this call and changeDoctor write repository.uploadCall, so the latest order
	 * operation replaces the reference to the earlier one.
	 */
	public void delayConsultTimeRepository(long order_sn, int duration)
	{
		HashMap<String, Object> map = new HashMap<>();
		// duration is sent as passed, with no bounds check. Both values go in the same map that
		// delayConsultTime receives.
		map.put("duration", duration);
		map.put("order_sn", order_sn);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		final LiveDataPair dataPair = new LiveDataPair(delayConsultTimeBean);
		(repository.uploadCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).delayConsultTime(map))
			.enqueue(new StringNetCallbackB(repository, dataPair));
	}

	public void quickReplyBeanList(int page_index, int page_size, int is_system)
	{
		HashMap<String, Object> map = new HashMap<>();
		map.put("page_index", page_index);
		map.put("page_size", page_size);
		map.put("is_system", is_system);
		LiveDataPair dataPair;
		// Only is_system equal to 1 selects publicReplyBean. Any other value, such as 0, 2 or -1,
		// goes to customizeReplyBean, while the raw is_system value is still sent to the server
		// unchanged.
		if(is_system == 1){ // 0 自定义列表 1 公共列表
			dataPair=new LiveDataPair(publicReplyBean);
		}else{
			dataPair=new LiveDataPair(customizeReplyBean);
		}
		// Unlike most methods here, building and enqueuing the Call happens inside
		// fetchQuickReplies. This class does not see which repository field holds it.
		DoctorRepository.INSTANCE.fetchQuickReplies(map, dataPair);
	}

	public void addQuickReplyBean(int reply_type, String reply_text)
	{
		HashMap<String, Object> map = new HashMap<>();
		// The reply_type argument travels under the is_system key, the same key quickReplyBeanList
		// uses for its list filter.
		map.put("is_system", reply_type);
		map.put("reply_text", reply_text);
		// Add and update both go through submitRecord. They differ only in whether the map has an
		// id and in which LiveData the pair wraps.
		DoctorRepository.INSTANCE
			.submitRecord(map, new LiveDataPair(addQuickReplyBean));
	}

	public void updateQuickReplyBean(int id, int reply_type, String reply_text)
	{
		HashMap<String, Object> map = new HashMap<>();
		// An id is put only when it is positive. With id 0 the map holds just is_system and
		// reply_text, the same as addQuickReplyBean's map, and the result is still reported
		// through updateQuickReplyBean.
		if(id > 0)
			map.put("id", id);
		map.put("is_system", reply_type);
		map.put("reply_text", reply_text);
		DoctorRepository.INSTANCE
			.submitRecord(map, new LiveDataPair(updateQuickReplyBean));
	}

	public void deleteQuickReplyBean(int id)
	{
		HashMap<String, Object> map = new HashMap<>();
		// With an id of 0 or less the map stays empty, and deleteQuickReply is still called with
		// it.
		if(id > 0)
			map.put("id", id);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		// deleteQuickReplyBean and topQuickReplyBean both store their Call in
		// repository.requestCall, so the most recent of the two is the one referenced there.
		LiveDataPair dataPair = new LiveDataPair(deleteQuickReplyBean);
		(repository.requestCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).deleteQuickReply(map))
			.enqueue(new DeleteQuickReplyCallback(repository, dataPair));
	}

	public void topQuickReplyBean(int id)
	{
		HashMap<String, Object> map = new HashMap<>();
		if(id > 0)
			map.put("id", id);
		// sort is 1 on every call; only the id is taken from the caller, and it too is left out
		// when not positive.
		map.put("sort", 1);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(topQuickReplyBean);
		(repository.requestCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).topQuickReply(map))
			.enqueue(new ObjectResultCallbackB(repository, dataPair));
	}

	public void cancelAccountCheckTask()
	{
		// The check task sends an empty map. Its Call goes to the repository's deleteCall field,
		// while cancelAccount uses cancelAccountCall.
		DoctorRepository repository = DoctorRepository.INSTANCE;
		HashMap<String, Object> map = new HashMap<>();
		LiveDataPair dataPair = new LiveDataPair(cancelAccountCheckTaskBean);
		(repository.deleteCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).cancelAccountCheckTask(map))
			.enqueue(new NetObjectCallback(repository, dataPair));
	}

	public void cancelAccount()
	{
		// The account cancel request sends an empty map and reports through cancelAccountBean.
		DoctorRepository repository = DoctorRepository.INSTANCE;
		HashMap<String, Object> map = new HashMap<>();
		LiveDataPair dataPair = new LiveDataPair(cancelAccountBean);
		(repository.cancelAccountCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).cancelAccount(map))
			.enqueue(new NetObjectAltCallback(repository, dataPair));
	}

	public void getAreaBeanList()
	{
		// The area list takes no filters and is delivered into areaBean as a list of AreaBean.
		DoctorRepository repository = DoctorRepository.INSTANCE;
		HashMap<String, Object> map = new HashMap<>();
		LiveDataPair dataPair = new LiveDataPair(areaBean);
		(repository.areaListCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getAreaList(map))
			.enqueue(new AreaListCallback(repository, dataPair));
	}

	public void getCustomerOnlineStatus(String ids)
	{
		HashMap<String, Object> map = new HashMap<>();
		// ids is sent as one string under member_ids. Nothing here joins or splits values, so a
		// caller with several ids must combine them before calling.
		map.put("member_ids", ids);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(onlineStatus);
		(repository.cancelCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getCustomerOnlineStatus(map))
			.enqueue(new ParsedStringResultCallback(repository, dataPair));
	}

	public void getSourceChannelSelect()
	{
		// getSourceChannelSelect() takes no arguments. The reply feeds sourceChannelSelect.
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(sourceChannelSelect);
		(repository.sourceChannelCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getSourceChannelSelect())
			.enqueue(new SourceChannelListCallback(repository, dataPair));
	}

	public void getGeocoder(String address){
		HashMap<String, Object> map = new HashMap<>();
		// The address text is sent unchanged together with a fixed key string, so every geocoding
		// request carries the same key value.
		map.put("address",address);
		map.put("key","YOUR_MAP_API_KEY");
		DoctorRepository repository = DoctorRepository.INSTANCE;
		// Unlike every other request here, this one is created from RetrofitHolder.mapRetrofit.
		// getGeocoder's path therefore resolves against the map base address set below, even
		// though the same DoctorApi interface is used.
		LiveDataPair dataPair = new LiveDataPair(geocoderDatas);
		// 地址解析走地图服务的单独实例，首次使用时创建
		if (RetrofitHolder.mapRetrofit == null) {
			// The builder receives the base address, the JSON converter factory and the client
			// returned by AppUtils.getHttpClient(), in that order. build() must come last, because the
			// converter list and client are read when the instance is created.
			retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
			// RetrofitHolder.url turns the literal into the base address object that
			// Retrofit.Builder.baseUrl accepts.
			builder.baseUrl(RetrofitHolder.url("https://apis.map.qq.com/"));
			JsonConverterFactory converterFactory = new JsonConverterFactory();
			// The converter is added to the builder's converter list, so it is the one
			// used to turn this service's responses into the callback's type.
			builder.addConverterFactory(converterFactory);
			builder.client(AppUtils.getHttpClient());
			// The built instance is kept in the static field, so later calls skip the builder
			// entirely. Changes to these builder settings take effect only when the field is still
			// null.
			RetrofitHolder.mapRetrofit = builder.build();
		}
		(repository.parsedTextCall = RetrofitHolder.mapRetrofit.create(DoctorApi.class).getGeocoder(map))
			.enqueue(new ParsedTextCallback(repository, dataPair));
	}

	public void requestRecommendShopDetailData(String sku_id)
	{
		// sku_id is taken as a String here, while requestGetMedicineChidrenList takes it as a
		// long.
		HashMap<String, Object> map = new HashMap<>();
		map.put("sku_id", sku_id);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(recommendShopDetailsBean);
		(repository.recommendShopCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getRecommendShopDetail(map))
			.enqueue(new RecommendShopDetailCallback(repository, dataPair));
	}

	public void requestPescriptionList(int prescription_status, int page_index, int page_size)
	{
		// prescription_status is sent with the paging values. Each reply replaces the list in
		// prescriptionResultBeans.
		HashMap<String, Object> map = new HashMap<>();
		map.put("prescription_status", prescription_status);
		map.put("page_index",page_index);
		map.put("page_size",page_size);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(prescriptionResultBeans);
		(repository.prescriptionListCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getPrescriptionList(map))
			.enqueue(new PrescriptionCallback(repository, dataPair));
	}

	public void revocationPrescription(String prescription_code){
		// This map is typed HashMap<String, String>, unlike the Object-valued maps elsewhere, so
		// only string values can be put in it.
		HashMap<String, String> map = new HashMap<>();
		map.put("prescription_code", prescription_code);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(revocationBean);
		// The Call is enqueued directly without being assigned to a repository field, so the
		// repository holds no reference to this request.
		RetrofitHolder.getRetrofit().create(DoctorApi.class).revocationPrescription(map)
			.enqueue(new StringNetCallbackE(repository, dataPair));
	}

	public void requestToDoList()
	{
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(toListResultBeans);
		(repository.todoListCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getToDoList())
			.enqueue(new TodoListCallback(repository, dataPair));
	}

	public void requestRefillAutoSwitch(int switch_type){
		// switch_type is sent as passed. Its Call is stored in prescriptionSubmitCall and its
		// result feeds autoSwitchResultBean.
		HashMap<String, Object> map = new HashMap<>();
		map.put("switch_type",switch_type);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(autoSwitchResultBean);
		(repository.prescriptionSubmitCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).refillAutoSwitch(map))
			.enqueue(new RefillAutoSwitchCallback(repository, dataPair));
	}

	public void requestContinuationPrescripList(int apply_status, int page_index, int page_size)
	{
		// apply_status selects which continuation requests are listed, alongside the paging
		// values.
		HashMap<String, Object> map = new HashMap<>();
		map.put("apply_status", apply_status);
		map.put("page_index",page_index);
		map.put("page_size",page_size);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(continuationPrescripBean);
		(repository.continuationListCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getContinuationPrescripList(map))
			.enqueue(new ContinuationPrescripListCallback(repository, dataPair));
	}

	public void requestRefillRxAudit(long apply_code, int audit_type, String reason){
		HashMap<String, Object> map = new HashMap<>();
		// apply_code is a long, and reason may be null or empty. All three values are put
		// unconditionally.
		map.put("apply_code", apply_code);
		map.put("audit_type",audit_type);
		map.put("reason",reason);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(refillRxAuditBean);
		(repository.continuationSubmitCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).refillRxAudit(map))
			.enqueue(new RefillRxAuditCallback(repository, dataPair));
	}

	public void requestStayOpenPescriptionList(int tab_type, int page_index, int page_size){
		// tab_type is sent with the paging values. The reply is a single StayOpenPrescritionBean,
		// not a list.
		HashMap<String, Object> map = new HashMap<>();
		map.put("tab_type", tab_type);
		map.put("page_index",page_index);
		map.put("page_size",page_size);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(mStayOpenPrescritionBean);
		(repository.stayOpenCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getStayOpenPrescriptionList(map))
			.enqueue(new StayOpenPrescriptionCallback(repository, dataPair));
	}

	public void requestGetDianoseLst(String search, int page_index, int page_size){
		// The search text is put as given, including an empty string, so an empty search still
		// sends the search key.
		HashMap<String, Object> map = new HashMap<>();
		map.put("search", search);
		map.put("page_index",page_index);
		map.put("page_size",page_size);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(mDiagnoseListBean);
		(repository.diagnoseListCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getDiagnoseList(map))
			.enqueue(new DiagnoseListCallback(repository, dataPair));
	}

	public void requestGetDeliveryShop(String lat, String lon){
		// Latitude and longitude are kept as strings and sent without parsing, so their format is
		// whatever the caller supplies.
		HashMap<String, Object> map = new HashMap<>();
		map.put("lat",lat);
		map.put("lon",lon);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(mDeliveryShopBean);
		(repository.deliveryShopCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getDeliveryShop(map))
			.enqueue(new DeliveryShopCallback(repository, dataPair));
	}

	public void requestGetMedicineSearch(String search, int financial_code, int page_index, int page_size){
		HashMap<String, Object> map = new HashMap<>();
		map.put("search", search);
		map.put("page_index",page_index);
		map.put("page_size",page_size);
		// warehouse_id is put only when financial_code is positive. A code of 12 sends
		// warehouse_id 12, while 0 or -1 leave the key out. The value from the financial_code
		// parameter travels under the warehouse_id key.
		if(financial_code>0) map.put("warehouse_id",financial_code);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(mMedicineSearchBean);
		(repository.medicineSearchCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).searchMedicine(map))
			.enqueue(new MedicineSearchListCallback(repository, dataPair));
	}

	public void requestGetMedicineDetail(long medicine_id){
		HashMap<String, Object> map = new HashMap<>();
		// The detail reply is one MedicineSearchBean.Medicines, delivered into
		// mMedicineDetailBean.
		map.put("medicine_id",medicine_id);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(mMedicineDetailBean);
		(repository.medicineDetailCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getMedicineDetail(map))
			.enqueue(new MedicineCallback(repository, dataPair));
	}

	public void requestGetMedicineList(String category_code, int page_index, int page_size){
		HashMap<String, Object> map = new HashMap<>();
		// Lists the medicines in one category page by page. The items share the nested Medicines
		// type with the search and children results.
		map.put("category_code", category_code);
		map.put("page_index",page_index);
		map.put("page_size",page_size);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(mMedicineListBean);
		(repository.medicineListCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getMedicineList(map))
			.enqueue(new MedicineSearchCallback(repository, dataPair));
	}

	public void requestGetMedicineChidrenList(long sku_id){
		HashMap<String, Object> map = new HashMap<>();
		// sku_id is a long here. The reply is the child list for that sku.
		map.put("sku_id",sku_id);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(mMedicineChidrenListBean);
		(repository.medicineRecordCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getMedicineChildrenList(map))
			.enqueue(new MedicineChildrenListCallback(repository, dataPair));
	}

	public void requestGetMedicineCategoryList(){
		// The category list request sends an empty map.
		HashMap<String, Object> map = new HashMap<>();
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(mMedicineCategoryListBean);
		(repository.medicineCategoryCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getMedicineCategoryList(map))
			.enqueue(new MedicineCategoryListCallback(repository, dataPair));
	}

	public void requestGoodsList(String goods_name, int page_index, int page_size){
		HashMap<String, Object> map = new HashMap<>();
		// This overload sends no goods_type key at all; the server sees only name and paging.
		map.put("goods_name", goods_name);
		map.put("page_index",page_index);
		map.put("page_size",page_size);
		DoctorRepository.INSTANCE.fetchShopListBean(map,new LiveDataPair(mShopeListBean));
	}

	public void requestGoodsList(String goods_name, String goods_type, int page_index, int page_size){
		HashMap<String, Object> map = new HashMap<>();
		map.put("goods_name",goods_name);
		// goods_type is put even when null or empty. Apart from that extra key this overload
		// matches the three-argument one and feeds the same mShopeListBean.
		map.put("goods_type",goods_type);
		map.put("page_index",page_index);
		map.put("page_size",page_size);
		DoctorRepository.INSTANCE.fetchShopListBean(map,new LiveDataPair(mShopeListBean));
	}

	public void requestRecommendGoodsSubmit(RecommendShopReqBean bean){
		DoctorRepository repository = DoctorRepository.INSTANCE;
		// The RecommendShopReqBean is the whole request body. Its Call is stored in the
		// repository's prescriptionDeleteCall field.
		LiveDataPair dataPair = new LiveDataPair(recommendGoodSubmitLiveData);
		(repository.prescriptionDeleteCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).submitRecommendGoods(bean))
			.enqueue(new StringResultCallbackD(repository, dataPair));
	}

	public void requestGetDosingFreqList(){
		DoctorRepository repository = DoctorRepository.INSTANCE;
		// None of the three dosing list requests takes parameters. Each stores its Call in its own
		// repository field and feeds its own LiveData.
		LiveDataPair dataPair = new LiveDataPair(mDosingFreq);
		(repository.dosingFreqCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getDosingFreqList())
			.enqueue(new MedicineDosingFreqCallback(repository, dataPair));
	}

	public void requestGetDosingModeList(){
		DoctorRepository repository = DoctorRepository.INSTANCE;
		// The mode list is written to mDosingMode and stored in dosingFreqListCall.
		LiveDataPair dataPair = new LiveDataPair(mDosingMode);
		(repository.dosingFreqListCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getDosingModeList())
			.enqueue(new MedicineDosingListCallback(repository, dataPair));
	}

	public void requestGetDosingUnitList(){
		DoctorRepository repository = DoctorRepository.INSTANCE;
		// The unit list is written to mDosingUnit and stored in dosingOptionCall.
		LiveDataPair dataPair = new LiveDataPair(mDosingUnit);
		(repository.dosingOptionCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getDosingUnitList())
			.enqueue(new MedicineDosingListAltCallback(repository, dataPair));
	}

	public void requestGetWarHouse(String financial_codes){
		HashMap<String, Object> map = new HashMap<>();
		// financial_codes is one string and is not split here, so several codes must already be
		// combined by the caller.
		map.put("financial_codes", financial_codes);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(mWarHouseBean);
		(repository.warehouseListCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getWarHouse(map))
			.enqueue(new WarHouseListCallback(repository, dataPair));
	}

	public void requestGetPrescritionDetail(String prescription_code){
		HashMap<String, Object> map = new HashMap<>();
		// The prescription code is the only field. The reply is a single PrescritionDetailBean.
		map.put("prescription_code", prescription_code);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(mPrescritionDetailBean);
		(repository.prescriptionDetailCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getPrescriptionDetail(map))
			.enqueue(new PrescriptionDetailCallback(repository, dataPair));
	}

	public void requestCreatePrescription(CreatePrescriptionBean bean){
		DoctorRepository repository = DoctorRepository.INSTANCE;
		// The CreatePrescriptionBean is sent as the body. Unlike most results here, the reply
		// reaches mCreatePrescription as a plain string.
		LiveDataPair dataPair = new LiveDataPair(mCreatePrescription);
		(repository.createPrescriptionCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).createPrescription(bean))
			.enqueue(new PlainTextCallback(repository, dataPair));
	}

	public void requestGetOrderVirtualNumber(int appointment_id,String real_number){
		HashMap<String, Object> map = new HashMap<>();
		// feedback_id is 0 and generate_type is 1 on every call. Only number and appointment_id
		// come from the caller, and both are always put.
		map.put("feedback_id",0);
		map.put("number",real_number);
		map.put("appointment_id",appointment_id);
		map.put("generate_type",1);
		DoctorRepository.INSTANCE.fetchVirtualNumberBean(map,new LiveDataPair(mVirtualNumberBean));
	}

	public void requestGetVirtualNumber(final String real_number,long order_sn,int leaveMessageId){
		HashMap<String, Object> map = new HashMap<>();
		map.put("feedback_id",0);
		map.put("number",real_number);
		// feedback_id is 0 on every call. order_sn and leave_message_id are added only when
		// positive: order_sn 0 with leaveMessageId 5 sends feedback_id, number and
		// leave_message_id, and with both at 0 only feedback_id and number go out.
		if(order_sn > 0) map.put("order_sn",order_sn);
		if(leaveMessageId > 0)
			map.put("leave_message_id",leaveMessageId);
		DoctorRepository.INSTANCE.fetchVirtualNumberBean(map,new
			LiveDataPair(mVirtualNumberBean));
	}

	public void requestGetInquiryCheckFree(){
		// getInquiryCheckFree() takes no arguments; the reply feeds inquiryCheckFreeResultBean.
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(inquiryCheckFreeResultBean);
		(repository.orderTextCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getInquiryCheckFree())
			.enqueue(new LegacyStringResultCallback(repository, dataPair));
	}

	public void requestGetInquiryVideoRecord(long order_sn){
		HashMap<String, Object> map = new HashMap<>();
		// The order number is the only field for the video record lookup.
		map.put("order_sn",order_sn);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(mInquiryVideoRecordBean);
		(repository.inquiryVideoRecordCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getInquiryVideoRecord(map))
			.enqueue(new InquiryVideoRecordCallback(repository, dataPair));
	}

	public void requestInquiryVideoCall(long order_sn){
		HashMap<String, Object> map = new HashMap<>();
		// The video call request sends only the order number. Its Call is stored in the
		// repository's feedbackCall field.
		map.put("order_sn",order_sn);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(inquiryVideoCall);
		(repository.feedbackCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).inquiryVideoCall(map))
			.enqueue(new StringNetCallbackC(repository, dataPair));
	}

	public void requestCreateSummary(long order_sn, int patient_mood, int doctor_satisfaction, String doctor_content){
		HashMap<String, Object> map = new HashMap<>();
		// The parameter names differ from the keys sent. patient_mood travels as body_condition
		// and doctor_satisfaction as treat_result, so renaming either parameter changes nothing on
		// the wire.
		map.put("order_sn",order_sn);
		map.put("body_condition",patient_mood);
		map.put("treat_result",doctor_satisfaction);
		map.put("doctor_content",doctor_content);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(createSummaryCall);
		(repository.doctorTextCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).createSummary(map))
			.enqueue(new StringNetCallbackD(repository, dataPair));
	}

	public void requestGetLeaveMessagePool(){
		// The pool request sends an empty map and fills mLeaveMessagePoolCall.
		HashMap<String, Object> map = new HashMap<>();
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(mLeaveMessagePoolCall);
		(repository.leaveMessageListCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getLeaveMessagePool(map))
			.enqueue(new LeaveMessageListCallback(repository, dataPair));
	}

	public void requestGetLeaveMessageList(int page_index, int page_size, int stats){
		HashMap<String, Object> map = new HashMap<>();
		// stats is sent with the paging values exactly as passed.
		map.put("page_index",page_index);
		map.put("page_size",page_size);
		map.put("stats",stats);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(mLeaveMessagePoolCall);
		(repository.leaveMessageRecordCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getLeaveMessageList(map))
			.enqueue(new LeaveMessageHistoryCallback(repository, dataPair));
	}

	public void requestGetLeaveMessageDetail(int id){
		HashMap<String, Object> map = new HashMap<>();
		// The leave message id is sent even when it is 0 or negative; no guard is applied here.
		map.put("id",id);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(mLeaveMessageDetailCall);
		(repository.leaveMessageCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getLeaveMessageDetail(map))
			.enqueue(new LeaveMessageDetailCallback(repository, dataPair));
	}

	public void requestSubmitLeaveMessage(int id, String answer){
		HashMap<String, Object> map = new HashMap<>();
		// The answer text is put unchanged, including null or empty values.
		map.put("id",id);
		map.put("answer",answer);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(msubmitLeaveMessageCall);
		(repository.imCallbackCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).submitLeaveMessage(map))
			.enqueue(new StringResponseAltCallback(repository, dataPair));
	}

	public void requestGetTelemedicineRecordList(int pageIndex, int pageSize, int appointmentStatus){
		// appointment_status filters the telemedicine list alongside the paging values.
		HashMap<String, Object> map = new HashMap<>();
		map.put("page_index",pageIndex);
		map.put("page_size",pageSize);
		map.put("appointment_status",appointmentStatus);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(mTelemedicineRecordBean);
		(repository.telemedicineListCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getTelemedicineRecordList(map))
			.enqueue(new TelemedicineRecordCallback(repository, dataPair));
	}

	public void requestGetTelemedicineDetail(int appointment_id){
		HashMap<String, Object> map = new HashMap<>();
		// The appointment id is the only field; the reply is a single
		// TelemedicineRecordDetailBean.
		map.put("appointment_id",appointment_id);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(mTelemedicineRecordDetailBeanCall);
		(repository.telemedicineDetailCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getTelemedicineDetail(map))
			.enqueue(new TelemedicineDetailCallback(repository, dataPair));
	}

	public void requestTelemedicineOperate(int appointment_id){
		HashMap<String, Object> map = new HashMap<>();
		map.put("appointment_id",appointment_id);
		// operate_type is 3 on every call; only appointment_id comes from the caller.
		map.put("operate_type",3);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(mTelemedicineOperate);
		(repository.appointmentCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).telemedicineOperate(map))
			.enqueue(new StringResponseQuaternaryCallback(repository, dataPair));
	}

	public void requestCreateTelemedicineEvaluat(String appoint_time_question, int appointment_id, int before_advise, int expert_on_time, int attitude, int utility_advise, int satisfy, int score){
		// All eight evaluation values are put unconditionally. score is sent as passed and is not
		// derived from the other ratings here.
		HashMap<String, Object> map = new HashMap<>();
		map.put("appoint_time_question", appoint_time_question);
		map.put("appointment_id",appointment_id);
		map.put("before_advise",before_advise);
		map.put("expert_on_time",expert_on_time);
		map.put("attitude",attitude);
		map.put("utility_advise",utility_advise);
		map.put("satisfy",satisfy);
		map.put("score",score);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(mCreateTelemedicineEvaluat);
		(repository.interviewCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).createTelemedicineEvaluat(map))
			.enqueue(new StringResponseTertiaryCallback(repository, dataPair));
	}

	public void requestGetExpertList(int page_index, int page_size, int  department_id, String doctorName, String start_time, String end_Time){
		HashMap<String, Object> map = new HashMap<>();
		map.put("page_index",page_index);
		map.put("page_size",page_size);
		// department_id is put only when positive, and doctor_name only when non-empty
		// (TextUtils.isEmpty is true for null and for a zero-length string). start_time and
		// end_time are always put, even when null.
		if(department_id > 0)
			map.put("department_id",department_id);
		if(!TextUtils.isEmpty(doctorName))
			map.put("doctor_name",doctorName);

		map.put("start_time",start_time);
		map.put("end_time",end_Time);
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(mExpertBean);
		(repository.expertListCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getExpertList(map))
			.enqueue(new ExpertListCallback(repository, dataPair));
	}

	public void requestCreateTelemedicineRecommend(TelemedicineRecommendReqBean bean){
		// The TelemedicineRecommendReqBean is the whole request body. Its Call is stored in the
		// repository's consultationCall field.
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(mTelemedicineRecommend);
		(repository.consultationCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).createTelemedicineRecommend(bean))
			.enqueue(new StringTaskCallback(repository, dataPair));
	}

	public void requestGetDepartmentList(){
		// The department list request sends an empty map and fills mDepartmentBean.
		HashMap<String, Object> map = new HashMap<>();
		DoctorRepository repository = DoctorRepository.INSTANCE;
		LiveDataPair dataPair = new LiveDataPair(mDepartmentBean);
		(repository.departmentListCall = RetrofitHolder.getRetrofit().create(DoctorApi.class).getDepartmentList(map))
			.enqueue(new DepartmentCallback(repository, dataPair));
	}
    // endregion

    // region get方法
    public MutableLiveData<ResponseWrapper<String>> getNewLastOrderInfo()
    {
		// Returns the field itself, not a copy, typed as MutableLiveData. A caller can therefore
		// also set values that other observers of this object will receive.
		return newLastOrderInfo;
	}

	public MutableLiveData<ResponseWrapper<NetResult<String>>> getDoctorFirstReply()
	{
		return doctorFirstReply;
	}

	public LiveData<ResponseWrapper<NetResult<GetGroupStatusBean>>> getGroupStatusResultLiveData()
	{
		// Typed as LiveData, so code holding this reference can observe the group status but
		// cannot post into it.
		return getGroupStatusRsesultBean;
	}

	public LiveData<ResponseWrapper<NetResult<GetInquiryStateBean>>> getInquiryStateResultLiveData()
	{
		return getInquiryStateResultLiveDataRsesultBean;
	}

	public LiveData<ResponseWrapper<NetResult<String>>> finishInquiryResultLiveData()
	{
		return finishInquiryRsesultBean;
	}

	public LiveData<ResponseWrapper<NetResult<List<ChatHistoryBean>>>>
	getChatHistoryRecordResultLiveData()
	{
		return getChatHistoryRecordRsesultBean;
	}

	public LiveData<ResponseWrapper<NetResult<String>>> keepWaitingResultLiveData()
	{
		return keepWaitingLiveDataRsesultBean;
	}

	public MutableLiveData<ResponseWrapper<NetResult<String>>> applyCardRsesultLiveData()
	{
		return applyCardBean;
	}

	public MutableLiveData<ResponseWrapper<NetResult<List<ApplyCartBean>>>>
	getApplyCardListRsesultLiveData()
	{
		return getApplyCardListBean;
	}

	/**
	 * The inspection program result stays a plain string all the way to the observer.
	 */
	public MutableLiveData<ResponseWrapper<String>> getInspectProgramBean()
	{
		return inspectProgramBean;
	}

	public MutableLiveData<ResponseWrapper<NetResult<List<DoctorInfoBean>>>> getTransferDoctorListBean()
	{
		return transferDoctorListBean;
	}


	public MutableLiveData<ResponseWrapper<NetResult<String>>> getChangeDoctorBean()
	{
		return changeDoctorBean;
	}

	public MutableLiveData<ResponseWrapper<NetResult<String>>> getGrabOrderResultBean()
	{
		return grabOrderResultBean;
	}

	public MutableLiveData<ResponseWrapper<NetResult<String>>> getPrescriptionResultBean()
	{
		return prescriptionResultBean;
	}

	public MutableLiveData<ResponseWrapper<NetResult<List<GrabListBean>>>> getGrabListResultBean()
	{
		return grabListResultBean;
	}
	public MutableLiveData<ResponseWrapper<NetResult<List<RecommentHospitalResponse>>>> getRecommentHospitalResultBean()
	{
		return recommentHospitalResultBean;
	}
	public MutableLiveData<ResponseWrapper<NetResult<String>>> getServiceSwitchResultBean()
	{
		return serviceSwitchResultBean;
	}
	public MutableLiveData<ResponseWrapper<NetResult<List<InterviewRecordBean>>>> getInterviewRecordBeans(){
		// Every interview record reply replaces the list this LiveData holds.
		return interviewRecordBeans;
	}
	public LiveData<ResponseWrapper<NetResult<String>>> insertMessageImResultLiveData()
	{
		return insertMessageImRsesultBean;
	}

	public MutableLiveData<ResponseWrapper<NetResult<List<MyInquiryGetImMessageBean>>>>
	getMessageImResultLiveData()
	{
		return getMessageImResultBean;
	}
	public LiveData<ResponseWrapper<NetResult<String>>> registrantionImResultLiveData()
	{
		return registrantionImRsesultBean;
	}

	public MutableLiveData<ResponseWrapper<NetResult<List<AppointmentRecordBean>>>> getAppointmentRecordBeans()
	{
		return appointmentRecordBeans;
	}
	public MutableLiveData<ResponseWrapper<NetResult<List<RefundReviewBean>>>> getRefundReviewBeans()
	{
		return refundReviewBeans;
	}
	public MutableLiveData<ResponseWrapper<NetResult<Object>>> getAuditRefundReviewBeans()
	{
		return auditRefundReviewBeans;
	}
	public MutableLiveData<ResponseWrapper<NetResult<List<ConsultationSettingsBean>>>> getConsultationSettingsBeans()
	{
		return consultationSettingsBeans;
	}
	public MutableLiveData<ResponseWrapper<NetResult<Object>>> getUpdateConsultationSettingsBeans()
	{
		return updateConsultationSettingsBeans;
	}
	public MutableLiveData<ResponseWrapper<NetResult<CommissionDetailsReponse>>> getCommissionDetailsBeans()
	{
		return 	commissionDetailsBeans;
	}
	public MutableLiveData<ResponseWrapper<NetResult<PrescriptionCommissionDetailsReponse>>> getPrescriptionCommissionDetailsBeans()
	{
		return 	prescriptionCommissionDetailsBeans;
	}
	public MutableLiveData<ResponseWrapper<NetResult<String>>> getChangePassWord()
	{
		return changePassWordBeans;
	}
	public MutableLiveData<ResponseWrapper<NetResult<Object>>> getOutLoginBeans()
	{
		return outLoginBeans;
	}
	public MutableLiveData<ResponseWrapper<NetResult<Object>>> getWxCodeBeans()
	{
		return wxCodeBeans;
	}
	public MutableLiveData<ResponseWrapper<NetResult<String>>> getDelayConsultTimeBean()
	{
		return delayConsultTimeBean;
	}
	public MutableLiveData<ResponseWrapper<NetResult<List<QuickReplyBean>>>>  getCustomizeReplyBean()
	{
		return customizeReplyBean;
	}
	public MutableLiveData<ResponseWrapper<NetResult<List<QuickReplyBean>>>> getPublicReplyBean()
	{
		// Only quickReplyBeanList calls with is_system equal to 1 feed this LiveData.
		return publicReplyBean;
	}
	public MutableLiveData<ResponseWrapper<NetResult<Object>>>  getAddQuickReplyBean()
	{
		return addQuickReplyBean;
	}
	public MutableLiveData<ResponseWrapper<NetResult<Object>>> getUpdateQuickReplyBean()
	{
		return updateQuickReplyBean;
	}
	public MutableLiveData<ResponseWrapper<NetResult<Object>>> getDeleteQuickReplyBean()
	{
		return deleteQuickReplyBean;
	}
	public MutableLiveData<ResponseWrapper<NetResult<Object>>> getTopQuickReplyBean()
	{
		return topQuickReplyBean;
	}
	public MutableLiveData<ResponseWrapper<NetResult<Object>>> getCancelAccountCheckTaskBean()
	{
		return cancelAccountCheckTaskBean;
	}
	public MutableLiveData<ResponseWrapper<NetResult<Object>>> getCancelAccountBean()
	{
		return cancelAccountBean;
	}
	public MutableLiveData<ResponseWrapper<NetResult<List<AreaBean>>>> getAreaBean()
	{
		return areaBean;
	}
	public MutableLiveData<ResponseWrapper<NetResult<String>>> getOnlineStatus()
	{
		return onlineStatus;
	}
	public MutableLiveData<ResponseWrapper<NetResult<List<SourceChannelSelectResult>>>>
	getSourceChannelSelectBean()
	{
		return sourceChannelSelect;
	}

	public MutableLiveData<ResponseWrapper<String>> getGeocoderDatas() {
		// Observers here receive the geocoding reply as a plain string.
		return geocoderDatas;
	}

	public MutableLiveData<ResponseWrapper<NetResult<RecommendShopDetailBean>>>
	getRecommendShopDetailsBean()
	{
		return recommendShopDetailsBean;
	}

	public MutableLiveData<ResponseWrapper<NetResult<List<PrescritionResultBean>>>> getPrescriptionResultBeans() {
		return prescriptionResultBeans;
	}

	public MutableLiveData<ResponseWrapper<NetResult<String>>> getRevocationBean()
	{
		return revocationBean;
	}

	public MutableLiveData<ResponseWrapper<NetResult<List<TodoListBean.TodoListBeanDTO>>>> getTodoListResultBeans()
	{
		return toListResultBeans;
	}

	public MutableLiveData<ResponseWrapper<NetResult<String>>> getAutoSwitchResultBean() {
		return autoSwitchResultBean;
	}

	public MutableLiveData<ResponseWrapper<NetResult<List<ContinuationPrescripBean>>>> getContinuationPrescripBeans() {
		return continuationPrescripBean;
	}

	public MutableLiveData<ResponseWrapper<NetResult<String>>> getrefillRxAuditBeans() {
		return refillRxAuditBean;
	}

	public MutableLiveData<ResponseWrapper<NetResult<StayOpenPrescritionBean>>> mStayOpenPrescritionBeanLiveData()
	{
		return mStayOpenPrescritionBean;
	}

	public MutableLiveData<ResponseWrapper<NetResult<List<DiagnoseListBean>>>> mDiagnoseListBeanLiveData()
	{
		return mDiagnoseListBean;
	}

	public MutableLiveData<ResponseWrapper<NetResult<List<DeliveryShopBean>>>> mDeliveryShopBeanLiveData()
	{
		return mDeliveryShopBean;
	}

	public MutableLiveData<ResponseWrapper<NetResult<List<MedicineSearchBean>>>> mMedicineSearchBeanLiveData()
	{
		return mMedicineSearchBean;
	}

	public MutableLiveData<ResponseWrapper<NetResult<MedicineSearchBean.Medicines>>> mMedicineDetailBeanLiveData()
	{
		// Holds one medicine, unlike the list getters around it that share the same item type.
		return mMedicineDetailBean;
	}

	public MutableLiveData<ResponseWrapper<NetResult<List<MedicineCategoryListBean>>>> mMedicineCategoryListBeanLiveData()
	{
		return mMedicineCategoryListBean;
	}

	public MutableLiveData<ResponseWrapper<NetResult<List<MedicineSearchBean.Medicines>>>> mMedicineListBeanLiveData()
	{
		return mMedicineListBean;
	}

	public MutableLiveData<ResponseWrapper<NetResult<List<MedicineSearchBean.Medicines>>>> getMedicineChidrenListBeanLiveData()
	{
		return mMedicineChidrenListBean;
	}

	public MutableLiveData<ResponseWrapper<NetResult<List<ShopSearchBean>>>> getShopeListBeanLiveData()
	{
		return mShopeListBean;
	}

	public MutableLiveData<ResponseWrapper<NetResult<String>>> getRecommendGoodSubmitLiveData() {
		return recommendGoodSubmitLiveData;
	}

	public MutableLiveData<ResponseWrapper<NetResult<List<MedicineDosingFreqBean>>>> getDosingFreqLiveData() {
		// Frequency, mode and unit each have their own getter, though all three hold lists of
		// MedicineDosingFreqBean.
		return mDosingFreq;
	}

	public MutableLiveData<ResponseWrapper<NetResult<List<MedicineDosingFreqBean>>>> getDosingModeLiveData() {
		return mDosingMode;
	}

	public MutableLiveData<ResponseWrapper<NetResult<List<MedicineDosingFreqBean>>>> getDosingUnitLiveData() {
		return mDosingUnit;
	}

	public MutableLiveData<ResponseWrapper<NetResult<List<WarHouseBean>>>> getWarHouseLiveData() {
		return mWarHouseBean;
	}

	public MutableLiveData<ResponseWrapper<NetResult<PrescritionDetailBean>>> getPrescritionDetailLiveData() {
		return mPrescritionDetailBean;
	}

	public MutableLiveData<ResponseWrapper<String>> getCreatePrescriptionLiveData() {
		// The create-prescription result is a plain string.
		return mCreatePrescription;
	}

	public MutableLiveData<ResponseWrapper<NetResult<VirtualNumberBean>>> getVirtualNumberBeanLiveData() {
		// Fed by both virtual number request methods, so the value is whichever of their replies
		// arrived last.
		return mVirtualNumberBean;
	}

	public MutableLiveData<ResponseWrapper<NetResult<String>>> getInquiryCheckFreeResultBean() {
		return inquiryCheckFreeResultBean;
	}

	public MutableLiveData<ResponseWrapper<NetResult<InquiryVideoRecordBean>>> getInquiryVideoRecordBeanRsesultLiveData() {
		return mInquiryVideoRecordBean;
	}

	public MutableLiveData<ResponseWrapper<NetResult<String>>> getInquiryVideoCallRsesultLiveData() {
		return inquiryVideoCall;
	}

	public MutableLiveData<ResponseWrapper<NetResult<String>>> createSummaryCallRsesultLiveData() {
		return createSummaryCall;
	}

	public MutableLiveData<ResponseWrapper<NetResult<List<LeaveMessageBean>>>> getLeaveMessagePoolRsesultLiveData() {
		return mLeaveMessagePoolCall;
	}

	public MutableLiveData<ResponseWrapper<NetResult<List<LeaveMessageBean>>>> getLeaveMessageListRsesultLiveData() {
		return mLeaveMessagePoolCall;
	}

	public MutableLiveData<ResponseWrapper<NetResult<LeaveMessageBean>>> getLeaveMessageDetailRsesultLiveData() {
		return mLeaveMessageDetailCall;
	}

	public MutableLiveData<ResponseWrapper<NetResult<String>>> submitLeaveMessageRsesultLiveData() {
		return msubmitLeaveMessageCall;
	}

	public MutableLiveData<ResponseWrapper<NetResult<List<TelemedicineRecordBean>>>> getTelemedicineRecordBeans(){
		return mTelemedicineRecordBean;
	}

	public MutableLiveData<ResponseWrapper<NetResult<String>>> mTelemedicineOperateRsesultLiveData() {
		return mTelemedicineOperate;
	}

	public MutableLiveData<ResponseWrapper<NetResult<String>>> createTelemedicineEvaluatRsesultLiveData() {
		return mCreateTelemedicineEvaluat;
	}

	public MutableLiveData<ResponseWrapper<NetResult<TelemedicineRecordDetailBean>>> mGetTelemedicineDetailRsesultLiveData() {
		return mTelemedicineRecordDetailBeanCall;
	}

	public MutableLiveData<ResponseWrapper<NetResult<List<ExpertBean>>>> getExpertListBeans(){
		return mExpertBean;
	}

	public MutableLiveData<ResponseWrapper<NetResult<String>>> mTelemedicineRecommendRsesultLiveData() {
		return mTelemedicineRecommend;
	}

	public MutableLiveData<ResponseWrapper<NetResult<List<DepartmentBean>>>> getDepartmentListBeans(){
		// Exposes the department list filled by requestGetDepartmentList.
		return mDepartmentBean;
	}

	// endregion

	//region 生命周期

	@Override
	public void onCreate(@NonNull LifecycleOwner owner)
	{
		// The DefaultLifecycleObserver defaults do nothing, so each of these overrides is a no-op.
		// Adding this object to a lifecycle triggers no requests and clears no LiveData.
		DefaultLifecycleObserver.super.onCreate(owner);
	}

	@Override
	public void onStart(@NonNull LifecycleOwner owner)
	{
		DefaultLifecycleObserver.super.onStart(owner);
	}

	@Override
	public void onResume(@NonNull LifecycleOwner owner)
	{
		DefaultLifecycleObserver.super.onResume(owner);
	}

	@Override
	public void onPause(@NonNull LifecycleOwner owner)
	{
		DefaultLifecycleObserver.super.onPause(owner);
	}

	@Override
	public void onStop(@NonNull LifecycleOwner owner)
	{
		// Stopping the owner leaves enqueued Calls running and LiveData values in place. Nothing
		// in this override cancels them.
		DefaultLifecycleObserver.super.onStop(owner);
	}

	@Override
	public void onDestroy(@NonNull LifecycleOwner owner)
	{
		// Destroying the owner does not cancel the Calls stored in the shared repository. Any
		// result that arrives later is still set on this object's LiveData.
		DefaultLifecycleObserver.super.onDestroy(owner);
	}

	// endregion
}
