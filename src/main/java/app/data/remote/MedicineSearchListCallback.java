/*
 * Retrofit callback for DoctorRepository's medicine search list request: it posts a NETWORK-tagged
 * ResponseWrapper into the LiveData of the target, cast to LiveDataPair, and clears
 * medicineSearchCall on every path.
 */
package app.data.remote;

import app.domain.request.LiveDataPair;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.prescrition.MedicineSearchBean;
import com.kunminx.architecture.data.response.ResultSource;

import base.data.response.ResponseWrapper;
import base.data.response.ResponseWrapper.ResultTarget;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MedicineSearchListCallback implements Callback<NetResult<List<MedicineSearchBean>>> {

    public final DoctorRepository owner;
    public final ResultTarget liveData;

    public MedicineSearchListCallback(DoctorRepository owner, ResultTarget liveData) {
        this.owner = owner;
        this.liveData = liveData;

    }

    /**
     * Failure posts a wrapper whose data is null.
     */
    @Override
    public void onFailure(Call<NetResult<List<MedicineSearchBean>>> call, Throwable t) {
        ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<>(null, ResultSource.NETWORK));
        owner.medicineSearchCall = null;
    }

    @Override
    public void onResponse(Call<NetResult<List<MedicineSearchBean>>> call, Response<NetResult<List<MedicineSearchBean>>> response) {
        // An HTTP error leaves body null; its error body is then parsed as JSON into a NetResult
        // with code 400 and the message field.
        if (response.body() == null && response.errorBody() != null) {
            try {
                String data = response.errorBody().string();
                NetResult<List<MedicineSearchBean>> result = new NetResult<>();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    result.setCode(400);
                    result.setMessage(jsonObject.optString("message"));
                    result.setData(null);
                } catch (JSONException e) {
                    // A non-JSON error still posts the NetResult, lacking the code and message.
                    e.printStackTrace();
                }
                ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<>(result, ResultSource.NETWORK));
            } catch (IOException e) {
                // An unreadable error body posts nothing.
                e.printStackTrace();
            }
        } else if (response.body() != null) {
            NetResult<List<MedicineSearchBean>> resultData = response.body();
            // Parsed bodies get code 200 regardless of what the server sent.
            resultData.setCode(200);
            ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<>(resultData, ResultSource.NETWORK));
        }
        // Also reached when body and error body are both null, posting nothing.
        owner.medicineSearchCall = null;
    }
}
