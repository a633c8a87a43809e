/*
 * One shared instance observes page lifecycles. On ON_RESUME it registers a connectivity receiver
 * on the application context, and on ON_PAUSE it unregisters it. Because the receiver field is
 * shared, at most one receiver is registered at a time, however many pages observe. All other
 * lifecycle events are ignored.
 */
package com.kunminx.architecture.data.response.manager;

import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.kunminx.architecture.utils.Utils;

/**
 * Lifecycle observer of every page: while a page is resumed, NetworkStateReceive listens for
 * connectivity changes and toasts when the network is gone.
 */
public class NetworkStateManager implements LifecycleEventObserver {

    /**
     * The single instance; the private constructor prevents any other.
     */
    private static final NetworkStateManager S_MANAGER = new NetworkStateManager();
    private NetworkStateReceive mNetworkStateReceive;

    private NetworkStateManager() {
    }

    public static NetworkStateManager getInstance() {
        return S_MANAGER;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // The null check keeps a second resume from registering another receiver before a pause
        // has removed the first.
        if (event == Lifecycle.Event.ON_RESUME && mNetworkStateReceive == null) {
            mNetworkStateReceive = new NetworkStateReceive();
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            Utils.getApp().registerReceiver(mNetworkStateReceive, filter);
        } else if (event == Lifecycle.Event.ON_PAUSE && mNetworkStateReceive != null) {
            Utils.getApp().unregisterReceiver(mNetworkStateReceive);
            // Cleared so the next ON_RESUME registers a fresh receiver.
            mNetworkStateReceive = null;
        }
    }
}
