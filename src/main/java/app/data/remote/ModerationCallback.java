package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.ModerationBean;
import com.kunminx.architecture.data.response.ResultSource;

import app.domain.request.LiveDataPair;
import base.data.response.ResponseWrapper;
import base.data.response.ResponseWrapper.ResultTarget;
import m.d_2;
import m.f_2;
import m.v;

/**
 * Like the repository callbacks, but it clears the call stored on ModerationHolder rather than on
 * DoctorRepository.
 */
public class ModerationCallback implements f_2<NetResult<ModerationBean>> {
    public final ModerationHolder moderationRepository;
    public final ResultTarget liveData;

    public ModerationCallback(ModerationHolder moderationRepository, ResultTarget liveData) {
        this.moderationRepository = moderationRepository;
        this.liveData = liveData;
    }

    /**
     * Posts a null payload so observers always receive an emission.
     */
    @Override
    public void a(d_2<NetResult<ModerationBean>> call, Throwable t) {
        ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(null, ResultSource.NETWORK));
        this.moderationRepository.moderationCall = null;
    }

    @Override
    public void b(d_2<NetResult<ModerationBean>> call, v<NetResult<ModerationBean>> response) {
        ((LiveDataPair) this.liveData).liveData.postValue(new ResponseWrapper<>(response.b, ResultSource.NETWORK));
        // Clears moderationCall after posting, on the ModerationHolder it was given.
        this.moderationRepository.moderationCall = null;
    }


}
