/*
 * The non-empty Option case. It holds a value and returns it from getOrThrow, getValue and orElse,
 * and isPresent is always true. The value is dereferenced in equals and hashCode, so it must be
 * non-null.
 */
package app.core;

public final class PresentOptional extends Option {
    public final Object value;

    public PresentOptional(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PresentOptional) {
            return this.value.equals(((PresentOptional) obj).value);
        }
        return false;
    }

    @Override
    public final Object getOrThrow() {
        return this.value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // A fixed non-zero offset is added, so this hash always differs from the bare value's
        // hash.
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final Object orElse(Object obj) {
        // The default is never returned, but a null default is still rejected with the message.
        UiUtils3.checkNotNullWithMessage(obj, "use Optional.orNull() instead of Optional.or(null)");
        return this.value;
    }

    @Override
    public final Option map(Transformer3 function) {
        // The mapped result must be non-null and is wrapped in a new PresentOptional, so map never
        // yields an empty option.
        Object apply = function.apply(this.value);
        UiUtils3.checkNotNullWithMessage(apply, "the Function passed to Optional.transform() must not return null.");
        return new PresentOptional(apply);
    }

    @Override
    public final String toString() {
        return "Optional.of(" + this.value + ")";
    }
}
