/*
 * Forwards the dosing-frequency list response to the result target as a network ResponseWrapper
 * and then clears repository.dosingFreqListCall, whether the call succeeded or failed.
 */
package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.prescrition.MedicineDosingFreqBean;
import com.kunminx.architecture.data.response.ResultSource;

import java.util.List;

import base.data.response.ResponseWrapper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MedicineDosingListCallback implements Callback<NetResult<List<MedicineDosingFreqBean>>> {
    public final ResponseWrapper.ResultTarget resultTarget;
    public final DoctorRepository repository;

    public MedicineDosingListCallback(DoctorRepository repository, ResponseWrapper.ResultTarget resultTarget) {
        this.repository = repository;
        this.resultTarget = resultTarget;
    }

    @Override
    public void onResponse(Call<NetResult<List<MedicineDosingFreqBean>>> call, Response<NetResult<List<MedicineDosingFreqBean>>> response) {
        ResponseWrapper.ResultTarget target = resultTarget;
        // The body is passed unchanged; when the server answers with an error status Retrofit
        // leaves body() null, so the target cannot tell that case from onFailure.
        target.onResult(new ResponseWrapper<>(response.body(), ResultSource.NETWORK));
        repository.dosingFreqListCall = null;
    }

    @Override
    public void onFailure(Call<NetResult<List<MedicineDosingFreqBean>>> call, Throwable t) {
        resultTarget.onResult(new ResponseWrapper<>(null, ResultSource.NETWORK));
        // Cleared after dispatch, so the target still sees the call field set while it handles the
        // result.
        repository.dosingFreqListCall = null;
    }
}
