/*
 * A composable content lambda with four variants, chosen by kind, each called with a Composer and
 * a changed mask. Every variant skips its work when the mask's low two bits equal 2 and the
 * composer is skipping. Otherwise kind 0 renders the source location through
 * CommonUtilsKt.sourceContent, with two callbacks remembered across recompositions. Kinds 1, 2 and
 * all others render a SectionLayout.section for the start, timing or end part of the
 * PlayerStateParcel. That section's empty state comes from whether the part's entry list is empty,
 * and the content callback is passed down into each variant.
 */
package app.core;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeBlockLambda extends Lambda implements Function2 {
    public final int kind;
    public final PlayerStateParcel state;
    public final ValueCallback content;

    public ComposeBlockLambda(
            int i, PlayerStateParcel playerStateParcel, ValueCallback callback) {
        super(2);
        this.kind = i;
        this.state = playerStateParcel;
        this.content = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two bits equal 2 and the composer allows skipping, the output from
                // the last composition is kept and nothing below runs.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PlayerStateParcel androidViewParams = this.state;
                    LocationState navigationTarget = androidViewParams.source.location;
                    composer.startReplaceGroup(-1633490746);
                    ValueCallback delegate = this.content;
                    // The single | makes both changed checks run every time. Each check reads its
                    // own slot, so short-circuiting would shift later slot reads.
                    boolean changed = composer.changed(delegate) | composer.changedInstance(androidViewParams);
                    Object propertyValue2 = composer.rememberedValue();
                    VariantHandler objectMarker = Composer.Companion.getEmpty();
                    // The empty marker means this slot holds nothing yet, as on the first
                    // composition, so the action is built then too.
                    if (changed || propertyValue2 == objectMarker) {
                        propertyValue2 = new ProviderLambda2(1, androidViewParams, delegate);
                        composer.updateRememberedValue(propertyValue2);
                    }
                    Function0 action = (Function0) propertyValue2;
                    // Strings2.groupChanged decides whether the second remembered callback, which
                    // depends only on the delegate, has to be rebuilt.
                    boolean invalidated2 = Strings2.groupChanged(5004770, composer, delegate, false);
                    Object objMask2 = composer.rememberedValue();
                    if (invalidated2 || objMask2 == objectMarker) {
                        objMask2 = new ActionCallback(delegate, 8);
                        composer.updateRememberedValue(objMask2);
                    }
                    ValueCallback callback = (ValueCallback) objMask2;
                    // This closes the group opened above. Both remembered values must be read and
                    // written inside it, in the same order on every composition.
                    composer.endReplaceGroup();
                    CommonUtilsKt.sourceContent(navigationTarget, action, callback, androidViewParams.source.detail, null, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    PlayerStateParcel it = this.state;
                    // The section is marked empty exactly when the start part has no entries.
                    EmptyState validation2 = new EmptyState(it.start.entries.isEmpty());
                    StringPair navigationStateExtractors2 = it.start.header;
                    // The body is memoized under a fixed key. Variant 0 of
                    // BarChartAccessibilityContent draws the start part.
                    ComposableLambda element2 = ComposableLambdas.rememberMemoized(-1278788084, new BarChartAccessibilityContent(0, it, this.content), composer2);
                    SectionLayout.section(element2, validation2, null, navigationStateExtractors2, composer2, 6, 4);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    PlayerStateParcel state2 = this.state;
                    // Same shape as the start section, but variant 1 draws the timing part.
                    ComposableLambda composable = ComposableLambdas.rememberMemoized(-1602796467, new BarChartAccessibilityContent(1, state2, content), composer3);
                    EmptyState validation = new EmptyState(state2.timing.entries.isEmpty());
                    StringPair navigationStateExtractors = state2.timing.header;
                    SectionLayout.section(composable, validation, null, navigationStateExtractors, composer3, 6, 4);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    PlayerStateParcel androidViewParams = this.state;
                    StringPair navigationStateExtractors = androidViewParams.end.header;
                    EmptyState validation = new EmptyState(androidViewParams.end.entries.isEmpty());
                    // Any kind other than 0, 1 or 2 lands here and uses variant 2 for the end
                    // part.
                    SectionLayout.section(ComposableLambdas.rememberMemoized(-1926804850, new BarChartAccessibilityContent(2, androidViewParams, this.content), composer4), validation, null, navigationStateExtractors, composer4, 6, 4);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
