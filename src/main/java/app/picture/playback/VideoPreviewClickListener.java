/*
 * Starts playback of a video when a view is clicked. If a custom play callback is registered in
 * the static PictureSelectionConfig field, the media item is handed to it. Otherwise the path is
 * packed into a bundle flagged as an external preview, and the built-in video player activity is
 * started from the parent view group's context.
 */
package app.picture.playback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnVideoSelectedPlayCallback;
import com.luck.picture.lib.tools.JumpUtils;

public final class VideoPreviewClickListener implements View.OnClickListener {
    public final LocalMedia media;
    public final String videoPath;
    public final ViewGroup parent;

    public VideoPreviewClickListener(LocalMedia localMedia, String path, ViewGroup viewGroup) {
        this.media = localMedia;
        this.videoPath = path;
        this.parent = viewGroup;
    }

    @Override
    public final void onClick(View view) {
        LocalMedia localMedia = this.media;
        String path = this.videoPath;
        ViewGroup viewGroup = this.parent;
        // The static callback is read at click time, so registering or clearing it after this
        // listener is built still takes effect.
        OnVideoSelectedPlayCallback<LocalMedia> onVideoSelectedPlayCallback = PictureSelectionConfig.customVideoPlayCallback;
        Intent intent;
        if (onVideoSelectedPlayCallback != null) {
            onVideoSelectedPlayCallback.startPlayVideo(localMedia);
        } else {
            intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isExternalPreviewVideo", true);
            bundle.putString("videoPath", path);
            intent.putExtras(bundle);
            // Only the bundle is passed on, and the context comes from the parent, so parent must
            // be non-null on this path.
            JumpUtils.startPictureVideoPlayActivity(viewGroup.getContext(), bundle, 166);
        }
    }
}
