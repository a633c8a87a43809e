/*
 * Routes the moderation request's result, unchanged and tagged NETWORK, to the LiveDataPair behind
 * liveData. It then clears the moderationCall field of the ModerationHolder it was given.
 */
package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.ModerationBean;
import com.kunminx.architecture.data.response.ResultSource;

import app.domain.request.LiveDataPair;
import base.data.response.ResponseWrapper;
import base.data.response.ResponseWrapper.ResultTarget;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModerationCallback implements Callback<NetResult<ModerationBean>> {
    /**
     * Unlike the other callbacks, this one holds no DoctorRepository; the call reference it clears
     * lives in the given ModerationHolder.
     */
    public final ModerationHolder moderationRepository;
    public final ResultTarget liveData;

    public ModerationCallback(ModerationHolder moderationRepository, ResultTarget liveData) {
        this.moderationRepository = moderationRepository;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(Call<NetResult<ModerationBean>> call, Throwable t) {
        ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(null, ResultSource.NETWORK));
        this.moderationRepository.moderationCall = null;
    }

    /**
     * Posts body() even when it is null, which is what a non-2xx reply yields, so failures and
     * error replies both reach observers as null.
     */
    @Override
    public void onResponse(Call<NetResult<ModerationBean>> call, Response<NetResult<ModerationBean>> response) {
        ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(response.body(), ResultSource.NETWORK));
        this.moderationRepository.moderationCall = null;
    }


}
