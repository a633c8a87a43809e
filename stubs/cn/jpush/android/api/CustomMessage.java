// Stand-in for JPush's cn.jpush.android.api.CustomMessage (custom in-app message).
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
}
