/*
 * Carries the prescription-detail response to the LiveDataPair behind liveData without inspecting
 * it, and resets repository.prescriptionDetailCall after both success and failure.
 */
package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.prescrition.PrescritionDetailBean;
import com.kunminx.architecture.data.response.ResultSource;

import app.domain.request.LiveDataPair;
import base.data.response.ResponseWrapper;
import base.data.response.ResponseWrapper.ResultTarget;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Forwards prescription-detail results unchanged. A null response.body() reaches observers as a null
 * payload.
 */
public class PrescriptionDetailCallback implements Callback<NetResult<PrescritionDetailBean>> {
    public final DoctorRepository repository;
    /**
     * Cast to LiveDataPair on each post, so the caller must pass one.
     */
    public final ResultTarget liveData;

    public PrescriptionDetailCallback(DoctorRepository repository, ResultTarget liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    /**
     * A transport failure posts the same null payload that a non-2xx reply posts in onResponse, so
     * observers see a single null case for both.
     */
    @Override
    public void onFailure(Call<NetResult<PrescritionDetailBean>> call, Throwable t) {
        ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(null, ResultSource.NETWORK));
        this.repository.prescriptionDetailCall = null;
    }

    @Override
    public void onResponse(Call<NetResult<PrescritionDetailBean>> call, Response<NetResult<PrescritionDetailBean>> response) {
        ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(response.body(), ResultSource.NETWORK));
        // Cleared after posting in both methods, which leaves the repository field null whenever
        // this call has finished.
        this.repository.prescriptionDetailCall = null;
    }
}
