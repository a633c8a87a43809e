package app.data.remote;

import base.data.response.ResponseWrapper;

import com.rennefen.gvet.data.bean.NetResult;
import com.kunminx.architecture.data.response.ResultSource;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.domain.request.LiveDataPair;

/**
 * 返回字符串结果的请求回调
 */
public class StringResultCallback4 implements m.f_2<NetResult<String>> {
    public final DoctorRepository repository;
    public final ResponseWrapper.ResultTarget liveData ;

    /**
     * Failure posts a null result and clears the prescription submit call.
     */
    @Override
    public void a(m.d_2<NetResult<String>> call, Throwable t) {
        ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<NetResult<String>>(null, ResultSource.NETWORK));
        repository.prescriptionSubmitCall = null;
    }

    @Override
    public void b(m.d_2<NetResult<String>> call, m.v<NetResult<String>> response) {
        // A null response.b with response.c present becomes a 400 result that carries the server
        // "message".
        if (response.b == null && response.c != null) {
            try {
                String errorStr = response.c.string();
                NetResult<String> data = new NetResult<String>();

                JSONObject jsonObject = null;

                try {
                    jsonObject = new JSONObject(errorStr);
                    // Set only after a successful parse; invalid JSON posts a result without a
                    // code or message.
                    data.setCode(400);
                    data.setMessage(jsonObject.optString("message"));
                    data.setData(null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<>(data, ResultSource.NETWORK));

            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            if(response.b  != null){
                NetResult<String> netResult = response.b;
                // The code is forced to 200 for any non-null response.b.
                netResult.setCode(200);
                ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<>(netResult, ResultSource.NETWORK));
            }
        }
        // The field is reset even when nothing was posted.
        repository.prescriptionSubmitCall = null;

    }

    public StringResultCallback4(DoctorRepository repository , ResponseWrapper.ResultTarget liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }
}
