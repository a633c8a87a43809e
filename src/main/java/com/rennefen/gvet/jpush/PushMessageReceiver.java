/*
 * Handles JPush callbacks for this app. Failed alias operations that carry a non-empty alias go
 * back to PushAliasManager's handler as a delayed message. Tag, check-tag and mobile-number
 * results are read and then passed to the superclass. Custom messages and registration IDs are
 * rebroadcast as intents on the action com.jiguang.demo.message, with the extra "msg" or "rid".
 * Opening a notification parses its JSON extras into a Bundle and starts HomeActivity with them.
 */
package com.rennefen.gvet.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.push.PushAliasManager;
import app.text.TextHelper;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.rennefen.gvet.ui.page.HomeActivity;

import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

public class PushMessageReceiver extends JPushMessageReceiver {

    public PushMessageReceiver() {
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        PushAliasManager instance = PushAliasManager.getInstance();
        // getInstance must return a manager; a null result throws NullPointerException here,
        // before super is reached, so the SDK's default handling is skipped as well.
        Objects.requireNonNull(instance);
        int sequence = jPushMessage.getSequence();
        jPushMessage.getAlias();
        Context applicationContext = context != null?context.getApplicationContext():null;
        // Only a nonzero error code counts as failure; with code 0 the method goes straight to
        // super.
        if (jPushMessage.getErrorCode() != 0) {
            if (!TextUtils.isEmpty(jPushMessage.getAlias())) {
                Handler handler = instance.handler;
                // The manager's handler can be null, in which case nothing is scheduled and the
                // failure only reaches super.
                if (handler != null) {
                    String alias = jPushMessage.getAlias();
                    int errorCode = jPushMessage.getErrorCode();
                    Message message = new Message();
                    // what 404 tags the message for the manager's handler and obj carries the
                    // alias; the delay 1000 * 60 = 60000 ms posts it one minute later rather than
                    // at once.
                    message.what = 404;
                    message.obj = jPushMessage.getAlias();
                    instance.handler.sendMessageDelayed(message, 1000 * 60);
                }
            }
            jPushMessage.getErrorCode();
        }
        // Every path, success or failure, ends by delegating to the SDK's default handling.
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        PushAliasManager instance = PushAliasManager.getInstance();
        Objects.requireNonNull(instance);
        int sequence = jPushMessage.getSequence();
        jPushMessage.getCheckTag();
        Context applicationContext = context != null?context.getApplicationContext():null;
        if (jPushMessage.getErrorCode() == 0) {
            String checkTag = jPushMessage.getCheckTag();
            jPushMessage.getTagCheckStateResult();
        } else {
            jPushMessage.getErrorCode();
        }

        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        PushAliasManager instance = PushAliasManager.getInstance();
        Objects.requireNonNull(instance);
        int sequence = jPushMessage.getSequence();
        jPushMessage.getMobileNumber();
        Context applicationContext = context != null?context.getApplicationContext():null;
        if (jPushMessage.getErrorCode() != 0) {
            jPushMessage.getErrorCode();
        }

        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        PushAliasManager instance = PushAliasManager.getInstance();
        Objects.requireNonNull(instance);
        TextHelper.concatStringIntString("action - onTagOperatorResult, sequence:", jPushMessage.getSequence(), ",tags:").append(jPushMessage.getTags()).toString();
        Set<String> tags = jPushMessage.getTags();
        tags.size();
        Object applicationContext;
        if (context != null) {
            applicationContext = context.getApplicationContext();
        } else {
            applicationContext = null;
        }

        if (jPushMessage.getErrorCode() != 0) {
            jPushMessage.getErrorCode();
            jPushMessage.getErrorCode();
        }

        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        StringBuilder builder = new StringBuilder();
        builder.append("[onCommandResult] ");
        builder.append(cmdMessage);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        StringBuilder builder = new StringBuilder();
        builder.append("[onMessage] ");
        builder.append(customMessage);
        // Custom messages are relayed inside the app: the payload goes under "msg", and setPackage
        // limits delivery to receivers in this package.
        Intent intent = new Intent("com.jiguang.demo.message");
        intent.putExtra("msg", customMessage.message);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        // The clicked action's key is read from the intent extras and compared against three known
        // values; a missing key takes the null branch.
        String action = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        if (action == null) {

        } else {
            if (action.equals("my_extra1")) {

            } else if (action.equals("my_extra2")) {

            } else if (action.equals("my_extra3")) {

            }

        }
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        StringBuilder builder = new StringBuilder();
        builder.append("[onNotifyMessageArrived] ");
        builder.append(notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        StringBuilder builder = new StringBuilder();
        builder.append("[onNotifyMessageDismiss] ");
        builder.append(notificationMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        // Any failure, including malformed JSON in the extras, is caught and ignored, so a bad
        // payload simply opens nothing.
        try {
            String notificationExtras = notificationMessage.notificationExtras;
            // Null or empty extras mean no navigation at all.
            if (!TextUtils.isEmpty(notificationExtras)) {
                JSONObject jsonObject = new JSONObject(notificationExtras);
                // optInt yields 0 for a missing or non-numeric key, so extras {"type":3} give type
                // 3 and id 0.
                int type = jsonObject.optInt("type");
                int id = jsonObject.optInt("id");
                String order_sn = "";
                // order_sn stays "" when the key is absent, so HomeActivity always receives a
                // non-null string.
                if (jsonObject.has("order_sn")) {
                    order_sn = jsonObject.optString("order_sn");
                }
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putString("order_sn", order_sn);
                bundle.putInt("id", id);
                Intent intent = new Intent(context, HomeActivity.class);
                intent.putExtras(bundle);
                // NEW_TASK is needed because a receiver context has no activity task; CLEAR_TOP
                // finishes any activities above an existing HomeActivity so it comes to the front.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        // The registration ID is sent under "rid" on the same action as custom messages, so
        // listeners tell the two apart by extra key.
        Intent intent = new Intent("com.jiguang.demo.message");
        intent.putExtra("rid", registrationId);
        context.sendBroadcast(intent);
    }
}
