// Stand-in for JPush's NotificationMessage: a notification and its extras (JSON).
package cn.jpush.android.api;

public class NotificationMessage {
    /**
     * Only the extras are kept, while JPush's also carries the title, content and message ID.
     */
    public String notificationExtras;
}
