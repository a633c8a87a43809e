/*
 * Shared singleton holding a moderation Call reference, which ModerationCallback sets to null once
 * the call ends.
 */
package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.ModerationBean;

import retrofit2.Call;

public class ModerationHolder {
    public static final ModerationHolder INSTANCE = new ModerationHolder();
    public Call<NetResult<ModerationBean>> moderationCall;
}
