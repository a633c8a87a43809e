package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.kunminx.architecture.data.response.ResultSource;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.domain.request.LiveDataPair;
import base.data.response.ResponseWrapper;
import base.data.response.ResponseWrapper.ResultTarget;
import m.d_2;
import m.f_2;
import m.v;

/**
 * Handles NetResult<String> responses for repository.cancelCall. A present payload is marked 200,
 * otherwise response.c's text is turned into a 400 result.
 */
public class ParsedStringResultCallback implements f_2<NetResult<String>> {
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
    public void a(d_2<NetResult<String>> call, Throwable t) {
        ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper(null, ResultSource.NETWORK));
        this.repository.cancelCall = null;
    }

    @Override
    public void b(d_2<NetResult<String>> call, v<NetResult<String>> response) {
        // Checked before response.c, so a present payload wins even if both are set.
        if (response.b != null) {
            response.b.setCode(200);
            ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper(response.b, ResultSource.NETWORK));
        } else if (response.c != null) {
            // No body: build a 400 result carrying the error body's message
            try {
                String responsData = response.c.string();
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
                // Reading response.c failed: no value is posted on this path.
                e.printStackTrace();
            }
        }
        // Cleared on every branch so a later request is not blocked by a stale reference.
        this.repository.cancelCall = null;
    }
}
