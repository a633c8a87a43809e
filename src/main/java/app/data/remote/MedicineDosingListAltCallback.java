/*
 * Retrofit callback for a dosing-option list: it passes the response body, or null on failure, to
 * the result target tagged as a network result, then drops the repository's dosingOptionCall
 * reference.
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

public class MedicineDosingListAltCallback implements Callback<NetResult<List<MedicineDosingFreqBean>>> {
    public final ResponseWrapper.ResultTarget resultTarget;
    public final DoctorRepository repository;

    public MedicineDosingListAltCallback(DoctorRepository repository, ResponseWrapper.ResultTarget resultTarget) {
        this.repository = repository;
        this.resultTarget = resultTarget;
    }

    @Override
    public void onResponse(Call<NetResult<List<MedicineDosingFreqBean>>> call, Response<NetResult<List<MedicineDosingFreqBean>>> response) {
        ResponseWrapper.ResultTarget target = resultTarget;
        // No error-body handling: for a non-2xx reply body() is null, so the target gets the same
        // null result as a transport failure, and no code is stamped.
        target.onResult(new ResponseWrapper<>(response.body(), ResultSource.NETWORK));
        repository.dosingOptionCall = null;
    }

    @Override
    public void onFailure(Call<NetResult<List<MedicineDosingFreqBean>>> call, Throwable t) {
        resultTarget.onResult(new ResponseWrapper<>(null, ResultSource.NETWORK));
        repository.dosingOptionCall = null;
    }
}
