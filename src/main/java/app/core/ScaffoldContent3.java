/*
 * Composable lambda with two roles, selected by mode. Mode 0 renders the scaffold body: it
 * collects the host's flow as State and hands a memoized page lambda to AdaptiveSwitch. Mode 1
 * re-enters the host's renderContent, which is the shape a recompose scope uses to restart a
 * composable.
 */
package app.core;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScaffoldContent3 extends Lambda implements Function2 {
    public final int mode;
    public final ScaffoldHost owner;

    public ScaffoldContent3(ScaffoldHost host) {
        super(2);
        this.mode = 0;
        this.owner = host;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                Composer c = (Composer) p1;
                // When the changed bits equal 2 and the composer is skipping, the inputs are
                // unchanged, so the whole group is skipped.
                if ((((Number) p2).intValue() & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    ScaffoldHost vm = this.owner;
                    State ph = SnapshotStateKt.collectAsState(vm.flow, EmptyCoroutineContext.INSTANCE, c, 0, 0);
                    UiHelpers11.AdaptiveSwitch(false, ComposableLambdas.rememberMemoized(-1817223512, new PageContentLambda2(0, vm, ph), c), c, 48, 1);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer) p1;
                ((Number) p2).intValue();
                // updateChangedFlags(1) passes the force-recompose bit on, so renderContent runs
                // again.
                int sz = RecomposeScopeImplKt.updateChangedFlags(1);
                this.owner.renderContent(sz, c);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The int argument is ignored, and this constructor only selects mode 1.
     */
    public ScaffoldContent3(ScaffoldHost host, int i) {
        super(2);
        this.mode = 1;
        this.owner = host;
    }
}
