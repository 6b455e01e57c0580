package app.core;

/**
 * Event wrapping one string; two instances are equal exactly when Intrinsics.areEqual holds
 * for their values.
 */
public final class StringValue3 implements CommentEvent {
    public final String value;

    public StringValue3(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringValue3)) {
            return false;
        }
        StringValue3 event = (StringValue3) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.value, event.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
