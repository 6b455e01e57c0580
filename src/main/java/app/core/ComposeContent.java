/*
 * Holds the arguments for one of six composable calls and replays that call when invoked with a
 * Composer and an int. Each constructor fixes $switching and spreads its parameters over the
 * untyped slots arg0–arg4, $content and $icon in its own layout. invoke then casts the slots back
 * by that same layout. Variants 0–4 derive their flags from $change ORed with 1 and pass $value
 * unchanged. Variant 5 reverses these roles.
 */
package app.core;
import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.core.ax3;
import app.core.vd7;

public final class ComposeContent extends Lambda implements Function2 {
    /**
     * Set only by the constructor: 0 AnimatedContent, 1 RowContent, 2 OverlaySection, 3
     * FormSection, 4 ItemRow, and any other value (the variant-5 constructor) tabPager.
     */
    public final int $switching;
    /**
     * arg0–arg4 and $content hold different types per variant. When a constructor changes which
     * slot holds what, the matching cast in invoke must change too, or invoke throws
     * ClassCastException.
     */
    public final Object arg0;
    public final Modifier arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object $content;
    /**
     * Every constructor fills this from a ComposableLambda parameter, so it is the one slot that
     * needs no cast.
     */
    public final ComposableLambda $icon;
    /**
     * In variants 0–4 this becomes the flags, after ORing with 1 and calling updateChangedFlags.
     * In variant 5 it is passed as a plain int argument.
     */
    public final int $change;
    /**
     * Passed unchanged as the final int in variants 0–4. In variant 5 it is the value ORed with 1
     * to build the flags.
     */
    public final int $value;

    /**
     * Variant 0 keeps the two Function1 arguments in arg2 and $content, and the label String in arg4.
     */
    public ComposeContent(Object obj, Modifier modifier2, Function1 br6Var, AlignmentSpec alignmentSpec, String str, Function1 br6Var2, ComposableLambda composableLambda2, int i, int i2) {
        super(2);
        this.$switching = 0;
        this.arg0 = obj;
        this.arg1 = modifier2;
        this.arg2 = br6Var;
        this.arg3 = alignmentSpec;
        this.arg4 = str;
        this.$content = br6Var2;
        this.$icon = composableLambda2;
        this.$change = i;
        this.$value = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$switching) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$change | 1);
                ComposableLambda icon = this.$icon;
                String label = (String) this.arg4;
                int value = this.$value;
                // arg0 is the target state and $icon the content lambda given to Compose's
                // AnimatedContent. The label String is read from arg4.
                androidx.compose.animation.AnimatedContentKt.AnimatedContent(this.arg0, this.arg1, (Function1) this.arg2, (AlignmentSpec) this.arg3, label, (Function1) this.$content, icon, composer, flags, value);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.$change | 1);
                ComposableLambda icon2 = this.$icon;
                int value2 = this.$value;
                // The argument order differs from the slot order: $content, holding LayoutMetrics,
                // goes fourth, ahead of arg3, which holds IconSlot.
                UiHelpers.RowContent((DialogState) this.arg0, this.arg1, (ButtonStyle) this.arg2, (LayoutMetrics) this.$content, (IconSlot) this.arg3, icon2, (Function2) this.arg4, composer2, flags2, value2);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.$change | 1);
                ComposableLambda icon3 = this.$icon;
                ComposableLambda first = (ComposableLambda) this.arg0;
                ComposableLambda second = (ComposableLambda) this.arg2;
                ComposableLambda third = (ComposableLambda) this.arg3;
                int value3 = this.$value;
                // $icon is the first argument. The Modifier in arg1 sits fourth, between lambdas,
                // and arg4 carries an Opacity rather than a lambda.
                SectionLayouts.OverlaySection(icon3, first, second, this.arg1, (ComposableLambda) this.$content, third, (Opacity) this.arg4, composer3, flags3, value3);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.$change | 1);
                ComposableLambda icon4 = this.$icon;
                Modifier modifier2 = this.arg1;
                int value4 = this.$value;
                // In this variant $content holds a DialogState, and arg4 holds the Form.
                SectionLayouts.FormSection(icon4, (ComposableLambda) this.arg0, (ComposableLambda) this.arg2, (DialogState) this.$content, modifier2, (InputOptions) this.arg3, (Form) this.arg4, composer4, flags4, value4);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags5 = RecomposeScopeImplKt.updateChangedFlags(this.$change | 1);
                ComposableLambda icon5 = this.$icon;
                ButtonTheme buttonTheme = (ButtonTheme) this.$content;
                int value5 = this.$value;
                // The String kept in arg4 is passed first, ahead of the AnnotatedString in arg0.
                ItemViews.ItemRow((String) this.arg4, (AnnotatedString) this.arg0, this.arg1, (DialogState) this.arg2, buttonTheme, (DisplayState2) this.arg3, icon5, composer5, flags5, value5);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                // Variant 5 builds its flags from $value, not $change; its constructor stores the
                // final int parameter there.
                int flags6 = RecomposeScopeImplKt.updateChangedFlags(this.$value | 1);
                ComposableLambda trailing = (ComposableLambda) this.arg4;
                ax3 pager = (ax3) this.arg3;
                ComposableLambda icon6 = this.$icon;
                Modifier modifier22 = this.arg1;
                int change = this.$change;
                // $change goes in as an ordinary int argument between the modifier and the
                // trailing lambda from arg4.
                UiHelpers2.tabPager((vd7) this.arg0, pager, icon6, (Function1) this.arg2, (Function1) this.$content, modifier22, change, trailing, composer6, flags6);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Layout for variant 4: String in arg4, AnnotatedString in arg0, DialogState in arg2,
     * ButtonTheme in $content, DisplayState2 in arg3.
     */
    public ComposeContent(String str, AnnotatedString snapshot2, Modifier modifier2, DialogState dialogState, ButtonTheme buttonTheme, DisplayState2 displayState2, ComposableLambda composableLambda2, int i, int i2) {
        super(2);
        this.$switching = 4;
        this.arg4 = str;
        this.arg0 = snapshot2;
        this.arg1 = modifier2;
        this.arg2 = dialogState;
        this.$content = buttonTheme;
        this.arg3 = displayState2;
        this.$icon = composableLambda2;
        this.$change = i;
        this.$value = i2;
    }

    /**
     * Layout for variant 3: the first lambda in $icon, the next two in arg0 and arg2, DialogState
     * in $content, InputOptions in arg3 and Form in arg4.
     */
    public ComposeContent(ComposableLambda composableLambda2, ComposableLambda composableLambda22, ComposableLambda composableLambda23, DialogState dialogState, Modifier modifier2, InputOptions inputOptions, Form form, int i, int i2) {
        super(2);
        this.$switching = 3;
        this.$icon = composableLambda2;
        this.arg0 = composableLambda22;
        this.arg2 = composableLambda23;
        this.$content = dialogState;
        this.arg1 = modifier2;
        this.arg3 = inputOptions;
        this.arg4 = form;
        this.$change = i;
        this.$value = i2;
    }

    /**
     * Layout for variant 2: five lambdas in $icon, arg0, arg2, $content and arg3, with the
     * Modifier in arg1 and the Opacity in arg4.
     */
    public ComposeContent(ComposableLambda composableLambda2, ComposableLambda composableLambda22, ComposableLambda composableLambda23, Modifier modifier2, ComposableLambda composableLambda24, ComposableLambda composableLambda25, Opacity opacity, int i, int i2) {
        super(2);
        this.$switching = 2;
        this.$icon = composableLambda2;
        this.arg0 = composableLambda22;
        this.arg2 = composableLambda23;
        this.arg1 = modifier2;
        this.$content = composableLambda24;
        this.arg3 = composableLambda25;
        this.arg4 = opacity;
        this.$change = i;
        this.$value = i2;
    }

    /**
     * Variant 1 keeps the Function2 in arg4 and the LayoutMetrics in $content.
     */
    public ComposeContent(DialogState dialogState, Modifier modifier2, ButtonStyle buttonStyle, LayoutMetrics layoutMetrics, IconSlot iconSlot, ComposableLambda composableLambda2, Function2 composeLambda7, int i, int i2) {
        super(2);
        this.$switching = 1;
        this.arg0 = dialogState;
        this.arg1 = modifier2;
        this.arg2 = buttonStyle;
        this.$content = layoutMetrics;
        this.arg3 = iconSlot;
        this.$icon = composableLambda2;
        this.arg4 = composeLambda7;
        this.$change = i;
        this.$value = i2;
    }

    /**
     * Layout for variant 5. The first int parameter fills $change and the last fills $value, which
     * invoke swaps in meaning for this variant.
     */
    public ComposeContent(vd7 vd7Var, ax3 ax3Var, ComposableLambda composableLambda2, Function1 br6Var, Function1 br6Var2, Modifier modifier2, int i, ComposableLambda composableLambda22, int i2) {
        super(2);
        this.$switching = 5;
        this.arg0 = vd7Var;
        this.arg3 = ax3Var;
        this.$icon = composableLambda2;
        this.arg2 = br6Var;
        this.$content = br6Var2;
        this.arg1 = modifier2;
        this.$change = i;
        this.arg4 = composableLambda22;
        this.$value = i2;
    }
}
