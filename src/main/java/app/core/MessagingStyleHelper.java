/*
 * Static one-line wrappers over Notification.MessagingStyle that create a style, add a message and
 * set a conversation title.
 */
package app.core;

import android.app.Notification;

public abstract class MessagingStyleHelper {
    public static Notification.MessagingStyle createMessagingStyle(CharSequence name) {
        return new Notification.MessagingStyle(name);
    }

    public static Notification.MessagingStyle addMessage(Notification.MessagingStyle style, Notification.MessagingStyle.Message message) {
        // The platform methods return the same style object, so calls can be chained.
        return style.addMessage(message);
    }

    public static Notification.MessagingStyle setConversationTitle(Notification.MessagingStyle style, CharSequence title) {
        return style.setConversationTitle(title);
    }
}
