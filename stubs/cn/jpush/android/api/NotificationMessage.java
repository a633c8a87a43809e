// Stand-in for JPush's cn.jpush.android.api.NotificationMessage (a notification and its JSON extras).
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;
}
