/*
 * Static helpers around the platform notification API: one returns a Person as a Parcelable, the
 * other builds a MessagingStyle message.
 */
package app.core;

import android.app.Notification;
import android.app.Person;
import android.os.Parcelable;

public abstract class MessagingStyleHelper2 {
    /**
     * Person implements Parcelable, so the value is returned as is under the wider type.
     */
    public static Parcelable asParcelable(Person person) {
        return person;
    }
    public static Notification.MessagingStyle.Message createMessage(CharSequence text, long timestamp, Person person) {
        return new Notification.MessagingStyle.Message(
                text,
                timestamp,
                person
        );
    }
}
