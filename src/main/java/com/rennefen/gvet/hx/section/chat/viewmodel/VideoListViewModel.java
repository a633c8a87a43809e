/*
 * Loads a video list through a VideoRepository and exposes it as a Resource-wrapped list on one
 * LiveData. A call to getVideoList starts a new VideoListRequest and passes its result to the same
 * SingleSourceLiveData that getVideoListObservable returns, so observers subscribe once.
 */
package com.rennefen.gvet.hx.section.chat.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.main.core.hx.common.resource.Resource;
import shared.app.main.im.common.repository.VideoListRequest;
import shared.app.main.im.common.repository.VideoRepository;

import com.hyphenate.easeui.model.VideoEntity;
import com.rennefen.gvet.hx.common.livedatas.SingleSourceLiveData;

import java.util.List;

public class VideoListViewModel extends AndroidViewModel {
    private VideoRepository repository = new VideoRepository();

    public VideoListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Set up when the field is declared, so an observer can attach before any load starts.
     */
    private SingleSourceLiveData<Resource<List<VideoEntity>>> videoListObservable = new SingleSourceLiveData<>();

    public void getVideoList(Context context) {
        // Each call builds a new request with the given context and the shared repository.
        videoListObservable.setSource(new VideoListRequest(repository, context).result);
    }

    public LiveData<Resource<List<VideoEntity>>> getVideoListObservable() {
        return videoListObservable;
    }
}
