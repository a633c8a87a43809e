package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.prescrition.WarHouseBean;
import com.kunminx.architecture.data.response.ResultSource;

import java.util.List;

import app.domain.request.LiveDataPair;
import base.data.response.ResponseWrapper;
import base.data.response.ResponseWrapper.ResultTarget;
import m.d_2;
import m.f_2;
import m.v;

/**
 * Passes warehouse-list results straight through, with no code rewriting. A null response.b is
 * posted as a null payload.
 */
public class WarHouseListCallback implements f_2<NetResult<List<WarHouseBean>>> {
    public final DoctorRepository repository;
    public final ResultTarget liveData;

    public WarHouseListCallback(DoctorRepository repository, ResultTarget liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    /**
     * Posts a null-payload wrapper, then clears repository.warehouseListCall.
     */
    @Override
    public void a(d_2<NetResult<List<WarHouseBean>>> call, Throwable t) {
        ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(null, ResultSource.NETWORK));
        this.repository.warehouseListCall = null;
    }

    @Override
    public void b(d_2<NetResult<List<WarHouseBean>>> call, v<NetResult<List<WarHouseBean>>> response) {
        ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(response.b, ResultSource.NETWORK));

        // Cleared after posting so the repository sees the call as finished.
        this.repository.warehouseListCall = null;
    }
}
