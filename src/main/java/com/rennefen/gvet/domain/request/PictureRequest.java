/*
 * Uploads an image file by its path through the PictureUploader singleton. Each result is posted
 * to one of two LiveData objects, depending on which method started the upload, so ordinary
 * uploads and inquiry uploads are observed separately. Every lifecycle callback only forwards to
 * the interface defaults, so stopping the owner does not cancel an upload.
 */
package com.rennefen.gvet.domain.request;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import base.data.response.ResponseWrapper;
import app.core.arch.domain.request.BaseRequest;
import app.data.remote.PictureUploader;

import com.rennefen.gvet.data.bean.response.PictureSuccessBean;

public class PictureRequest extends BaseRequest implements DefaultLifecycleObserver {

    /**
     * Receives results of requestUploadingPicture only.
     */
    private final MutableLiveData<ResponseWrapper<PictureSuccessBean>> mUploadingPicture = new MutableLiveData<>();
    /**
     * Receives results of requestUploadingInquiryPicture only; both hold the same bean type.
     */
    private final MutableLiveData<ResponseWrapper<PictureSuccessBean>> mUploadingInquiryPicture = new MutableLiveData<>();

    public LiveData<ResponseWrapper<PictureSuccessBean>> mUploadingPictureResultLiveData() {
        return mUploadingPicture;
    }

    /**
     * Exposed as mutable, so callers can also post or reset the inquiry result.
     */
    public MutableLiveData<ResponseWrapper<PictureSuccessBean>> getmUploadingInquiryPicture() {
        return mUploadingInquiryPicture;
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

    public void requestUploadingPicture(String path){
        // postValue lets the uploader report from a worker thread; if two uploads overlap, the
        // later post replaces the earlier value.
        PictureUploader.INSTANCE.uploadPicture(path, mUploadingPicture::postValue);
    }

    public void requestUploadingInquiryPicture(String path){
        PictureUploader.INSTANCE.uploadPicture(path, mUploadingInquiryPicture::postValue);
    }
}
