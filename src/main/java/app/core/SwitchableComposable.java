/*
 * A Function2 invoked with a composer and an Integer. It draws content with argument through
 * content.render, using changed flags from updateChangedFlags(7). The constructor leaves content
 * and argument null, so both must be assigned before the first invoke. p2 must be non-null,
 * because getClass throws on null.
 */
package app.core;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;


import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SwitchableComposable implements Function2 {
    public final int $r8$classId;
    public Function0 content;
    public FlowCommentsPanelEvent argument;

    public SwitchableComposable(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int classId = this.$r8$classId;
        Composer $composer = (Composer) p1;
        ((Integer) p2).getClass();
        switch (classId) {
            case 0: {
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(7);
                content.render(this.argument, $composer, $dirty);
                return Unit.INSTANCE;
            }
            default: {
                int $dirty = RecomposeScopeImplKt.updateChangedFlags(7);
                content.render(this.argument, $composer, $dirty);
                return Unit.INSTANCE;
            }
        }
    }
}
