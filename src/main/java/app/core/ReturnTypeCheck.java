/*
 * Call check that passes when a call's declared return type equals the type a TypeSelector picks
 * from the built-in types of that call. The description it reports is the given text with a fixed
 * prefix, and rejection messages are built elsewhere from this check and the call.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public abstract class ReturnTypeCheck implements CallCheck {
    public final TypeSelector predicate;
    public final String description;

        public ReturnTypeCheck(
        final String description,
        final TypeSelector predicate
    ) {

        this.predicate = predicate;
        // Example: a description of "Unit" is stored as "must return Unit".
        this.description = "must return ".concat(description);
    }

                @Override
                public final String explain(final CallDescriptor value) {
        return UiHelpers11.describeRejection(this, value);
    }

                @Override
                public final boolean matches(final CallDescriptor call) {


        // areEqual handles nulls, so a null return type matches only when the selector also
        // returns null.
        return Intrinsics.areEqual(
            call.returnType,
            predicate.invoke(TypeMapper.builtInsOf(call))
        );
    }
    @Override
    public final String getDescription() {
        return description;
    }

}
