/*
 * OkHttp interceptor that checks every response for HTTP status 401 and, when one arrives, shows a
 * modal dialog over the top activity from AppManager. Because intercept runs on OkHttp's threads,
 * it only sends a message to handler, and handleMessage builds and shows the dialog on the
 * handler's own thread. The response is returned unchanged in all cases, so callers still receive
 * the 401.
 */
package app.data.remote;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;
import com.rennefen.gvet.R;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import app.common.StoragePaths;
import app.text.TextHelper;
import base.utils.AppManager;
import app.util.DimensionUtils;

public class LoginExpiredInterceptor implements Interceptor {
    /**
     * Holds the most recently shown dialog; each 401 creates a new one and replaces this
     * reference.
     */
    public DialogPlus dialog;

    // Shows the dialog on the handler's thread when a 401 arrives
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 401) {   //用户已过期
                showLogOutDialog();
            }
        }
    };

    @Override
    public Response intercept(Chain chain) throws IOException {

        okhttp3.Request original = chain.request();

        okhttp3.Response response = chain.proceed(original);

        if (response != null) {
            if (response.code() == 401) {
                Message message = new Message();
                message.what = 401;
                // The handler was bound, with no Looper argument, to the thread that constructed
                // this interceptor, and that thread is where showLogOutDialog runs; one message is
                // sent per 401 response.
                handler.sendMessage(message);
            }
        }
        return response;
    }

    //显示退出登录的dialog
    private void showLogOutDialog() {
        View logout_view = LayoutInflater.from(AppManager.getTopActivity()).inflate(R.layout.layout_comment_dialog, null);
        TextView message_tips_sub = (TextView) TextHelper.setSelectedAndFind(logout_view, R.id.ok_click_btn, true, R.id.message_tips);
        message_tips_sub.setText("登录已失效,请重新登录");
        View tv_not_logout = logout_view.findViewById(R.id.cancel_click_btn);
        // With the cancel button hidden and setCancelable(false) set below, the ok button is the
        // only visible choice in the dialog.
        tv_not_logout.setVisibility(View.GONE);

        //确定退出登录
        TextView tv_logout = (TextView) logout_view.findViewById(R.id.ok_click_btn);
        tv_logout.setText("重新登录");

        Activity activity = AppManager.getTopActivity();
        DialogPlusBuilder builder = DialogPlus.newDialog(activity);
        builder.setOnItemClickListener(new EmptyItemLongClickListener(this));
        builder.setContentBackgroundResource(R.drawable.dialog_corn_bg);
        builder.setOnClickListener(new LogoutDialogClickListener(this));
        builder.setContentHolder(new ViewHolder(logout_view));
        builder.setGravity(Gravity.CENTER);
        builder.setMargin(DimensionUtils.dpToPx(StoragePaths.limit), 0, DimensionUtils.dpToPx(StoragePaths.limit), 0);
        // Set before the dialog is built, together with the other builder settings.
        builder.setCancelable(false);
        (dialog = builder.create()).show();
    }
}
