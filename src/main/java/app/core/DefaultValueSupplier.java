/*
 * Zero-argument function whose result is chosen by kind: Unit, a compiled pattern, a FloatTriple,
 * Dispatcher3.DEFAULT, Dispatcher2.KIND_3 or Boolean.FALSE. Two shared instances are made
 * statically with kinds 0 and 1, and other kinds come from the second constructor. Any kind above
 * 26, and any negative kind, falls to Boolean.FALSE.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.regex.Pattern;

public final class DefaultValueSupplier extends Lambda implements Function0 {
    public static final DefaultValueSupplier SCHEME_PATTERN_SUPPLIER;
    public static final DefaultValueSupplier UNIT_SUPPLIER;
    public final int kind;

    static {
        int i = 0;
        // UNIT_SUPPLIER returns Unit.INSTANCE, and SCHEME_PATTERN_SUPPLIER returns a newly
        // compiled pattern on each call.
        UNIT_SUPPLIER = new DefaultValueSupplier(i, 0);
        SCHEME_PATTERN_SUPPLIER = new DefaultValueSupplier(i, 1);
    }

    public DefaultValueSupplier(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // app.core.Action2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // Compiles on every call, so callers that use the pattern often should keep the
                // result. It matches the literal prefix followed by any run of word characters and
                // the listed punctuation.
                return Pattern.compile("spotify[\\w_\\-!.~'()*:%]*");
            case 2:
                // The first component is the most negative finite float, that is,
                // -Float.MAX_VALUE.
                return new FloatTriple(-3.4028235E38f, 0.0f, 0.0f);
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Dispatcher3.DEFAULT;
            case 5:
                return Dispatcher3.DEFAULT;
            case 6:
                return Dispatcher3.DEFAULT;
            case 7:
                return Dispatcher3.DEFAULT;
            case 8:
                return Dispatcher3.DEFAULT;
            case 9:
                return Dispatcher3.DEFAULT;
            case 10:
                return Dispatcher3.DEFAULT;
            case 11:
                return Dispatcher3.DEFAULT;
            case 12:
                return Dispatcher3.DEFAULT;
            case 13:
                return Dispatcher3.DEFAULT;
            case 14:
                return Dispatcher3.DEFAULT;
            case 15:
                return Dispatcher3.DEFAULT;
            case 16:
                return Dispatcher3.DEFAULT;
            case 17:
                return Dispatcher3.DEFAULT;
            case 18:
                return Dispatcher3.DEFAULT;
            case 19:
                return Dispatcher3.DEFAULT;
            case 20:
                return Dispatcher3.DEFAULT;
            case 21:
                return Dispatcher3.DEFAULT;
            case 22:
                return Boolean.FALSE;
            case 23:
                return Dispatcher2.KIND_3;
            case 24:
                return Dispatcher3.DEFAULT;
            case 25:
                return Dispatcher3.DEFAULT;
            case 26:
                return Boolean.FALSE;
            default:
                return Boolean.FALSE;
        }
    }

    public DefaultValueSupplier(SupplierHost host, int kind) {
        // The arity is always 0 here, matching invoke, which takes no arguments.
        super(0);
        this.kind = kind;
    }
}
