/*
 * Builds and identifies error placeholders: error types, type constructors and scopes made from an
 * ErrorTypeKind and debug strings. createErrorType first builds a constructor from the kind and
 * strings, then hands it to createErrorTypeWithScope, which adds an empty argument list and a
 * scope described by the constructor's text. The static constants are built in declaration order
 * when the class loads, so the two ErrorType constants already run through that path.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ErrorTypes {
    public static final ErrorTypes INSTANCE = new ErrorTypes();
    public static final ErrorModule ERROR_TYPE_CONSTRUCTOR = ErrorModule.INSTANCE;
    /**
     * Formats to "<Error class: unknown class>" before Key2.of wraps it.
     */
    public static final ErrorClass ERROR_CLASS_DESCRIPTOR = new ErrorClass(Key2.of(String.format("<Error class: %s>", Arrays.copyOf(new Object[]{
            "unknown class"}, 1))));
    public static final ErrorType CYCLIC_SUPERTYPES_TYPE = createErrorType(ErrorTypeKind.CYCLIC_SUPERTYPES);
    public static final ErrorType ERROR_PROPERTY_TYPE = createErrorType(ErrorTypeKind.ERROR_PROPERTY_TYPE);
    public static final Set ERROR_SET = Collections.singleton(new ErrorProperty());

    public static final ErrorScope createErrorScope(int i, boolean z, String... debugMessage) {
        // The flag picks FlaggedErrorScope over ErrorScope. Both get a copy of the messages, so
        // later writes to the caller's array do not reach the scope.
        if (z) {
            int length = debugMessage.length;
            return new FlaggedErrorScope(i, (String[])Arrays.copyOf(debugMessage, length, String[].class));
        }
        int length2 = debugMessage.length;
        return new ErrorScope(i, (String[])Arrays.copyOf(debugMessage, length2, String[].class));
    }

    public static final ErrorType createErrorType(ErrorTypeKind kind, String... formatParams) {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Each later call gets its own copy of the parameters, so none of them shares the caller's
        // array.
        String[] params = Arrays.copyOf(formatParams, formatParams.length);
        return createErrorTypeWithScope(kind, emptyList, createErrorConstructor(kind, Arrays.copyOf(params, params.length)), Arrays.copyOf(params, params.length));
    }

    public static ErrorTypeConstructor createErrorConstructor(ErrorTypeKind kind, String... strArr) {
        int length = strArr.length;
        return new ErrorTypeConstructor(kind, (String[])Arrays.copyOf(strArr, length));
    }

    public static ErrorType createErrorTypeWithScope(ErrorTypeKind kind, List arguments, TypeArguments constructor, String... formatParams) {
        // The flag passed as false selects a plain ErrorScope, whose only message is the
        // constructor's toString.
        return new ErrorType(constructor, createErrorScope(7, false, constructor.toString()), kind, arguments, false, Arrays.copyOf(formatParams, formatParams.length));
    }

    public static final boolean isErrorType(Descriptor descriptor) {
        // Null gives false. Otherwise the result is true when the descriptor is an ErrorClass,
        // when its container is one, or when it is the shared ERROR_TYPE_CONSTRUCTOR instance,
        // compared by identity.
        return descriptor != null && ((descriptor instanceof ErrorClass) || (descriptor.getContainer() instanceof ErrorClass) || descriptor == ERROR_TYPE_CONSTRUCTOR);
    }
}
