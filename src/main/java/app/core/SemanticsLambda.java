/*
 * Compose content lambdas that draw either a labeled text or a help icon, chosen by mode. Modes 0,
 * 1 and 2 show the testTag string as visible text. Each attaches a semantics modifier whose action
 * is a TextActionLambda variant (4, 5 or 6) built from both strings. Any other mode draws the
 * help-circle icon at the theme icon size with a content description taken from the strings.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

public final class SemanticsLambda
extends kotlin.jvm.internal.Lambda implements Invokable2 {
    public final int mode;
    public final String testTag;
    public final String label;

    public SemanticsLambda(int mode, String testTag, String label) {
        super(2);
        this.mode = mode;
        this.testTag = testTag;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer)composerArg;
                // Nothing changed and the composer may skip this group.
                if ((((Number)flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String text = this.testTag;
                String labelText = this.label;
                // Uses a non-short-circuit OR so both change checks run and update their slots. A
                // change to either string then rebuilds the remembered action.
                boolean changed = composer.changed(text) | composer.changed(labelText);
                Object action = composer.rememberedValue();
                if (changed || action == ComposerEmpty.EMPTY) {
                    // The action is remembered across recompositions and replaced only when a
                    // string changed or nothing is stored yet.
                    action = new TextActionLambda(4, this.testTag, labelText);
                    composer.updateRememberedValue(action);
                }
                // The semantics element is not merged (false) and applies the remembered action.
                // The trailing ints are the call's default masks.
                TextLayout.Text(text, new AppendedSemanticsElement(false, (Invokable1)action), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                if ((((Number)flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String text = this.testTag;
                String labelText = this.label;
                boolean changed = composer.changed(text) | composer.changed(labelText);
                Object action = composer.rememberedValue();
                if (changed || action == ComposerEmpty.EMPTY) {
                    // Same as mode 0 except that TextActionLambda variant 5 builds the semantics
                    // action.
                    action = new TextActionLambda(5, this.testTag, labelText);
                    composer.updateRememberedValue(action);
                }
                TextLayout.Text(text, new AppendedSemanticsElement(false, (Invokable1)action), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)composerArg;
                if ((((Number)flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String text = this.testTag;
                String labelText = this.label;
                boolean changed = composer.changed(text) | composer.changed(labelText);
                Object action = composer.rememberedValue();
                if (changed || action == ComposerEmpty.EMPTY) {
                    // Same as mode 0 except that TextActionLambda variant 6 builds the semantics
                    // action.
                    action = new TextActionLambda(6, this.testTag, labelText);
                    composer.updateRememberedValue(action);
                }
                TextLayout.Text(text, new AppendedSemanticsElement(false, (Invokable1)action), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)composerArg;
                if ((((Number)flagsArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The icon is sized by the theme's icon dimension.
                Modifier modifier = app.core.ComposeBridge.size(Modifier.Companion, AppTheme.dimens(composer).icons.size);
                TextColors textColors = AppTheme.colors(composer).text;
                HelpCircleIcon icon = HelpCircleIcon.INSTANCE;
                String tag = this.testTag;
                // Falls back to the label when there is no tag.
                ContentDescription description = new ContentDescription(tag == null ? this.label : tag);
                int spacing = HelpCircleIcon.DEFAULT_SPACING;
                // Draws the icon tinted with the theme's subdued text color.
                IconViews.draw(icon, description, modifier, textColors.subdued, 0L, false, composer, spacing, 48);
                return Unit.INSTANCE;
            }
        }
    }
}
