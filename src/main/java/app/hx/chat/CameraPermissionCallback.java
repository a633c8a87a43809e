/*
 * Handles the result of a camera permission request for a chat fragment: when it is granted the
 * fragment starts picking a picture from the camera, otherwise it shows a short failure toast.
 */
package app.hx.chat;

import com.permissionx.guolindev.callback.RequestCallback;
import com.rennefen.gvet.hx.section.chat.fragment.ChatDoingFragment;

import java.util.List;

public final class CameraPermissionCallback implements RequestCallback {
    public final ChatDoingFragment fragment;

    public CameraPermissionCallback(ChatDoingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(boolean z, List list, List list2) {
        ChatDoingFragment chatDoingFragment = fragment;
        // z is the granted flag; the two permission lists are not used.
        if (z) {
            chatDoingFragment.selectPicFromCamera();
        } else {
            chatDoingFragment.showShortToast("请求相机权限失败");
        }
    }
}
