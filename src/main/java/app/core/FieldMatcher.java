/*
 * Predicate that tests whether an element carries the given tag. Kind 0 checks a LinkedEntry's
 * link tag, and any other kind checks the payload tag of a ParcelablePayload. Elements of any
 * other type yield false.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FieldMatcher extends Lambda implements Function1 {
    public final int kind;
    public final Linkable tag;

    public FieldMatcher(Linkable unmutableFileTypeTag, int i) {
        super(1);
        this.kind = i;
        this.tag = unmutableFileTypeTag;
    }

    @Override // app.core.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                LinkedEntry entry = (LinkedEntry) obj;
                // A null element fails the instanceof check and gives false rather than throwing.
                return Boolean.valueOf((entry instanceof LinkedEntry) && Intrinsics.areEqual(entry.link.tag, this.tag));
            default:
                Payload event = (Payload) obj;
                return Boolean.valueOf((event instanceof ParcelablePayload) && Intrinsics.areEqual(((ParcelablePayload) event).payload.tag, this.tag));
        }
    }
}
