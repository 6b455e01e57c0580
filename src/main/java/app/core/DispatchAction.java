/*
 * No-argument callback that sends a DispatchEvent, built from the source content's owner and the
 * label, to the next function and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DispatchAction extends Lambda implements Function0 {
    public final int variant;
    public final Function1 next;
    public final EpisodeDetailsContent source;
    public final String label;

    public DispatchAction(Function1 function1, EpisodeDetailsContent episodeDetailsContent, String string, int n) {
        // Arity 0 for Lambda matches Function0.
        super(0);
        this.variant = n;
        this.next = function1;
        this.source = episodeDetailsContent;
        this.label = string;
    }

    @Override
    public final Object invoke() {
        // Variant 0 and every other value build the same event, so the variant does not change
        // what is sent.
        switch (this.variant) {
            default: {
                this.next.invoke(new DispatchEvent(this.source.owner, this.label));
                return Unit.INSTANCE;
            }
            case 0: 
        }
        this.next.invoke(new DispatchEvent(this.source.owner, this.label));
        return Unit.INSTANCE;
    }
}
