/*
 * Routes a string request's outcome to the result target and then drops repository.grabOrderCall,
 * using the shared ErrorResultParser to turn an error body into a code-400 result.
 */
package app.data.remote;

import com.rennefen.gvet.data.bean.NetResult;
import com.kunminx.architecture.data.response.ResultSource;

import java.io.IOException;

import base.data.response.ResponseWrapper;
import base.data.response.ResponseWrapper.ResultTarget;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * String callback that hands error parsing to ErrorResultParser, and clears grabOrderCall.
 */
public class ParsedStringCallback implements Callback<NetResult<String>> {
    public final ResponseWrapper.ResultTarget resultTarget;
    public final DoctorRepository repository;

    public ParsedStringCallback(DoctorRepository repository, ResponseWrapper.ResultTarget resultTarget) {
        this.repository = repository;
        this.resultTarget = resultTarget;
    }

    @Override
    public void onResponse(Call<NetResult<String>> call, Response<NetResult<String>> response) {
        if (response.body() == null && response.errorBody() != null) {
            try {
                ResultTarget target = resultTarget;
                // The error body is read before parsing; an IOException there means the target is
                // not called, though grabOrderCall is still cleared.
                target.onResult(new ResponseWrapper<>(ErrorResultParser.getInstance().parseError(
                        response.errorBody().string()), ResultSource.NETWORK));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (response.body() != null) {
            ResultTarget target = resultTarget;
            NetResult<String> netResult = response.body();
            // Set inline rather than through ErrorResultParser.refactorData, with the same effect
            // of replacing the server code with 200.
            netResult.setCode(200);
            target.onResult(new ResponseWrapper<>(netResult, ResultSource.NETWORK));
        }
        repository.grabOrderCall = null;
    }

    @Override
    public void onFailure(Call<NetResult<String>> call, Throwable t) {
        // A transport failure sends a null result, unlike the 400 result of an HTTP error.
        resultTarget.onResult(new ResponseWrapper<>(null, ResultSource.NETWORK));
        repository.grabOrderCall = null;
    }
}
