/*
 * Forwards the outcome of a Retrofit call returning a list of MedicineDosingFreqBean by posting a
 * NETWORK ResponseWrapper to the LiveDataPair's resultLiveData. It then clears
 * owner.dosingFreqCall so the owner no longer holds the finished call.
 */
package app.data.remote;

import app.domain.request.LiveDataPair;
import base.data.response.ResponseWrapper;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.prescrition.MedicineDosingFreqBean;
import com.kunminx.architecture.data.response.ResultSource;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//创建网络请求回调
@SuppressWarnings("AlibabaAvoidCommentBehindStatement")
public class MedicineDosingFreqCallback implements Callback<NetResult<List<MedicineDosingFreqBean>>> {
    /**
     * Must actually be a LiveDataPair, since both callbacks cast it before posting.
     */
    public final ResponseWrapper.ResultTarget liveData;
    public final DoctorRepository owner;


    public MedicineDosingFreqCallback(DoctorRepository owner, ResponseWrapper.ResultTarget liveData) {
        this.owner = owner;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<NetResult<List<MedicineDosingFreqBean>>> call, Throwable t) {
        ((LiveDataPair)liveData).resultLiveData.postValue(new ResponseWrapper<>(null, ResultSource.NETWORK));
        owner.dosingFreqCall = null;
    }

    /**
     * The body is posted unchanged; Retrofit leaves it null on a non-2xx reply, so that case looks
     * the same as a failure.
     */
    @Override
    public void onResponse(Call<NetResult<List<MedicineDosingFreqBean>>> call, Response<NetResult<List<MedicineDosingFreqBean>>> response) {
        ((LiveDataPair)liveData).resultLiveData.postValue(new ResponseWrapper<>(response.body(), ResultSource.NETWORK));

        owner.dosingFreqCall = null;
    }
}
