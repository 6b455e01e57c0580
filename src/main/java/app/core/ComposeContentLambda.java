/*
 * Adapts a content function and a ReadableState into a two-argument Compose lambda. It passes the
 * state's value, cast to FormattedRange, together with the content to TypeFactory.PositiveButton.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeContentLambda extends Lambda implements Function2 {
    /**
     * Selects one of two branches of invoke that differ only in how the skip condition is written.
     */
    public final int kind;
    public final Function2 content;
    public final ReadableState state;

    public ComposeContentLambda(Function2 content, ReadableState state, int kind) {
        // Arity 2 matches invoke(composer, flags).
        super(2);
        this.kind = kind;
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        // Both kinds render PositiveButton unless the low two flag bits equal 2 and composer.getSkipping()
        // is true. state is read on every call, not at construction.
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Example: flags 6 give 6 & 3 = 2, so a skipping composer jumps to the group end;
                // flags 0 give 0 and the button is rendered.
                if ((((Number) flags).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TypeFactory.PositiveButton((FormattedRange) this.state.getValue(), this.content, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.a;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) flags).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    TypeFactory.PositiveButton((FormattedRange) this.state.getValue(), this.content, null, composer2, 0);
                }
                return Unit.a;
        }
    }
}
