/*
 * Holds a content description that must not be blank, with equality and hashing based on the text.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ContentDescription implements DescriptionSpec
{
    public final String description;

    public ContentDescription(final String description) {
        this.description = description;
        // Blank means empty or whitespace only, so "  " throws IllegalArgumentException; the field
        // is assigned before the check.
        if (!StringsKt.isBlank(description)) {
            return;
        }
        throw new IllegalArgumentException("Please consider providing a non-empty content description to provide a more accessible experience for everyone.".toString());
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ContentDescription && Intrinsics.areEqual(this.description, ((ContentDescription)o).description));
    }

    @Override
    public final int hashCode() {
        return this.description.hashCode();
    }
}
