/*
 * Relays the warehouse-list response for repository.warehouseListCall, tagged NETWORK, to the
 * LiveDataPair behind liveData, then sets warehouseListCall to null in both callbacks.
 */
package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.prescrition.WarHouseBean;
import com.kunminx.architecture.data.response.ResultSource;

import java.util.List;

import app.domain.request.LiveDataPair;
import base.data.response.ResponseWrapper;
import base.data.response.ResponseWrapper.ResultTarget;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passes warehouse-list results straight through, with no code rewriting. A null response.body() is
 * posted as a null payload.
 */
public class WarHouseListCallback implements Callback<NetResult<List<WarHouseBean>>> {
    public final DoctorRepository repository;
    /**
     * Must be a LiveDataPair at run time, since every post casts it.
     */
    public final ResultTarget liveData;

    public WarHouseListCallback(DoctorRepository repository, ResultTarget liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    /**
     * A network or conversion failure posts a null payload, which observers can't tell apart from
     * the null posted for a non-2xx reply.
     */
    @Override
    public void onFailure(Call<NetResult<List<WarHouseBean>>> call, Throwable t) {
        ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(null, ResultSource.NETWORK));
        this.repository.warehouseListCall = null;
    }

    @Override
    public void onResponse(Call<NetResult<List<WarHouseBean>>> call, Response<NetResult<List<WarHouseBean>>> response) {
        ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(response.body(), ResultSource.NETWORK));

        // Runs after posting, so the field is cleared even when the posted payload is null.
        this.repository.warehouseListCall = null;
    }
}
