/*
 * Restart callback for a composable. It stores the arguments of one render call and, when invoked
 * with a composer, replays that call into BaseDrawer.renderContent or
 * ComposeHelpers.PromotionalContentModal, chosen by mode. Mode 0 selects the first; any other
 * value selects the second.
 */
package app.core;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RenderBlock extends Lambda implements Function2 {
    public final int changedFlags;
    public final boolean enabled;
    public final int mode;
    public final Modifier modifier;
    public final int defaultFlags;
    public final Function0 content;

    /**
     * The argument order differs from the field order: changedFlags, defaultFlags, mode, content,
     * modifier, enabled. super(2) sets the function arity to two.
     */
    public RenderBlock(int i, int i2, int i3, Function0 action2, Modifier noModifier, boolean z) {
        super(2);
        this.mode = i3;
        this.content = action2;
        this.enabled = z;
        this.modifier = noModifier;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return switch (this.mode) {
            case 0 -> {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Sets the lowest bit of the stored flags before updateChangedFlags, so stored
                // flags of 4 are passed in as 5.
                int iInterleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 action2 = this.content;
                int i = this.defaultFlags;
                BaseDrawer.renderContent(action2, this.enabled, this.modifier, composer, iInterleaveBits, i);
                yield Unit.INSTANCE;
            }
            default -> {
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iInterleaveBits2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Function0 action22 = this.content;
                int i2 = this.defaultFlags;
                ComposeHelpers.PromotionalContentModal(action22, this.enabled, this.modifier, composer2, iInterleaveBits2, i2);
                yield Unit.INSTANCE;
            }
        };
    }
}
