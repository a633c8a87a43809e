package com.rennefen.gvet.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;
import androidx.core.content.FileProvider;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.data.remote.HeaderInterceptor;
import app.data.remote.LoginExpiredInterceptor;
import okhttp3.OkHttpClient;

/**
 * The app's own helpers (toasts, status bar, view visibility, keyboard, files, the shared OkHttp
 * client and the password hash).
 */
public class AppUtils {

    /**
     * The one toast every message reuses.
     */
    public static Toast toast;

    private static OkHttpClient client;

    public static void showToast(Context context, String message) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        } else {
            toast.setText(message);
        }
        toast.show();
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    /**
     * Status bar height in pixels, 0 when the system declares none.
     */
    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * Moves a title bar below the status bar.
     */
    public static void padBelowStatusBar(View view) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(), view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Binding helper: shown or gone.
     */
    public static void setVisibleOrGone(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Binding helper: shown or invisible (keeps its space).
     */
    public static void setVisibleOrInvisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Whether images may still be loaded for this context (not a finishing or destroyed activity).
     */
    public static boolean canLoadImage(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }

    /**
     * Whether the soft keyboard covers part of the activity's window.
     */
    public static boolean isSoftKeyboardShown(Context context) {
        View root = ((Activity) context).getWindow().getDecorView();
        Rect frame = new Rect();
        root.getWindowVisibleDisplayFrame(frame);
        return root.getHeight() - frame.bottom > root.getHeight() / 4;
    }

    /**
     * Hides the soft keyboard of the activity's window.
     */
    public static void hideSoftKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(((Activity) context).getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Writes the bitmap to path as PNG when its name ends in .png, else as JPEG, its folder made first; true when it was written.
     */
    public static boolean saveBitmap(String path, Bitmap bitmap) {
        new File(path).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(path.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Opens the package installer for a downloaded APK.
     */
    public static void installApk(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // from Android 7 a file: URI may not leave the app; the installer reads it through the FileProvider
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk) : Uri.fromFile(apk);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /**
     * Whether the message of that conversation was recalled (shown as a recall notice).
     */
    public static boolean isMessageRecalled(String conversationId, String msgId) {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        if (conversation != null) {
            for (EMMessage message : conversation.getAllMessages()) {
                if (message.getMsgId().equals(msgId)) {
                    return message.getBooleanAttribute("message_recall", false);
                }
            }
        }
        return false;
    }

    /**
     * The one OkHttp client of all Retrofit instances: fixed headers and token, then the 401
     * re-login check.
     */
    public static synchronized OkHttpClient getHttpClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(new HeaderInterceptor())
                    .addInterceptor(new LoginExpiredInterceptor())
                    .build();
        }
        return client;
    }

    /**
     * Password hash sent at login: lower-case hex MD5.
     */
    public static String hashPassword(String password) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(password.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Password hash sent when changing the password; the same as at login, so the new password
     * logs in.
     */
    public static String hashNewPassword(String password) {
        return hashPassword(password);
    }

    /**
     * Null check of a Kotlin argument.
     */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /**
     * The look of the picture selector.
     */
    public static com.luck.picture.lib.style.PictureSelectorUIStyle pictureSelectorStyle() {
        return new com.luck.picture.lib.style.PictureSelectorUIStyle();
    }
}
