// Minified alias of Glide's com.bumptech.glide.RequestManager (served), wrapping the real one: k() = asDrawable(),
// j() = asBitmap(), n(Integer) = load(resource id).
package b.f.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

public final class h_2 {
    public final RequestManager manager;

    public h_2(RequestManager manager) {
        this.manager = manager;
    }

    public g_2<Drawable> k() {
        return new g_2<>(Drawable.class, manager.asDrawable());
    }

    public g_2<Bitmap> j() {
        return new g_2<>(Bitmap.class, manager.asBitmap());
    }

    public g_2<Drawable> n(Integer resourceId) {
        return new g_2<>(Drawable.class, manager.load(resourceId));
    }
}
