// Stand-in for JPush (cn.jpush.android.api.CustomMessage): a custom (in-app, not shown) message.
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
    public String extra;

    public CustomMessage(String message, String extra) {
        this.message = message;
        this.extra = extra;
    }
}
