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
     * Double-checked lazy singleton; the field is not volatile.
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
        // Each load returns early when this check on the context fails, so nothing is shown.
        if (!AppUtils.canLoadImage(context)) {
            return;
        }
        b.f.a.b_2.e(context)
                .k()
                .H(url)
                .F(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!AppUtils.canLoadImage(context)) {
            return;
        }
        // Grid thumbnails are decoded at 200x200 with a placeholder.
        b.f.a.b_2.e(context)
                .k()
                .H(url)
                .k(200, 200)
                .c()
                .l(R.drawable.picture_image_placeholder)
                .F(imageView);
    }


    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!AppUtils.canLoadImage(context)) {
            return;
        }

        // Folder covers load as a Bitmap at 180x180, scaled by 0.5, then get rounded corners.
        b.f.a.g_2<Bitmap> requestBuilder = b.f.a.b_2.e(context)
                .j()
                .H(url)
                .k(180, 180)
                .c()
                .r(0.5f)
                .l(R.drawable.picture_image_placeholder);
        requestBuilder.E(new b.f.a.p.h.b_2(imageView) {
                             @Override
                             public void i(@Nullable Bitmap bitmap) {
                                 // 根据Bitmap资源创建一个圆角矩形Drawable
                                 RoundedBitmapDrawable circularBitmapDrawable =
                                         RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                                 // The corner radius is in pixels, not dp.
                                 circularBitmapDrawable.setCornerRadius(8);
                                 // 将RoundedBitmapDrawable设置到ImageView上
                                 imageView.setImageDrawable(circularBitmapDrawable);
                             }
                         }
                , null, requestBuilder, b.f.a.r.d_2.a);
    }


    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        if (!AppUtils.canLoadImage(context)) {
            return;
        }

        // Loads as Bitmap so its size can decide between the long-image view and the plain view.
        b.f.a.g_2<Bitmap> requestBuilder = b.f.a.b_2.e(context)
                .j()
                .H(url);
        requestBuilder.E(new b.f.a.p.h.c_2<Bitmap>() {
            @Override
            public void b(@NonNull Bitmap resource, @Nullable b.f.a.p.i.b_2<? super Bitmap> transition) {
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
                    // Shown from the cached bitmap at scale 0, centered at origin, unrotated.
                    longImageView.setImage(ImageSource.cachedBitmap(resource),
                            new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }

            // Loading starts shows the callback's spinner; success and failure both hide it.
            @Override
            public void e(@Nullable Drawable placeholder) {
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void d(@Nullable Drawable errorDrawable) {
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            public void g(@Nullable Drawable placeholder) {
            }
        }, null, requestBuilder, b.f.a.r.d_2.a);
    }


}
