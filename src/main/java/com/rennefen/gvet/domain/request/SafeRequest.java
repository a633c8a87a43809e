/*
 * Sends a content moderation check, made of a type and a text, to a separate service and posts the
 * result into mModerationBean. The Retrofit client for that service is built on the first call and
 * stored in the static RetrofitHolder.moderationRetrofit, and later calls reuse it. Each call is
 * stored on ModerationHolder.moderationCall before it is enqueued. The lifecycle callbacks only
 * forward to the interface defaults, so nothing here cancels a check.
 */
package com.rennefen.gvet.domain.request;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import base.data.response.ResponseWrapper;
import app.core.arch.domain.request.BaseRequest;
import app.api.DoctorApi;
import app.data.remote.JsonConverterFactory;
import app.data.remote.ModerationCallback;
import app.data.remote.ModerationHolder;
import app.data.remote.RetrofitHolder;
import app.domain.request.LiveDataPair;

import com.rennefen.gvet.utils.AppUtils;
import com.rennefen.gvet.data.bean.NetResult;
import com.rennefen.gvet.data.bean.response.ModerationBean;

import java.util.HashMap;

import retrofit2.Retrofit;

public class SafeRequest extends BaseRequest implements DefaultLifecycleObserver {

    /**
     * Holds the latest moderation result, wrapped as the other requests wrap theirs.
     */
    private final MutableLiveData<ResponseWrapper<NetResult<ModerationBean>>> mModerationBean = new MutableLiveData<>();

    public LiveData<ResponseWrapper<NetResult<ModerationBean>>> mModerationBeanResultLiveData() {
        return mModerationBean;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }


    public void requestCheckMainModeration(int type, String content){
        // Type and content are sent as given, with no check for null or empty content.
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type); //验证类型
        params.put("content", content); //验证内容
        ModerationHolder holder = ModerationHolder.INSTANCE;
        //首次调用时创建审核服务客户端
        if (RetrofitHolder.moderationRetrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            // The base URL passes through RetrofitHolder.url first; Retrofit requires the final
            // value to end with a slash.
            builder.baseUrl(RetrofitHolder.url("https://service.example/"));
            JsonConverterFactory converterFactory = new JsonConverterFactory();
            // The JSON converter decodes the response body into the NetResult type the API method
            // declares.
            builder.addConverterFactory(converterFactory);
            // Uses the shared HTTP client from AppUtils, so its timeouts and interceptors apply
            // here too.
            builder.client(AppUtils.getHttpClient());
            RetrofitHolder.moderationRetrofit = builder.build();
        }
        (holder.moderationCall = RetrofitHolder.moderationRetrofit.create(DoctorApi.class).checkModeration(params)).enqueue(new ModerationCallback(holder, new LiveDataPair(mModerationBean)));
    }

}
