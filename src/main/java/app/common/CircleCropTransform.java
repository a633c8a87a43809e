/*
 * Glide bitmap transformation that cuts the largest centered square out of the source and paints
 * it as a circle. A pooled or new ARGB_8888 square of that size is taken, and the square is drawn
 * into it through a clamped shader as a filled circle. The output size follows the source's
 * shorter side, not outWidth or outHeight.
 */
package app.common;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CircleCropTransform extends BitmapTransformation {
    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap circledBitmap = null;
        if (toTransform == null) {
            return null;
        } else {
            float border = 0.0f;
            // The diameter is the shorter side minus border. With border at 0, a 400×300 source
            // gives 300, and the crop below starts at x (400−300)/2 = 50, y 0. Integer division
            // floors odd margins, so a 401-wide source also starts at 50.
            int diameter = (int) (Math.min(toTransform.getWidth(), toTransform.getHeight())
                    - border); // 真实的直径，因为有边框，所以要剪掉个边框值

            // 居中裁剪
            Bitmap bitmap = Bitmap.createBitmap(toTransform,
                    (toTransform.getWidth() - diameter) /2,
                    (toTransform.getHeight() - diameter) /2,
                    diameter, diameter);

            circledBitmap = pool.get(diameter, diameter, Bitmap.Config.ARGB_8888);
            if (circledBitmap == null) {
                circledBitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
            }
            // 设置渲染器
            Bitmap finalCircledBitmap = circledBitmap;
            Canvas canvas = new Canvas(finalCircledBitmap);
            Paint paint = new Paint();

            // CLAMP shading maps the cropped square's pixels from the canvas origin, so the square
            // and the circle line up exactly. Pixels outside the circle are not painted.
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(bitmapShader);
            paint.setAntiAlias(true);

            // A 300 diameter gives radius 150, which puts the circle's center at (150,150),
            // touching all four edges.
            float radius = diameter / 2f;
            canvas.drawCircle(radius, radius, radius, paint);
        }

        return circledBitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
