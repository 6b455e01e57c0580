package app.core;

/**
 * Zero-argument callback. Every variant sends one DispatchEvent, built from the source owner and
 * the label, to next and then returns Unit.
 */
public final class DispatchAction extends Lambda implements Action2 {
    public final int variant;
    public final Function1 next;
    public final EpisodeDetailsContent source;
    public final String label;

    public DispatchAction(Function1 function1, EpisodeDetailsContent episodeDetailsContent, String string, int n) {
        this.variant = n;
        this.next = function1;
        this.source = episodeDetailsContent;
        this.label = string;
        super(0);
    }

    @Override
    public final Object invoke() {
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
