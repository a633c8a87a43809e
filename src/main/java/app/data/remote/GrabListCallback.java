/*
 * Retrofit callback that turns the result of the grab-list request into a ResponseWrapper tagged
 * NETWORK and posts it to the LiveData inside a LiveDataPair. A parsed body is posted with its
 * code set to 200. An error response is rebuilt as a new NetResult with code 400, the server's
 * "message" field and no data. A transport failure posts a wrapper with a null result. On every
 * path that returns normally, the repository's grabListCall reference is cleared afterwards.
 */
package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.repository.GrabListBean;
import com.kunminx.architecture.data.response.ResultSource;

import java.io.IOException;
import java.util.List;

import app.domain.request.LiveDataPair;
import base.data.response.ResponseWrapper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class GrabListCallback implements Callback<NetResult<List<GrabListBean>>> {

    public final DoctorRepository repository;
    /**
     * The callback casts this to LiveDataPair before every post, so any other ResultTarget fails
     * with a ClassCastException.
     */
    public final ResponseWrapper.ResultTarget liveData;

    public GrabListCallback(DoctorRepository repository, ResponseWrapper.ResultTarget liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<NetResult<List<GrabListBean>>> call, Response<NetResult<List<GrabListBean>>> response) {
        NetResult<List<GrabListBean>> body = response.body();
        // Retrofit leaves body() null and fills errorBody() for non-2xx replies, so this branch
        // handles server errors.
        if (body == null && response.errorBody() != null) {
            try {
                // string() reads the error stream; if that read throws, nothing is posted for this
                // response, but the call reference is still cleared below.
                String message = response.errorBody().string();
                NetResult<List<GrabListBean>> launchBody = new NetResult<>();
                try {
                    // Invalid JSON makes the constructor throw before any setter runs, so
                    // launchBody is still posted with its default fields.
                    JSONObject json = new JSONObject(message);
                    launchBody.setCode(400);
                    launchBody.setMessage(json.optString("message"));
                    launchBody.setData(null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<>(launchBody, ResultSource.NETWORK));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (body != null) {
            // The server's own code is overwritten, so observers can treat 200 as "got a body".
            body.setCode(200);
            ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<>(body, ResultSource.NETWORK));
        }
        // Also reached when both body and error body are null; nothing is posted in that case.
        repository.grabListCall = null;
    }

    @Override
    public void onFailure(Call<NetResult<List<GrabListBean>>> call, Throwable t) {
        ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<>(null, ResultSource.NETWORK));
        repository.grabListCall = null;
    }
}
