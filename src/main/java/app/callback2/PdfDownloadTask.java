/*
 * Runnable that reads a JSON message with url and fileName fields, requests the web page's listed
 * permissions through PermissionX, and downloads the PDF only when all are granted; refusal or a
 * missing url shows a toast. Malformed JSON is only printed.
 */
package app.callback2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.rennefen.gvet.ui.page.WebViewActivity;
import com.rennefen.gvet.ui.page.WebViewJsCallback;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PdfDownloadTask implements Runnable {

    public final WebViewJsCallback owner;
    public final String            json;

    public PdfDownloadTask(WebViewJsCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            JSONObject obj = new JSONObject(json);
            // A missing key and an empty value both count as no url, e.g. {"url":""} goes to the
            // error toast.
            if (obj.has("url") && !TextUtils.isEmpty(obj.getString("url"))) {
                final String url = obj.getString("url");
                // getString throws JSONException when fileName is absent, which skips the
                // permission request entirely.
                final String fileName = obj.getString("fileName");
                WebViewActivity activity = owner.activity;
                new PermissionMediator(activity).permissions(owner.activity.permissions).request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        // Partial grants count as refusal; downloadPdf runs only when every
                        // requested permission is granted.
                        if (allGranted) {
                            owner.activity.downloadPdf(url, fileName);
                        } else {
                            owner.activity.showShortToast("开启存储空间访问权限失败,请手动开启!");
                        }
                    }
                });
            } else {
                owner.activity.showShortToast("下载地址为空,请联系客服");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
