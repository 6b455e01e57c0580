/*
 * Immutable link annotation that pairs a label with a destination and a style, either of which may
 * be null. Equality and hashing cover all three fields, while toString shows only the label.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ClickableLinkAnnotation extends LinkAnnotationBase {
    public final String label;
    public final QuadPaintParams destination;
    public final LinkStyle style;

    public ClickableLinkAnnotation(String label, QuadPaintParams destination, LinkStyle style) {
        this.label = label;
        this.destination = destination;
        this.style = style;
    }

    @Override
    public final LinkStyle getStyle() {
        return this.style;
    }

    @Override
    public final QuadPaintParams getDestination() {
        return this.destination;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ClickableLinkAnnotation) {
            ClickableLinkAnnotation clickableLinkAnnotation = (ClickableLinkAnnotation) obj;
            // Intrinsics.areEqual accepts nulls, so two annotations with null destinations or
            // styles still compare equal when their other fields match.
            return Intrinsics.areEqual(this.label, clickableLinkAnnotation.label) && Intrinsics.areEqual(this.destination, clickableLinkAnnotation.destination) && Intrinsics.areEqual(this.style, clickableLinkAnnotation.style);
        }
        return false;
    }

    public int hashCode() {
        // label is dereferenced directly, so hashing needs a non-null label, while a null
        // destination or style adds 0; the 31 multipliers combine the three hashes in field order.
        int hashCode = (this.label.hashCode() * 31) + (this.destination == null ? 0 : this.destination.hashCode());
        int hashCode2 = this.style == null ? 0 : this.style.hashCode();
        return (hashCode * 31) + hashCode2;
    }

    public String toString() {
        // Prints the label under the name tag, followed by a closing parenthesis; destination and
        // style are left out, so two unequal annotations can print the same text.
        return StringBuilders.appendWithSuffix(new StringBuilder("LinkAnnotation.Clickable(tag="), this.label, ')');
    }
}
