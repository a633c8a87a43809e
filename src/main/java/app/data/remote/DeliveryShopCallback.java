/*
 * Handles one response for the delivery shop list by posting a NETWORK ResponseWrapper to the
 * target's LiveData and then clearing the repository's deliveryShopCall. A decoded body is
 * forwarded with code 200. An error body's JSON message becomes a code-400 result with null data.
 * onFailure forwards a null result.
 */
package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.prescrition.DeliveryShopBean;
import com.kunminx.architecture.data.response.ResultSource;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.domain.request.LiveDataPair;
import base.data.response.ResponseWrapper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeliveryShopCallback implements Callback<NetResult<List<DeliveryShopBean>>> {
    public final DoctorRepository viewModel;
    /**
     * Cast to LiveDataPair at each post; postValue hands the wrapper to the main thread, so a
     * later post made before dispatch can replace an earlier one.
     */
    public final ResponseWrapper.ResultTarget resultLiveData;

    public DeliveryShopCallback(DoctorRepository repository, ResponseWrapper.ResultTarget liveData) {
        viewModel = repository;
        resultLiveData = liveData;
    }

    @Override
    public void onResponse(Call<NetResult<List<DeliveryShopBean>>> call, Response<NetResult<List<DeliveryShopBean>>> response) {
        NetResult<List<DeliveryShopBean>> result = response.body();

        // Reached for non-2xx replies, where Retrofit fills errorBody instead of body.
        if (result == null) {
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                try {
                    String string = errorBody.string();
                    result = new NetResult<>();
                    try {
                        JSONObject jsonObject = new JSONObject(string);
                        // The HTTP status is not kept; a 404 and a 500 both post code 400.
                        result.setCode(400);
                        result.setMessage(jsonObject.optString("message"));
                        result.setData(null);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ResponseWrapper<NetResult<List<DeliveryShopBean>>> wrapper = new ResponseWrapper<>(result, ResultSource.NETWORK);
                    ((LiveDataPair) resultLiveData).liveData.postValue(wrapper);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            result.setCode(200);
            ResponseWrapper<NetResult<List<DeliveryShopBean>>> wrapper = new ResponseWrapper<>(result, ResultSource.NETWORK);
            ((LiveDataPair) resultLiveData).liveData.postValue(wrapper);
        }

        // Runs after the post, or after no post when both bodies were null or the read failed.
        viewModel.deliveryShopCall = null;
    }

    @Override
    public void onFailure(Call<NetResult<List<DeliveryShopBean>>> call, Throwable t) {
        ResponseWrapper<NetResult<List<DeliveryShopBean>>> wrapper = new ResponseWrapper<>(null, ResultSource.NETWORK);
        ((LiveDataPair) resultLiveData).liveData.postValue(wrapper);
        viewModel.deliveryShopCall = null;
    }
}
