// Stand-in for JPush (cn.jpush.android.api.JPushMessage): the result of an alias, tag or mobile-number operation
// (the app only passes it on).
package cn.jpush.android.api;

public class JPushMessage {
}
