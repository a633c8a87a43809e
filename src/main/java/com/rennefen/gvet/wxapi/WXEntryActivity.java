/*
 * Activity that receives WeChat open SDK callbacks: onCreate and onNewIntent pass each incoming
 * intent to IWXAPI.handleIntent, which calls onReq or onResp, and both of those finish the
 * activity. A mini-program launch response carries a payment result that is posted on EventBus
 * before the app's task is brought back. An auth response carries a code that HttpFetchThread
 * sends to the token endpoint, and the reply is parsed in WxEntryHandler, which posts the openid
 * and unionid.
 */
package com.rennefen.gvet.wxapi;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import app.bus.EventBus;
import app.common.HttpFetchThread;
import app.data.remote.RetrofitHolder;
import app.lib.base.util.JsonUtils;

import com.rennefen.gvet.data.bean.busbean.PaySuccessBusBean;
import com.rennefen.gvet.data.bean.response.WxPayResultBean;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI api;
    public WxEntryHandler handler;

    public static final int defaultCode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        //注册Handler
        handler = new WxEntryHandler(this);
        try {
            Intent intent = getIntent();
            // Any exception from handleIntent is only printed and is not rethrown.
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent instead of the launching
        // one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {
        int type = req.getType();

        switch (type) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req) req;
                onShowMessage();
                break;
            default:
                break;
        }
        // Every request type, handled or not, closes the activity.
        finish();
    }

    public final void onShowMessage() {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) resp;
            WxPayResultBean wxPayResultBean = JsonUtils.fromJson(launchMiniProgramResp.extMsg, WxPayResultBean.class);
            // A null bean, or any result other than "success" or "fail", falls through to the else
            // branch, which only relaunches the app.
            if (wxPayResultBean != null && ("success".equals(wxPayResultBean.getResult()) || "fail".equals(wxPayResultBean.getResult()))) {
                if ("success".equals(wxPayResultBean.getResult())) {
                    // The bean carries 1 for "success" and 0 for "fail".
                    EventBus.getDefault().post(new PaySuccessBusBean(1));
                } else if ("fail".equals(wxPayResultBean.getResult())) {
                    EventBus.getDefault().post(new PaySuccessBusBean(0));
                }
                ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                if (am != null) {
                    // Scans at most 100 running tasks and moves to the front the first one whose
                    // top activity belongs to this package.
                    for (ActivityManager.RunningTaskInfo task : am.getRunningTasks(100)) {
                        if (task.topActivity.getPackageName().equals(getPackageName())) {
                            am.moveTaskToFront(task.id, 0);
                            break;
                        }
                    }
                }
            } else {
                //返回APP
                Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                startActivity(intent);
            }

        }
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Resp sendReq = (SendAuth.Resp) resp;
            String code = sendReq.code;
            // 用 code 换取 access_token，结果通过 handler 的 what == 1 返回
            String url = String.format(RetrofitHolder.url("https://api.weixin.qq.com/") + "sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                    "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", code);
            // The fetch runs on its own thread, and onResp finishes the activity right after, so
            // the reply can arrive after the activity is gone.
            new HttpFetchThread(handler, url, 1).start();
        }
        finish();
    }

    public static class WxEntryHandler extends Handler {
        /**
         * The weak reference lets the finished activity be collected while the token request is
         * still pending.
         */
        public final WeakReference<WXEntryActivity> activityRef;

        public WxEntryHandler(WXEntryActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only what == 1 is handled; any other message is dropped.
            if (msg.what == 1) {
                Bundle data = msg.getData();
                try {
                    //json解析得到 openid 和 unionid
                    JSONObject json = new JSONObject(data.getString("result"));
                    String openId = json.getString("openid");
                    // 以下字段缺失时解析失败
                    json.getString("access_token");
                    json.getString("refresh_token");
                    json.getString("scope");
                    // optString returns an empty string when unionid is absent, so the posted
                    // value then ends with a comma; for example, openid "o1" gives "o1,".
                    String unionid = json.optString("unionid");

                    EventBus.getDefault().post(openId + "," + unionid);

                    // The reference may already be cleared because onResp has finished the
                    // activity, so a null is skipped.
                    WXEntryActivity activity = activityRef.get();
                    if (activity != null) {
                        activity.finish();
                    }
                } catch (JSONException e) {
                    // 获取微信权限错误，忽略
                }
            }
        }
    }
}
