package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.ModerationBean;

import m.d_2;

/**
 * Process-wide singleton holding the one in-flight moderation call.
 */
public class ModerationHolder {
    public static final ModerationHolder INSTANCE = new ModerationHolder();
    /**
     * Set elsewhere, and cleared by ModerationCallback after each result is posted.
     */
    public d_2<NetResult<ModerationBean>> moderationCall;
}
