/*
 * Glide bitmap transformation that redraws the source at its own size with rounded corners,
 * painting it through a clamped shader inside a round rectangle. The corner radius is a static
 * field set by the constructor from dp times screen density, so the most recent construction
 * decides the radius for every instance.
 */
package app.common;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RoundedCornersTransform  extends BitmapTransformation {

    //设置图片圆角角度
    public static float radius = 4f;

    /**
     * Reads the system display metrics, so no Context is needed. For example, 5 dp on a density
     * 3.0 screen sets radius to 15 px for all instances.
     */
    public RoundedCornersTransform(int roundingRadius){
        DisplayMetrics metrics= Resources.getSystem().getDisplayMetrics();
        radius = roundingRadius * metrics.density;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }


    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap roundedBitmap = null;
        if (toTransform == null) {
            return null;
        } else {
            // The output has the source's size, and outWidth and outHeight are not used, so any
            // crop must come from an earlier transformation such as CenterCrop.
            roundedBitmap = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
            if (null == roundedBitmap) {
                roundedBitmap = Bitmap.createBitmap(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
            }

            //创建画布
            Canvas canvas = new Canvas(roundedBitmap);
            //创建画笔
            Paint paint = new Paint();
            //着色器
            BitmapShader bitmapShader = new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);

            paint.setShader(bitmapShader);
            // 设置抗锯齿，这个用于抗锯齿，防止图像毛刺
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, toTransform.getWidth(), toTransform.getHeight());
            // Corner areas outside the rounded rectangle are not painted, so they keep whatever
            // the target bitmap already held there.
            canvas.drawRoundRect(rectF, radius, radius, paint);

        }
        return roundedBitmap;
    }

}
