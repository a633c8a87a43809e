/*
 * Drives the H5 container as a prescription detail page would. Setup opens FragmentContainActivity
 * in store mode on a prescription URL, checks that URL was loaded and fetches the AppJsBridge
 * registered as window.android. Each test makes one bridge call on a script thread through
 * Web.script. It then checks the outcome on the clipboard, the started activities, the share
 * records, external storage, or the container's finishing state and result.
 */
package com.rennefen.gvet.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.rennefen.gvet.TestDoctor;
import com.rennefen.gvet.ui.page.LoginActivity;
import com.rennefen.gvet.ui.page.webview.FragmentContainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.api.UrlConfig;
import app.webview.AppJsBridge;
import cn.sharesdk.framework.Platform;
import server.AppServer;

/** The H5 container (prescription detail, store): what the page's window.android calls make the app do. */
@RunWith(RobolectricTestRunner.class)
public class StoreBridgeTest {

    /**
     * The container built in setUp. Its started activities, result and finishing state are what
     * most tests check.
     */
    private FragmentContainActivity page;
    /**
     * Taken from the shadow WebView's registered interfaces, so calls on it reach the same object
     * page script would.
     */
    private AppJsBridge bridge;

    @Before
    public void setUp() {
        TestDoctor.reset();
        // as PrescritionListFragment opens a prescription's H5 detail
        Intent open = new Intent(RuntimeEnvironment.getApplication(), FragmentContainActivity.class)
                .putExtras(FragmentContainActivity.setIntentData(FragmentContainActivity.TYPE_WEBVIEW_STORE, UrlConfig.prescriptionUrl + "T1"));
        // The extras come from FragmentContainActivity.setIntentData, so the container picks the
        // store web view type and the URL ending in T1.
        page = Robolectric.buildActivity(FragmentContainActivity.class, open).setup().get();
        TestDoctor.idle();
        // The store WebView is looked up by the content_fragme id, and its last loaded URL proves
        // the container loaded the given page.
        assertEquals(UrlConfig.prescriptionUrl + "T1", shadowOf(Web.storeWebView(page)).getLastLoadedUrl());
        bridge = (AppJsBridge) Web.bridge(Web.storeWebView(page));
        assertNotNull("the page registers window.android", bridge);
    }

    @Test
    public void copyPutsTheOrderNumberOnTheClipboard() throws Exception {
        Web.script(() -> bridge.copyOrderNumber("202612140001"));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must hold the order number exactly as it was passed in.
        assertEquals("202612140001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void telShopPhoneOpensTheDialer() throws Exception {
        Web.script(() -> bridge.telShopPhone("087165550123"));
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number is handed to the dialer as a tel: URI through ACTION_DIAL, not placed as a
        // call.
        assertEquals(Uri.parse("tel:087165550123"), dial.getData());
    }

    @Test
    public void appShareSendsTheMiniProgramToWechat() throws Exception {
        // Platform.shared keeps shares across tests, so it is emptied first and then exactly one
        // share is expected.
        Platform.shared.clear();
        Web.script(() -> bridge.appShare("{\"title\":\"处方详情\",\"desc\":\"请尽快支付\",\"imageUrl\":\"" + AppServer.baseUrl()
                + "files/p1.png\",\"path\":\"pages/order/index?order_sn=T1\"}"));
        assertEquals(1, Platform.shared.size());
        Platform.ShareParams sent = Platform.shared.get(0);
        assertEquals("处方详情", sent.title);
        assertEquals("请尽快支付", sent.text);
        assertEquals("pages/order/index?order_sn=T1", sent.wxPath);
        // The share's url is the privacy policy URL and not any URL from the page's JSON, which
        // holds only title, desc, imageUrl and path.
        assertEquals(UrlConfig.privacyPolicyUrl, sent.url);
        // The share type must be the WeChat mini program type, with the JSON path carried as
        // wxPath.
        assertEquals(Platform.SHARE_WXMINIPROGRAM, sent.shareType);
    }

    @Test
    public void appSaveImageSavesThePictureToTheGallery() throws Exception {
        // Grants storage write permission first, so the save doesn't stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Builds a real 4×4 PNG so the bridge gets decodable image bytes inside a data URL.
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);

        // NO_WRAP keeps the Base64 on one line, since line breaks inside the data URL could break
        // decoding.
        String base64 = android.util.Base64.encodeToString(png.toByteArray(), android.util.Base64.NO_WRAP);
        Web.script(() -> bridge.appSaveImage("data:image/png;base64," + base64));
        assertEquals("保存图片成功", ShadowToast.getTextOfLatestToast());
        // The picture is expected in an rpet folder under external storage, as exactly one
        // non-empty file.
        java.io.File[] saved = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "rpet").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
    }

    @Test
    public void goLoginOpensLoginOnlyWhenLoggedOut() throws Exception {
        // Right after reset no doctor is logged in, so goLogin must start LoginActivity.
        Web.script(() -> bridge.goLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        TestDoctor.logIn();
        Thread.sleep(1100); // the fragment's 1 s guard against double starts
        Web.script(() -> bridge.goLogin());
        // Once logged in, goLogin starts nothing.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void appLoginOpensLoginForAResult() throws Exception {
        Web.script(() -> bridge.appLogin(""));
        org.robolectric.shadows.ShadowActivity.IntentForResult login = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        // Only the low 16 bits of the request code are compared, so higher bits set when the start
        // is routed don't matter. For example, 0x10010 & 0xffff = 16.
        assertEquals(16, login.requestCode & 0xffff);
    }

    @Test
    public void goBackClosesTheContainer() throws Exception {
        // With an argument of 0, goBack finishes the container.
        Web.script(() -> bridge.goBack(0));
        assertTrue(page.isFinishing());
    }

    @Test
    public void goBackWithHistoryLeftStaysWhileThePageCanGoBack() throws Exception {
        Web.storeWebView(page).loadUrl(UrlConfig.prescriptionUrl + "T2");
        shadowOf(Web.storeWebView(page)).setCanGoBack(true);
        // With an argument of 1 and a WebView that can go back, the container stays open.
        Web.script(() -> bridge.goBack(1));
        assertFalse(page.isFinishing());
    }

    @Test
    public void pickedAddressIsReturnedToTheCaller() throws Exception {
        Web.script(() -> bridge.nearlySelectAddress("昆明市五华区"));
        assertTrue(page.isFinishing());
        // A nearby address is returned with result code 1001 and a bundle of type 1 whose value is
        // the address string.
        assertEquals(1001, shadowOf(page).getResultCode());
        android.os.Bundle address = shadowOf(page).getResultIntent().getBundleExtra("address");
        assertEquals(1, address.getInt("type"));
        assertEquals("昆明市五华区", address.getString("value"));
    }

    @Test
    public void receivingAddressReturnsItOrSaysItIsEmpty() throws Exception {
        Web.script(() -> bridge.receivingAddress(""));
        assertFalse(page.isFinishing());
        // An empty address keeps the page open and shows the "address is empty" toast.
        assertEquals("获取地址为空", ShadowToast.getTextOfLatestToast());

        Web.script(() -> bridge.receivingAddress("{\"name\":\"张三\"}"));
        assertTrue(page.isFinishing());
        android.os.Bundle address = shadowOf(page).getResultIntent().getBundleExtra("address");
        // A receiving address is returned as type 2, with the JSON string passed on unchanged.
        assertEquals(2, address.getInt("type"));
        assertEquals("{\"name\":\"张三\"}", address.getString("value"));
    }
}
