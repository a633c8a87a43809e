// Minified alias of RxBus2's com.threshold.rxbus2.RxBus: c() is getDefault(); the bus itself is RxBus.
package b.a0.a;

import com.threshold.rxbus2.RxBus;

public final class b_2 {
    private b_2() {
    }

    public static RxBus c() {
        return RxBus.getDefault();
    }
}
