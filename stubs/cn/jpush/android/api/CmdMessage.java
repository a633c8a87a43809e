// Stand-in for JPush's cn.jpush.android.api.CmdMessage (command result passed to the receiver).
package cn.jpush.android.api;

public class CmdMessage {
}
