/*
 * Converts the answer to a telemedicine record detail request into a ResponseWrapper posted on a
 * LiveDataPair's LiveData. It rewrites the result code so observers can tell success (200) from a
 * server error (400). The repository's telemedicineDetailCall field is cleared after every
 * outcome.
 */
package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.mine.TelemedicineRecordDetailBean;
import com.kunminx.architecture.data.response.ResultSource;

import java.io.IOException;

import app.domain.request.LiveDataPair;
import base.data.response.ResponseWrapper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class TelemedicineDetailCallback implements Callback<NetResult<TelemedicineRecordDetailBean>> {
    public final DoctorRepository repository;
    public final ResponseWrapper.ResultTarget liveData;

    public TelemedicineDetailCallback(DoctorRepository repository, ResponseWrapper.ResultTarget liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<NetResult<TelemedicineRecordDetailBean>> call, Response<NetResult<TelemedicineRecordDetailBean>> response) {
        NetResult<TelemedicineRecordDetailBean> body = response.body();
        // A non-2xx reply has no body but an error body, whose JSON "message" field is carried in
        // a fresh NetResult. Example: HTTP 500 with {"message":"busy"} is posted with code 400 and
        // message "busy".
        if (body == null && response.errorBody() != null) {
            try {
                // The error body is a stream and can be read only once.
                String message = response.errorBody().string();
                NetResult<TelemedicineRecordDetailBean> launchBody = new NetResult<>();
                try {
                    JSONObject json = new JSONObject(message);
                    launchBody.setCode(400);
                    launchBody.setMessage(json.optString("message"));
                    launchBody.setData(null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<>(launchBody, ResultSource.NETWORK));
            } catch (IOException e) {
                // A read failure posts nothing for this response.
                e.printStackTrace();
            }
        } else if (body != null) {
            // Replaces whatever code the server sent, so any body that was parsed counts as
            // success.
            body.setCode(200);
            ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<>(body, ResultSource.NETWORK));
        }
        // Runs on every response path, including those that posted nothing.
        this.repository.telemedicineDetailCall = null;
    }

    /**
     * Network failure or a conversion error: the observer gets a null payload.
     */
    @Override
    public void onFailure(Call<NetResult<TelemedicineRecordDetailBean>> call, Throwable t) {
        ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<>(null, ResultSource.NETWORK));
        this.repository.telemedicineDetailCall = null;
    }
}
