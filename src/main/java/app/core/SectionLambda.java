/*
 * Compose content lambda that renders part of one SectionModel, with kind choosing which part.
 * Kind 0 shows the subtitle with the title, kind 1 the timestamp through relativeTimeText, kind 2
 * the text in the theme's body typography, and any other kind the title through captionText.
 */
package app.core;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;


import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SectionLambda extends Lambda implements Function3 {
    public final int kind;
    public final SectionModel model;

    /**
     * kind is fixed at construction. Each invocation switches on it, and any value above 2 falls
     * to the caption branch.
     */
    public SectionLambda(SectionModel model, int kind) {
        super(3);
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                BoxScope scope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                SectionModel model = this.model;
                UiHelpers2.subtitleText(model.subtitle, model.title, null, null, composer, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                BoxScope scope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                UiHelpers2.relativeTimeText(this.model.timestamp, null, composer, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                BoxScope scope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // The body typography is read from AppTheme tokens through the same composer.
                EventFactory.bodyText(this.model.text, null, 0L, AppTheme.tokens(composer).typography.body, null, composer, 0, 22);
                return Unit.INSTANCE;
            }
            default: {
                BoxScope scope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                UiHelpers2.captionText(0, this.model.title, composer, null);
                return Unit.INSTANCE;
            }
        }
    }
}
