// Stand-in for PictureSelector 2.x's com.luck.picture.lib.listener.OnVideoSelectedPlayCallback.
package com.luck.picture.lib.listener;

public interface OnVideoSelectedPlayCallback<T> {
    void startPlayVideo(T data);
}
