// Minified alias of Glide's com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool (served), wrapping the real pool: d = get.
package b.f.a.l.o.z;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class d_2 {
    public final BitmapPool pool;

    public d_2(BitmapPool pool) {
        this.pool = pool;
    }

    public Bitmap d(int width, int height, Bitmap.Config config) {
        return pool.get(width, height, config);
    }
}
