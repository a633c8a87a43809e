/*
 * Retrofit callback for DoctorRepository's consultation request: outcomes are posted as
 * NETWORK-tagged ResponseWrappers into the LiveData of the target, cast to LiveDataPair, and
 * consultationCall is cleared when either method ends.
 */
package app.data.remote;

import app.domain.request.LiveDataPair;

import com.rennefen.gvet.data.bean.NetResult;
import com.kunminx.architecture.data.response.ResultSource;

import base.data.response.ResponseWrapper;
import base.data.response.ResponseWrapper.ResultTarget;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class StringTaskCallback implements Callback<NetResult<String>> {

    public final DoctorRepository owner;
    public final ResultTarget liveData;

    public StringTaskCallback(DoctorRepository owner, ResultTarget liveData) {
        this.owner = owner;
        this.liveData = liveData;
    }

    /**
     * Failure posts null data.
     */
    @Override
    public void onFailure(Call<NetResult<String>> call, Throwable t) {
        ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<>(null, ResultSource.NETWORK));
        owner.consultationCall = null;
    }

    @Override
    public void onResponse(Call<NetResult<String>> call, Response<NetResult<String>> response) {
        // With only an error body, its JSON becomes a NetResult with code 400, the message field
        // and null data.
        if (response.body() == null && response.errorBody() != null) {
            try {
                String data = response.errorBody().string();
                NetResult<String> result = new NetResult<>();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    result.setCode(400);
                    result.setMessage(jsonObject.optString("message"));
                    result.setData(null);
                } catch (JSONException e) {
                    // Unparseable text is printed, and the NetResult is posted with nothing set.
                    e.printStackTrace();
                }
                ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<>(result, ResultSource.NETWORK));
            } catch (IOException e) {
                // A failed read posts nothing.
                e.printStackTrace();
            }
        } else if (response.body() != null) {
            // 响应体不为空时，标记为成功
            NetResult<String> resultData = response.body();
            // The server's code is replaced by 200.
            resultData.setCode(200);
            ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<>(resultData, ResultSource.NETWORK));
        }
        // Also runs for a response carrying neither body nor error body, which posts nothing.
        owner.consultationCall = null;
    }
}
