/*
 * Supplies item content for lazy lists and picks one of three renderers by kind: kind 0 draws a
 * Bitmap, kind 1 passes a ListEntry to emptyState, and any other kind lays out a SettingsRow with
 * four slot lambdas. Every branch casts its arguments and merges the change bits for scope and
 * index into a dirty mask. It then either renders images.get(index) inside a replace group or
 * skips to the group end.
 */
package app.core;
import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import android.graphics.Bitmap;

import java.util.List;

public final class ImageListContent implements Function4 {
    /**
     * Set at construction and never changed, so an instance always takes the same branch.
     */
    public final int kind;
    /**
     * Read by index only. Its elements must be Bitmap, ListEntry or SettingsRow, to match the cast
     * in the branch for this kind.
     */
    public final List images;

    public ImageListContent(List images, int kind) {
        this.kind = kind;
        this.images = images;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ItemScope scope = (ItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();

                int dirty;
                // When bits 1 and 2 (mask 6) of changed are both clear, the scope bits are filled
                // in from composer.changed(scope) as 4 or 2. Otherwise changed is used as given.
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                // The index bits (mask 48) follow the same rule as the scope bits: when both are
                // clear, 32 is added if the index changed and 16 if it did not.
                if ((changed & 48) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // The first argument is false only when, among the bits of 147, exactly those of
                // 146 (2, 16 and 128) are set. Example: changed 0 with scope and index unchanged
                // gives 2 | 16 = 18, and 18 & 147 = 18, so it is true. Changed 128 with both
                // unchanged gives 146, and 146 & 147 = 146 with dirty & 1 = 0, so shouldExecute
                // may skip.
                if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
                    // An index outside the list throws IndexOutOfBoundsException, and a non-Bitmap
                    // element throws ClassCastException.
                    Bitmap bitmap = (Bitmap) this.images.get(index);
                    // Each branch opens exactly one replace group and closes it before returning.
                    // Each branch uses its own key, so the three layouts occupy distinct groups.
                    composer.startReplaceGroup(1133322968);
                    Modifier modifier = app.core.ComposeBridge.paddingSymmetric(32, 0.0f, 2, androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                    FlowUtils.ComposeLabelSection(new AndroidBitmapImage(bitmap), modifier, composer, 48);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.a;

            case 1:
                ItemScope scope2 = (ItemScope) scopeArg;
                int index2 = ((Number) indexArg).intValue();
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();

                int dirty2;
                // Same dirty-mask merge as kind 0, applied to this branch's scope and index.
                if ((changed2 & 6) == 0) {
                    dirty2 = (composer2.changed(scope2) ? 4 : 2) | changed2;
                } else {
                    dirty2 = changed2;
                }
                if ((changed2 & 48) == 0) {
                    dirty2 |= composer2.changed(index2) ? 32 : 16;
                }
                if (composer2.shouldExecute((dirty2 & 147) != 146, dirty2 & 1)) {
                    // The element must be a ListEntry. emptyState gets it with null and 0 as its
                    // other arguments.
                    ListEntry item = (ListEntry) this.images.get(index2);
                    composer2.startReplaceGroup(858073311);
                    UiHelpers2.emptyState(item, null, composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.a;

            default:
                ItemScope scope3 = (ItemScope) scopeArg;
                int index3 = ((Number) indexArg).intValue();
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();

                int dirty3;
                if ((changed3 & 6) == 0) {
                    dirty3 = (composer3.changed(scope3) ? 4 : 2) | changed3;
                } else {
                    dirty3 = changed3;
                }
                if ((changed3 & 48) == 0) {
                    dirty3 |= composer3.changed(index3) ? 32 : 16;
                }
                if (composer3.shouldExecute((dirty3 & 147) != 146, dirty3 & 1)) {
                    // The element must be a SettingsRow. Each of the four slot lambdas below
                    // captures it, with slot selectors 0 to 3.
                    SettingsRow item2 = (SettingsRow) this.images.get(index3);
                    composer3.startReplaceGroup(-2000184062);
                    Modifier modifier2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // PaddingValues gets 0 as its first and third values and the theme's medium spacing
                    // as its second and fourth.
                    float padding = 0;
                    float verticalPadding = AppTheme.current(composer3).spacing.medium;
                    PaddingValues bounds = app.core.ComposeBridge.paddingValues(padding, verticalPadding, padding, verticalPadding);
                    // A full-width row whose DisplayState2 carries the padding built above. Each
                    // SettingsRowSlot is wrapped by composableLambda under its own fixed key.
                    ComposeHelper.ResizableLayoutRow(
                            modifier2,
                            new DisplayState2(1, null, 1, bounds, null, null, 0, null, 498),
                            null, null, null, null, null, null, null, null,
                            ComposableLambdas.composableLambda(-1910861608, new SettingsRowSlot(item2, 0), composer3),
                            ComposableLambdas.composableLambda(1028605273, new SettingsRowSlot(item2, 1), composer3),
                            ComposableLambdas.composableLambda(-326895142, new SettingsRowSlot(item2, 2), composer3),
                            ComposableLambdas.composableLambda(-1682395557, new SettingsRowSlot(item2, 3), composer3),
                            composer3, 64, 28080, 2044
                    );
                    composer3.endReplaceGroup();
                } else {
                    // Reached when shouldExecute returns false. The row is not composed again this
                    // time.
                    composer3.skipToGroupEnd();
                }
                return Unit.a;
        }
    }
}
