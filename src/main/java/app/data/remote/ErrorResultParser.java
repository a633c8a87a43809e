/*
 * Builds error and success NetResult<String> values for callbacks: parseError reads the "message"
 * field of an error body into a result with code 400, refactorData stamps 200, and getInstance
 * hands out one shared, lazily created parser.
 */
package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorResultParser<T> {
    public static ErrorResultParser instance;

    /**
     * Locks on the class for every call, so this method creates at most one instance and then
     * keeps returning it.
     */
    public static ErrorResultParser getInstance() {
        synchronized (ErrorResultParser.class) {
            if (instance == null) {
                instance = new ErrorResultParser();
            }
        }
        return instance;
    }

    public NetResult<String> parseError(String errStr) {
        NetResult<String> errResult = new NetResult<>();
        try {
            JSONObject jsonObject = new JSONObject(errStr);
            errResult.setCode(400);
            errResult.setMessage(jsonObject.optString("message"));
            errResult.setData(null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return errResult;
    }

    /**
     * A parsed body counts as success: code 200, like every other callback marks it.
     */
    public NetResult<String> refactorData(NetResult<String> result) {
        result.setCode(200);
        return result;
    }
}
