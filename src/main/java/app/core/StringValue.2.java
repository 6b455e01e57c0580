package app.core;

public final class StringValue implements ValueEntry {
    public final String value;

    public StringValue(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringValue)) {
            return false;
        }
        return Objects2.equalsNullable(this.value, ((StringValue) obj).value);
    }

    @Override
    public final int hashCode() {
        // value must be non-null here; only equals accepts a null value.
        return this.value.hashCode();
    }
}
