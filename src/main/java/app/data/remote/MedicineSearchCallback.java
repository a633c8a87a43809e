/*
 * Handles the result of a medicine-list request. Each outcome is wrapped in a ResponseWrapper from
 * ResultSource.NETWORK and posted through the holder's LiveDataPair, and then medicineListCall is
 * set to null on the repository passed in. Decoded bodies are re-coded 200, and error bodies
 * become a 400 result that carries the server's message.
 */
package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.prescrition.MedicineSearchBean;
import com.kunminx.architecture.data.response.ResultSource;

import base.data.response.ResponseWrapper;
import base.data.response.ResponseWrapper.ResultTarget;
import app.domain.request.LiveDataPair;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MedicineSearchCallback implements Callback<NetResult<List<MedicineSearchBean.Medicines>>> {

  public final ResultTarget holder;
  public final DoctorRepository repository;

  /**
   * holder must be a LiveDataPair, because every posting path casts it.
   */
  public MedicineSearchCallback(DoctorRepository repo, ResultTarget holder) {
    this.repository = repo;
    this.holder = holder;
  }

  @Override
  public void onFailure(Call<NetResult<List<MedicineSearchBean.Medicines>>> call, Throwable t) {
    // A transport or conversion failure posts a null result.
    var res = new ResponseWrapper<NetResult<List<MedicineSearchBean.Medicines>>>(null, ResultSource.NETWORK);
    ((LiveDataPair) holder).liveData.postValue(res);
    repository.medicineListCall = null;
  }

  @Override
  public void onResponse(Call<NetResult<List<MedicineSearchBean.Medicines>>> call, Response<NetResult<List<MedicineSearchBean.Medicines>>> response) {
    if (response.body() != null) {
      NetResult<List<MedicineSearchBean.Medicines>> res = response.body();
      // Overwrites the server's envelope code, so success always reaches observers as 200.
      res.setCode(200);
      var r = new ResponseWrapper<>(res, ResultSource.NETWORK);
      ((LiveDataPair) holder).liveData.postValue(r);
    } else if (response.errorBody() != null) {
      // Error body: report its "message" as a 400 result
      try {
        var str = response.errorBody().string();
        var bean = new NetResult<List<MedicineSearchBean.Medicines>>();
        try {
          // For an error body such as {"message":"bad request"}, the posted bean has code 400,
          // that message and null data. Text that is not JSON skips these setters.
          var j = new JSONObject(str);
          bean.setCode(400);
          bean.setMessage(j.optString("message"));
          bean.setData(null);
        } catch (JSONException e) {
          e.printStackTrace();
        }
        var r = new ResponseWrapper<>(bean, ResultSource.NETWORK);
        ((LiveDataPair) holder).liveData.postValue(r);
      } catch (IOException e) {
        // If the error body cannot be read, nothing is posted, but medicineListCall is still
        // cleared below.
        e.printStackTrace();
      }
    }
    repository.medicineListCall = null;
  }
}
