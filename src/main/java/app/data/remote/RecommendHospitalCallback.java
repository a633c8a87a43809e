/*
 * Posts the outcome of a request for a list of RecommentHospitalResponse items as a NETWORK-tagged
 * ResponseWrapper via the LiveDataPair behind resultHolder, and both callbacks end by setting
 * hospitalListCall on the repository to null. Success bodies are forwarded with their code forced
 * to 200. Error bodies are condensed into a new NetResult with code 400 and the server's message,
 * and transport failures carry a null payload.
 */
package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.RecommentHospitalResponse;
import com.kunminx.architecture.data.response.ResultSource;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import base.data.response.ResponseWrapper;
import base.data.response.ResponseWrapper.ResultTarget;
import app.domain.request.LiveDataPair;

public class RecommendHospitalCallback implements Callback<NetResult<List<RecommentHospitalResponse>>> {
    public final DoctorRepository viewModel;
    public final ResultTarget resultHolder;

    public RecommendHospitalCallback(DoctorRepository viewModel, ResultTarget resultHolder) {
        this.viewModel = viewModel;
        this.resultHolder = resultHolder;
    }

    @Override
    public void onFailure(Call<NetResult<List<RecommentHospitalResponse>>> call, Throwable t) {
        ResponseWrapper<NetResult<List<RecommentHospitalResponse>>> loadMoreResult =
                new ResponseWrapper<>(null, ResultSource.NETWORK);
        ((LiveDataPair) resultHolder).liveData.postValue(loadMoreResult);
        viewModel.hospitalListCall = null;
    }

    @Override
    public void onResponse(Call<NetResult<List<RecommentHospitalResponse>>> call, Response<NetResult<List<RecommentHospitalResponse>>> response) {
        ResponseWrapper<NetResult<List<RecommentHospitalResponse>>> loadMoreResult = null;
        // An unsuccessful response lands here only if it has an error body; with neither body nor
        // error body, observers receive nothing.
        if (response.body() == null && response.errorBody() != null) {
            try {
                String errorStr = response.errorBody().string();
                JSONObject jsObj = null;
                NetResult<List<RecommentHospitalResponse>> newTemp = new NetResult<>();
                try {
                    jsObj = new JSONObject(errorStr);
                    newTemp.setCode(400);
                    // optString returns an empty string when the error JSON has no "message" key.
                    newTemp.setMessage(jsObj.optString("message"));
                    newTemp.setData(null);
                } catch (JSONException e) {
                    // If the error body is not JSON, the new NetResult is still posted, without a
                    // code or message set here.
                    e.printStackTrace();
                }
                loadMoreResult = new ResponseWrapper<>(newTemp, ResultSource.NETWORK);
                ((LiveDataPair) resultHolder).liveData.postValue(loadMoreResult);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (response.body() != null) {
            NetResult<List<RecommentHospitalResponse>> newTemp = response.body();
            // Replaces the server's own code; for example, a body coded 0 is posted with 200.
            newTemp.setCode(200);
            loadMoreResult = new ResponseWrapper<>(newTemp, ResultSource.NETWORK);
            ((LiveDataPair) resultHolder).liveData.postValue(loadMoreResult);
        }
        viewModel.hospitalListCall = null;
    }
}
