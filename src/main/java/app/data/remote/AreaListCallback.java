/*
 * Turns the outcome of the area-list Retrofit call into a ResponseWrapper tagged NETWORK and posts
 * it to the LiveDataPair held as liveData. A 2xx payload is posted with its code forced to 200. An
 * error body becomes a 400 NetResult that carries only its message. A transport failure posts a
 * null payload. Every path ends by clearing repository.areaListCall.
 */
package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.mine.AreaBean;
import com.kunminx.architecture.data.response.ResultSource;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.domain.request.LiveDataPair;
import base.data.response.ResponseWrapper;
import base.data.response.ResponseWrapper.ResultTarget;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AreaListCallback implements Callback<NetResult<List<AreaBean>>> {
    public final DoctorRepository repository;
    /**
     * Declared as ResultTarget but cast to LiveDataPair in every callback method, so only a
     * LiveDataPair may be passed in; anything else makes posting throw ClassCastException.
     */
    public final ResultTarget liveData;

    public AreaListCallback(DoctorRepository repository, ResultTarget liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<NetResult<List<AreaBean>>> call, Throwable t) {
        ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(null, ResultSource.NETWORK));
        this.repository.areaListCall = null;
    }

    @Override
    public void onResponse(Call<NetResult<List<AreaBean>>> call, Response<NetResult<List<AreaBean>>> response) {
        if (response.body() != null) {
            // Retrofit fills body() only for a 2xx reply with content, so any code the server
            // wrote into it, say 0, is replaced by 200 before posting.
            response.body().setCode(200);
            ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(response.body(), ResultSource.NETWORK));
        } else if (response.errorBody() != null) {
            // No body: build a 400 result carrying the error body's message
            try {
                String responsData = response.errorBody().string();
                NetResult netResult = new NetResult();
                try {
                    JSONObject jSONObject = new JSONObject(responsData);

                    netResult.setCode(400);
                    netResult.setMessage(jSONObject.optString("message"));
                    netResult.setData(null);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(netResult, ResultSource.NETWORK));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        this.repository.areaListCall = null;
    }
}
