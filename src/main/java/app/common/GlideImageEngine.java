/*
 * Image loading for the picture library's ImageEngine, backed by Glide. Each method first asks
 * AppUtils.canLoadImage and does nothing when it returns false. It then builds a Glide request for
 * the URL: plain display, a 200-pixel grid thumbnail, a small rounded folder cover, or a preview
 * that picks between a plain ImageView and a SubsamplingScaleImageView using MediaUtils.isLongImg.
 * One shared instance is handed out through getInstance.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.rennefen.gvet.utils.AppUtils;
import com.rennefen.gvet.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * 使用Glide加载图片
 */
public class GlideImageEngine implements ImageEngine {

    public static GlideImageEngine instance;

    /**
     * Lazily creates the shared engine. The second null check inside the lock stops two threads
     * that both saw null from each creating an instance.
     */
    public static GlideImageEngine getInstance() {
        if (instance == null) {
            synchronized (GlideImageEngine.class) {
                if (instance == null) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }


    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 展示图片控件
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!AppUtils.canLoadImage(context)) {
            return;
        }
        // No size or placeholder is set, so Glide sizes the load to the view.
        Glide.with(context)
                .asDrawable()
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!AppUtils.canLoadImage(context)) {
            return;
        }
        // Grid cells decode to 200×200 with a center crop, showing the placeholder drawable until
        // the image arrives.
        Glide.with(context)
                .asDrawable()
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.picture_image_placeholder)
                .into(imageView);
    }


    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!AppUtils.canLoadImage(context)) {
            return;
        }

        // override 180×180 combined with sizeMultiplier 0.5 decodes at about 90×90, because the
        // multiplier scales the target size. The placeholder shows in the meantime.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .placeholder(R.drawable.picture_image_placeholder);
        // A BitmapImageViewTarget subclass lets the bitmap be wrapped before it reaches the view,
        // instead of being set directly.
        requestBuilder.into(new BitmapImageViewTarget(imageView) {
                             @Override
                             public void setResource(@Nullable Bitmap bitmap) {
                                 // 根据Bitmap资源创建一个圆角矩形Drawable
                                 RoundedBitmapDrawable circularBitmapDrawable =
                                         RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                                 // The radius is given in pixels of the drawable, so 8 means 8 px
                                 // on every screen density.
                                 circularBitmapDrawable.setCornerRadius(8);
                                 // 将RoundedBitmapDrawable设置到ImageView上
                                 imageView.setImageDrawable(circularBitmapDrawable);
                             }
                         }
                );
    }


    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        if (!AppUtils.canLoadImage(context)) {
            return;
        }

        // No size is requested; with the no-argument CustomTarget constructor, Glide loads the
        // bitmap at its original size.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
                .asBitmap()
                .load(url);
        requestBuilder.into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Glide delivers results on the main thread, so the loading indicator is hidden
                // here before the views are switched.
                if (callback != null) {
                    callback.onHideLoading();
                }
                // 判断resource的高度和宽度创建图片
                boolean isLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                longImageView.setVisibility(isLongImg ? View.VISIBLE : View.GONE);
                imageView.setVisibility(isLongImg ? View.GONE : View.VISIBLE);
                if (isLongImg) {
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    longImageView.setDoubleTapZoomDuration(100);
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                    longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                    // The initial state is scale 0, center (0,0), normal orientation. A
                    // cachedBitmap source tells the view the bitmap is owned elsewhere, so the
                    // view does not recycle it.
                    longImageView.setImage(ImageSource.cachedBitmap(resource),
                            new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }

            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                // This runs before the request starts, so the callback's loading indicator shows
                // until onResourceReady or onLoadFailed hides it.
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed load only hides the indicator; both views keep whatever they were
                // showing.
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }


}
