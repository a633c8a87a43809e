/*
 * Uploads one local image file as a multipart form to the DoctorApi upload endpoint and reports a
 * PictureSuccessBean to the caller's target. The Retrofit instance is built on first use and kept
 * in RetrofitHolder.retrofitThree; the running call sits in the call field until a callback clears
 * it. Error bodies are turned into a bean with code 400 and the JSON "error" text, successful
 * bodies pass through unchanged, and failures deliver null.
 */
package app.data.remote;

import com.rennefen.gvet.data.bean.response.PictureSuccessBean;
import com.kunminx.architecture.data.response.ResultSource;

import java.io.File;
import java.io.IOException;

import app.api.DoctorApi;
import base.data.response.ResponseWrapper;
import base.data.response.ResponseWrapper.ResultTarget;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import com.rennefen.gvet.utils.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PictureUploader {
    /**
     * A single field on the shared singleton, so starting a second upload replaces the reference
     * to the first.
     */
    public Call<PictureSuccessBean> call;

    public static final PictureUploader INSTANCE = new PictureUploader();

    public void uploadPicture(String path, ResultTarget<PictureSuccessBean> resultTarget) {

        File fileSource = new File(path);

        // Sent as image/jpeg whatever the file's real type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), fileSource);
        // A single form part named "file" that carries the file's own name.
        MultipartBody multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", fileSource.getName(), requestBody)
                .build();
        // Built only when no instance exists yet, so the base URL, converter and client chosen
        // here apply to every later upload.
        if (RetrofitHolder.retrofitThree == null) {
            Retrofit.Builder retrofit = new Retrofit.Builder();
            retrofit.baseUrl(RetrofitHolder.url(" https://gateway.example"));
            retrofit.addConverterFactory(new JsonConverterFactory());
            retrofit.client(AppUtils.getHttpClient());
            RetrofitHolder.retrofitThree = retrofit.build();
        }
        Retrofit retrofit = RetrofitHolder.retrofitThree;
        DoctorApi doctorApi = retrofit.create(DoctorApi.class);
        call = doctorApi.uploadPicture(multipartBody);
        call.enqueue(new Callback<PictureSuccessBean>() {
            @Override
            public void onResponse(Call<PictureSuccessBean> call, Response<PictureSuccessBean> response) {
                if (response.body() == null && response.errorBody() != null) {
                    try {
                        String errStr = response.errorBody().string();
                        PictureSuccessBean errResult = parseError(errStr);
                        ResultTarget<PictureSuccessBean> target = resultTarget;
                        target.onResult(new ResponseWrapper<>(errResult, ResultSource.NETWORK));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (response.body() != null){
                    // Unlike the NetResult callbacks, the successful bean is delivered without a
                    // code being stamped.
                    ResultTarget<PictureSuccessBean> target = resultTarget;
                    target.onResult(new ResponseWrapper<>(response.body(), ResultSource.NETWORK));
                }
                PictureUploader.this.call = null;
            }

            @Override
            public void onFailure(Call<PictureSuccessBean> call, Throwable t) {
                resultTarget.onResult(new ResponseWrapper<>(null, ResultSource.NETWORK));
                PictureUploader.this.call = null;
            }
        });
    }

    /**
     * Reads "error" rather than "message"; if the text isn't JSON, the bean comes back with its
     * defaults and no code 400.
     */
    private PictureSuccessBean parseError(String errStr) {
        PictureSuccessBean errResult = new PictureSuccessBean();
        try {
            JSONObject jsonObject = new JSONObject(errStr);
            errResult.setCode(400);
            errResult.setError(jsonObject.optString("error"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return errResult;
    }
}
