// Minified alias of Glide's com.bumptech.glide.load.resource.bitmap.BitmapTransformation (served):
// subclasses implement c = transform and a = updateDiskCacheKey.
package b.f.a.l.q.c;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public abstract class f_2 extends BitmapTransformation {

    public abstract Bitmap c(@NonNull b.f.a.l.o.z.d_2 pool, @NonNull Bitmap toTransform, int outWidth, int outHeight);

    public abstract void a(@NonNull MessageDigest messageDigest);

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return c(new b.f.a.l.o.z.d_2(pool), toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        a(messageDigest);
    }
}
