/*
 * Starts doctor-side requests through Retrofit and delivers each outcome to a ResultTarget as a
 * ResponseWrapper tagged ResultSource.NETWORK. Each fetch method builds a DoctorApi from
 * RetrofitHolder's Retrofit, stores the returned Call in a public field and enqueues it. Its
 * callback posts the result into the holder's LiveDataPair and then sets that field back to null.
 * The callback classes in this package (DepartmentCallback, MedicineSearchCallback,
 * RawStringCallback) clear fields on a repository reference in the same way, so these fields are
 * the state shared with them. Decoded bodies are re-coded 200, and error bodies become 400 results
 * that carry the server's message.
 */
package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.inquiry.RecommendShopDetailBean;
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
import com.rennefen.gvet.data.bean.response.ChatHistoryBean;
import com.rennefen.gvet.data.bean.response.DepartmentBean;
import com.rennefen.gvet.data.bean.response.DoctorInfoBean;
import com.rennefen.gvet.data.bean.response.GetGroupStatusBean;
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
import com.kunminx.architecture.data.response.ResultSource;

import app.api.DoctorApi;
import base.data.response.ResponseWrapper;
import base.data.response.ResponseWrapper.ResultTarget;
import app.domain.request.LiveDataPair;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Call field is set when its method starts a request and is reset to null inside that request's
 * callback, after the result has been posted.
 */
public class DoctorRepository {
    /**
     * Shared instance. The class keeps the implicit public constructor, so other instances can
     * exist, and each callback class clears fields only on the repository passed to it.
     */
    public static final DoctorRepository INSTANCE = new DoctorRepository();
    public Call<String> textCall;
    public Call<NetResult<String>> updateCall;
    public Call<NetResult<String>> feedbackCall;
    public Call<NetResult<List<ChatHistoryBean>>> chatHistoryCall;
    public Call<NetResult<List<DoctorInfoBean>>> doctorListCall;
    public Call<NetResult<List<GrabListBean>>> grabListCall;
    /**
     * RawStringCallback resets this field to null in both of its callbacks.
     */
    public Call<String> imTextCall;
    public Call<NetResult<GetGroupStatusBean>> groupStatusCall;
    public Call<NetResult<String>> doctorTextCall;
    public Call<NetResult<String>> tokenCall;
    public Call<NetResult<String>> chatTextCall;
    public Call<NetResult<Object>> saveCall;
    public Call<NetResult<Object>> deleteCall;
    /**
     * MedicineSearchCallback resets this field to null whether its request fails or gets a
     * response.
     */
    public Call<NetResult<List<MedicineSearchBean.Medicines>>> medicineListCall;
    public Call<NetResult<List<MedicineCategoryListBean>>> medicineCategoryCall;
    public Call<NetResult<List<MedicineDosingFreqBean>>> dosingFreqListCall;
    public Call<NetResult<String>> messageCall;
    public Call<NetResult<List<WarHouseBean>>> warehouseListCall;
    public Call<NetResult<InquiryVideoRecordBean>> inquiryVideoRecordCall;
    public Call<NetResult<String>> refreshCall;
    public Call<NetResult<List<LeaveMessageBean>>> leaveMessageRecordCall;
    public Call<NetResult<List<LeaveMessageBean>>> leaveMessageListCall;
    public Call<NetResult<CommissionDetailsReponse>> commissionCall;
    public Call<NetResult<PrescriptionCommissionDetailsReponse>> prescriptionCommissionCall;
    public Call<NetResult<VirtualNumberBean>> virtualNumberCall;
    public Call<NetResult<List<DiagnoseListBean>>> diagnoseListCall;
    public Call<NetResult<List<AreaBean>>> areaListCall;
    public Call<NetResult<List<ExpertBean>>> expertListCall;
    public Call<NetResult<String>> incomeCall;
    public Call<NetResult<List<MedicineDosingFreqBean>>> dosingFreqCall;
    public Call<NetResult<List<MedicineDosingFreqBean>>> dosingOptionCall;
    public Call<NetResult<List<DeliveryShopBean>>> recommendShopDeliveryCall;
    public Call<NetResult<List<MedicineSearchBean.Medicines>>> medicineRecordCall;
    public Call<NetResult<List<ShopSearchBean>>> shopSearchCall;
    public Call<NetResult<String>> prescriptionDeleteCall;
    public Call<NetResult<List<PrescritionResultBean>>> prescriptionListCall;
    public Call<NetResult<PrescritionDetailBean>> prescriptionDetailCall;
    public Call<NetResult<String>> prescriptionSubmitCall;
    public Call<NetResult<MedicineSearchBean.Medicines>> medicineDetailCall;
    public Call<NetResult<List<TelemedicineRecordBean>>> telemedicineListCall;
    public Call<NetResult<TelemedicineRecordDetailBean>> telemedicineDetailCall;
    public Call<NetResult<List<InterviewRecordBean>>> interviewRecordListCall;
    public Call<NetResult<String>> telemnedicineSettingCall;
    public Call<NetResult<String>> uploadRecordCall;
    public Call<NetResult<String>> consultationCall;
    public Call<NetResult<List<ConsultationSettingsBean>>> consultationListCall;
    public Call<NetResult<String>> telemedicineRefresh;
    public Call<NetResult<String>> interviewRecordRefresh;
    public Call<NetResult<List<AppointmentRecordBean>>> appointmentListCall;
    public Call<NetResult<List<RefundReviewBean>>> refundReviewListCall;
    public Call<NetResult<List<SourceChannelSelectResult>>> sourceChannelCall;
    public Call<NetResult<StayOpenPrescritionBean>> stayOpenCall;
    public Call<NetResult<List<ContinuationPrescripBean>>> continuationListCall;
    /**
     * DepartmentCallback resets this field to null in both outcomes.
     */
    public Call<NetResult<List<DepartmentBean>>> departmentListCall;
    public Call<NetResult<List<TodoListBean.TodoListBeanDTO>>> todoListCall;
    public Call<NetResult<String>> order_refresh;
    public Call<String> order_text;
    public Call<NetResult<String>> continuationSubmitCall;
    public Call<NetResult<List<RecommentHospitalResponse>>> hospitalListCall;
    public Call<NetResult<String>> commissionMarkReadCall;
    public Call<NetResult<Object>> quickCall;
    public Call<NetResult<String>> appointmentRefresh;
    public Call<NetResult<List<QuickReplyBean>>> quickReplyListCall;
    public Call<NetResult<Object>> searchTelemedicineCall;
    public Call<NetResult<RecommendShopDetailBean>> recommendShopCall;
    public Call<NetResult<String>> cancelCall;
    public Call<NetResult<Object>> requestCall;
    public Call<NetResult<Object>> submitCall;
    public Call<String> messageTextCall;
    public Call<NetResult<LeaveMessageBean>> leaveMessageDetailCall;
    public Call<NetResult<List<MyInquiryGetImMessageBean>>> imMessageListCall;
    public Call<NetResult<List<MedicineSearchBean>>> medicineSearchCall;
    public Call<NetResult<String>> grabOrderCall;
    public Call<NetResult<String>> stringCall;
    public Call<NetResult<String>> auditCall;
    public Call<NetResult<String>> uploadCall;
    public Call<NetResult<String>> removeCall;
    public Call<NetResult<String>> readCall;
    public Call<NetResult<Object>> settingCall;
    public Call<NetResult<Object>> searchCall;
    public Call<NetResult<String>> stringRequestCall;
    public Call<NetResult<Object>> cancelAccountCall;
    public Call<String> parsedTextCall;
    public Call<NetResult<List<DeliveryShopBean>>> deliveryShopCall;
    public Call<String> createPrescriptionCall;
    public Call<NetResult<String>> orderTextCall;
    public Call<NetResult<LeaveMessageBean>> leaveMessageCall;
    public Call<NetResult<String>> imCallbackCall;
    public Call<NetResult<String>> appointmentCall;
    public Call<NetResult<String>> interviewCall;

    /**
     * Sends map as the goods-list query through getGoodsList and posts the result to holder. The
     * callbacks cast holder to LiveDataPair, so any other ResultTarget throws ClassCastException
     * inside the callback.
     */
    public void fetchShopListBean(Map<String, Object> map, ResultTarget<NetResult<List<ShopSearchBean>>> holder) {
        // Each request creates a new DoctorApi proxy from the Retrofit instance that
        // RetrofitHolder returns.
        var api = RetrofitHolder.getRetrofit().create(DoctorApi.class);
        // The field is assigned before enqueue, so it already refers to this call when the
        // callback clears it.
        shopSearchCall = api.getGoodsList(map);
        // enqueue runs the request asynchronously, and Retrofit invokes exactly one of the two
        // callbacks below for it.
        shopSearchCall.enqueue(new Callback<>() {
            @Override
            public void onFailure(Call<NetResult<List<ShopSearchBean>>> call, Throwable t) {
                // Transport failures, such as no connection, a timeout or a body the converter
                // cannot decode, post a wrapper whose result is null. Observers must read a null
                // result as a failed request, not as an empty list.
                var res = new ResponseWrapper<NetResult<List<ShopSearchBean>>>(null, ResultSource.NETWORK);
                ((LiveDataPair) holder).liveData.postValue(res);
                shopSearchCall = null;
            }

            @Override
            public void onResponse(Call<NetResult<List<ShopSearchBean>>> call, Response<NetResult<List<ShopSearchBean>>> response) {
                // Retrofit fills body() only for 2xx responses that decode to a non-null value.
                // Unsuccessful HTTP statuses leave body() null and provide errorBody() instead.
                if (response.body() != null) {
                    var res = response.body();
                    // The server's own envelope code is overwritten. For example, an envelope that
                    // arrives with code 500 inside an HTTP 200 response is posted with code 200.
                    res.setCode(200);
                    var r = new ResponseWrapper<>(res, ResultSource.NETWORK);
                    ((LiveDataPair) holder).liveData.postValue(r);
                } else if (response.errorBody() != null) {
                    // Error body: report its "message" as a 400 result
                    try {
                        // string() reads and consumes the OkHttp error body, so it can be read
                        // only once. If it throws IOException, nothing is posted for this
                        // response, but the field is still cleared below.
                        var str = response.errorBody().string();
                        var bean = new NetResult<List<ShopSearchBean>>();
                        try {
                            // Worked case: an HTTP 404 with {"message":"not found"} yields code
                            // 400, message "not found" and null data. The real HTTP status is
                            // dropped, so a 401 or 500 also becomes 400.
                            var j = new JSONObject(str);
                            bean.setCode(400);
                            // optString does not throw when the key is missing. A JSON error body
                            // without "message" still produces a 400 result.
                            bean.setMessage(j.optString("message"));
                            bean.setData(null);
                        } catch (JSONException e) {
                            // If the text is not a JSON object, the three setters above are
                            // skipped and the bean is posted with whatever values NetResult starts
                            // with.
                            e.printStackTrace();
                        }
                        var r = new ResponseWrapper<>(bean, ResultSource.NETWORK);
                        ((LiveDataPair) holder).liveData.postValue(r);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Cleared on every branch, including when neither a body nor an error body is
                // present and nothing was posted.
                shopSearchCall = null;
            }
        });

    }


    /**
     * Sends params to addFastReply, keeps the call in requestCall and reports through the holder's
     * LiveDataPair with the same 200/400 mapping as fetchShopListBean. The data type is Object, so
     * callers get whatever the converter produced for the data field, with no typed shape.
     */
    public void submitRecord(Map<String, Object> params, ResultTarget<NetResult<Object>> holder) {
        var api = RetrofitHolder.getRetrofit().create(DoctorApi.class);
        requestCall = api.addFastReply(params);
        requestCall.enqueue(new Callback<>() {
            @Override
            public void onFailure(Call<NetResult<Object>> call, Throwable t) {
                // A null result here is the only signal of a transport failure, because no
                // NetResult is built on this path.
                var res = new ResponseWrapper<NetResult<Object>>(null, ResultSource.NETWORK);
                ((LiveDataPair) holder).liveData.postValue(res);
                requestCall = null;
            }

            @Override
            public void onResponse(Call<NetResult<Object>> call, Response<NetResult<Object>> response) {
                if (response.body() != null) {
                    NetResult<Object> res = response.body();
                    // Forced to 200 as in the other fetch methods. A posted non-null result with
                    // code 200 therefore means HTTP success, whatever code the envelope carried.
                    res.setCode(200);
                    var r = new ResponseWrapper<>(res, ResultSource.NETWORK);
                    ((LiveDataPair) holder).liveData.postValue(r);
                } else if (response.errorBody() != null) {
                    // Error body: report its "message" as a 400 result
                    try {
                        // Only the "message" key is taken from the error JSON. Any other fields
                        // the server sends are discarded.
                        var str = response.errorBody().string();
                        var bean = new NetResult<Object>();
                        try {
                            var j = new JSONObject(str);
                            bean.setCode(400);
                            bean.setMessage(j.optString("message"));
                            bean.setData(null);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        var r = new ResponseWrapper<>(bean, ResultSource.NETWORK);
                        ((LiveDataPair) holder).liveData.postValue(r);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Reset only after posting, so requestCall still refers to this call while the
                // result is handed over.
                requestCall = null;
            }
        });
    }

    /**
     * Requests a number from generateVirtualNumber with params. Observers can tell three outcomes
     * apart: a null result for a transport failure, code 200 with data for success, and code 400
     * with null data for an HTTP error body.
     */
    public void fetchVirtualNumberBean(Map<String, Object> params, ResultTarget<NetResult<VirtualNumberBean>> holder) {
        var api = RetrofitHolder.getRetrofit().create(DoctorApi.class);
        // Each call replaces virtualNumberCall with the newest request. An earlier request that is
        // still running keeps its own callback and posts to its own holder.
        virtualNumberCall = api.generateVirtualNumber(params);
        virtualNumberCall.enqueue(new Callback<>() {
            @Override
            public void onFailure(Call<NetResult<VirtualNumberBean>> call, Throwable t) {
                // The explicit type argument is needed because the constructor receives null,
                // which gives the diamond operator nothing to infer from.
                var res = new ResponseWrapper<NetResult<VirtualNumberBean>>(null, ResultSource.NETWORK);
                ((LiveDataPair) holder).liveData.postValue(res);
                virtualNumberCall = null;
            }

            @Override
            public void onResponse(Call<NetResult<VirtualNumberBean>> call, Response<NetResult<VirtualNumberBean>> response) {
                if (response.body() != null) {
                    NetResult<VirtualNumberBean> res = response.body();
                    res.setCode(200);
                    var r = new ResponseWrapper<>(res, ResultSource.NETWORK);
                    ((LiveDataPair) holder).liveData.postValue(r);
                } else if (response.errorBody() != null) {
                    // Error body: report its "message" as a 400 result
                    try {
                        // The error body is read in full on the callback thread before it is
                        // parsed.
                        var str = response.errorBody().string();
                        var bean = new NetResult<VirtualNumberBean>();
                        try {
                            var j = new JSONObject(str);
                            bean.setCode(400);
                            bean.setMessage(j.optString("message"));
                            // Data is set to null explicitly, so an error result never carries a
                            // VirtualNumberBean once the JSON has parsed.
                            bean.setData(null);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        var r = new ResponseWrapper<>(bean, ResultSource.NETWORK);
                        ((LiveDataPair) holder).liveData.postValue(r);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Cleared after either branch. A response with neither body nor error body still
                // resets the field without posting.
                virtualNumberCall = null;
            }
        });
    }

    /**
     * Fetches the quick-reply list from getFastReplyList with params and posts a
     * NetResult<List<QuickReplyBean>> through the holder's LiveDataPair.
     */
    public void fetchQuickReplies(Map<String, Object> params, ResultTarget<NetResult<List<QuickReplyBean>>> holder) {
        var api = RetrofitHolder.getRetrofit().create(DoctorApi.class);
        quickReplyListCall = api.getFastReplyList(params);
        quickReplyListCall.enqueue(new Callback<>() {
            @Override
            public void onFailure(Call<NetResult<List<QuickReplyBean>>> call, Throwable t) {
                // The list type must be stated here for the same reason as in the other failure
                // paths: null gives the compiler nothing to infer from.
                var res = new ResponseWrapper<NetResult<List<QuickReplyBean>>>(null, ResultSource.NETWORK);
                ((LiveDataPair) holder).liveData.postValue(res);
                quickReplyListCall = null;
            }

            @Override
            public void onResponse(Call<NetResult<List<QuickReplyBean>>> call, Response<NetResult<List<QuickReplyBean>>> response) {
                if (response.body() != null) {
                    var res = response.body();
                    // Success is marked as 200 even when the list is empty, so observers must
                    // check the data, not the code, to tell an empty list from a filled one.
                    res.setCode(200);
                    var r = new ResponseWrapper<>(res, ResultSource.NETWORK);
                    ((LiveDataPair) holder).liveData.postValue(r);
                } else if (response.errorBody() != null) {
                    // Error body: report its "message" as a 400 result
                    try {
                        var str = response.errorBody().string();
                        var bean = new NetResult<List<QuickReplyBean>>();
                        try {
                            var j = new JSONObject(str);
                            // An HTTP error becomes code 400 with the server's message and a null
                            // list. A list-rendering observer must check for null data before
                            // iterating.
                            bean.setCode(400);
                            bean.setMessage(j.optString("message"));
                            bean.setData(null);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        var r = new ResponseWrapper<>(bean, ResultSource.NETWORK);
                        ((LiveDataPair) holder).liveData.postValue(r);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Reset after the post, so a caller that inspects quickReplyListCall sees null
                // once the result has been delivered or dropped.
                quickReplyListCall = null;
            }
        });
    }
}
