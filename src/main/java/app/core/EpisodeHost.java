package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class EpisodeHost extends androidx.activity.OnBackPressedCallback {

     public final MutableState enabledState;

    public EpisodeHost(boolean enabled, MutableState enabledState) {
        super(enabled);
        this.enabledState = enabledState;
    }

    /**
     * The value is read and cast when the job runs; anything other than an Function0 throws
     * ClassCastException.
     */
    @Override
    public final void handleOnBackPressed() {
        ((Function0) this.enabledState.getValue()).invoke();
    }
}
