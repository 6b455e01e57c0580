/*
 * Compose restart lambda that calls EarningsUiUtils.ProgressPercentLabel again with its captured
 * percent, enabled, modifier, max and content, using the Composer it is invoked with.
 */
package app.core;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeUpdateLambda extends Lambda implements Function2 {
    public final int percent;
    public final boolean enabled;
    public final Modifier modifier;
    public final int max;
    public final Function0 content;
    public final int changedFlags;

    /**
     * The constructor takes its arguments in a different order from the ProgressPercentLabel call,
     * so when adding a parameter, match fields by name.
     */
    public ComposeUpdateLambda(int percent, int max, int changedFlags, Function0 content, Modifier modifier, boolean enabled) {
        super(2);
        this.percent = percent;
        this.enabled = enabled;
        this.modifier = modifier;
        this.max = max;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // Setting bit 0 forces the restarted call; stored flags of 0 become 1 before conversion.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        boolean enabled = this.enabled;
        Modifier modifier = this.modifier;
        EarningsUiUtils.ProgressPercentLabel(this.percent, enabled, modifier, this.max, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
