package com.rennefen.gvet.workbench;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMCloud;
import com.rennefen.gvet.App;
import com.rennefen.gvet.data.bean.response.DoctorInfoBean;
import com.rennefen.gvet.ui.page.HomeActivity;
import com.rennefen.gvet.utils.JSONToken;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import app.session2.DoctorSession;
import app.shared.base.data.local.state.AppStateHolder;
import app.util.PrefsHelper;
import server.AppServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The seed's doctor, logged in on a fresh server as LoginActivity.onLoginResult leaves him. */
final class Doctor {
    static final String MOBILE = "13800138000";
    static String token;

    private Doctor() {
    }

    static void logIn() throws Exception {
        System.setProperty("gvet.server", AppServer.start());
        EMCloud.reset();
        AppStateHolder.getInstance().state = 1;
        // what SplashActivity does once the privacy terms are agreed
        App.getInstance().initSDK();
        JSONObject login = call("POST", "doctor-api/doctor/login",
                "{\"doctor_alias\":\"" + MOBILE + "\",\"doctor_pwd\":\"" + JSONToken.C1(AppServer.testPassword()) + "\"}");
        token = login.getJSONObject("data").getString("token");
        PrefsHelper prefs = PrefsHelper.getInstance();
        prefs.put("token", "Bearer " + token);
        prefs.put("token_bear", token);
        prefs.put("mobile", MOBILE);
        DoctorInfoBean doctor = new DoctorInfoBean();
        doctor.setDoctor_code(login.getJSONObject("data").getString("doctor_code"));
        doctor.setDoctor_mobile(MOBILE);
        DoctorSession.getInstance().setDoctor(doctor);
    }

    /** HomeActivity as LoginActivity starts it. */
    static ActivityController<HomeActivity> home() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("loginToHome", true);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        idle();
        return home;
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

    /** A view the binding of this layout root holds without an id (e.g. "mboundView10"). */
    static View bound(View root, String field) throws Exception {
        Object binding = DataBindingUtil.getBinding(root);
        java.lang.reflect.Field f = binding.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return (View) f.get(binding);
    }

    /** Clicks the child view with this id in the list row at the position. */
    static void clickInRow(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        row.itemView.findViewById(id).performClick();
    }
}
