/*
 * Command that pairs a string key with an optional subscriber. It is compared and hashed by both
 * fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class KeyedValue3 implements Command {
    public final String key;
    public final ValueSubscriber value;

    public KeyedValue3(String key, ValueSubscriber subscriber) {
        this.key = key;
        this.value = subscriber;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyedValue3)) {
            return false;
        }
        KeyedValue3 keyedValue3 = (KeyedValue3) other;
        if (!Intrinsics.areEqual(this.key, keyedValue3.key) || !Intrinsics.areEqual(this.value, keyedValue3.value)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // key is dereferenced directly, so it must not be null. A null subscriber adds 0. Equal
        // objects get equal hashes because both methods use the same two fields.
        int hashCode = this.key.hashCode() * 31;
        ValueSubscriber subscriber = this.value;
        return hashCode + (subscriber == null ? 0 : subscriber.hashCode());
    }
}
