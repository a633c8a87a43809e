// Stand-in for the Easemob EaseIMKit (ease-im-kit): loads pictures and video thumbnails of chat rows.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVideoMessageBody;

import java.io.File;

public class EaseImageUtils {

    public static void showImage(Context context, ImageView imageView, EMMessage message) {
        if (!(message.getBody() instanceof EMImageMessageBody)) {
            return;
        }
        EMImageMessageBody body = (EMImageMessageBody) message.getBody();
        showImage(context, imageView, body.getLocalUrl(), body.getRemoteUrl(), 0, 0);
    }

    /** The local file when it exists, else the remote url; width/height above 0 fix the size. */
    public static void showImage(Context context, ImageView imageView, String localPath, String remoteUrl, int width, int height) {
        Object source = !TextUtils.isEmpty(localPath) && new File(localPath).exists() ? new File(localPath) : remoteUrl;
        if (source == null) {
            return;
        }
        RequestBuilder<?> request = Glide.with(context).load(source);
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        request.into(imageView);
    }

    public static ViewGroup.LayoutParams showVideoThumb(Context context, ImageView imageView, EMMessage message) {
        if (message.getBody() instanceof EMVideoMessageBody) {
            String thumb = ((EMVideoMessageBody) message.getBody()).getLocalThumb();
            if (!TextUtils.isEmpty(thumb)) {
                Glide.with(context).load(new File(thumb)).into(imageView);
            }
        }
        return imageView.getLayoutParams();
    }
}
