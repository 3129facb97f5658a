// Stand-in for RongCloud push (io.rong.push.notification.PushNotificationMessage): the text of a chat notification.
package io.rong.push.notification;

public class PushNotificationMessage {
    private final String pushContent;

    public PushNotificationMessage(String pushContent) {
        this.pushContent = pushContent;
    }

    public String getPushContent() {
        return pushContent;
    }
}
