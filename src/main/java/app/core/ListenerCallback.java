/*
 * Function1 over TypeNode values that always returns null. When typeArguments has a non-null
 * value, it calls getClass on the node, which throws NullPointerException for a null node.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ListenerCallback implements Function1 {
    public final int variant;
    public final TypeArguments typeArguments;

    public ListenerCallback(List list, Scope scope, CompositeAnnotations compositeAnnotations, TypeArguments typeArguments, boolean z) {
        this.variant = 1;
        this.typeArguments = typeArguments;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        TypeNode typeNode = (TypeNode) obj;
        switch (i) {
            case 0:
                // Only a null check on the node.
                if (this.typeArguments.getValue() != null) {
                    typeNode.getClass();
                }
                return null;
            // Variant 1, set by the five-argument constructor, behaves the same as variant 0.
            default:
                if (this.typeArguments.getValue() != null) {
                    typeNode.getClass();
                }
                return null;
        }
    }

    /**
     * Only typeArguments is kept; this constructor selects variant 0.
     */
    public ListenerCallback(List list, CompositeAnnotations compositeAnnotations, TypeArguments typeArguments, boolean z) {
        this.variant = 0;
        this.typeArguments = typeArguments;
    }
}
