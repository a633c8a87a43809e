/*
 * Sets up the application process and the SDKs it uses. onCreate stores the singleton, initializes
 * Utils and the LitePal database, points the event bus at the Android main thread, and builds two
 * handlers: one on the main looper and one on a dedicated background thread. initSDK is a separate
 * public step that starts push, chat, MobSDK, the channel lookup and crash reporting. Because
 * initSDK uses this object as a Context, it can only run after the application has been attached.
 * The class also gives CameraX its configuration through the Provider interface.
 */
package com.rennefen.gvet;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;
import androidx.multidex.MultiDex;

import app.main.core.hx.ChatHelper;
import base.runtime.app.chat.support.callback.H5Paths;
import base.runtime.app.chat.support.init.ChatSdkInitializer;
import app.common.MedicineUtils;
import app.session2.PushAliasManager;

import cn.jpush.android.api.JPushInterface;

import com.hyphenate.chat.EMOptions;
import com.hyphenate.push.EMPushConfig;
import com.kunminx.architecture.BaseApplication;
import com.kunminx.architecture.utils.Utils;
import com.mob.MobSDK;
import com.tencent.bugly.crashreport.CrashReport;
import com.threshold.rxbus2.util.EventThread;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.litepal.LitePal;

public class App extends BaseApplication implements CameraXConfig.Provider {
    private H5Paths mLifecycleCallbacks = new H5Paths();
    private static App instance;
    private static Handler mainHandler;
    private static Handler threadHandler;

    /**
     * Builds the chat SDK options. Invitations are not accepted automatically, read receipts are
     * required and delivery receipts are not, and a push config built from the same context
     * enables several device vendor push channels.
     */
    private EMOptions initChatOptions(Context context){
        EMOptions options = new EMOptions();
        // set if accept the invitation automatically
        options.setAcceptInvitationAlways(false);
        //设置是否需要已读回执
        options.setRequireAck(true);
        //设置是否需要已送达回执
        options.setRequireDeliveryAck(false);

        EMPushConfig.Builder builder = new EMPushConfig.Builder(context);
        builder.enableVivoPush()
                .enableMeiZuPush("YOUR_MEIZU_APP_ID","YOUR_MEIZU_APP_KEY")
                .enableMiPush("YOUR_MI_APP_ID", "YOUR_MI_APP_KEY")
                .enableOppoPush("YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET")
                .enableHWPush();

        options.setPushConfig(builder.build());


        String key = options.getImServer();
        String key1 = options.getRestServer();

        return options;
    }

    /**
     * 初始化环信 聊天 SDK
     *
     */
    private void initHx(){
        // initChatOptions is evaluated first, so the SDK gets its options before ChatHelper.init
        // runs on the same application.
        ChatSdkInitializer.init(this, initChatOptions(this));
        ChatHelper.getInstance().init(this);
    }

    public void initSDK(){

        PushAliasManager manager;
        // Creates the shared PushAliasManager lazily while holding its class lock, so concurrent
        // callers all end up with one instance. The local copy is read inside the lock as well.
        synchronized (PushAliasManager.class) {
            if (PushAliasManager.instance == null){
                PushAliasManager.instance = new PushAliasManager();
            }
            manager = PushAliasManager.instance;
        }

        // The manager keeps this application as its context, and JPush is then initialized with
        // that same context.
        manager.context = this;
        Handler handler = new Handler();

        JPushInterface.setDebugMode(false);
        JPushInterface.init(manager.context);

        initHx();

        MobSDK.submitPolicyGrantResult(true, null);

        String tdChannelId = "";
        List<Long> longs = MedicineUtils.selectedIds;
        // Reads TD_CHANNEL_ID from the manifest meta-data. tdChannelId keeps its initial value if
        // the package manager, the application info or the meta-data is missing, or if the lookup
        // throws NameNotFoundException. Bundle.getString gives null when the key is absent.
        try {
            PackageManager pm = getPackageManager();
            if (pm != null) {
                ApplicationInfo applicationInfo = pm.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    Bundle metaData = applicationInfo.metaData;
                    if (metaData != null) {
                        tdChannelId = metaData.getString("TD_CHANNEL_ID");
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        initTalkSdk(tdChannelId);

        // Crash reporting is set up last, with the application context.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    @Override
    public void attachBaseContext(Context base) {
        // super runs first so the base context is attached before MultiDex loads the secondary dex
        // files.
        super.attachBaseContext(base);
        MultiDex.install(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is set here, so getInstance returns null until onCreate has run.
        instance = this;
        //初始化 Utils
        Utils.init(this);
        //数据库
        LitePal.initialize(this);
        EventThread.setMainThreadScheduler(AndroidSchedulers.mainThread());
        mainHandler = new Handler(Looper.getMainLooper());
        // The thread must be started before getLooper is called, because getLooper returns null
        // for a thread that was never started. Posted work then runs one task at a time off the
        // main thread.
        HandlerThread mHandlerThread = new HandlerThread("goodVetThread");
        mHandlerThread.start();
        threadHandler = new Handler(mHandlerThread.getLooper());
    }

    public static App getInstance() {
        return instance;
    }

    /**
     * Process-wide value that starts at 1 and is only read and overwritten through the two
     * accessors below.
     */
    private static int sequence = 1;

    public static int getSequence() {
        return sequence;
    }

    public static void setSequence(int flag) {
        sequence = flag;
    }

    //在子线程执行 UI 操作
    public Handler getMainHandler() {
        return mainHandler;
    }
    public Handler getThreadHandler() {
        return threadHandler;
    }

    private void registerActivityLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(mLifecycleCallbacks);
    }

    public H5Paths getLifecycleCallbacks() {
        return mLifecycleCallbacks;
    }

    /**
     * CameraX calls this on the Application to get its setup, and it receives the default
     * Camera2-backed configuration.
     */
    @NonNull
    @Override
    public CameraXConfig getCameraXConfig() {
        return Camera2Config.defaultConfig();
    }
}
