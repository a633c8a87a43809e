/*
 * Broadcast receiver that shows a short toast when a connectivity-change broadcast arrives and no
 * connected network is active. Intents with any other action are ignored.
 */
package com.kunminx.architecture.data.response.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.kunminx.architecture.utils.Utils;
import com.rennefen.gvet.R;

import java.util.Objects;

public class NetworkStateReceive extends BroadcastReceiver {

    /**
     * 网络监测广播接收类
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Objects.equals also accepts an intent whose action is null, which then simply does not
        // match.
        if (Objects.equals(intent.getAction(), ConnectivityManager.CONNECTIVITY_ACTION)) {
            ConnectivityManager connectivityManager = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
            // A null NetworkInfo (no service or no active network) and an active network that is
            // not connected both lead to the toast.
            if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected())) {
                Toast.makeText(context, context.getString(R.string.network_not_good), Toast.LENGTH_SHORT).show();
            }
        }
    }

}
