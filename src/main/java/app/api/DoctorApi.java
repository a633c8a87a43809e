package app.api;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.User;
import com.rennefen.gvet.data.bean.VersionResponse;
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
import com.rennefen.gvet.data.bean.response.ChatHistoryBean;
import com.rennefen.gvet.data.bean.response.DepartmentBean;
import com.rennefen.gvet.data.bean.response.DoctorInfoBean;
import com.rennefen.gvet.data.bean.response.GetGroupStatusBean;
import com.rennefen.gvet.data.bean.response.InquiryVideoRecordBean;
import com.rennefen.gvet.data.bean.response.LoginResponseBean;
import com.rennefen.gvet.data.bean.response.MessageResultBean;
import com.rennefen.gvet.data.bean.response.ModerationBean;
import com.rennefen.gvet.data.bean.response.MyInquiryGetImMessageBean;
import com.rennefen.gvet.data.bean.response.PictureSuccessBean;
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

import java.util.List;
import java.util.Map;

import m.d_2;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoint declarations. Paths starting with "/" resolve from the host root of the
 * Retrofit base URL. The paths without a leading slash resolve relative to the base URL's own
 * path.
 */
public interface DoctorApi {
    @POST("/doctor-api/doctor/login")
    d_2<NetResult<LoginResponseBean>> login(@Body User user);

    @POST("/doctor-api/sms/send-code")
    d_2<NetResult<String>> sendSmsCode(@Body Map<String, Object> params);

    @GET("/doctor-api/system/message-list")
    d_2<NetResult<List<MessageResultBean>>> getMessageList(@QueryMap Map<String, Object> params);


    @GET("/doctor-api/config/get")
    d_2<NetResult<String>> getInquiryCheckFree();

    /**
     * logOut and logOutWithParams hit the same endpoint. One sends no body, the other sends a map
     * body.
     */
    @POST("/doctor-api/doctor/log-out")
    d_2<NetResult<String>> loginExit();

    @POST("/doctor-api/doctor/log-out")
    d_2<NetResult<Object>> outLogin(@Body Map<String, Object> params);

    /**
     * The path ends in a space, and that space is sent as part of the URL.
     */
    @POST("/fss/upossSafe ")
    Call<PictureSuccessBean> uploadPicture(@Body RequestBody file);

    @GET("/doctor-api/consult/grab-list")
    d_2<NetResult<List<GrabListBean>>> getGrabList(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/doctor/wx-code")
    d_2<NetResult<Object>> getWxCode(@QueryMap Map<String, Object> params);

    /**
     * This call uses GET even though it changes state, so its parameters go in the query string.
     */
    @GET("/doctor-api/consult/grab")
    d_2<NetResult<String>> grabOrder(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/consult/consult-info-list")
    d_2<NetResult<List<InterviewRecordBean>>> getInterviewRecordList(@QueryMap Map<String, Object> params);

    @POST("/doctor-api/doctor/fast-reply")
    d_2<NetResult<Object>> addFastReply(@Body Map<String, Object> params);

    @POST("/doctor-api/doctor/del-fast-reply")
    d_2<NetResult<Object>> deleteQuickReply(@Body Map<String, Object> params);

    @POST("/doctor-api/recommend/hospital")
    d_2<NetResult<List<RecommentHospitalResponse>>> getRecommentHospitalList(@Body RecommnetHospitalBean params);

    @POST("/doctor-api/recommend/recommend-goods")
    d_2<NetResult<String>> submitRecommendGoods(@Body RecommendShopReqBean params);
    @POST("/doctor-api/recommend/goods-list")
    d_2<NetResult<List<ShopSearchBean>>> getGoodsList(@Body Map<String,Object> params);
    @GET("/doctor-api/recommend/recommend-goods-detail")
    d_2<NetResult<RecommendShopDetailBean>> getRecommendShopDetail(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/doctor/fast-reply-list")
    d_2<NetResult<List<QuickReplyBean>>> getFastReplyList(@QueryMap Map<String, Object> params);

    @POST("/doctor-api/doctor/fast-reply-sort")
    d_2<NetResult<Object>> topQuickReply(@Body Map<String, Object> params);

    /**
     * The same path is used for both reading and writing, told apart only by the HTTP method.
     */
    @POST("/doctor-api/doctor/consult-setting")
    d_2<NetResult<Object>> updateConsultationSettings(@Body Map<String, Object> params);

    @GET("/doctor-api/doctor/consult-setting")
    d_2<NetResult<List<ConsultationSettingsBean>>> getConsultationSettings(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/common/source-channel-select")
    d_2<NetResult<List<SourceChannelSelectResult>>> getSourceChannelSelect();

    @GET("/doctor-api/appointment/list")
    d_2<NetResult<List<AppointmentRecordBean>>> getAppointmentRecordList(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/common/area-list")
    d_2<NetResult<List<AreaBean>>> getAreaList(@QueryMap Map<String, Object> params);

    @POST("/doctor-api/doctor/first-reply")
    d_2<NetResult<String>> orderFirstReply(@Body Map<String, Object> params);

    @POST("/doctor-api/doctor/find-back-pwd")
    d_2<NetResult<String>> findBackPwd(@Body Map<String, Object> params);

    @POST("/doctor-api/doctor/change-pwd")
    d_2<NetResult<String>> changePassword(@Body Map<String, Object> params);

    @GET("/doctor-api/diagnose/list")
    d_2<NetResult<List<DiagnoseListBean>>> getDiagnoseList(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/prescription/list")
    d_2<NetResult<List<PrescritionResultBean>>> getPrescriptionList(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/prescription/detail")
    d_2<NetResult<PrescritionDetailBean>> getPrescriptionDetail(@QueryMap Map<String, Object> params);

    /**
     * Returns a raw String, not a NetResult, so the caller must parse the response body itself.
     */
    @POST("/doctor-api/prescription/create")
    d_2<String> createPrescription(@Body CreatePrescriptionBean params);

    @POST("/doctor-api/prescription/apply")
    d_2<NetResult<String>> prescriptionApply(@Body Map<String, Object> params);

    @POST("/doctor-api/consult/close")
    d_2<NetResult<String>> finishOrder(@Body Map<String, Object> params);

    /**
     * There is no leading slash, so the path is resolved relative to the base URL's path.
     */
    @POST("doctor-api/consult/summary")
    d_2<NetResult<String>> createSummary(@Body Map<String, Object> params);

    @GET("/doctor-api/prescription/brokerage/list")
    d_2<NetResult<PrescriptionCommissionDetailsReponse>> getPrescriptionCommissionDetails(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/consult/brokerage/list")
    d_2<NetResult<CommissionDetailsReponse>> getCommissionDetails(@QueryMap Map<String, Object> params);

    /**
     * Returns a raw String, so the caller parses the body itself.
     */
    @GET("/doctor-api/consult/detail")
    d_2<String> getOrderDetail(@QueryMap Map<String, Object> params);

    @POST("/doctor-api/delivery/warehouse")
    d_2<NetResult<List<WarHouseBean>>> getWarHouse(@Body Map<String, Object> params);

    @GET("/doctor-api/delivery/shop")
    d_2<NetResult<List<DeliveryShopBean>>> getDeliveryShop(@QueryMap Map<String, Object> params);
   
    /**
     * Not under /doctor-api, and the raw String reply is not wrapped in NetResult. This needs a
     * Retrofit instance whose base URL points at the geocoding host.
     */
    @GET("/ws/geocoder/v1")
    d_2<String> getGeocoder(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/medicine/category/list")
    d_2<NetResult<List<MedicineCategoryListBean>>> getMedicineCategoryList(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/department/list")
    d_2<NetResult<List<DepartmentBean>>> getDepartmentList(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/medicine/search")
    d_2<NetResult<List<MedicineSearchBean>>> searchMedicine(@QueryMap Map<String, Object> params);


    /**
     * These three list calls return the same bean type, MedicineDosingFreqBean, for units,
     * frequencies and modes alike.
     */
    @GET("/doctor-api/medicine/dosing-unit/list")
    d_2<NetResult<List<MedicineDosingFreqBean>>> getDosingUnitList();

    @GET("/doctor-api/medicine/dosing-freq/list")
    d_2<NetResult<List<MedicineDosingFreqBean>>> getDosingFreqList();

    @GET("/doctor-api/medicine/dosing-mode/list")
    d_2<NetResult<List<MedicineDosingFreqBean>>> getDosingModeList();


    @GET("/doctor-api/medicine/list")
    d_2<NetResult<List<MedicineSearchBean.Medicines>>> getMedicineList(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/medicine/children/list")
    d_2<NetResult<List<MedicineSearchBean.Medicines>>> getMedicineChildrenList(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/medicine/detail")
    d_2<NetResult<MedicineSearchBean.Medicines>> getMedicineDetail(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/consult/video")
    d_2<NetResult<InquiryVideoRecordBean>> getInquiryVideoRecord(@QueryMap Map<String, Object> params);

    /**
     * Under the /diagnose-user prefix, not /doctor-api.
     */
    @GET("/diagnose-user/im/get-message")
    d_2<NetResult<List<MyInquiryGetImMessageBean>>> getMessageIm(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/schedule/expert/list")
    d_2<NetResult<List<ExpertBean>>> getExpertList(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/doctor/transfer-doctor-list")
    d_2<NetResult<List<DoctorInfoBean>>> getTransferDoctorList();

    @POST("/doctor-api/consult/change-doctor")
    d_2<NetResult<String>> changeDoctor(@Body Map<String, Object> params);
    @GET("/doctor-api/doctor/undo-task-list")
    d_2<NetResult<Object>> cancelAccountCheckTask(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/im/easemob-msg-record")
    d_2<NetResult<List<ChatHistoryBean>>> getChatHistoryRecord(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/doctor/todo/list")
    d_2<NetResult<List<TodoListBean.TodoListBeanDTO>>> getToDoList();

    @GET("/doctor-api/consult/group-status")
    d_2<NetResult<GetGroupStatusBean>> getGroupStatus();

    @GET("/doctor-api/doctor/info")
    d_2<NetResult<DoctorInfoBean>> getDoctorInfo();

    @POST("/doctor-api/doctor/service-switch")
    d_2<NetResult<String>> serviceSwitch(@Body Map<String, Object> params);
    @POST("/doctor-api/doctor/delay-consult-time")
    d_2<NetResult<String>> delayConsultTime(@Body Map<String, Object> params);
    @GET("/doctor-api/refund-order/list")
    d_2<NetResult<List<RefundReviewBean>>> getRefundReviewList(@QueryMap Map<String, Object> params);
    @POST("/doctor-api/refund-order/audit")
    d_2<NetResult<Object>> auditRefundReview(@Body Map<String, Object> params);
    @POST("/doctor-api/doctor/cancel")
    d_2<NetResult<Object>> cancelAccount(@Body Map<String, Object> params);
    /**
     * Returns a raw String, so the caller parses the body itself.
     */
    @GET("/doctor-api/appointment/inspection-program/list")
    d_2<String> getInspectionProgramList(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/refill-rx/list")
    d_2<NetResult<List<ContinuationPrescripBean>>> getContinuationPrescripList(@QueryMap Map<String, Object> params);

    @POST("/doctor-api/refill-rx/audit")
    d_2<NetResult<String>> refillRxAudit(@Body Map<String, Object> params);

    @GET("/doctor-api/consult/need-prescription-list")
    d_2<NetResult<StayOpenPrescritionBean>> getStayOpenPrescriptionList(@QueryMap Map<String, Object> params);

    /**
     * There is no leading slash, so the path is resolved relative to the base URL's path.
     */
    @POST("doctor-api/consult/video/call")
    d_2<NetResult<String>> inquiryVideoCall(@Body Map<String, Object> params);
    // 获取预约记录
    @GET("/doctor-api/appointment/telemedicine/list")
    d_2<NetResult<List<TelemedicineRecordBean>>> getTelemedicineRecordList(@QueryMap Map<String, Object> params);
    @GET("/doctor-api/appointment/telemedicine/detail")
    d_2<NetResult<TelemedicineRecordDetailBean>> getTelemedicineDetail(@QueryMap Map<String, Object> params);
    @POST("/doctor-api/appointment/telemedicine/evaluate")
    d_2<NetResult<String>> createTelemedicineEvaluat(@Body Map<String, Object> params);
    @POST("/doctor-api/appointment/telemedicine/recommend")
    d_2<NetResult<String>> createTelemedicineRecommend(@Body TelemedicineRecommendReqBean params);
    @POST("/doctor-api/appointment/telemedicine/operate")
    d_2<NetResult<String>> telemedicineOperate(@Body Map<String, Object> params);
    
    /**
     * Outside the /doctor-api prefix. It may need a different base URL than the doctor-api calls.
     */
    @POST("/edu/external/digitization/main-moderation")
    d_2<NetResult<ModerationBean>> checkModeration(@Body Map<String, Object> params);

    @GET("/doctor-api/version/latest")
    d_2<NetResult<VersionResponse>> getAppVersionInfo(@QueryMap Map<String, Object> params);
    
    // 获取未读消息数
    @GET("/doctor-api/system/message-unread")
    d_2<NetResult<String>> getMessageUnread();
    
    // 标记消息已读
    @POST("/doctor-api/system/message-read")
    d_2<NetResult<String>> setMessageRead();

    @GET("/doctor-api/im/customer-online-status")
    d_2<NetResult<String>> getCustomerOnlineStatus(@QueryMap Map<String, Object> params);

    /**
     * Registration goes through the /diagnose-user prefix. registerIm below goes through the
     * /doctor-api prefix.
     */
    @POST("/diagnose-user/im/user-registration")
    d_2<NetResult<String>> registrationIm(@Body Map<String, Object> params);

    @POST("/doctor-api/im/user-registration")
    d_2<NetResult<String>> insertMessageIm(@Body Map<String, Object> params);

    @POST("/doctor-api/refill-rx/auto-switch")
    d_2<NetResult<String>> refillAutoSwitch(@Body Map<String, Object> params);

    /**
     * The body map is typed Map<String, String>, so every value must be a string, unlike the
     * Object-valued maps used elsewhere.
     */
    @POST("/doctor-api/prescription/revoke")
    d_2<NetResult<String>> revocationPrescription(@Body Map<String, String> params);

    /**
     * There is no leading slash, so the path is resolved relative to the base URL's path.
     */
    @POST("doctor-api/leave-message/answer-submit")
    d_2<NetResult<String>> submitLeaveMessage(@Body Map<String, Object> params);

    @GET("/doctor-api/leave-message/list")
    d_2<NetResult<List<LeaveMessageBean>>> getLeaveMessageList(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/leave-message/detail")
    d_2<NetResult<LeaveMessageBean>> getLeaveMessageDetail(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/leave-message/pool")
    d_2<NetResult<List<LeaveMessageBean>>> getLeaveMessagePool(@QueryMap Map<String, Object> params);

    @POST("/doctor-api/virtual-number/gen")
    d_2<NetResult<VirtualNumberBean>> generateVirtualNumber(@Body Map<String, Object> params);

}
