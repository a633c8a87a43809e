// Minified alias of Glide's com.bumptech.glide.request.RequestOptions (served), a subclass under the minified
// method names: c = centerCrop, g = error, l = placeholder, m = placeholder(Drawable), p = set,
// t = transform(t, isRequired), w = transform(several).
package b.f.a.p;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

public class e_2 extends RequestOptions {

    public e_2 c() {
        return (e_2) centerCrop();
    }

    public e_2 g(int resourceId) {
        return (e_2) error(resourceId);
    }

    public e_2 l(int resourceId) {
        return (e_2) placeholder(resourceId);
    }

    public e_2 m(Drawable drawable) {
        return (e_2) placeholder(drawable);
    }

    public <Y> e_2 p(Option<Y> option, Y value) {
        return (e_2) set(option, value);
    }

    public e_2 t(Transformation<Bitmap> transformation, boolean isRequired) {
        return (e_2) (isRequired ? transform(transformation) : optionalTransform(transformation));
    }

    @SafeVarargs
    public final e_2 w(Transformation<Bitmap>... transformations) {
        return (e_2) transform(transformations);
    }
}
