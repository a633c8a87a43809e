package com.rennefen.gvet.mine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
import java.util.function.BooleanSupplier;

import app.session2.DoctorSession;
import app.shared.base.data.local.state.AppStateHolder;
import app.util.PrefsHelper;
import base.utils.AppManager;
import server.AppServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The seed's doctor logged in on a fresh server, as LoginActivity and HomeActivity leave the session; steps a user takes. */
final class Mine {
    static final String MOBILE = "13800138000";
    static String token;

    private Mine() {
    }

    /** Fresh seed, no state left from an earlier test, then the login as LoginActivity.onLoginResult saves it. */
    static void logIn() throws Exception {
        System.setProperty("gvet.server", AppServer.start());
        PrefsHelper.getInstance().preferences.edit().clear().commit();
        DoctorSession.instance = null;
        AppManager.getInstance().activities.clear();
        AppStateHolder.getInstance().state = 1;
        token = null;
        JSONObject login = call("POST", "doctor-api/doctor/login",
                "{\"doctor_alias\":\"" + MOBILE + "\",\"doctor_pwd\":\"" + JSONToken.C1(AppServer.testPassword()) + "\"}");
        token = login.getJSONObject("data").getString("token");
        PrefsHelper prefs = PrefsHelper.getInstance();
        prefs.put("token", "Bearer " + token);
        prefs.put("token_bear", token);
        prefs.put("mobile", MOBILE);
        // the doctor's info as HomeActivity stores it in the session
        DoctorInfoBean doctor = JSON.toJavaObject(call("GET", "doctor-api/doctor/info", null).getJSONObject("data"), DoctorInfoBean.class);
        DoctorSession.getInstance().setDoctor(doctor);
    }

    static <T extends Activity> T open(Class<T> page) {
        T activity = Robolectric.buildActivity(page).setup().get();
        idle();
        return activity;
    }

    /** A doctor-api call with the doctor's token, as another client of the server would make it. */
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
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int b; (b = in.read()) >= 0; ) {
            bytes.write(b);
        }
        return JSON.parseObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (answers come on OkHttp threads); at most 10 s. */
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

    static void awaitToast(String text) throws InterruptedException {
        await("the toast \"" + text + "\"", () -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    static void click(View view) {
        assertTrue("clickable: " + view, view.performClick());
        idle();
    }

    /** A view the binding of the activity's layout holds without an id (e.g. "mboundView7"). */
    static View bound(Activity activity, String field) throws Exception {
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        Object binding = DataBindingUtil.getBinding(root);
        java.lang.reflect.Field f = binding.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return (View) f.get(binding);
    }

    static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("a dialog is showing", dialog != null && dialog.isShowing());
        return dialog;
    }

    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
