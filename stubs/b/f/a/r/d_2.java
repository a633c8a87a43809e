// Minified alias of Glide's com.bumptech.glide.util.Executors (served): a = the main-thread executor.
package b.f.a.r;

import com.bumptech.glide.util.Executors;

import java.util.concurrent.Executor;

public final class d_2 {
    public static final Executor a = Executors.mainThreadExecutor();

    private d_2() {
    }
}
