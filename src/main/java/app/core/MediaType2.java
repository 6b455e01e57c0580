/*
 * Value type for a media type string, with shared constants for any text type and any type.
 * Equality and hashing use the raw string exactly, so types that differ only in letter case or
 * spacing are unequal. The string must be non-null for hashCode.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wrapper around a media type string.
 */
public final class MediaType2 {

    public static final MediaType2 TEXT_ANY = new MediaType2("text/*");
    public static final MediaType2 ANY = new MediaType2("*/*");

    public final String representation;

    public MediaType2(String representation) {

        this.representation = representation;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (!(o instanceof MediaType2)) return false;

        String representation1 = ((MediaType2)o).representation;
        return Intrinsics.areEqual(representation, representation1);
    }

    @Override
    public int hashCode() {

        return representation.hashCode();
    }

    @Override
    public String toString() {

        return "MediaType(representation='" + representation + "')";
    }
}
