/*
 * Delivers the doctor-list request's result to observers through the LiveDataPair behind liveData,
 * with every value wrapped as ResultSource.NETWORK. A successful payload, an error body and a
 * transport failure each map to one posted wrapper. Nothing is posted when the error body can't be
 * read or when neither kind of body exists. The repository's doctorListCall is set to null after
 * every outcome, in both callbacks.
 */
package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.DoctorInfoBean;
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

/**
 * Doctor-list callback. A present payload is posted with code 200, otherwise response.errorBody()'s JSON
 * message is posted as a 400 NetResult.
 */
public class DoctorListCallback implements Callback<NetResult<List<DoctorInfoBean>>> {
    public final DoctorRepository repository;
    public final ResultTarget liveData;

    public DoctorListCallback(DoctorRepository repository, ResultTarget liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<NetResult<List<DoctorInfoBean>>> call, Throwable t) {
        ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(null, ResultSource.NETWORK));
        this.repository.doctorListCall = null;
    }

    @Override
    public void onResponse(Call<NetResult<List<DoctorInfoBean>>> call, Response<NetResult<List<DoctorInfoBean>>> response) {
        // Checked first, so response.errorBody() is only read when response.body() is null.
        if (response.body() != null) {
            response.body().setCode(200);
            ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(response.body(), ResultSource.NETWORK));
        } else if (response.errorBody() != null) {
            // No body: build a 400 result carrying the error body's message
            try {
                // string() consumes the error body, so it can be read only once; an IOException
                // here skips the post below but still reaches the reset of doctorListCall.
                String responsData = response.errorBody().string();
                NetResult netResult = new NetResult();
                try {
                    JSONObject jSONObject = new JSONObject(responsData);

                    netResult.setCode(400);
                    // optString yields an empty string when the key is missing, so an error text
                    // of {"error":"x"} is posted as code 400 with message "".
                    netResult.setMessage(jSONObject.optString("message"));
                    netResult.setData(null);

                } catch (JSONException e) {
                    // Text that isn't JSON lands here before any setter ran, so the NetResult is
                    // still posted, but without code 400 or a message.
                    e.printStackTrace();
                }
                ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(netResult, ResultSource.NETWORK));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        this.repository.doctorListCall = null;
    }
}
