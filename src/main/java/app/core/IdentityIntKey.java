/*
 * Keys an entry by a message's object identity plus an int index. equals compares the message by
 * reference, and the hash is its identity hash times 65535 plus the index, so an identity hash of
 * 2 and an index of 3 give 131073.
 */
package app.core;

import com.google.protobuf.MessageLite;

public final class IdentityIntKey {
    public final MessageLite target;
    public final int index;

    public IdentityIntKey(int index, MessageLite spec) {
        this.target = spec;
        this.index = index;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof IdentityIntKey)) {
            return false;
        } else {
            IdentityIntKey key = (IdentityIntKey) obj;
            return this.target == key.target && this.index == key.index;
        }
    }

    public int hashCode() {
        return System.identityHashCode(this.target) * '\uffff' + this.index;
    }
}
