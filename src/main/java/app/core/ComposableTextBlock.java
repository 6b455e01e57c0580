/*
 * Function2 wrapper that calls one of two text composables again with the captured strings, level,
 * callback and modifier. Each constructor fixes kind: the first gives 0, which calls SubtitleCard,
 * and the second gives 1, which calls updateText. The second argument of invoke is read as a
 * number and ignored.
 */
package app.core;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableTextBlock extends Lambda implements Function2 {
    public final String $currentItem;
    public final String $item;
    public final Function0 $lambda;
    public final int $level;
    public final int $$changed;
    public final Modifier $scope;
    public final int kind;

    /**
     * The two constructors take the same parameters in different orders, and that order is all
     * that decides which composable invoke calls.
     */
    public ComposableTextBlock(String item, String currentItem, int level, Function0 lambda, Modifier scope, int changed) {
        super(2);
        this.kind = 0;
        this.$item = item;
        this.$currentItem = currentItem;
        this.$level = level;
        this.$lambda = lambda;
        this.$scope = scope;
        this.$$changed = changed;
    }

    public ComposableTextBlock(Function0 lambda, Modifier scope, String item, String currentItem, int level, int changed) {
        super(2);
        this.kind = 1;
        this.$lambda = lambda;
        this.$scope = scope;
        this.$item = item;
        this.$currentItem = currentItem;
        this.$level = level;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {

            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                UiUtils.SubtitleCard(this.$level, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$item, this.$currentItem, composer, this.$lambda, this.$scope);
                return Unit.INSTANCE;

            // For kind 1, $level with its low bit set goes through updateChangedFlags and
            // $$changed is passed untouched, the reverse of the kind 0 branch.
            default:

                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeUpdater.updateText(
                        RecomposeScopeImplKt.updateChangedFlags(this.$level | 1),
                        this.$$changed,
                        this.$item, this.$currentItem, composer2, this.$lambda, this.$scope
                );
                return Unit.INSTANCE;
        }
    }
}
