package com.rennefen.gvet.prescription;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.rennefen.gvet.data.bean.response.DoctorInfoBean;
import com.rennefen.gvet.utils.JSONToken;
import com.threshold.rxbus2.RxBus;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import app.bus.EventBus;
import app.common.MedicineUtils;
import app.session2.DoctorSession;
import app.shared.base.data.local.state.AppStateHolder;
import app.util.PrefsHelper;
import server.AppServer;

/** The seed's doctor logged in on a fresh server, saved as LoginActivity.onLoginResult saves him. */
final class Vet {
    static final String MOBILE = "13800138000";

    private Vet() {
    }

    static void logIn() throws Exception {
        System.setProperty("gvet.server", AppServer.start());
        AppStateHolder.getInstance().state = 1;
        // The bus link of the app's EventBus outlives tests; a delivery an earlier test left queued on the main
        // looper (cleared between tests) would stall it, so it is subscribed afresh.
        RxBus.getDefault().unregister(EventBus.getDefault());
        RxBus.getDefault().register(EventBus.getDefault());
        MedicineUtils.selectedIds.clear();
        MedicineUtils.loaded = false;
        MedicineUtils.dosingFreqs.clear();
        JSONObject data = post("doctor-api/doctor/login",
                "{\"doctor_alias\":\"" + MOBILE + "\",\"doctor_pwd\":\"" + JSONToken.C1(AppServer.testPassword()) + "\"}")
                .getJSONObject("data");
        PrefsHelper prefs = PrefsHelper.getInstance();
        prefs.put("token", "Bearer " + data.getString("token"));
        prefs.put("token_bear", data.getString("token"));
        prefs.put("mobile", MOBILE);
        JSONObject seed = AppServer.store().getJSONObject("doctor");
        DoctorInfoBean doctor = new DoctorInfoBean();
        doctor.setDoctor_code(data.getString("doctor_code"));
        doctor.setDoctor_mobile(MOBILE);
        doctor.setDoctor_status(seed.getInteger("doctor_status"));
        doctor.setOnline_team(seed.getBooleanValue("online_team"));
        doctor.setOpen_auto_prescription(seed.getIntValue("open_auto_prescription"));
        DoctorSession.getInstance().setDoctor(doctor);
    }

    private static JSONObject post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppServer.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int b; (b = in.read()) >= 0; ) {
            bytes.write(b);
        }
        return JSON.parseObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
    }

    static JSONObject row(String table, String key, Object value) {
        for (Object o : AppServer.store().getJSONArray(table)) {
            if (String.valueOf(value).equals(((JSONObject) o).getString(key))) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError("no " + table + " row " + key + "=" + value);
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

    /** Lays the list out on a phone-sized screen and returns the row view at the position. */
    static View rowView(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view with this id inside the dialog shown last over the activity (DialogPlus adds it to the content frame). */
    static View inDialog(Activity activity, int id) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View v = content.getChildAt(i).findViewById(id);
            if (v != null && i > 0) {
                return v;
            }
        }
        throw new AssertionError("no dialog view " + activity.getResources().getResourceEntryName(id));
    }
}
