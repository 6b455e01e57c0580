/*
 * Stores the arguments of one of three composable calls and replays that call when invoked as a
 * two-argument function with a ComposeSession and a boxed int. Each constructor fixes kind to 0, 1
 * or 2 and spreads its arguments over the same generic slot fields, so a slot's type depends on
 * kind. invoke switches on kind, casts the slots back and calls AnchorBottomSheet.itemRow,
 * ComposableUtils.actionButton or EventFactory.eventCard. It passes the stored flags with bit 0
 * set through ChangedFlags.update and the stored flags2 unchanged.
 */
package app.core;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

public final class ComposeLambda extends Lambda implements Function2 {
    public final LayoutMetrics bnArg;
    /**
     * Slots are typed Object so one class can serve all three kinds; e.g. stringArg holds a
     * PaddingSpec for kinds 0 and 1 but the subtitle String for kind 2, and callback holds a
     * ComposableLambda, an ActionSlot or ItemColors.
     */
    public final Object callback;
    public final int flags;
    public final int flags2;
    public final Modifier modifier;
    public final Object mrArg;
    public final Object stringArg;
    public final Object thirdArg;
    public final Object contextA;
    public final Object contextB;
    /**
     * Set once by each constructor and read only by invoke; the default branch handles 2 and any
     * other value.
     */
    public final int kind;

    public ComposeLambda(ListItemState listItemState, Modifier modifier, ListItemStyle listItemStyle, LayoutMetrics bnArg, PaddingSpec paddingSpec, ComposableLambda composableLambda2, ComposableLambda composableLambda22, Function2 builtinComposableLambda3, int flags, int flags2) {
        // Arity 2 matches the two arguments that invoke receives as a Function2.
        super(2);
        kind = 0;
        this.contextA = listItemState;
        this.modifier = modifier;
        this.contextB = listItemStyle;
        this.bnArg = bnArg;
        this.stringArg = paddingSpec;
        this.thirdArg = composableLambda2;
        this.callback = composableLambda22;
        this.mrArg = builtinComposableLambda3;
        this.flags = flags;
        this.flags2 = flags2;
    }

    public ComposeLambda(ListItemState listItemState, ActionSpec actionSpec, Modifier modifier, ListItemStyle listItemStyle, LayoutMetrics bnArg, ActionSlot actionSlot, PaddingSpec paddingSpec, Function2 builtinComposableLambda3, int flags, int flags2) {
        super(2);
        kind = 1;
        this.contextA = listItemState;
        this.thirdArg = actionSpec;
        this.modifier = modifier;
        this.contextB = listItemStyle;
        this.bnArg = bnArg;
        this.callback = actionSlot;
        this.stringArg = paddingSpec;
        this.mrArg = builtinComposableLambda3;
        this.flags = flags;
        this.flags2 = flags2;
    }

    public ComposeLambda(Context context, String title, String subtitle, TextStyleSpec textStyle, Modifier modifier, ItemColors colors, LayoutMetrics bnArg, Function0 action, int flags, int flags2) {
        super(2);
        kind = 2;
        this.contextA = context;
        this.contextB = title;
        this.stringArg = subtitle;
        this.thirdArg = textStyle;
        this.modifier = modifier;
        this.callback = colors;
        this.bnArg = bnArg;
        this.mrArg = action;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                ComposeSession composer = (ComposeSession) composerArg;
                ((Number) changedArg).intValue();
                // Forces bit 0 on before the update; e.g. stored flags 6 become 7.
                int changed = ChangedFlags.update(flags | 1);
                ListItemState listItemState = (ListItemState) this.contextA;
                ComposableLambda content = (ComposableLambda) this.thirdArg;
                int flags2 = this.flags2;
                // For kind 0, thirdArg holds the content lambda and callback the second
                // ComposableLambda, whatever the field names suggest.
                AnchorBottomSheet.itemRow(listItemState, this.modifier, (ListItemStyle) contextB, bnArg, (PaddingSpec) stringArg, content, (ComposableLambda) this.callback, (Function2) mrArg, composer, changed, flags2);
                return Unit.INSTANCE;
            }
            case 1: {
                ComposeSession composer = (ComposeSession) composerArg;
                ((Number) changedArg).intValue();
                int changed = ChangedFlags.update(flags | 1);
                ListItemState listItemState = (ListItemState) this.contextA;
                ActionSlot actionSlot = (ActionSlot) this.callback;
                int flags2 = this.flags2;
                // Kind 1 keeps the ActionSpec in thirdArg and the ActionSlot in callback, the
                // reverse of how kind 0 uses those two slots.
                ComposableUtils.actionButton(listItemState, (ActionSpec) this.thirdArg, this.modifier, (ListItemStyle) contextB, bnArg, actionSlot, (PaddingSpec) stringArg, (Function2) mrArg, composer, changed, flags2);
                return Unit.INSTANCE;
            }
            default: {
                ComposeSession composer = (ComposeSession) composerArg;
                ((Number) changedArg).intValue();
                int changed = ChangedFlags.update(flags | 1);
                TextStyleSpec textStyle = (TextStyleSpec) this.thirdArg;
                ItemColors colors = (ItemColors) this.callback;
                int flags2 = this.flags2;
                // Kind 2 recovers the Context, title and subtitle from contextA, contextB and
                // stringArg.
                EventFactory.eventCard((Context) this.contextA, (String) contextB, (String) stringArg, textStyle, this.modifier, colors, bnArg, (Function0) mrArg, composer, changed, flags2);
                return Unit.INSTANCE;
            }
        }
    }
}
