package com.rennefen.gvet.records;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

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
import java.util.function.BooleanSupplier;

import app.session2.DoctorSession;
import app.shared.base.data.local.state.AppStateHolder;
import app.util.PrefsHelper;
import base.utils.AppManager;
import server.AppServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The seed's doctor logged in on a fresh server (as LoginActivity and HomeActivity leave the session), and a user's steps. */
final class Records {
    static final String MOBILE = "13800138000";
    static String token;

    private Records() {
    }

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
        DoctorInfoBean doctor = JSON.toJavaObject(call("GET", "doctor-api/doctor/info", null).getJSONObject("data"), DoctorInfoBean.class);
        DoctorSession.getInstance().setDoctor(doctor);
    }

    /** A doctor-api call with the doctor's token, as another client of the server makes it. */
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

    /** The row of a server table whose field has the value. */
    static JSONObject row(String table, String field, Object value) {
        for (Object o : AppServer.store().getJSONArray(table)) {
            if (String.valueOf(((JSONObject) o).get(field)).equals(String.valueOf(value))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    static <T extends Activity> T open(Class<T> page) {
        T activity = Robolectric.buildActivity(page).setup().get();
        idle();
        return activity;
    }

    /** Starts the page the activity asked for, with the intent it built. */
    static <T extends Activity> T follow(Activity from, Class<T> page) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(page.getSimpleName() + " started", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertTrue(next[0].toString(), page.getName().equals(next[0].getComponent().getClassName()));
        T activity = Robolectric.buildActivity(page, next[0]).setup().get();
        idle();
        return activity;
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
        await("the toast \"" + text + "\" (latest: " + ShadowToast.getTextOfLatestToast() + ")",
                () -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    static void click(View view) {
        assertTrue("clickable: " + view, view.performClick());
        idle();
    }

    /** The bound row of a list after a layout pass. */
    static View rowView(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertTrue("row " + position + " of " + list, row != null);
        return row.itemView;
    }

    static void tapRow(RecyclerView list, int position) {
        click(rowView(list, position));
    }

    static void clickInRow(RecyclerView list, int position, int id) {
        click(rowView(list, position).findViewById(id));
    }

    static String textInRow(RecyclerView list, int position, int id) {
        View v = rowView(list, position).findViewById(id);
        return v.getVisibility() == View.VISIBLE ? ((TextView) v).getText().toString() : null;
    }

    /** A view the data binding holds without an id (e.g. "mboundView1"). */
    static View bound(View root, String field) throws Exception {
        Object binding = DataBindingUtil.getBinding(root);
        java.lang.reflect.Field f = binding.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return (View) f.get(binding);
    }

    /** The fragment of this type (searched through child fragments too) that the test matches. */
    @SuppressWarnings("unchecked")
    static <F extends Fragment> F fragment(FragmentManager fm, Class<F> type, java.util.function.Predicate<F> test) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && test.test((F) f)) {
                return (F) f;
            }
            if (f.isAdded()) {
                F inner = fragment(f.getChildFragmentManager(), type, test);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    static int position(Fragment f) {
        return f.getArguments() == null ? 0 : f.getArguments().getInt("position");
    }
}
