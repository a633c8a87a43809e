/*
 * Converts the outcome of a request for the list of consultation settings into a ResponseWrapper
 * marked NETWORK and posts it through the LiveData in the supplied target, then sets the
 * repository's consultationListCall to null. The success body is kept with its code replaced by
 * 200. A non-2xx reply is rebuilt from its error JSON with code 400. A network failure posts a
 * wrapper around null.
 */
package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.mine.ConsultationSettingsBean;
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

public class ConsultationSettingsCallback implements Callback<NetResult<List<ConsultationSettingsBean>>> {
    public final DoctorRepository viewModel;
    /**
     * Expected to be a LiveDataPair; each post casts it to reach its liveData.
     */
    public final ResponseWrapper.ResultTarget resultLiveData;

    public ConsultationSettingsCallback(DoctorRepository repository, ResponseWrapper.ResultTarget liveData) {
        viewModel = repository;
        resultLiveData = liveData;
    }

    @Override
    public void onResponse(Call<NetResult<List<ConsultationSettingsBean>>> call, Response<NetResult<List<ConsultationSettingsBean>>> response) {
        NetResult<List<ConsultationSettingsBean>> result = response.body();

        if (result == null) {
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                try {
                    // Reading the error body consumes it and may throw IOException, which skips
                    // the post.
                    String string = errorBody.string();
                    result = new NetResult<>();
                    try {
                        JSONObject jsonObject = new JSONObject(string);
                        result.setCode(400);
                        // optString returns a default rather than throwing when the message key is
                        // absent.
                        result.setMessage(jsonObject.optString("message"));
                        result.setData(null);
                    } catch (JSONException e) {
                        // On non-JSON text the fresh NetResult is still posted, with code, message
                        // and data left unset here.
                        e.printStackTrace();
                    }
                    ResponseWrapper<NetResult<List<ConsultationSettingsBean>>> wrapper = new ResponseWrapper<>(result, ResultSource.NETWORK);
                    ((LiveDataPair) resultLiveData).liveData.postValue(wrapper);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Any code the server sent in the body is replaced.
            result.setCode(200);
            ResponseWrapper<NetResult<List<ConsultationSettingsBean>>> wrapper = new ResponseWrapper<>(result, ResultSource.NETWORK);
            ((LiveDataPair) resultLiveData).liveData.postValue(wrapper);
        }
        viewModel.consultationListCall = null;
    }

    @Override
    public void onFailure(Call<NetResult<List<ConsultationSettingsBean>>> call, Throwable t) {
        ResponseWrapper<NetResult<List<ConsultationSettingsBean>>> wrapper = new ResponseWrapper<>(null, ResultSource.NETWORK);
        ((LiveDataPair) resultLiveData).liveData.postValue(wrapper);
        viewModel.consultationListCall = null;
    }
}
