/*
 * Reports the outcome of a department-list request. Both callbacks wrap the result in a
 * ResponseWrapper tagged ResultSource.NETWORK, post it through the holder's LiveDataPair, and then
 * clear departmentListCall on the repository they were given.
 */
package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.DepartmentBean;
import com.kunminx.architecture.data.response.ResultSource;

import base.data.response.ResponseWrapper;
import base.data.response.ResponseWrapper.ResultTarget;
import app.domain.request.LiveDataPair;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import java.util.List;

public class DepartmentCallback implements Callback<NetResult<List<DepartmentBean>>> {

  public final ResultTarget holder;
  public final DoctorRepository repository;

  /**
   * holder must be a LiveDataPair, because both callbacks cast it before posting.
   */
  public DepartmentCallback(DoctorRepository repo, ResultTarget holder) {
    this.repository = repo;
    this.holder = holder;
  }

  @Override
  public void onFailure(Call<NetResult<List<DepartmentBean>>> call, Throwable t) {
    var res = new ResponseWrapper<NetResult<List<DepartmentBean>>>(null, ResultSource.NETWORK);
    ((LiveDataPair) holder).liveData.postValue(res);
    repository.departmentListCall = null;
  }

  @Override
  public void onResponse(Call<NetResult<List<DepartmentBean>>> call, Response<NetResult<List<DepartmentBean>>> response) {
    // The body passes through unchanged and no code is rewritten. It is null for non-2xx
    // responses, so observers see an HTTP error the same way as a transport failure.
    var res = new ResponseWrapper<>(response.body(), ResultSource.NETWORK);
    ((LiveDataPair) holder).liveData.postValue(res);
    repository.departmentListCall = null;
  }
}
