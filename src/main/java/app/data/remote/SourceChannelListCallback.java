/*
 * Converts the source-channel list response into one ResponseWrapper, marked as coming from the
 * network, for the LiveDataPair behind liveData. Success, error and transport failure are each
 * mapped to a wrapper, and the repository's sourceChannelCall is set to null after every outcome.
 * Error replies lose their real HTTP status: a 500 with a JSON message is posted as code 400, just
 * like a 404.
 */
package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.SourceChannelSelectResult;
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
 * Source-channel list callback. A present payload is forced to code 200, otherwise the JSON
 * message from response.errorBody() is wrapped into a 400 NetResult.
 */
public class SourceChannelListCallback implements Callback<NetResult<List<SourceChannelSelectResult>>> {
    public final DoctorRepository repository;
    public final ResultTarget liveData;

    public SourceChannelListCallback(DoctorRepository repository, ResultTarget liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<NetResult<List<SourceChannelSelectResult>>> call, Throwable t) {
        ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(null, ResultSource.NETWORK));
        this.repository.sourceChannelCall = null;
    }

    @Override
    public void onResponse(Call<NetResult<List<SourceChannelSelectResult>>> call, Response<NetResult<List<SourceChannelSelectResult>>> response) {
        // Takes precedence over response.errorBody(). If both are null, nothing is posted at all.
        if (response.body() != null) {
            response.body().setCode(200);
            ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(response.body(), ResultSource.NETWORK));
        } else if (response.errorBody() != null) {
            // No body: build a 400 result carrying the error body's message
            try {
                // string() consumes the stream; if it throws, nothing is posted, but
                // sourceChannelCall is still cleared below.
                String responsData = response.errorBody().string();
                NetResult netResult = new NetResult();
                try {
                    JSONObject jSONObject = new JSONObject(responsData);

                    netResult.setCode(400);
                    // For example, an error text of {"message":"bad"} gives code 400, message
                    // "bad" and data null; without that key the message is "".
                    netResult.setMessage(jSONObject.optString("message"));
                    netResult.setData(null);

                } catch (JSONException e) {
                    // Text that isn't JSON stops before setCode, so a NetResult with no code or
                    // message set here is still posted.
                    e.printStackTrace();
                }
                ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(netResult, ResultSource.NETWORK));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        this.repository.sourceChannelCall = null;
    }


}
