/*
 * Drives WXEntryActivity with WeChat responses and checks where each one ends up. A mini-program
 * pay result goes to the store web page, to the event bus, or back to the app's launch screen. A
 * SendAuth code ends up posted together with the openid the server hands out for it. Every test
 * builds its response and passes it to answer(), which sets up the entry activity, delivers the
 * response through onResp, idles and requires the activity to finish. setUp resets TestDoctor and
 * opens a fresh Web.Events before each test, and tearDown closes it, so events.posted only holds
 * what the current test caused.
 */
package com.rennefen.gvet.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.data.bean.busbean.PaySuccessBusBean;
import com.rennefen.gvet.ui.page.webview.FragmentContainActivity;
import com.rennefen.gvet.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.UrlConfig;
import app.webview.AppJsBridge;

/** WeChat comes back to the app: the mini-program pay result reaches the H5 page, an OAuth code becomes the openid. */
@RunWith(RobolectricTestRunner.class)
public class WxEntryTest {

    /**
     * Collects what is posted during one test; the tests search it for PaySuccessBusBean objects
     * or for the openid string.
     */
    private Web.Events events;

    @Before
    public void setUp() {
        TestDoctor.reset();
        events = new Web.Events();
    }

    @After
    public void tearDown() {
        events.close();
    }

    /** WeChat starts its entry screen and hands it the response, as the SDK does. */
    private static WXEntryActivity answer(com.tencent.mm.opensdk.modelbase.BaseResp resp) {
        // setup() takes the entry screen through its start-up before onResp runs, so the response
        // meets a fully created activity.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        entry.onResp(resp);
        TestDoctor.idle();
        // Every response must end with the entry screen finishing, whatever its kind or result; a
        // response that leaves it open fails here.
        assertTrue(entry.isFinishing());
        return entry;
    }

    private static WXLaunchMiniProgram.Resp payResult(String result) {
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        // extMsg is JSON with a single "result" key, e.g. payResult("fail") gives
        // {"result":"fail"}; the value is pasted in as is, so it must not contain a quote.
        resp.extMsg = "{\"result\":\"" + result + "\"}";
        return resp;
    }

    @Test
    public void paidResultTellsTheH5PageToCheckTheOrder() throws Exception {
        // The page that should receive the result has to be open first: a store-type
        // FragmentContainActivity on prescriptionUrl with T1 appended.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FragmentContainActivity.class)
                .putExtras(FragmentContainActivity.setIntentData(FragmentContainActivity.TYPE_WEBVIEW_STORE, UrlConfig.prescriptionUrl + "T1"));
        FragmentContainActivity page = Robolectric.buildActivity(FragmentContainActivity.class, open).setup().get();
        TestDoctor.idle();
        // the page asked for a login first, so it reloads its order state after the payment
        Web.script(() -> ((AppJsBridge) Web.bridge(Web.storeWebView(page))).goLogin());

        answer(payResult("success"));
        // A success result reaches the store web view as a JavaScript call with the argument 1,
        // not as a new page load.
        assertEquals("javascript:checkOrderStatus(1)", shadowOf(Web.storeWebView(page)).getLastLoadedUrl());
    }

    @Test
    public void failedPaymentPostsZero() throws Exception {
        answer(payResult("fail"));
        // Only the first PaySuccessBusBean counts; if none was posted, posted is null and the next
        // line fails the test with a NullPointerException.
        PaySuccessBusBean posted = (PaySuccessBusBean) events.posted.stream().filter(e -> e instanceof PaySuccessBusBean).findFirst().orElse(null);
        // A "fail" result is posted with a pay value of 0.
        assertEquals(0, posted.getPayInt());
    }

    @Test
    public void otherResultReturnsToTheApp() throws Exception {
        WXEntryActivity entry = answer(payResult("cancel"));
        // "cancel" is neither success nor fail, so the next activity the entry screen starts must
        // be the app's own launch component.
        Intent back = shadowOf(entry).getNextStartedActivity();
        assertEquals(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()).getComponent(),
                back.getComponent());
        // No pay result is posted for it.
        assertTrue(events.posted.stream().noneMatch(e -> e instanceof PaySuccessBusBean));
        answer(new WXLaunchMiniProgram.Resp());                 // cancelled: no message at all
    }

    @Test
    public void oauthCodeIsTradedForTheOpenid() throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        // The same code reappears in the access_token request below, where the test exchanges it
        // itself to learn which openid the server gives for it.
        resp.code = "081aBcDeF0";
        answer(resp);
        String openid = TestDoctor.call("GET", "sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=081aBcDeF0"
                + "&grant_type=authorization_code", null).getString("openid");
        // The openid is expected among the posted events as a string with a trailing comma, e.g.
        // "abc," for the openid abc.
        TestDoctor.await("the openid", () -> events.posted.contains(openid + ","));
    }
}
