// Minified alias of PermissionX's com.permissionx.guolindev.callback.RequestCallback (served): a = onResult.
package b.x.a.d;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public interface a extends RequestCallback {
    void a(boolean allGranted, List<String> grantedList, List<String> deniedList);

    @Override
    default void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        a(allGranted, grantedList, deniedList);
    }
}
