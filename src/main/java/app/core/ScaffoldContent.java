/*
 * Two-argument composable lambda with two modes that share one PlayerHolder3. Any mode other than
 * 0 memoizes a mode-0 instance of this class and passes it to AdaptiveSwitch. Mode 0 collects the
 * holder's state flow as Compose State and provides holder.localValue through LocalHolder.LOCAL
 * around a memoized ScaffoldSlot that receives that State. Both modes skip their work when the
 * composer reports no change.
 */
package app.core;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;


import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ScaffoldContent extends Lambda implements Function2 {
    public final int mode;
    public final PlayerHolder3 owner;

    public ScaffoldContent(PlayerHolder3 owner, int mode) {
        super(2);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.mode) {
            case 0: {
                Composer composer2 = (Composer) composer;
                // nothing changed and the composer may skip this group
                if ((((Number) flags).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    PlayerHolder3 holder = this.owner;
                    // Each emission from the holder's stateFlow updates this State, and the slot
                    // that reads it is recomposed.
                    State enabledState = SnapshotStateKt.collectAsState(holder.stateFlow, EmptyCoroutineContext.INSTANCE, composer2, 0, 0);
                    Provider localProvider = LocalHolder.LOCAL.provides(holder.localValue);
                    UiHelpers9.slotContent(localProvider, ComposableLambdas.rememberMemoized(553202528, new ScaffoldSlot(holder, enabledState, 1), composer2), composer2, 56);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) composer;
                // Same skip test as mode 0: both low flag bits being 2 together with a skipping
                // composer leaves the group as it was.
                if ((((Number) flags).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Memoizing under a fixed key lets the same mode-0 lambda instance be reused
                    // across recompositions instead of being rebuilt each time.
                    Function2 content = ComposableLambdas.rememberMemoized(-781078496, new ScaffoldContent(this.owner, 0), composer2);
                    UiHelpers11.AdaptiveSwitch(false, content, composer2, 48, 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
