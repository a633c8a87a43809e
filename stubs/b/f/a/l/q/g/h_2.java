// Minified alias of Glide's com.bumptech.glide.load.resource.gif.GifOptions (served): b_4 = DISABLE_ANIMATION.
package b.f.a.l.q.g;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.gif.GifOptions;

public final class h_2 {
    public static final Option<Boolean> b_4 = GifOptions.DISABLE_ANIMATION;

    private h_2() {
    }
}
