/*
 * Two-argument composable callback that takes a Composer and a changed-flags int and renders the
 * tag with the modifier. Variant 0 draws it through bodyText, variant 1 through captionText, and
 * any other variant through Label.
 */
package app.core;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;


import kotlin.Unit;

public final class RenderAction extends Lambda implements Function2 {
    public final int variant;
    public final String tag;
    public final Modifier state;
    public final int flags;

    public RenderAction(String string, Modifier noModifier, int n, int n2) {
        this.variant = n2;
        this.tag = string;
        this.state = noModifier;
        this.flags = n;
        // Arity 2 matches Function2.
        super(2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            default: {
                object = (Composer)object;
                ((Number)object2).intValue();
                // The stored flags go through updateChangedFlags with bit 1 forced on; flags 6,
                // for example, become 7 before the update.
                UiComponents.Label(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.tag, (Composer)object, this.state);
                return Unit.INSTANCE;
            }
            case 1: {
                object = (Composer)object;
                ((Number)object2).intValue();
                // Same call shape as the other branches; only the composable differs.
                UiHelpers2.captionText(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.tag, (Composer)object, this.state);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        object = (Composer)object;
        ((Number)object2).intValue();
        TextComposables.bodyText(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.tag, (Composer)object, this.state);
        return Unit.INSTANCE;
    }
}
