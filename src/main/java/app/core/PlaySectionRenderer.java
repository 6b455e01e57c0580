/*
 * Compose content lambda taking a BoxScope, a Composer and an int, which draws one part of a
 * PlaySection chosen by kind. Kind 0 runs an animation keyed by the section's own kind; kind 1
 * draws the title as button text; kind 2 draws play and impression counts as plural strings; any
 * other kind draws the two detail strings. The theme and typography come from the composer in each
 * branch.
 */
package app.core;
import kotlinx.collections.immutable.ExtensionsKt;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;


import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import fm.anchor.android.R;

public final class PlaySectionRenderer extends Lambda implements Function3 {
    /**
     * Selects the branch in invoke; values other than 0, 1 and 2 go to the detail-strings branch.
     */
    public final int kind;
    public final PlaySection data;

    public PlaySectionRenderer(PlaySection wk, int i) {
        this.kind = i;
        this.data = wk;
        // Arity 3 matches Function3, the interface whose invoke this class implements.
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                BoxScope scope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Passes the section's kind, not this renderer's kind, to the animation.
                AnimatorUtils.applyAnimation(0, this.data.kind, composer, null);
                return Unit.INSTANCE;
            }
            case 1: {
                BoxScope scope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                String title = this.data.title;
                TextStyle textStyle = AppTheme.typography(composer).body;
                ThemeColors colors = AppTheme.theme(composer).colors;
                IndexKey3 indexKey3 = new IndexKey3(1);
                // Renders the title with the body text style and the theme's primary color.
                ButtonComponent.render(title, null, textStyle, colors.primary, null, 2, false, indexKey3, 0, null, composer, 0, 0, 1714);
                return Unit.INSTANCE;
            }
            case 2: {
                BoxScope scope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // Each plural gets its own argument array, so the impressions call cannot pick up
                // the plays argument.
                Object[] formatArgs2 = new Object[1];
                Object[] formatArgs = new Object[1];
                PlayCounts counts = this.data.counts;
                int plays = counts.plays;
                formatArgs[0] = UiHelpers7.formatNumberOrDash(plays);
                // The count is passed both as the quantity and, formatted, as the placeholder
                // argument.
                String playsText = ComposeUtils.getPluralString(R.plurals.clips_analytics_plays, plays, formatArgs, composer);
                // The list is built inside a replaceable group; startReplaceableGroup and
                // endReplaceableGroup must stay paired around it.
                composer.startReplaceableGroup(171746070);
                java.util.List items = kotlin.collections.CollectionsKt.createListBuilder();
                items.add(playsText);
                int impressions = counts.impressions;
                formatArgs2[0] = UiHelpers7.formatNumberOrDash(impressions);
                items.add(ComposeUtils.getPluralString(R.plurals.clips_analytics_impressions, impressions, formatArgs2, composer));
                java.util.List vd = kotlin.collections.CollectionsKt.build(items);
                composer.endReplaceableGroup();
                // Plays always come first and impressions second in the rendered list.
                ItemList list = ExtensionsKt.toImmutableList(vd);
                ThemeColors iconColors = AppTheme.theme(composer).colors;
                ThemeColors textColors = AppTheme.theme(composer).colors;
                AnimatorUtils.renderTextList(list, iconColors.primary, textColors.primary, composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                BoxScope scope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                PlaySection d2 = this.data;
                String str2 = d2.details.first;
                // Empty detail strings become null, so details of "" and "Ep 3" give the list
                // [null, "Ep 3"]; the list always has two entries.
                String str3 = StringUtils.isEmpty(str2) ? null : str2;
                String str4 = d2.details.second;
                ItemList list2 = ExtensionsKt.toImmutableList(kotlin.collections.ArraysKt.asList(new String[]{str3, !StringUtils.isEmpty(str4) ? str4 : null}));
                ThemeColors iconColors2 = AppTheme.theme(composer).colors;
                ThemeColors textColors2 = AppTheme.theme(composer).colors;
                // Uses the secondary colors, while the counts branch uses the primary ones.
                AnimatorUtils.renderTextList(list2, iconColors2.secondary, textColors2.secondary, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
