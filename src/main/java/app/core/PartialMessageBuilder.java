package app.core;

import app.core.ct6;
import app.core.d39;
import app.core.g39;
import app.core.uv1;
import app.core.w2;
import app.core.x86;
import app.core.y2;

/**
 * Protobuf message builder whose overrides all forward to the ct6 variants.
 */
public final class PartialMessageBuilder
extends ct6
implements g39 {
    public PartialMessageBuilder(com.google.protobuf.e message) {
        super(message);
    }

    @Override
    public final d39 buildPartial() {
        return super.buildPartial_2();
    }

    @Override
    public final Object clone() {
        return super.clone_2();
    }

    @Override
    public final d39 getDefaultInstanceForType() {
        return super.getDefaultInstanceForType_2();
    }

    @Override
    public final w2 internalMergeFrom(y2 protoInput) {
        return super.internalMergeFrom((com.google.protobuf.e)protoInput);
    }

    @Override
    public final w2 mergeFrom(uv1 codedInput, x86 registry) {
        try {
            return super.mergeFrom_4(codedInput, registry);
        }
        catch (Throwable throwable) {
            // Any throwable, checked or not, is rethrown as is, so callers see the original type
            // rather than a wrapper.
            throw PartialMessageBuilder.<RuntimeException>sneakyThrow(throwable);
        }
    }

    @Override
    public final w2 mergeFrom(byte[] byArray, int n, int n2) {
        try {
            return super.mergeFrom_3(byArray, 0, n2);
        }
        catch (Throwable throwable) {
            // Same unwrapped rethrow as the coded-input overload.
            throw PartialMessageBuilder.<RuntimeException>sneakyThrow(throwable);
        }
    }

    @Override
    public final w2 mergeFrom(byte[] byArray, int n, int n2, x86 registry) {
        try {
            return super.mergeFrom_2(byArray, 0, n2, registry);
        }
        catch (Throwable throwable) {
            // Same unwrapped rethrow as the coded-input overload.
            throw PartialMessageBuilder.<RuntimeException>sneakyThrow(throwable);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
