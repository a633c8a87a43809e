package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.kunminx.architecture.data.response.ResultSource;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.domain.request.LiveDataPair;
import base.data.response.ResponseWrapper;
import base.data.response.ResponseWrapper.ResultTarget;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles NetResult<String> responses for repository.cancelCall. A present payload is marked 200,
 * otherwise response.errorBody()'s text is turned into a 400 result.
 */
public class ParsedStringResultCallback implements Callback<NetResult<String>> {
    public final DoctorRepository repository;
    public final ResultTarget liveData;

    public ParsedStringResultCallback(DoctorRepository repository, ResultTarget liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    /**
     * Posts a null-payload wrapper, then clears cancelCall.
     */
    @Override
    public void onFailure(Call<NetResult<String>> call, Throwable t) {
        ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper(null, ResultSource.NETWORK));
        this.repository.cancelCall = null;
    }

    @Override
    public void onResponse(Call<NetResult<String>> call, Response<NetResult<String>> response) {
        // Checked before response.errorBody(), so a present payload wins even if both are set.
        if (response.body() != null) {
            response.body().setCode(200);
            ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper(response.body(), ResultSource.NETWORK));
        } else if (response.errorBody() != null) {
            // No body: build a 400 result carrying the error body's message
            try {
                String responsData = response.errorBody().string();
                NetResult netResult = new NetResult();
                // Invalid JSON leaves the NetResult empty, and it is still posted below.
                try {
                    JSONObject jSONObject = new JSONObject(responsData);

                    // optString returns "" when "message" is absent, so the message is never null
                    // here.
                    netResult.setCode(400);
                    netResult.setMessage(jSONObject.optString("message"));
                    netResult.setData(null);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(netResult, ResultSource.NETWORK));
            } catch (IOException e) {
                // Reading response.errorBody() failed: no value is posted on this path.
                e.printStackTrace();
            }
        }
        // Cleared on every branch so a later request is not blocked by a stale reference.
        this.repository.cancelCall = null;
    }
}
