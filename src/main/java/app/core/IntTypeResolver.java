/*
 * ObjectWrapper that always resolves to the primitive INT type from the context's type factory.
 */
package app.core;

public final class IntTypeResolver extends ObjectWrapper {
    @Override // app.core.ObjectWrapper
    public final ItemType resolve(TypeContext context) {
        TypeFactory factory = context.types();
        return factory.primitive(PrimitiveKind.INT);
    }

    public IntTypeResolver(int i) {
        super(i);
    }
}
