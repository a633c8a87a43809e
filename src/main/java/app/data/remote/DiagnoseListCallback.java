/*
 * Routes the reply to a diagnosis-list request into the target's LiveData as a ResponseWrapper
 * with source NETWORK, and clears the repository's diagnoseListCall once handling ends. Parsed
 * bodies are passed on with code 200. For a failed status, the error JSON's message fills a new
 * NetResult with code 400. A transport error posts null.
 */
package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.prescrition.DiagnoseListBean;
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

public class DiagnoseListCallback implements Callback<NetResult<List<DiagnoseListBean>>> {
    public final DoctorRepository viewModel;
    /**
     * Must be a LiveDataPair, or each cast below throws ClassCastException.
     */
    public final ResponseWrapper.ResultTarget resultLiveData;

    public DiagnoseListCallback(DoctorRepository repository, ResponseWrapper.ResultTarget liveData) {
        viewModel = repository;
        resultLiveData = liveData;
    }

    @Override
    public void onResponse(Call<NetResult<List<DiagnoseListBean>>> call, Response<NetResult<List<DiagnoseListBean>>> response) {
        NetResult<List<DiagnoseListBean>> result = response.body();

        // If body and errorBody are both null, observers receive nothing for this call.
        if (result == null) {
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                try {
                    // An OkHttp body can be read only once; IOException here skips both the parse
                    // and the post.
                    String string = errorBody.string();
                    result = new NetResult<>();
                    try {
                        JSONObject jsonObject = new JSONObject(string);
                        result.setCode(400);
                        result.setMessage(jsonObject.optString("message"));
                        // Example: status 401 with {"message":"expired"} posts code 400, message
                        // expired, data null.
                        result.setData(null);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ResponseWrapper<NetResult<List<DiagnoseListBean>>> wrapper = new ResponseWrapper<>(result, ResultSource.NETWORK);
                    ((LiveDataPair) resultLiveData).liveData.postValue(wrapper);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // The server's own code field is overwritten.
            result.setCode(200);
            ResponseWrapper<NetResult<List<DiagnoseListBean>>> wrapper = new ResponseWrapper<>(result, ResultSource.NETWORK);
            ((LiveDataPair) resultLiveData).liveData.postValue(wrapper);
        }
        viewModel.diagnoseListCall = null;
    }

    @Override
    public void onFailure(Call<NetResult<List<DiagnoseListBean>>> call, Throwable t) {
        // t is not passed on; only a null result reaches observers.
        ResponseWrapper<NetResult<List<DiagnoseListBean>>> wrapper = new ResponseWrapper<>(null, ResultSource.NETWORK);
        ((LiveDataPair) resultLiveData).liveData.postValue(wrapper);
        viewModel.diagnoseListCall = null;
    }
}
