/*
 * Serves a second JavaScript bridge in which most entry points are empty no-ops and sendUserToken
 * returns an empty string. Only downloadFile and goCancellation act, and each recovers a concrete
 * type by casting one of the empty marker listeners.
 */
package app.webview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.callback2.PdfDownloadTask;

import com.rennefen.gvet.R;
import com.rennefen.gvet.ui.page.WebViewJsCallback;
import com.rennefen.gvet.ui.page.setting.LogOutApplyFragment;

public class WebViewBridge {

    private final Handler handler;
    public Listener webListener;
    public NavigationListener navListener;

    public WebViewBridge(Context context) {
        handler = new Handler(Looper.getMainLooper());
    }

    @JavascriptInterface
    public String sendUserToken() {
        return "";
    }

    @JavascriptInterface
    public void goLogin() {

    }

    @JavascriptInterface
    public void userInfo(String param) {

    }

    @JavascriptInterface
    public void copyOrderNumber(String param) {

    }

    @JavascriptInterface
    public void paySuccess() {

    }

    @JavascriptInterface
    public void refreshSuccess(String param) {

    }

    @JavascriptInterface
    public void nearlySelectAddress(String param) {

    }

    @JavascriptInterface
    public void receivingAddress(String param) {

    }
    
    @JavascriptInterface
    public void requestPay(String param) {
    }

    @JavascriptInterface
    public void goLfProductDetial(String param) {
    }

    @JavascriptInterface
    public void telShopPhone(String param) {
    }
    @JavascriptInterface
    public void downloadFile(String url) {
        // Nothing happens until the host sets webListener.
        if (webListener == null) return;
        // The listener must be a WebViewJsCallback, because any other Listener
        // makes this cast throw ClassCastException.
        WebViewJsCallback callback = (WebViewJsCallback) webListener;
        // A null or empty url only shows a short toast; otherwise the PdfDownloadTask runs on the
        // activity's UI thread, because this method is called on the WebView's background thread.
        if (TextUtils.isEmpty(url)) {
            callback.activity.showShortToast("\u4e0b\u8f7d\u5730\u5740\u4e3a\u7a7a,\u8bf7\u8054\u7cfb\u5ba2\u670d");
        } else {
            callback.activity.runOnUiThread(new PdfDownloadTask(callback, url));
        }
    }

    @JavascriptInterface
    public void goCancellation(String data) {
        if (navListener == null) return;
        // The cast and navigation happen inside the posted runnable on the main thread, so a
        // navListener of any type other than LogOutApplyFragment.CancellationCallback throws
        // ClassCastException there, not in the JavaScript call; the target is destination
        // R.id.feekback_fragment_submit.
        handler.post(() -> ((LogOutApplyFragment.CancellationCallback) navListener).this$0.nav().navigate(R.id.feekback_fragment_submit));
    }

    /**
     * Empty marker types; downloadFile and goCancellation cast them to their concrete classes.
     */
    public interface Listener {
    }

    public interface NavigationListener {
    }


}
