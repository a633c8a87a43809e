// Minified alias of Glide's com.bumptech.glide.load.MultiTransformation (served).
package b.f.a.l;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

public class h_2<T> extends MultiTransformation<T> {
    @SafeVarargs
    public h_2(Transformation<T>... transformations) {
        super(transformations);
    }
}
