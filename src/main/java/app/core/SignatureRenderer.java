/*
 * Builds Kotlin-style text signatures for functions and properties using the shared TypeRenderer.
 * Both builders call appendReceiver, which writes any receiver types before the name. Each builder
 * then adds the name, followed by either a parameter list with a return type or a property type.
 */
package app.core;

import kotlin.collections.CollectionsKt;
public abstract class SignatureRenderer {
    public static final TypeRenderer renderer = TypeRenderer.DEFAULT;

    /**
     * The dispatch receiver is taken from the containing class, so a function that has one must
     * sit in a ClassDescriptor. When both receivers exist, the extension type is wrapped: a member
     * of Foo extending String yields "Foo.(String).", while an extension alone yields "String.".
     */
    public static void appendReceiver(StringBuilder builder, CallableDescriptor function) {
        MutableClassMapping mapping = ClassMappings.MAPPING;
        ReceiverParameter dispatchReceiverParameter = function.getDispatchReceiverParameter() != null ? ((ClassDescriptor) function.getContainingDeclaration()).getThisAsReceiverParameter() : null;
        ReceiverParameter extensionReceiverParameter = function.getExtensionReceiverParameter();
        if (dispatchReceiverParameter != null) {
            builder.append(renderer.renderType(dispatchReceiverParameter.getType()));
            builder.append(".");
        }
        boolean hasBoth = dispatchReceiverParameter != null && extensionReceiverParameter != null;
        if (hasBoth) {
            builder.append("(");
        }
        if (extensionReceiverParameter != null) {
            builder.append(renderer.renderType(extensionReceiverParameter.getType()));
            builder.append(".");
        }
        if (hasBoth) {
            builder.append(")");
        }
    }

    public static String functionSignature(Interactive interactive) {
        StringBuilder builder = new StringBuilder();
        builder.append("fun ");
        appendReceiver(builder, interactive);
        builder.append(renderer.renderName(((NamedDescriptor) interactive).getName(), true));
        // Parameters are joined between parentheses with ", ", each converted by
        // ArgConverter.CONVERTER_6. A member of Foo named bar returning Int comes out as "fun
        // Foo.bar(...): Int".
        CollectionsKt.joinTo((Iterable) interactive.getValueParameters(), builder, ", ", "(", ")", ArgConverter.CONVERTER_6, 48);
        builder.append(": ");
        builder.append(renderer.renderType(interactive.getReturnType()));
        String string = builder.toString();
        return string;
    }

    public static String propertySignature(PropertyDescriptor interactive) {
        StringBuilder builder = new StringBuilder();
        // A mutable property starts with "var " and a read-only one with "val ", giving for
        // example "val Foo.size: Int".
        builder.append(interactive.isVar() ? "var " : "val ");
        appendReceiver(builder, interactive);
        builder.append(renderer.renderName(interactive.getName(), true));
        builder.append(": ");
        builder.append(renderer.renderType(interactive.getType()));
        String string = builder.toString();
        return string;
    }
}
