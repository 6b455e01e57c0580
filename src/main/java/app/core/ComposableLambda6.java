/*
 * Adapts one of three composable calls to the (Composer, changed-int) Function2 shape, picked by
 * kind. Kind 0 and the default pass the stored flags through updateChangedFlags and re-enter
 * AdaptiveSwitch or DrawerContent. Kind 1 renders an InfoSheetRow whose content wraps the stored
 * lambda. The content field is loosely typed and cast for each kind.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambda6 extends Lambda implements Function2 {
    public final int kind;
    public final int flags;
    public final int changed;
    public final boolean force;
    /**
     * Holds a ComposableLambda for kinds 0 and 1 and a Function0 for any other kind.
     */
    public final kotlin.Function content;

    /**
     * Always sets kind to 1, whatever the arguments; the five-argument constructor is needed for
     * other kinds.
     */
    public ComposableLambda6(int i, int i2, boolean z, ComposableLambda function2) {
        super(2);
        this.kind = 1;
        this.flags = i;
        this.changed = i2;
        this.force = z;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Sets the lowest bit of flags before interleaving. content must be a
                // ComposableLambda for kinds 0 and 1.
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposableLambda function = (ComposableLambda) this.content;
                int i = this.changed;
                UiHelpers11.AdaptiveSwitch(this.force, function, composer, interleaveBits, i);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                // When the low two bits of the incoming changed mask equal 2 and the composer
                // reports that it may skip, the whole group is skipped instead of being emitted
                // again.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // flags and changed become InfoSheetRow's first and third arguments and force
                    // its tenth. The wrapped content lambda is remembered under a fixed key.
                    UiUtils3.InfoSheetRow(this.flags, null, this.changed, null, null, null, null, null, null, this.force, ComposableLambdas.rememberLambda(-689603973, new ContentWrapper((ComposableLambda) this.content, 28), composer2), composer2, 0, 384, 2042);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // Uses the same flag handling as kind 0, then hands the stored action to
                // DrawerContent.
                int interleaveBits2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Kinds other than 0 and 1 require content to be an Function0, or the cast throws
                // ClassCastException.
                Function0 action = (Function0) this.content;
                int i2 = this.changed;
                BaseDrawer.DrawerContent(this.force, action, composer3, interleaveBits2, i2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes kind explicitly as the last argument, and its parameter order differs from the other
     * constructor.
     */
    public ComposableLambda6(boolean z, kotlin.Function content, int i, int i2, int i3) {
        super(2);
        this.kind = i3;
        this.force = z;
        this.content = content;
        this.flags = i;
        this.changed = i2;
    }
}
