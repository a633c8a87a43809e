// Minified alias of Glide's com.bumptech.glide.util.Util (served): h = isOnBackgroundThread.
package b.f.a.r;

import com.bumptech.glide.util.Util;

public final class i_2 {
    private i_2() {
    }

    public static boolean h() {
        return Util.isOnBackgroundThread();
    }
}
