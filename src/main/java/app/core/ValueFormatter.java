/*
 * A function that renders types as text through a TypeRenderer, choosing what it accepts by its
 * kind field.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ValueFormatter implements Function1 {

    public final int kind;
    public final TypeRenderer formatter;

    /**
     * Kind 0 expects a TypeArgument; any other kind expects an ItemType.
     */
    public ValueFormatter(TypeRenderer formatter, int kind) {
        this.kind = kind;
        this.formatter = formatter;
    }

    public final Object invoke(Object input) {
        switch (kind) {
            case 0: {
                TypeArgument projection = (TypeArgument) input;
                if (projection.isStarProjection()) {
                    // A star projection is rendered as "*" without rendering any type.
                    return "*";
                }
                ItemType type = projection.getType();
                String typeName = formatter.renderType(type);
                // Projection kind 1 gives the bare type name; any other kind puts the varianceName
                // text and a space before it.
                if (projection.getProjectionKind() == 1) {
                    return typeName;
                }
                return MiscHelpers.varianceName(projection.getProjectionKind()) + " " + typeName;
            }
            default: {
                ItemType type = (ItemType) input;
                return formatter.renderType(type);
            }
        }
    }
}
