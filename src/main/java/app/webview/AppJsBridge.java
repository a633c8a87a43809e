/*
 * Exposes methods to page JavaScript through @JavascriptInterface and relays each call to the
 * Callback2 held in callback, doing nothing when callback is null. The WebView invokes these
 * methods on its own background thread, not the main thread, and they call the callback on that
 * same thread, so an implementation that touches views must switch to the main thread itself. Only
 * sendUserToken returns a value to the page.
 */
package app.webview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

public class AppJsBridge {

    private final Handler handler;
    /**
     * Public and assigned by the host after construction; until it is set, every forwarding method
     * here drops its call silently.
     */
    public Callback2 callback;

    public AppJsBridge(Context context) {
        handler = new Handler(Looper.getMainLooper());
    }


    @JavascriptInterface
    public String sendUserToken() {
        // Always hands the page an empty string; no token is read or forwarded.
        return "";
    }

    @JavascriptInterface
    public void navigateToPage(String param) {
        if (callback != null) {
            callback.navigateToPage(param);
        }
    }

    @JavascriptInterface
    public void hospitalNavigateToPage(String param) {
        if (callback != null) {
            callback.hospitalNavigateToPage(param);
        }
    }

    /**
     * Passes the int through unchanged; no range check is applied here.
     */
    @JavascriptInterface
    public void delayConsultTime(int time) {
        if (callback != null) {
            callback.delayConsultTime(time);
        }
    }

    /**
     * Forwarded under a different name: the page's appSaveImage reaches Callback2.toAppImage,
     * whose parameter is named imgUrl.
     */
    @JavascriptInterface
    public void appSaveImage(String param) {
        if (callback != null) {
            callback.toAppImage(param);
        }
    }

    @JavascriptInterface
    public void appShare(String param) {
        if (callback != null) {
            callback.appShare(param);
        }
    }

    @JavascriptInterface
    public void goLogin() {
        if (callback != null) {
            callback.goLogin();
        }
    }

    /**
     * The param from the page is dropped because Callback2.userInfo takes no arguments.
     */
    @JavascriptInterface
    public void userInfo(String param) {
        if (callback != null) {
            callback.userInfo();
        }
    }

    @JavascriptInterface
    public void productSearch(String param) {
        if (callback != null) {
            callback.userInfo();
        }
    }


    @JavascriptInterface
    public void copyOrderNumber(String param) {
        if (callback != null) {
            callback.copyOrderNumber(param);
        }
    }

    @JavascriptInterface
    public void paySuccess() {
        if (callback != null) {
            callback.paySuccess();
        }
    }

    @JavascriptInterface
    public void appLogin(String param) {
        if (callback != null) {
            callback.appLogin(param);
        }
    }

    @JavascriptInterface
    public void appPay(String param) {
        if (callback != null) {
            callback.appPay(param);
        }
    }

    @JavascriptInterface
    public void refreshSuccess(String param) {
        if (callback != null) {
            callback.refreshSuccess(param);
        }
    }

    @JavascriptInterface
    public void nearlySelectAddress(String param) {
        if (callback != null) {
            callback.nearlySelectAddress(param);
        }
    }

    @JavascriptInterface
    public void receivingAddress(String param) {
        if (callback != null) {
            callback.receivingAddress(param);
        }
    }

    /**
     * delta is handed over as an int with no check, so zero or negative values reach the callback
     * as given.
     */
    @JavascriptInterface
    public void goBack(int delta) {
        if (callback != null) {
            callback.goBack(delta);
        }
    }
    
    @JavascriptInterface
    public void requestPay(String param) {
        if (callback != null) {
            callback.requestPay(param);
        }
    }

    @JavascriptInterface
    public void goLfProductDetial(String param) {
        if (callback != null) {
            callback.goLfProductDetial(param);
        }
    }

    @JavascriptInterface
    public void telShopPhone(String param) {
        if (callback != null) {
            callback.telShopPhone(param);
        }
    }


    /**
     * Implemented by the host to act on the page's requests; each method here is reached from at
     * least one bridge method above, and implementations run on the WebView's JavaScript thread.
     */
    public interface Callback2 {
        void navigateToPage(String param);

        void hospitalNavigateToPage(String param);

        void delayConsultTime(int time);

        void toAppImage(String imgUrl);


        void copyOrderNumber(String orderNumber);

        void goLogin();

        void userInfo();

        void paySuccess();

        void appPay(String param);

        void appShare(String param);

        void appLogin(String param);

        void refreshSuccess(String param);

        void nearlySelectAddress(String param);

        void receivingAddress(String param);

        void goBack(int delta);
        
        void requestPay(String param);
        
        void goLfProductDetial(String param);

        void telShopPhone(String param);

    }

    @JavascriptInterface
    public void goCancellation(String data) {
    }
}
