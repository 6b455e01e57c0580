/*
 * Event carrying a single string, with equality and hashing based on that string.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class StringKey2 extends EpisodeDetailsEvent
{
    public final String value;

    public StringKey2(String value)
    {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj)
    {
        StringKey2 other = null;
        if (this == obj)
            return true;
        other = obj instanceof app.core.StringKey2 ? (StringKey2)obj : null;
        if (other == null)
            return false;
        // areEqual treats two nulls as equal and does not throw when value is null.
        if (!Intrinsics.areEqual((Object)this.value, (Object)other.value))
            return false;
        return true;
    }

    @Override
    public final int hashCode()
    {
        // Uses the string's own hash, so keys that are equal by value hash alike; value must be
        // non-null here.
        return this.value.hashCode();
    }
}
