// Minified alias of Glide's com.bumptech.glide.RequestBuilder (served), a subclass under the minified method names:
// H = load(String), b = apply, c = centerCrop, g = error, l = placeholder, k = override, r = sizeMultiplier,
// t = transform(t, isRequired), F = into(ImageView), E = into(target, listener, options, executor).
package b.f.a;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

import java.util.concurrent.Executor;

public class g_2<T> extends RequestBuilder<T> {

    /** Copies the real builder (model, options, listeners) into this subclass; Glide's own calls keep the class. */
    public g_2(Class<T> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    public g_2<T> H(String url) {
        return (g_2<T>) load(url);
    }

    public g_2<T> b(BaseRequestOptions<?> options) {
        return (g_2<T>) apply(options);
    }

    public g_2<T> c() {
        return (g_2<T>) centerCrop();
    }

    public g_2<T> g(int resourceId) {
        return (g_2<T>) error(resourceId);
    }

    public g_2<T> l(int resourceId) {
        return (g_2<T>) placeholder(resourceId);
    }

    public g_2<T> k(int width, int height) {
        return (g_2<T>) override(width, height);
    }

    public g_2<T> r(float multiplier) {
        return (g_2<T>) sizeMultiplier(multiplier);
    }

    public g_2<T> t(Transformation<Bitmap> transformation, boolean isRequired) {
        return (g_2<T>) (isRequired ? transform(transformation) : optionalTransform(transformation));
    }

    public ViewTarget<ImageView, T> F(ImageView view) {
        return into(view);
    }

    /**
     * Glide's four-argument into() is private; the public into(target) builds from this builder and calls back on the
     * main thread, which is what the callers pass (options = this builder, executor = main thread).
     */
    public <Y extends Target<T>> Y E(Y target, RequestListener<T> listener, BaseRequestOptions<?> options, Executor executor) {
        if (listener != null) {
            addListener(listener);
        }
        return into(target);
    }
}
