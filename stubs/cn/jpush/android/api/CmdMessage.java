// Stand-in for JPush (cn.jpush.android.api.CmdMessage): the result of an SDK command (the app only passes it on).
package cn.jpush.android.api;

public class CmdMessage {
}
