/*
 * Application subclass that also serves as an app-wide ViewModelStoreOwner and can start the
 * TalkingData analytics SDK on request. The store is created in onCreate, so getViewModelStore
 * returns null if it is called before that.
 */
package com.kunminx.architecture;

import android.app.Application;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.tendcloud.tenddata.TalkingDataSDK;

public class BaseApplication extends Application implements ViewModelStoreOwner {

    public static String TalkSdkAppId = "YOUR_TALKINGDATA_APP_ID";

    private ViewModelStore mAppViewModelStore;


    @Override
    @NonNull
    public ViewModelStore getViewModelStore() {
        return mAppViewModelStore;
    }

    public void initTalkSdk(String id) {
        TalkingDataSDK.initSDK(this, TalkSdkAppId, id, "");
        TalkingDataSDK.setReportUncaughtExceptions(true);
        // new Handler() binds to the calling thread's Looper, so initTalkSdk must run on a thread
        // that has one. The OAID fetch runs on that thread 3000 ms later.
        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        TalkingDataSDK.getOAID(BaseApplication.this);
                    }
                }
                , 3000
        );

    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAppViewModelStore = new ViewModelStore();
    }

}
