/*
 * A static helper that builds a notification MessagingStyle message from text, a timestamp and a
 * sender name.
 */
package app.core;

import android.app.Notification;

public abstract class MessageFactory {
    public static Notification.MessagingStyle.Message createMessage(CharSequence text, long timestamp, CharSequence sender) {
        return new Notification.MessagingStyle.Message(text, timestamp, sender);
    }
}
