/*
 * Handles the microphone permission result for the chat fragment's voice input. When it is
 * granted, the selected state of auto_img decides between opening voice input and closing it.
 * Opening also hides the soft keyboard and the menu view. Closing shows the keyboard on the
 * message field. When it is denied, the toggle is cleared and a toast directs the user to
 * settings.
 */
package app.hx.chat;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.callback.RequestCallback;
import com.rennefen.gvet.hx.section.chat.fragment.ChatDoingFragment;

import java.util.List;

public class MicPermissionCallback implements RequestCallback {

    public final ChatDoingFragment.VoiceInputHandler fragmentHolder;

    public MicPermissionCallback(ChatDoingFragment.VoiceInputHandler voiceInputHandler) {
        fragmentHolder = voiceInputHandler;
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onResult(boolean z, @NonNull List<String> list, @NonNull List<String> list2) {

        // z is the granted flag; the two permission name lists are not read.
        if (z) {
            if (fragmentHolder.fragment.auto_img.isSelected()) {
                fragmentHolder.fragment.openAutoImg();
                fragmentHolder.fragment.hideSoftKeyboard();
                fragmentHolder.fragment.closeMenuView();
            } else {
                fragmentHolder.fragment.closeAutoImg();
                fragmentHolder.fragment.showSoftKeyboard(fragmentHolder.fragment.etSendMessage);
            }
        } else {
            fragmentHolder.fragment.auto_img.setSelected(false); // nothing records: the toggle is off
            fragmentHolder.fragment.showShortToast("请去设置界面手动打开麦克风权限");
        }
    }
}
