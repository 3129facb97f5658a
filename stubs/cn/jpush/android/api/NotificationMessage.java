// Stand-in for JPush (cn.jpush.android.api.NotificationMessage): a notification as handed to JPushMessageReceiver.
package cn.jpush.android.api;

public class NotificationMessage {
    /** The notification's extra fields, a JSON object as text. */
    public String notificationExtras;

    public NotificationMessage(String notificationExtras) {
        this.notificationExtras = notificationExtras;
    }
}
