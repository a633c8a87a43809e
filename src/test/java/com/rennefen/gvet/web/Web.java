/*
 * Holds the helpers the web, push and WeChat tests share. upload posts a file to the test server
 * as multipart form data and returns the URL from its JSON answer. script runs a bridge call on a
 * fresh looper thread, much as page script calls arrive off the main thread, then rethrows any
 * failure and runs the main looper. bridge and storeWebView locate a page's window.android object
 * and the store WebView. started and startedOf drain an activity's started intents. Events records
 * what is posted on the app's event bus until closed.
 */
package com.rennefen.gvet.web;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.rennefen.gvet.R;
import com.rennefen.gvet.TestDoctor;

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

import app.bus.EventBus;
import app.bus.annotation.Subscribe;
import server.AppServer;

/** Shared steps of the web, push and WeChat tests: uploads, page script calls, started screens, bus events. */
final class Web {

    private Web() {
    }

    /** Puts a file on the server as the picture/file upload does; returns its URL. */
    static String upload(String filename, byte[] data) throws Exception {
        // Posts to fss/upossSafe on the test server. The body is built by hand with the fixed
        // boundary XyZ, which the header and both delimiters must match.
        HttpURLConnection c = (HttpURLConnection) new URL(AppServer.baseUrl() + "fss/upossSafe").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ");
        // Try-with-resources closes the request body before the response is read, so the request
        // is complete when getInputStream sends it.
        try (OutputStream out = c.getOutputStream()) {
            out.write(("--XyZ\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + filename
                    + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.write(data);
            out.write("\r\n--XyZ--\r\n".getBytes(StandardCharsets.ISO_8859_1));
        }
        // The answer is parsed as a JSON object and its url field is returned, or null if the
        // field is missing.
        return JSON.parseObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getString("url");
    }

    /** Makes a call as page script does: on the WebView's own bridge thread (it has a looper); then runs the main looper. */
    static void script(Runnable call) throws InterruptedException {
        // A new thread is used for every call and quit afterwards, so no call can see work left
        // from an earlier one.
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
        // Waits at most 10 seconds for the call, and fails the test on a hang instead of blocking
        // forever.
        assertTrue("the call returned", done.await(10, TimeUnit.SECONDS));
        bridgeThread.quitSafely();
        if (failure.get() != null) {
            throw new AssertionError("the bridge call failed on the script thread", failure.get());
        }
        // Work the call posted to the main thread only runs here, which is why callers can assert
        // right after script returns.
        TestDoctor.idle();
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
        // Empties the queue, so a second call returns only intents started since. Each intent is
        // inserted at index 0, so the returned list holds them in reverse of the order they were
        // drained.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            out.add(0, i);
        }
        return out;
    }

    static Intent startedOf(Activity activity, Class<?> page) {
        for (Intent i : started(activity)) {
            // Implicit intents have no component and are skipped. The first matching intent in the
            // list is returned, or null if none matches.
            if (i.getComponent() != null && i.getComponent().getClassName().equals(page.getName())) {
                return i;
            }
        }
        return null;
    }

    /** Records what the app posts on its event bus while registered. */
    public static final class Events {
        /**
         * A copy-on-write list lets the test thread read it while a post may still be adding from
         * another thread.
         */
        final List<Object> posted = new CopyOnWriteArrayList<>();

        Events() {
            EventBus.getInstance().register(this);
        }

        @Subscribe
        public void onEvent(Object event) {
            posted.add(event);
        }

        /**
         * Must be called when done, or the recorder stays registered and collects events from
         * later tests.
         */
        void close() {
            EventBus.getInstance().unregister(this);
        }
    }
}
