/*
 * Delivers a plain-text response. The body string, or null on a failure or a non-2xx response, is
 * wrapped as a ResponseWrapper from ResultSource.NETWORK and posted through the holder's
 * LiveDataPair, after which imTextCall is cleared on the repository.
 */
package app.data.remote;

import com.kunminx.architecture.data.response.ResultSource;

import base.data.response.ResponseWrapper;
import base.data.response.ResponseWrapper.ResultTarget;
import app.domain.request.LiveDataPair;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

public class RawStringCallback implements Callback<String> {
  public final ResultTarget holder;
  public final DoctorRepository repository;

  public RawStringCallback(DoctorRepository repo, ResultTarget holder) {
    this.repository = repo;
    this.holder = holder;
  }

  @Override
  public void onFailure(Call<String> call, Throwable t) {
    var res = new ResponseWrapper<String>(null, ResultSource.NETWORK);
    ((LiveDataPair) holder).liveData.postValue(res);
    repository.imTextCall = null;
  }

  @Override
  public void onResponse(Call<String> call, Response<String> response) {
    // No status check is made. A response without a body posts null, the same as a failure.
    var res = new ResponseWrapper<>(response.body(), ResultSource.NETWORK);
    ((LiveDataPair) holder).liveData.postValue(res);
    repository.imTextCall = null;
  }
}
