/*
 * Adds one flag to the shared CommentViewModel state for the H5 container page: whether the title
 * bar shows, starting hidden.
 */
package com.rennefen.gvet.ui.state.webview;

import androidx.lifecycle.MutableLiveData;

import com.rennefen.gvet.ui.state.CommentViewModel;

/**
 * 商城/H5 容器页：标题与定位（CommentViewModel），加是否显示标题栏
 */
public class WebViewStoreViewModel extends CommentViewModel {
    public final MutableLiveData<Boolean> titleShow = new MutableLiveData<>(false);
}
