/*
 * Base activity that keeps a reference to itself in mContext once created, shows short toasts from
 * any thread, and can close the app's other activities through App's lifecycle callbacks.
 */
package com.rennefen.gvet.hx.section.base;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.rennefen.gvet.App;

/**
 * Base of the chat module's screens.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Null until onCreate runs.
     */
    public BaseActivity mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    public void showToast(final String message) {
        // Posting to the UI thread lets background callbacks call this. On the UI thread itself,
        // runOnUiThread runs the toast at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Closes every other activity of the app (those App's lifecycle callbacks track).
     */
    public void finishOtherActivities() {
        App.getInstance().getLifecycleCallbacks().finishOtherActivities(this);
    }
}
