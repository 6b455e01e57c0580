/*
 * Supplies three composable blocks that show one AnnotatedString, picked by the type code set at
 * construction. Types 0 and 1 resolve an accessibility label string resource, remember a semantics
 * lambda built from it, and wrap the text in a ClearAndSetSemanticsElement so accessibility
 * services read that label instead of the text. Any other type shows the text in the theme body
 * style and secondary text color, with no semantics override. invoke always returns Unit.
 */
package app.core;
import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import fm.anchor.android.R;

public final class AccessibilityLabelBlock extends Lambda implements Function3 {
    /**
     * Selects the branch in invoke: 0 and 1 give the two labelled variants, and every other value
     * gives the plain styled text.
     */
    public final int type;
    public final AnnotatedString sessionState;

    public AccessibilityLabelBlock(AnnotatedString sessionState, int type) {
        super(3);
        this.type = type;
        this.sessionState = sessionState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.type) {
            case 0:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) p1;
                    Composer composer = (Composer) p2;
                    // The group is skipped only when the flags pass the mask test and the composer
                    // is skipping. Flags 0x10 give 0x10 & 0x11 = 0x10 and may skip, while 0x11
                    // gives 0x11 and always renders.
                    if ((((Number) p3).intValue() & 0x11) == 0x10 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String stringResource = ComposeUtils.getStringResource(R.string.episode_description_accessibility_label,
                                composer);
                        // The replace group scopes the remembered slot below, and endReplaceGroup
                        // must close it before the text is emitted.
                        composer.startReplaceGroup(0x4C5DE2);
                        boolean changed = composer.changed(stringResource);
                        Object value = composer.rememberedValue();
                        // A new label lambda is built only when the resolved string differs from
                        // the last composition or the slot still holds the empty sentinel.
                        // Recompositions with the same string reuse the stored instance.
                        if (changed || value == Composer.Companion.getEmpty()) {
                            value = new DatabaseFunction(stringResource, 8);
                            composer.updateRememberedValue(value);
                        }
                        Function1 label = (Function1) value;
                        composer.endReplaceGroup();
                        // Clearing and setting semantics replaces whatever the inner text would
                        // report with the label lambda alone.
                        ClearAndSetSemanticsElement modifier = new ClearAndSetSemanticsElement(label);
                        ButtonComponent.textLabelWithSemantics(this.sessionState, modifier, null, 0L, null, null, 0, false, null, 0,
                                null, null, composer, 0, 0, 0xFFC);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) p1;
                    Composer composer2 = (Composer) p2;
                    if ((((Number) p3).intValue() & 0x11) == 0x10 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // Same flow as type 0, but with the title label resource and a lambda
                        // built with code 9 instead of 8.
                        String stringResource2 = ComposeUtils.getStringResource(R.string.episode_title_accessibility_label,
                                composer2);
                        composer2.startReplaceGroup(0x4C5DE2);
                        boolean changed2 = composer2.changed(stringResource2);
                        Object value2 = composer2.rememberedValue();
                        if (changed2 || value2 == Composer.Companion.getEmpty()) {
                            value2 = new DatabaseFunction(stringResource2, 9);
                            composer2.updateRememberedValue(value2);
                        }
                        Function1 label2 = (Function1) value2;
                        composer2.endReplaceGroup();
                        ClearAndSetSemanticsElement modifier2 = new ClearAndSetSemanticsElement(label2);
                        ButtonComponent.textLabelWithSemantics(this.sessionState, modifier2, null, 0L, null, null, 0, false, null, 0,
                                null, null, composer2, 0, 0, 0xFFC);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.animation.AnimatedContentScope scope = (androidx.compose.animation.AnimatedContentScope) p1;
                    Composer composer3 = (Composer) p2;
                    ((Number) p3).intValue();
                    // There is no skip check here: the flag value is read and dropped, so this
                    // branch emits on every call.
                    TextStyle textStyle = AppTheme.typography(composer3).bodyStyle;
                    ComponentColors componentColors = AppTheme.colorScheme(composer3).textColors;
                    ButtonComponent.textLabelWithSemantics(this.sessionState, null, textStyle, componentColors.secondary, null,
                            null, 0, false, null, 0, null, null, composer3, 0, 0, 4082);
                    return Unit.INSTANCE;
                }
        }
    }
}
