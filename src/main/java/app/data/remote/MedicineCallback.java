/*
 * Retrofit callback for DoctorRepository's medicine detail request: it turns each outcome into a
 * NETWORK-tagged ResponseWrapper posted to the LiveData inside the target, which must be a
 * LiveDataPair, and clears medicineDetailCall whichever path runs.
 */
package app.data.remote;

import app.domain.request.LiveDataPair;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.prescrition.MedicineSearchBean;
import com.kunminx.architecture.data.response.ResultSource;

import base.data.response.ResponseWrapper;
import base.data.response.ResponseWrapper.ResultTarget;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MedicineCallback implements Callback<NetResult<MedicineSearchBean.Medicines>> {

    public final DoctorRepository owner;
    public final ResultTarget liveData;

    public MedicineCallback(DoctorRepository owner, ResultTarget liveData) {
        this.owner = owner;
        this.liveData = liveData;
    }

    /**
     * On failure, observers get a wrapper with null data.
     */
    @Override
    public void onFailure(Call<NetResult<MedicineSearchBean.Medicines>> call, Throwable t) {
        ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<>(null, ResultSource.NETWORK));
        owner.medicineDetailCall = null;
    }

    @Override
    public void onResponse(Call<NetResult<MedicineSearchBean.Medicines>> call, Response<NetResult<MedicineSearchBean.Medicines>> response) {
        // 响应体为空时，从 errorBody 中提取错误信息
        if (response.body() == null && response.errorBody() != null) {
            // The error body, read once as text, becomes a NetResult with code 400, the JSON
            // message field and no data.
            try {
                String data = response.errorBody().string();
                NetResult<MedicineSearchBean.Medicines> result = new NetResult<>();
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    result.setCode(400);
                    result.setMessage(jsonObject.optString("message"));
                    result.setData(null);
                } catch (JSONException e) {
                    // If the text is not JSON, the still-empty NetResult is posted anyway.
                    e.printStackTrace();
                }
                ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<>(result, ResultSource.NETWORK));
            } catch (IOException e) {
                // A failed read posts nothing, leaving observers without a value for this request.
                e.printStackTrace();
            }
        } else if (response.body() != null) {
            // 响应体不为空时，标记为成功
            NetResult<MedicineSearchBean.Medicines> resultData = response.body();
            // Any delivered body is stamped 200, replacing the server's code, so success and the
            // built 400 stay distinguishable.
            resultData.setCode(200);
            ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<>(resultData, ResultSource.NETWORK));
        }
        // Also runs when neither body nor error body exists, a case that posts nothing.
        owner.medicineDetailCall = null;
    }
}
