package app.data.remote;

import base.data.response.ResponseWrapper;

import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.prescrition.TodoListBean;
import com.kunminx.architecture.data.response.ResultSource;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.domain.request.LiveDataPair;

/**
 * 获取待办列表回调
 */
public class TodoListCallback implements retrofit2.Callback<NetResult<List<TodoListBean.TodoListBeanDTO>>> {
    public final DoctorRepository repository;
    public final ResponseWrapper.ResultTarget liveData ;

    @Override
    public void onFailure(retrofit2.Call<NetResult<List<TodoListBean.TodoListBeanDTO>>> call, Throwable t) {
        ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<NetResult<List<TodoListBean.TodoListBeanDTO>>>(null, ResultSource.NETWORK) );
        repository.todoListCall = null;
    }

    @Override
    public void onResponse(retrofit2.Call<NetResult<List<TodoListBean.TodoListBeanDTO>>> call, retrofit2.Response<NetResult<List<TodoListBean.TodoListBeanDTO>>> response) {

        // Retrofit gives a non-2xx response a null body and a non-null error body, which routes it
        // here.
        if (response.body() == null && response.errorBody() != null) {
            try {
                // An IOException here means no post at all.
                String errorStr = response.errorBody().string();
                NetResult<List<TodoListBean.TodoListBeanDTO>> data = new NetResult<List<TodoListBean.TodoListBeanDTO>>();

                JSONObject jsonObject = null;

                try {
                    // For {"message":"denied"} the result is code 400, message "denied" and data
                    // null.
                    jsonObject = new JSONObject(errorStr);
                    data.setCode(400);
                    data.setMessage(jsonObject.optString("message"));
                    data.setData(null);
                } catch (JSONException e) {
                    // Malformed JSON still posts, but with the untouched NetResult.
                    e.printStackTrace();
                }

                ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<>(data, ResultSource.NETWORK));
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // If response.body() and response.errorBody() are both null, observers receive nothing.
            if(response.body()  != null){
                NetResult<List<TodoListBean.TodoListBeanDTO>> netResult = response.body();
                // Any code the server put in the body, for example 500, is replaced with 200 here.
                netResult.setCode(200);
                ((LiveDataPair) liveData).liveData.postValue(new ResponseWrapper<>(netResult, ResultSource.NETWORK));
            }
        }

        repository.todoListCall = null;
    }

    public TodoListCallback(DoctorRepository repository , ResponseWrapper.ResultTarget liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }
}
