/*
 * Named event holding one string; two values are equal when their strings are equal, and the hash
 * comes from the string.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NamedValue extends NamedEvent {
    public final String value;
    public NamedValue(String value) { this.value = value; }
    @Override public final boolean equals(Object o) { return this == o || (o instanceof NamedValue && Intrinsics.areEqual(this.value, ((NamedValue) o).value)); }
    @Override public final int hashCode() { return this.value.hashCode(); }
}
