/*
 * Sends an SMS-code request through DoctorApi.sendSmsCode and hands the outcome to a ResultTarget.
 * Unlike DoctorRepository, it calls holder.onResult directly instead of casting to LiveDataPair,
 * so any ResultTarget implementation works. The same mapping applies: a null result on transport
 * failure, 200 for a decoded body, and 400 with the server's message for an error body.
 */
package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.VersionResponse;
import com.rennefen.gvet.data.bean.response.DoctorInfoBean;
import com.rennefen.gvet.data.bean.response.LoginResponseBean;
import com.rennefen.gvet.data.bean.response.MessageResultBean;
import com.kunminx.architecture.data.response.ResultSource;

import app.api.DoctorApi;
import base.data.response.ResponseWrapper;
import base.data.response.ResponseWrapper.ResultTarget;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceRepository {
    /**
     * Shared instance. In getCode, stringCall is set when the request starts and reset to null
     * when its callback finishes.
     */
    public static final ServiceRepository INSTANCE = new ServiceRepository();

    public Call<NetResult<String>> stringCall;
    public Call<NetResult<VersionResponse>> versionCall;
    public Call<NetResult<String>> loginExitCall;
    public Call<NetResult<LoginResponseBean>> loginCall;
    public Call<NetResult<String>> passwordCall;
    public Call<NetResult<DoctorInfoBean>> doctorInfoCall;
    public Call<NetResult<String>> logoutCall;
    public Call<NetResult<List<MessageResultBean>>> messageListCall;

    /**
     * Nothing reaches holder if reading the error body throws IOException, or if the response has
     * neither a body nor an error body.
     */
    public void getCode(Map<String, Object> params, ResultTarget<NetResult<String>> holder) {
        var api = RetrofitHolder.getRetrofit().create(DoctorApi.class);
        stringCall = api.sendSmsCode(params);
        stringCall.enqueue(new Callback<>() {
            @Override
            public void onFailure(Call<NetResult<String>> call, Throwable t) {
                var res = new ResponseWrapper<NetResult<String>>(null, ResultSource.NETWORK);
                // The result is passed straight to holder on the callback thread, with no LiveData
                // in between.
                holder.onResult(res);
                stringCall = null;
            }

            @Override
            public void onResponse(Call<NetResult<String>> call, Response<NetResult<String>> response) {
                if (response.body() != null) {
                    NetResult<String> res = response.body();
                    // The envelope's own code is replaced by 200, so holder cannot see a
                    // server-side code on a decoded body.
                    res.setCode(200);
                    var r = new ResponseWrapper<>(res, ResultSource.NETWORK);
                    holder.onResult(r);
                } else if (response.errorBody() != null) {
                    // Error body: report its "message" as a 400 result
                    try {
                        var str = response.errorBody().string();
                        var bean = new NetResult<String>();
                        try{
                            var j = new JSONObject(str);
                            bean.setCode(400);
                            // Example: an error body of {"message":"too frequent"} reaches holder
                            // as code 400 with that message and null data. A body that is not JSON
                            // skips these setters.
                            bean.setMessage(j.optString("message"));
                            bean.setData(null);
                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                        var r = new ResponseWrapper<>(bean, ResultSource.NETWORK);
                        holder.onResult(r);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Cleared on every branch once the response is handled, whether or not holder
                // received a result.
                stringCall = null;
            }
        });
    }

}
