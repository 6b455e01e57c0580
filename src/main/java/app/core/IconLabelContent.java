/*
 * Compose content lambda for a box scope that renders a button component from a note's text, a
 * label and an enabled flag. The button is tinted with the current theme's text colour. The
 * variant picks the branch, and both branches run the same skip check and render call.
 */
package app.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class IconLabelContent extends Lambda implements Function3 {
    public final NoteData config;
    public final boolean enabled;
    public final String label;
    public final int variant;

    public IconLabelContent(NoteData noteData, String str, boolean z, int i) {
        // Arity 3: the box scope, the composer and the change flags.
        super(3);
        this.variant = i;
        this.config = noteData;
        this.label = str;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                BoxScope eventProcessor = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Skips when the flags have bit 16 set and bit 1 clear, for example 16 or 18, and
                // the composer allows skipping. A value of 17 does not match this test, so the
                // button is rendered.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ButtonComponent.render(this.config.text, this.label, this.enabled, AppTheme.current(composer).colors.textColor, null, composer, 0);
                return Unit.INSTANCE;
            default:
                BoxScope eventProcessor2 = (BoxScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ButtonComponent.render(this.config.text, this.label, this.enabled, AppTheme.current(composer2).colors.textColor, null, composer2, 0);
                return Unit.INSTANCE;
        }
    }
}
