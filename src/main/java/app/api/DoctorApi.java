/*
 * Declares the doctor app's HTTP endpoints as a Retrofit service interface. Retrofit generates the
 * implementation, and each method only builds a Call that sends nothing until the caller runs
 * execute() or enqueue(). A Call runs once, so a retry needs clone(). GET methods take their
 * arguments through @QueryMap, turning each map entry into a query parameter, while POST methods
 * hand a map or request bean to the registered converter as the body. Most replies are wrapped in
 * NetResult with a typed payload; a few come back as a raw String or an unwrapped bean for the
 * caller to parse. Paths mostly sit under /doctor-api, with a few under other roots.
 */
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

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface DoctorApi {
    @POST("/doctor-api/doctor/login")
    Call<NetResult<LoginResponseBean>> login(@Body User user);

    @POST("/doctor-api/sms/send-code")
    Call<NetResult<String>> sendSmsCode(@Body Map<String, Object> params);

    @GET("/doctor-api/system/message-list")
    Call<NetResult<List<MessageResultBean>>> getMessageList(@QueryMap Map<String, Object> params);


    /**
     * Takes no parameters; the whole config reply arrives as a String payload inside NetResult for
     * the caller to interpret.
     */
    @GET("/doctor-api/config/get")
    Call<NetResult<String>> getInquiryCheckFree();

    @POST("/doctor-api/doctor/log-out")
    Call<NetResult<String>> loginExit();

    @POST("/doctor-api/doctor/log-out")
    Call<NetResult<Object>> outLogin(@Body Map<String, Object> params);

    /**
     * Sends the caller-built RequestBody unchanged, with its own content type, and the reply is
     * parsed straight into PictureSuccessBean without the NetResult wrapper; the path lies outside
     * /doctor-api.
     */
    @POST("/fss/upossSafe ")
    Call<PictureSuccessBean> uploadPicture(@Body RequestBody file);

    @GET("/doctor-api/consult/grab-list")
    Call<NetResult<List<GrabListBean>>> getGrabList(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/doctor/wx-code")
    Call<NetResult<Object>> getWxCode(@QueryMap Map<String, Object> params);

    /**
     * A GET, so the order parameters travel in the query string rather than a body; the outcome
     * comes back as a String payload.
     */
    @GET("/doctor-api/consult/grab")
    Call<NetResult<String>> grabOrder(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/consult/consult-info-list")
    Call<NetResult<List<InterviewRecordBean>>> getInterviewRecordList(@QueryMap Map<String, Object> params);

    @POST("/doctor-api/doctor/fast-reply")
    Call<NetResult<Object>> addFastReply(@Body Map<String, Object> params);

    @POST("/doctor-api/doctor/del-fast-reply")
    Call<NetResult<Object>> deleteQuickReply(@Body Map<String, Object> params);

    /**
     * The search criteria go in the body as a RecommnetHospitalBean, unlike the query-map lookups,
     * and the reply is a list of hospitals.
     */
    @POST("/doctor-api/recommend/hospital")
    Call<NetResult<List<RecommentHospitalResponse>>> getRecommentHospitalList(@Body RecommnetHospitalBean params);

    /**
     * First of three related calls: this one posts the chosen goods as a RecommendShopReqBean,
     * goods-list below searches with a map body, and the detail call reads a stored recommendation
     * through query parameters.
     */
    @POST("/doctor-api/recommend/recommend-goods")
    Call<NetResult<String>> submitRecommendGoods(@Body RecommendShopReqBean params);
    @POST("/doctor-api/recommend/goods-list")
    Call<NetResult<List<ShopSearchBean>>> getGoodsList(@Body Map<String,Object> params);
    @GET("/doctor-api/recommend/recommend-goods-detail")
    Call<NetResult<RecommendShopDetailBean>> getRecommendShopDetail(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/doctor/fast-reply-list")
    Call<NetResult<List<QuickReplyBean>>> getFastReplyList(@QueryMap Map<String, Object> params);

    @POST("/doctor-api/doctor/fast-reply-sort")
    Call<NetResult<Object>> topQuickReply(@Body Map<String, Object> params);

    /**
     * The same consult-setting path serves both calls; the HTTP method picks the action, with POST
     * writing the settings from a map and GET returning them as a list.
     */
    @POST("/doctor-api/doctor/consult-setting")
    Call<NetResult<Object>> updateConsultationSettings(@Body Map<String, Object> params);

    @GET("/doctor-api/doctor/consult-setting")
    Call<NetResult<List<ConsultationSettingsBean>>> getConsultationSettings(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/common/source-channel-select")
    Call<NetResult<List<SourceChannelSelectResult>>> getSourceChannelSelect();

    @GET("/doctor-api/appointment/list")
    Call<NetResult<List<AppointmentRecordBean>>> getAppointmentRecordList(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/common/area-list")
    Call<NetResult<List<AreaBean>>> getAreaList(@QueryMap Map<String, Object> params);

    @POST("/doctor-api/doctor/first-reply")
    Call<NetResult<String>> orderFirstReply(@Body Map<String, Object> params);

    @POST("/doctor-api/doctor/find-back-pwd")
    Call<NetResult<String>> findBackPwd(@Body Map<String, Object> params);

    @POST("/doctor-api/doctor/change-pwd")
    Call<NetResult<String>> changePassword(@Body Map<String, Object> params);

    @GET("/doctor-api/diagnose/list")
    Call<NetResult<List<DiagnoseListBean>>> getDiagnoseList(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/prescription/list")
    Call<NetResult<List<PrescritionResultBean>>> getPrescriptionList(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/prescription/detail")
    Call<NetResult<PrescritionDetailBean>> getPrescriptionDetail(@QueryMap Map<String, Object> params);

    /**
     * Unlike its neighbours, the reply is a raw String rather than NetResult, so the caller parses
     * it; Retrofit needs a registered converter that yields String for this, as for every
     * Call<String> here.
     */
    @POST("/doctor-api/prescription/create")
    Call<String> createPrescription(@Body CreatePrescriptionBean params);

    @POST("/doctor-api/prescription/apply")
    Call<NetResult<String>> prescriptionApply(@Body Map<String, Object> params);

    @POST("/doctor-api/consult/close")
    Call<NetResult<String>> finishOrder(@Body Map<String, Object> params);

    /**
     * Without a leading slash this path resolves relative to the base URL's path rather than the
     * host root, so the two forms reach the same endpoint only when the base URL has no path
     * segment; the same holds for the video call and leave-message answer endpoints.
     */
    @POST("doctor-api/consult/summary")
    Call<NetResult<String>> createSummary(@Body Map<String, Object> params);

    /**
     * Both brokerage lists return one response bean rather than a List of entries.
     */
    @GET("/doctor-api/prescription/brokerage/list")
    Call<NetResult<PrescriptionCommissionDetailsReponse>> getPrescriptionCommissionDetails(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/consult/brokerage/list")
    Call<NetResult<CommissionDetailsReponse>> getCommissionDetails(@QueryMap Map<String, Object> params);

    /**
     * Returns the order detail as raw text instead of a typed bean, leaving the parsing to the
     * caller.
     */
    @GET("/doctor-api/consult/detail")
    Call<String> getOrderDetail(@QueryMap Map<String, Object> params);

    @POST("/doctor-api/delivery/warehouse")
    Call<NetResult<List<WarHouseBean>>> getWarHouse(@Body Map<String, Object> params);

    @GET("/doctor-api/delivery/shop")
    Call<NetResult<List<DeliveryShopBean>>> getDeliveryShop(@QueryMap Map<String, Object> params);
   
    /**
     * Outside /doctor-api and returning raw text; it resolves against the same base URL as every
     * other method, so that host must serve this geocoder path.
     */
    @GET("/ws/geocoder/v1")
    Call<String> getGeocoder(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/medicine/category/list")
    Call<NetResult<List<MedicineCategoryListBean>>> getMedicineCategoryList(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/department/list")
    Call<NetResult<List<DepartmentBean>>> getDepartmentList(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/medicine/search")
    Call<NetResult<List<MedicineSearchBean>>> searchMedicine(@QueryMap Map<String, Object> params);


    /**
     * The three dosing lookups take no parameters and share MedicineDosingFreqBean as their
     * element type, so units, frequencies and modes are read through the same fields.
     */
    @GET("/doctor-api/medicine/dosing-unit/list")
    Call<NetResult<List<MedicineDosingFreqBean>>> getDosingUnitList();

    @GET("/doctor-api/medicine/dosing-freq/list")
    Call<NetResult<List<MedicineDosingFreqBean>>> getDosingFreqList();

    @GET("/doctor-api/medicine/dosing-mode/list")
    Call<NetResult<List<MedicineDosingFreqBean>>> getDosingModeList();


    /**
     * These three reuse the nested MedicineSearchBean.Medicines type, so list, child-list and
     * detail replies share one shape; detail returns a single entry instead of a list.
     */
    @GET("/doctor-api/medicine/list")
    Call<NetResult<List<MedicineSearchBean.Medicines>>> getMedicineList(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/medicine/children/list")
    Call<NetResult<List<MedicineSearchBean.Medicines>>> getMedicineChildrenList(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/medicine/detail")
    Call<NetResult<MedicineSearchBean.Medicines>> getMedicineDetail(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/consult/video")
    Call<NetResult<InquiryVideoRecordBean>> getInquiryVideoRecord(@QueryMap Map<String, Object> params);

    /**
     * Reads from /diagnose-user rather than /doctor-api, on the same base URL as the rest.
     */
    @GET("/diagnose-user/im/get-message")
    Call<NetResult<List<MyInquiryGetImMessageBean>>> getMessageIm(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/schedule/expert/list")
    Call<NetResult<List<ExpertBean>>> getExpertList(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/doctor/transfer-doctor-list")
    Call<NetResult<List<DoctorInfoBean>>> getTransferDoctorList();

    @POST("/doctor-api/consult/change-doctor")
    Call<NetResult<String>> changeDoctor(@Body Map<String, Object> params);
    /**
     * Issues a GET on undo-task-list with the map as query parameters; the payload type is left as
     * Object.
     */
    @GET("/doctor-api/doctor/undo-task-list")
    Call<NetResult<Object>> cancelAccountCheckTask(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/im/easemob-msg-record")
    Call<NetResult<List<ChatHistoryBean>>> getChatHistoryRecord(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/doctor/todo/list")
    Call<NetResult<List<TodoListBean.TodoListBeanDTO>>> getToDoList();

    @GET("/doctor-api/consult/group-status")
    Call<NetResult<GetGroupStatusBean>> getGroupStatus();

    @GET("/doctor-api/doctor/info")
    Call<NetResult<DoctorInfoBean>> getDoctorInfo();

    @POST("/doctor-api/doctor/service-switch")
    Call<NetResult<String>> serviceSwitch(@Body Map<String, Object> params);
    @POST("/doctor-api/doctor/delay-consult-time")
    Call<NetResult<String>> delayConsultTime(@Body Map<String, Object> params);
    /**
     * Refund entries are read with query parameters, while the audit call below posts a map body
     * and returns an untyped Object payload.
     */
    @GET("/doctor-api/refund-order/list")
    Call<NetResult<List<RefundReviewBean>>> getRefundReviewList(@QueryMap Map<String, Object> params);
    @POST("/doctor-api/refund-order/audit")
    Call<NetResult<Object>> auditRefundReview(@Body Map<String, Object> params);
    @POST("/doctor-api/doctor/cancel")
    Call<NetResult<Object>> cancelAccount(@Body Map<String, Object> params);
    /**
     * Another raw-String reply; the inspection programmes come back unparsed.
     */
    @GET("/doctor-api/appointment/inspection-program/list")
    Call<String> getInspectionProgramList(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/refill-rx/list")
    Call<NetResult<List<ContinuationPrescripBean>>> getContinuationPrescripList(@QueryMap Map<String, Object> params);

    @POST("/doctor-api/refill-rx/audit")
    Call<NetResult<String>> refillRxAudit(@Body Map<String, Object> params);

    @GET("/doctor-api/consult/need-prescription-list")
    Call<NetResult<StayOpenPrescritionBean>> getStayOpenPrescriptionList(@QueryMap Map<String, Object> params);

    @POST("doctor-api/consult/video/call")
    Call<NetResult<String>> inquiryVideoCall(@Body Map<String, Object> params);
    // 获取预约记录
    @GET("/doctor-api/appointment/telemedicine/list")
    Call<NetResult<List<TelemedicineRecordBean>>> getTelemedicineRecordList(@QueryMap Map<String, Object> params);
    @GET("/doctor-api/appointment/telemedicine/detail")
    Call<NetResult<TelemedicineRecordDetailBean>> getTelemedicineDetail(@QueryMap Map<String, Object> params);
    @POST("/doctor-api/appointment/telemedicine/evaluate")
    Call<NetResult<String>> createTelemedicineEvaluat(@Body Map<String, Object> params);
    /**
     * The only telemedicine call with a typed request bean; evaluate and operate post plain maps.
     */
    @POST("/doctor-api/appointment/telemedicine/recommend")
    Call<NetResult<String>> createTelemedicineRecommend(@Body TelemedicineRecommendReqBean params);
    @POST("/doctor-api/appointment/telemedicine/operate")
    Call<NetResult<String>> telemedicineOperate(@Body Map<String, Object> params);
    
    /**
     * Sits under /edu rather than /doctor-api; the reply payload is a ModerationBean.
     */
    @POST("/edu/external/digitization/main-moderation")
    Call<NetResult<ModerationBean>> checkModeration(@Body Map<String, Object> params);

    @GET("/doctor-api/version/latest")
    Call<NetResult<VersionResponse>> getAppVersionInfo(@QueryMap Map<String, Object> params);
    
    // 获取未读消息数
    @GET("/doctor-api/system/message-unread")
    Call<NetResult<String>> getMessageUnread();
    
    // 标记消息已读
    @POST("/doctor-api/system/message-read")
    Call<NetResult<String>> setMessageRead();

    @GET("/doctor-api/im/customer-online-status")
    Call<NetResult<String>> getCustomerOnlineStatus(@QueryMap Map<String, Object> params);

    /**
     * Same user-registration suffix as insertMessageIm below, but under /diagnose-user instead of
     * /doctor-api; both post a map body.
     */
    @POST("/diagnose-user/im/user-registration")
    Call<NetResult<String>> registrationIm(@Body Map<String, Object> params);

    @POST("/doctor-api/im/user-registration")
    Call<NetResult<String>> insertMessageIm(@Body Map<String, Object> params);

    @POST("/doctor-api/refill-rx/auto-switch")
    Call<NetResult<String>> refillAutoSwitch(@Body Map<String, Object> params);

    /**
     * The only map body typed Map<String, String>, so every value must already be a string before
     * the call.
     */
    @POST("/doctor-api/prescription/revoke")
    Call<NetResult<String>> revocationPrescription(@Body Map<String, String> params);

    @POST("doctor-api/leave-message/answer-submit")
    Call<NetResult<String>> submitLeaveMessage(@Body Map<String, Object> params);

    /**
     * List, detail and pool all carry LeaveMessageBean, so an entry from either list has the same
     * shape as a detail reply.
     */
    @GET("/doctor-api/leave-message/list")
    Call<NetResult<List<LeaveMessageBean>>> getLeaveMessageList(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/leave-message/detail")
    Call<NetResult<LeaveMessageBean>> getLeaveMessageDetail(@QueryMap Map<String, Object> params);

    @GET("/doctor-api/leave-message/pool")
    Call<NetResult<List<LeaveMessageBean>>> getLeaveMessagePool(@QueryMap Map<String, Object> params);

    @POST("/doctor-api/virtual-number/gen")
    Call<NetResult<VirtualNumberBean>> generateVirtualNumber(@Body Map<String, Object> params);

}
