/*
 * Holds shared page values (version, title, placeholder colour) and wraps Tencent location
 * lookups. initTencentLocationManager must run before requestLocation, which otherwise
 * dereferences a null manager. requestLocation asks for one fresh fix delivered to the stored
 * listener on the main looper, and onDestroy unregisters that listener, doing nothing if init
 * never ran.
 */
package com.rennefen.gvet.ui.state;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.rennefen.gvet.R;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

public class CommentViewModel extends ViewModel {
    //app版本号
    public MutableLiveData<String> versionName = new MutableLiveData<>("");

    public final MutableLiveData<String> titleStr = new MutableLiveData<>("");
    //app下载地址
    public final MutableLiveData<String> downloadUrl = new MutableLiveData<>("https://files.clinic.example/app/download2.png");
    //imgae占位符
    public final MutableLiveData<Integer> placeHolder = new MutableLiveData<>(R.color.text_d8d8d8);
    //腾讯定位服务
    public TencentLocationManager myTencentLocationManager;
    /**
     * Receives the fix from requestLocation and is removed in onDestroy; it is set only through
     * initTencentLocationManager.
     */
    public TencentLocationListener mTencentLocationListener;

    /**
     * Stores the manager and listener together; a later call replaces the listener, and onDestroy
     * then removes only the latest one.
     */
    public void initTencentLocationManager(Context context, TencentLocationListener tencentLocationListener) {
        myTencentLocationManager = TencentLocationManager.getInstance(context);
        mTencentLocationListener = tencentLocationListener;
    }

    public void onDestroy() {
        if (myTencentLocationManager != null) {
            myTencentLocationManager.removeUpdates(mTencentLocationListener);
        }
    }

    public void requestLocation() {
        TencentLocationRequest request = TencentLocationRequest.create();
        // 10 * 1000L gives 10000, computed in long arithmetic.
        request.setInterval(10 * 1000L);
        request.setRequestLevel(3);
        request.setAllowGPS(true);
        request.setAllowDirection(true);
        request.setIndoorLocationMode(true);
        // 执行单次定位
        myTencentLocationManager.requestSingleFreshLocation(request, mTencentLocationListener, Looper.getMainLooper());
    }
}
