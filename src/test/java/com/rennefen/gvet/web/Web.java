package com.rennefen.gvet.web;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rennefen.gvet.R;
import com.rennefen.gvet.data.bean.response.DoctorInfoBean;
import com.rennefen.gvet.utils.JSONToken;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.bus.EventBus;
import app.bus.annotation.Subscribe;
import app.session2.DoctorSession;
import app.shared.base.data.local.state.AppStateHolder;
import app.util.PrefsHelper;
import base.utils.AppManager;
import server.AppServer;

/** Shared steps of the web, push and WeChat tests: a fresh server and app state, the login, waiting, bus events. */
final class Web {
    static final String MOBILE = "13800138000";

    static String token;

    private Web() {
    }

    /** Fresh seed, no saved preferences, session or open activities left from an earlier test. */
    static void reset() {
        System.setProperty("gvet.server", AppServer.start());
        PrefsHelper.getInstance().preferences.edit().clear().commit();
        DoctorSession.instance = null;
        AppManager.getInstance().activities.clear();
        AppStateHolder.getInstance().state = 1;
        token = null;
    }

    /** The seed's doctor logged in, with the token saved as LoginActivity saves it. */
    static void logIn() throws Exception {
        JSONObject login = call("POST", "doctor-api/doctor/login",
                "{\"doctor_alias\":\"" + MOBILE + "\",\"doctor_pwd\":\"" + JSONToken.C1(AppServer.testPassword()) + "\"}");
        token = login.getJSONObject("data").getString("token");
        PrefsHelper.getInstance().put("token", "Bearer " + token);
        PrefsHelper.getInstance().put("token_bear", token);
        PrefsHelper.getInstance().put("mobile", MOBILE);
        // the doctor's info as HomeActivity keeps it in the session
        DoctorSession.getInstance().setDoctor(JSON.toJavaObject(call("GET", "doctor-api/doctor/info", null).getJSONObject("data"), DoctorInfoBean.class));
    }

    static JSONObject call(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppServer.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        return JSON.parseObject(new String(read(c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()), StandardCharsets.UTF_8));
    }

    /** Puts a file on the server as the picture/file upload does; returns its URL. */
    static String upload(String filename, byte[] data) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppServer.baseUrl() + "fss/upossSafe").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("--XyZ\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + filename
                    + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.write(data);
            out.write("\r\n--XyZ--\r\n".getBytes(StandardCharsets.ISO_8859_1));
        }
        return JSON.parseObject(new String(read(c.getInputStream()), StandardCharsets.UTF_8)).getString("url");
    }

    static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            bytes.write(buf, 0, n);
        }
        in.close();
        return bytes.toByteArray();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (answers come on other threads); at most 10 s. */
    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Makes a call as page script does: on the WebView's own bridge thread (it has a looper); then runs the main looper. */
    static void script(Runnable call) throws InterruptedException {
        HandlerThread bridgeThread = new HandlerThread("JavaBridge");
        bridgeThread.start();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        new Handler(bridgeThread.getLooper()).post(() -> {
            try {
                call.run();
            } catch (Throwable t) {
                failure.set(t);
            }
            done.countDown();
        });
        assertTrue("the call returned", done.await(10, TimeUnit.SECONDS));
        bridgeThread.quitSafely();
        if (failure.get() != null) {
            throw new AssertionError("the bridge call failed on the script thread", failure.get());
        }
        idle();
    }

    /** The object a page script reaches as window.android in this WebView. */
    static Object bridge(WebView webView) {
        return shadowOf(webView).getJavascriptInterface("android");
    }

    static WebView storeWebView(Activity container) {
        return container.findViewById(R.id.content_fragme);
    }

    /** Every activity the given one started since the last call. */
    static List<Intent> started(Activity activity) {
        List<Intent> out = new ArrayList<>();
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            out.add(0, i);
        }
        return out;
    }

    static Intent startedOf(Activity activity, Class<?> page) {
        for (Intent i : started(activity)) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(page.getName())) {
                return i;
            }
        }
        return null;
    }

    /** Records what the app posts on its event bus while registered. */
    public static final class Events {
        final List<Object> posted = new CopyOnWriteArrayList<>();

        Events() {
            EventBus.getInstance().register(this);
        }

        @Subscribe
        public void onEvent(Object event) {
            posted.add(event);
        }

        void close() {
            EventBus.getInstance().unregister(this);
        }
    }
}
