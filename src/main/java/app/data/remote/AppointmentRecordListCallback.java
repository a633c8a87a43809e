/*
 * Relays the result of the appointment-record list request to observers. Retrofit calls onFailure
 * or onResponse, and each posts a ResponseWrapper tagged ResultSource.NETWORK into the LiveData
 * held by the LiveDataPair target, then clears the repository's appointmentListCall field.
 */
package app.data.remote;

import base.data.response.ResponseWrapper;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.mine.AppointmentRecordBean;
import com.kunminx.architecture.data.response.ResultSource;

import java.util.List;

import app.domain.request.LiveDataPair;

/**
 * 获取预约挂号列表回调
 */
public class AppointmentRecordListCallback implements retrofit2.Callback<NetResult<List<AppointmentRecordBean>>> {
    public final DoctorRepository repository;
    /**
     * Must be a LiveDataPair at run time; both callbacks cast it, so any other ResultTarget throws
     * ClassCastException.
     */
    public final ResponseWrapper.ResultTarget liveData ;

    /**
     * Failures post a wrapper with no data, so observers see null instead of a NetResult.
     */
    @Override
    public void onFailure(retrofit2.Call<NetResult<List<AppointmentRecordBean>>> call, Throwable t) {
        ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<NetResult<List<AppointmentRecordBean>>>(null, ResultSource.NETWORK) );
        repository.appointmentListCall = null;
    }

    /**
     * response.body() is posted as is, even when null; this callback neither reads response.errorBody() nor sets
     * a code.
     */
    @Override
    public void onResponse(retrofit2.Call<NetResult<List<AppointmentRecordBean>>> call, retrofit2.Response<NetResult<List<AppointmentRecordBean>>> response) {
        ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<>(response.body(), ResultSource.NETWORK));
        repository.appointmentListCall = null;
    }

    public AppointmentRecordListCallback(DoctorRepository repository , ResponseWrapper.ResultTarget liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }
}
