/*
 * Posts the continuation-prescription list result to observers through the LiveDataPair target. A
 * successful body is forwarded with its code set to 200, and an error body is turned into a 400
 * NetResult carrying the server "message". A transport failure posts a null result. Each path
 * finishes by clearing the repository's continuationListCall.
 */
package app.data.remote;

import base.data.response.ResponseWrapper;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.prescrition.ContinuationPrescripBean;
import com.kunminx.architecture.data.response.ResultSource;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.domain.request.LiveDataPair;

/**
 * 获取续方列表回调
 */
public class ContinuationPrescripListCallback implements retrofit2.Callback<NetResult<List<ContinuationPrescripBean>>> {
    public final DoctorRepository repository;
    public final ResponseWrapper.ResultTarget liveData ;

    @Override
    public void onFailure(retrofit2.Call<NetResult<List<ContinuationPrescripBean>>> call, Throwable t) {
        ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<NetResult<List<ContinuationPrescripBean>>>(null, ResultSource.NETWORK) );
        repository.continuationListCall = null;
    }

    @Override
    public void onResponse(retrofit2.Call<NetResult<List<ContinuationPrescripBean>>> call, retrofit2.Response<NetResult<List<ContinuationPrescripBean>>> response) {

        if (response.body() == null && response.errorBody() != null) {
            try {
                // Reading the error body can throw IOException; in that case nothing is posted at
                // all, though continuationListCall is still cleared at the end.
                String errorStr = response.errorBody().string();
                NetResult<List<ContinuationPrescripBean>> data = new NetResult<List<ContinuationPrescripBean>>();

                JSONObject jsonObject = null;

                try {
                    // Example: an error body of {"message":"busy"} yields code 400 and message
                    // "busy"; a missing field gives "" through optString.
                    jsonObject = new JSONObject(errorStr);
                    data.setCode(400);
                    data.setMessage(jsonObject.optString("message"));
                    data.setData(null);

                } catch (JSONException e) {
                    // A body that is not JSON still reaches the post below, carrying a new
                    // NetResult with none of these fields set.
                    e.printStackTrace();
                }

                ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<>(data, ResultSource.NETWORK));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {

            // If both response.body() and response.errorBody() are null, nothing is posted.
            if(response.body()  != null){
                NetResult<List<ContinuationPrescripBean>> netResult = response.body();
                // 200 replaces any code carried by response.body().
                netResult.setCode(200);
                ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<>(netResult, ResultSource.NETWORK));
            }
        }

        repository.continuationListCall = null;
    }

    public ContinuationPrescripListCallback(DoctorRepository repository , ResponseWrapper.ResultTarget liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }
}
