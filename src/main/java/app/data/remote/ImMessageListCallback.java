/*
 * Posts the IM-message-list result to the LiveDataPair behind liveData exactly as received, with
 * no code rewriting, then clears repository.imMessageListCall.
 */
package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.MyInquiryGetImMessageBean;
import com.kunminx.architecture.data.response.ResultSource;

import java.util.List;

import app.domain.request.LiveDataPair;
import base.data.response.ResponseWrapper;
import base.data.response.ResponseWrapper.ResultTarget;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImMessageListCallback implements Callback<NetResult<List<MyInquiryGetImMessageBean>>> {
    public final DoctorRepository repository;
    /**
     * Must be a LiveDataPair at run time, since both methods cast it.
     */
    public final ResultTarget liveData;

    public ImMessageListCallback(DoctorRepository repository, ResultTarget liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<NetResult<List<MyInquiryGetImMessageBean>>> call, Throwable t) {
        ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(null, ResultSource.NETWORK));
        this.repository.imMessageListCall = null;
    }

    /**
     * For a non-2xx reply Retrofit's body() is null and the error body is never read, so observers
     * get a null payload just as from onFailure and can't tell the two apart.
     */
    @Override
    public void onResponse(Call<NetResult<List<MyInquiryGetImMessageBean>>> call, Response<NetResult<List<MyInquiryGetImMessageBean>>> response) {
        ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper(response.body(), ResultSource.NETWORK));

        this.repository.imMessageListCall = null;
    }
}
