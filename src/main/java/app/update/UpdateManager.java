/*
 * Shows the update dialog and starts the download service. show2 stores the context and confirm
 * callback that the dialog later uses. It links the dialog to an UpdateDialogHandler and assigns
 * versionInfo before show() so onCreate can read it. startDownload needs the context from show2,
 * so show2 must run first.
 */
package app.update;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.VersionResponse;
import com.rennefen.gvet.data.version.UpdateService;

public class UpdateManager {
    public Context context;
    public UpdateConfirmListener callback;


    public void show2(Context context, VersionResponse versionInfo, UpdateConfirmListener updateCfListener, boolean isFirstUpdate) {
        this.context = context;
        this.callback = updateCfListener;
        UpdateDialog updateDialog = new UpdateDialog(this.context, new UpdateDialogHandler(this, versionInfo));
        updateDialog.versionInfo = versionInfo;

        // Type 2 (forced) disables both back-button and outside-touch cancel.
        boolean canCancel = versionInfo.getUpdate_type() != 2;
        updateDialog.setCanceledOnTouchOutside(canCancel);
        updateDialog.setCancelable(canCancel);
        updateDialog.show();
    }

    /**
     * 开始下载
     *
     * @param url
     */
    public final void startDownload(String url) {
		// An empty URL only shows a toast and starts nothing.
		if(TextUtils.isEmpty(url)) {
			Toast.makeText(context, R.string.download_url_null, Toast.LENGTH_LONG).show();
			return;
		}
        Intent intent = new Intent(context, UpdateService.class);
        // The URL reaches UpdateService under the "apkURL" extra key.
        intent.putExtra("apkURL", url);
        context.startService(intent);
    }


	/**
	 * 提示更新接口
	 */
	public interface UpdateConfirmListener {
		void onConfirm();
	}

}
