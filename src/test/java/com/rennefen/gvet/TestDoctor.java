/*
 * Shared test helpers. start and reset prepare a fresh server seed and app state, saveLogin, logIn
 * and logInWithIm log the seeded doctor in the way the app's screens do, and call sends authorised
 * requests to the local server. The remaining methods drive Robolectric's main looper, wait for
 * asynchronous results and walk view trees. The static token links the helpers: saveLogin sets it
 * and call sends it, so a test logs in before calling authorised endpoints. Tests start or reset
 * before any login and settle at the end, so queued work does not reach the next test.
 */
package com.rennefen.gvet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCloud;
import com.rennefen.gvet.data.bean.response.DoctorInfoBean;
import com.rennefen.gvet.utils.AppUtils;
import com.threshold.rxbus2.RxBus;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.bus.EventBus;
import app.main.core.hx.ChatHelper;
import app.session2.DoctorSession;
import app.shared.base.data.local.state.AppStateHolder;
import app.util.PrefsHelper;
import base.utils.AppManager;
import lib.core.app.chat.data.repository.UserRepository;
import okhttp3.Dispatcher;
import server.AppServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The seed's doctor logged in on the server stand-in, and the steps and waits the tests share. */
public final class TestDoctor {
    /**
     * Mobile of the seeded doctor, used as the login alias, the mobile saved in preferences and
     * the mobile on the doctor bean.
     */
    public static final String MOBILE = "13800138000";
    /**
     * Bare token of the current login, or null when logged out; call adds the Bearer prefix.
     */
    public static String token;

    private TestDoctor() {
    }

    /** A fresh seed on the server; the app past its start screen. */
    public static void start() {
        System.setProperty("gvet.server", AppServer.start());
        // AppStateHolder is a singleton, so this state carries into later tests unless it is set
        // again.
        AppStateHolder.getInstance().state = 1;
        // The bus link of the app's EventBus outlives tests; a delivery an earlier test left queued on the main
        // looper (cleared between tests) would stall it, so it is subscribed afresh.
        RxBus.getDefault().unregister(EventBus.getDefault());
        RxBus.getDefault().register(EventBus.getDefault());
    }

    /** start(), with no saved preferences, session or open activities left from an earlier test. */
    public static void reset() {
        start();
        // commit rather than apply, so the clear is done before the next step reads preferences.
        PrefsHelper.getInstance().preferences.edit().clear().commit();
        // Drops the session singleton so no doctor from an earlier test is kept.
        DoctorSession.instance = null;
        // Forgets the activities an earlier test opened, so AppManager starts empty.
        AppManager.getInstance().activities.clear();
        token = null;
    }

    /** The doctor's login on the server, the token saved as LoginActivity.onLoginResult saves it; the answer's data. */
    public static JSONObject saveLogin() throws Exception {
        // Cleared first so the login request goes out without an Authorization header.
        token = null;
        // The password is hashed with the app's own AppUtils.hashPassword, so the server receives
        // what the login screen would send; the answer's data holds token and doctor_code.
        JSONObject data = call("POST", "doctor-api/doctor/login",
                "{\"doctor_alias\":\"" + MOBILE + "\",\"doctor_pwd\":\"" + AppUtils.hashPassword(AppServer.testPassword()) + "\"}")
                .getJSONObject("data");
        token = data.getString("token");
        PrefsHelper prefs = PrefsHelper.getInstance();
        // Two forms are saved: "token" with the Bearer prefix and "token_bear" with the bare
        // token.
        prefs.put("token", "Bearer " + token);
        prefs.put("token_bear", token);
        prefs.put("mobile", MOBILE);
        return data;
    }

    /** The doctor as LoginActivity.onLoginResult keeps him: the code of the login's data and the mobile. */
    public static DoctorInfoBean doctor(JSONObject login) {
        DoctorInfoBean doctor = new DoctorInfoBean();
        // Only the code and the mobile are set; every other field of the bean stays at its
        // default.
        doctor.setDoctor_code(login.getString("doctor_code"));
        doctor.setDoctor_mobile(MOBILE);
        return doctor;
    }

    /** saveLogin(), then the doctor's info as HomeActivity keeps it in the session. */
    public static void logIn() throws Exception {
        saveLogin();
        // Relies on the token that saveLogin just set, since call sends it; fastjson maps the
        // info's data onto DoctorInfoBean by field name.
        DoctorSession.getInstance().setDoctor(JSON.toJavaObject(call("GET", "doctor-api/doctor/info", null).getJSONObject("data"), DoctorInfoBean.class));
    }

    /** reset(), then logIn(). */
    public static void freshLogIn() throws Exception {
        reset();
        logIn();
    }

    /** The doctor logged in for the inquiry chat (SDKs set up as SplashActivity does), his IM user as HomeActivity logs it in on a fresh cloud. */
    public static void logInWithIm(String imUser) throws Exception {
        // start rather than reset, so preferences and activities from earlier steps stay.
        start();
        // Brings up the SDKs before any EMClient call below.
        App.getInstance().initSDK();
        DoctorSession.getInstance().setDoctor(doctor(saveLogin()));
        EMCloud.reset();
        // A login left by an earlier test is ended first; the logout completes through the main
        // looper, hence the idle.
        if (EMClient.getInstance().getCurrentUser() != null) {
            ChatHelper.getInstance().logout(true, null);
            idle();
        }
        // The IM user's password is its own name, matching the login below.
        EMCloud.registerUser(imUser, imUser);
        // The login answers through its callback, and idle lets the posted result run before the
        // current user is checked.
        new UserRepository().login(imUser, imUser, false);
        idle();
        assertEquals(imUser, EMClient.getInstance().getCurrentUser());
    }

    /** A doctor-api call with the doctor's token, as another client of the server would make it. */
    public static JSONObject call(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppServer.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        // Without a token the request is anonymous, as it is during saveLogin.
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        // A body is written only when json is given; callers pass null for GET.
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // For statuses of 400 and above, the body is read from the error stream, so a failed call
        // returns its parsed JSON instead of getInputStream throwing.
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        // The whole body is parsed as one JSON object, so an answer that is not JSON makes
        // parseObject throw.
        return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
    }

    /** The row of a server table whose field has the value, or null. */
    public static JSONObject row(String table, String field, Object value) {
        // Reads the server's in-memory store directly, not over HTTP.
        for (Object o : AppServer.store().getJSONArray(table)) {
            // Both sides go through String.valueOf, so 5 matches "5", and a missing field matches
            // only the value null.
            if (String.valueOf(((JSONObject) o).get(field)).equals(String.valueOf(value))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    public static <T extends Activity> T open(Class<T> page) {
        // setup() drives the page to resumed, and idle then runs what the page posted along the
        // way.
        T activity = Robolectric.buildActivity(page).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        // Robolectric's paused main looper holds posted messages until idle runs them, which is
        // why the helpers call this after each step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (answers come on other threads); at most 10 s. */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms give the 10 s limit; idle runs first so work already posted counts.
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        // One last check after the loop, so a condition met during the final sleep still passes;
        // otherwise the failure names what was awaited.
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** await() for a condition without a name. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        await("the condition", condition);
    }

    public static void awaitToast(String text) throws InterruptedException {
        // The message is built before waiting, so it shows the latest toast as of the start;
        // String.valueOf turns a missing toast into "null" instead of throwing.
        await("the toast \"" + text + "\" (latest: " + ShadowToast.getTextOfLatestToast() + ")",
                () -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** The LiveData's value once posted, or null after 10 s. */
    public static <T> T await(LiveData<T> liveData) throws InterruptedException {
        // A LiveData that starts at loading is non-null at once, so this returns that loading
        // value immediately; the wait only applies to LiveData that stay null until posted.
        for (int i = 0; i < 200 && liveData.getValue() == null; i++) {
            idle();
            Thread.sleep(50);
        }
        // After 200 rounds the value is returned even if it is still null.
        return liveData.getValue();
    }

    /** Lets every call in flight finish and runs what it posted, so nothing reaches a later test. */
    public static void settle() throws InterruptedException {
        // Only calls on the app's shared OkHttp client are counted; requests made through call are
        // not.
        Dispatcher dispatcher = AppUtils.getHttpClient().dispatcher();
        // an answer posts its work before its call ends, and that work may ask for more: done once neither is left
        for (int i = 0; i < 200 && (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0
                || !shadowOf(Looper.getMainLooper()).isIdle()); i++) {
            idle();
            Thread.sleep(50);
        }
        // A final idle runs whatever the last answer posted after the loop ended.
        idle();
    }

    public static void click(View view) {
        // performClick returns false when no click listener ran, so the assertion catches taps on
        // views that do nothing; idle then runs the click's posted work.
        assertTrue("clickable: " + view, view.performClick());
        idle();
    }

    /** Lays the list out on a phone-sized screen and returns the row view at the position. */
    public static View rowView(RecyclerView list, int position) {
        // An exact 1080 by 1920 pixel area decides which rows are bound; a position outside it has
        // no holder and fails the check below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertTrue("row " + position + " of " + list, row != null);
        return row.itemView;
    }

    public static void clickInRow(RecyclerView list, int position, int id) {
        click(rowView(list, position).findViewById(id));
    }

    /** A view the data binding of this layout root holds without an id (e.g. "mboundView1"). */
    public static View bound(View root, String field) throws Exception {
        Object binding = DataBindingUtil.getBinding(root);
        // Reflection on the generated binding class: a wrong field name throws
        // NoSuchFieldException, and a root without a binding makes getBinding return null.
        java.lang.reflect.Field f = binding.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return (View) f.get(binding);
    }

    /** A view the binding of the activity's layout holds without an id. */
    public static View bound(Activity activity, String field) throws Exception {
        // The first child of the content frame is the layout the activity set, which is the
        // binding's root.
        return bound(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), field);
    }

    /** The texts the visible views of the tree show. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /** The texts of the activity's window laid out on a phone-sized screen (its list rows bound). */
    public static List<String> texts(Activity activity) {
        View root = activity.getWindow().getDecorView();
        layOut(root);
        return texts(root);
    }

    /** Lays the window that holds the view out on a phone-sized screen (its list rows bound). */
    public static void layOut(View view) {
        View root = view.getRootView();
        // Measuring the root rather than the view lays out the whole window, so every list in it
        // binds its rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static void collect(View view, List<String> out) {
        // An invisible or gone view hides its whole subtree, so the walk stops here.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped; texts come depth-first, each view before its children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The visible text view showing exactly this text. */
    public static View findText(View view, String text) {
        // Unlike collect, this accepts null, so it can be called on a missing child; the first
        // match depth-first wins.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The match is exact and case-sensitive.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
