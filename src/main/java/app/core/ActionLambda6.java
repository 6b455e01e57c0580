/*
 * Restart lambda that re-invokes one of three composables with a stored label, modifier and tag
 * when Compose calls it with a composer and a changed-flags argument. The mode field, fixed at
 * construction, picks the target: 0 for ComposeHelpers.TitleWithSubtitle, 1 for
 * UiHelpers4.SettingsSectionHeader, and any other value for KeyedBase.SectionHeader.
 */
package app.core;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ActionLambda6 extends Lambda implements Function2 {
    /**
     * Selector read by invoke; the four-argument constructor always sets it to 0.
     */
    public final int mode;
    public final String label;
    public final Modifier owner;
    public final String tag;
    public final int flags;

    public ActionLambda6(String label, Modifier owner, String tag, int i, int i2, int mode) {
        super(2);
        this.mode = mode;
        this.label = label;
        this.owner = owner;
        this.tag = tag;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {

        switch (this.mode) {
            case 0: {
                Composer c = (Composer)composer;
                ((Number)flags).intValue();
                // Mode 0 folds the stored flags into the changed mask: with flags 6 it passes
                // updateChangedFlags(7), and there is no separate trailing mask argument.
                int stamp = RecomposeScopeImplKt.updateChangedFlags(1 | this.flags);
                ComposeHelpers.TitleWithSubtitle(stamp, this.label, this.tag, c, this.owner);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer c = (Composer)composer;
                ((Number)flags).intValue();
                // Modes other than 0 normalise only bit 1 and pass the stored flags as a separate
                // trailing argument instead.
                int stamp = RecomposeScopeImplKt.updateChangedFlags(1);
                UiHelpers4.SettingsSectionHeader(this.label, this.owner, this.tag, c, stamp, this.flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer)composer;
                ((Number)flags).intValue();
                int stamp = RecomposeScopeImplKt.updateChangedFlags(1);
                KeyedBase.SectionHeader(this.label, this.owner, this.tag, c, stamp, this.flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Shortcut for mode 0 that stores its last argument as the flags.
     */
    public ActionLambda6(Modifier owner, String label, String tag, int i) {
        super(2);
        this.mode = 0;
        this.owner = owner;
        this.label = label;
        this.tag = tag;
        this.flags = i;
    }
}
