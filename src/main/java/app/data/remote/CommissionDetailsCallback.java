/*
 * Delivers the result of a commission-details request to the LiveData inside the given target as a
 * ResponseWrapper tagged NETWORK, then clears the repository's commissionCall field. Success
 * bodies get code 200. HTTP error bodies become a code-400 NetResult built from their JSON
 * message. Transport failures post a null result.
 */
package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.mine.CommissionDetailsReponse;
import com.kunminx.architecture.data.response.ResultSource;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.domain.request.LiveDataPair;
import base.data.response.ResponseWrapper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommissionDetailsCallback implements Callback<NetResult<CommissionDetailsReponse>> {
    public final DoctorRepository viewModel;
    /**
     * Cast to LiveDataPair on every post, so any other ResultTarget fails with ClassCastException.
     */
    public final ResponseWrapper.ResultTarget resultLiveData;

    public CommissionDetailsCallback(DoctorRepository repository, ResponseWrapper.ResultTarget liveData) {
        viewModel = repository;
        resultLiveData = liveData;
    }

    @Override
    public void onResponse(Call<NetResult<CommissionDetailsReponse>> call, Response<NetResult<CommissionDetailsReponse>> response) {

        NetResult<CommissionDetailsReponse> result = response.body();

        // Retrofit gives a null body for non-2xx replies; if the error body is also null, nothing
        // is posted.
        if (result == null) {
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                try {
                    String string = errorBody.string();
                    result = new NetResult<>();
                    try {
                        JSONObject jsonObject = new JSONObject(string);
                        // Every error status maps to 400: an HTTP 500 with body {"message":"x"}
                        // posts code 400, message x, data null.
                        result.setCode(400);
                        result.setMessage(jsonObject.optString("message"));
                        result.setData(null);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ResponseWrapper<NetResult<CommissionDetailsReponse>> wrapper = new ResponseWrapper<>(result, ResultSource.NETWORK);
                    ((LiveDataPair) resultLiveData).liveData.postValue(wrapper);
                } catch (IOException e) {
                    // A failed read of the error body also posts nothing.
                    e.printStackTrace();
                }
            }
        } else {
            result.setCode(200);
            ResponseWrapper<NetResult<CommissionDetailsReponse>> wrapper = new ResponseWrapper<>(result, ResultSource.NETWORK);
            ((LiveDataPair) resultLiveData).liveData.postValue(wrapper);
        }
        // Cleared on every path, including those that post nothing.
        viewModel.commissionCall = null;
    }

    @Override
    public void onFailure(Call<NetResult<CommissionDetailsReponse>> call, Throwable t) {
        // The Throwable is dropped; observers see only a null result.
        ResponseWrapper<NetResult<CommissionDetailsReponse>> wrapper = new ResponseWrapper<>(null, ResultSource.NETWORK);
        ((LiveDataPair) resultLiveData).liveData.postValue(wrapper);
        viewModel.commissionCall = null;
    }
}
