/*
 * Publishes the reply to a request for a StayOpenPrescritionBean as a NETWORK ResponseWrapper on
 * the target's LiveData and afterwards nulls the repository's stayOpenCall. The body is passed
 * through with code 200. A non-2xx reply becomes a NetResult with code 400, the error JSON's
 * message and null data. A failure posts null.
 */
package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.prescrition.StayOpenPrescritionBean;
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

public class StayOpenPrescriptionCallback implements Callback<NetResult<StayOpenPrescritionBean>> {
    public final DoctorRepository viewModel;
    /**
     * Cast to LiveDataPair for each post; postValue delivers the wrapper on the main thread later.
     */
    public final ResponseWrapper.ResultTarget resultLiveData;

    public StayOpenPrescriptionCallback(DoctorRepository repository, ResponseWrapper.ResultTarget liveData) {
        viewModel = repository;
        resultLiveData = liveData;
    }

    @Override
    public void onResponse(Call<NetResult<StayOpenPrescritionBean>> call, Response<NetResult<StayOpenPrescritionBean>> response) {
        NetResult<StayOpenPrescritionBean> result = response.body();

        // No post happens when errorBody is also null.
        if (result == null) {
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                try {
                    // An IOException while reading leaves the result unposted, though stayOpenCall
                    // is still cleared.
                    String string = errorBody.string();
                    result = new NetResult<>();
                    try {
                        JSONObject jsonObject = new JSONObject(string);
                        // Status is flattened: an HTTP 503 with {"message":"busy"} posts code 400,
                        // message busy.
                        result.setCode(400);
                        result.setMessage(jsonObject.optString("message"));
                        result.setData(null);
                    } catch (JSONException e) {
                        // Invalid JSON still posts the new NetResult with nothing set here.
                        e.printStackTrace();
                    }
                    ResponseWrapper<NetResult<StayOpenPrescritionBean>> wrapper = new ResponseWrapper<>(result, ResultSource.NETWORK);
                    ((LiveDataPair) resultLiveData).liveData.postValue(wrapper);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // The success code is forced regardless of the body's own code.
            result.setCode(200);
            ResponseWrapper<NetResult<StayOpenPrescritionBean>> wrapper = new ResponseWrapper<>(result, ResultSource.NETWORK);
            ((LiveDataPair) resultLiveData).liveData.postValue(wrapper);
        }

        viewModel.stayOpenCall = null;
    }

    @Override
    public void onFailure(Call<NetResult<StayOpenPrescritionBean>> call, Throwable t) {
        // The Throwable is not forwarded.
        ResponseWrapper<NetResult<StayOpenPrescritionBean>> wrapper = new ResponseWrapper<>(null, ResultSource.NETWORK);
        ((LiveDataPair) resultLiveData).liveData.postValue(wrapper);
        viewModel.stayOpenCall = null;
    }
}
