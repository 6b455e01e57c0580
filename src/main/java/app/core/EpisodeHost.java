package app.core;

public final class EpisodeHost extends CancellableJob {

     public final EnabledState enabledState;

    public EpisodeHost(boolean enabled, EnabledState enabledState) {
        super(enabled);
        this.enabledState = enabledState;
    }

    /**
     * The value is read and cast when the job runs; anything other than an Action2 throws
     * ClassCastException.
     */
    @Override
    public final void execute() {
        ((Action2) this.enabledState.getValue()).invoke();
    }
}
