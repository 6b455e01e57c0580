/*
 * Stores five display flags, a title, a content description, a modifier and a title line height at
 * construction. Each time the Composer callback runs, it replays them into
 * SharedHelpers2.EpisodeDetailsBlock.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;


public final class ContentLambda18 extends Lambda implements Function2 {
    public final String contentDescription;
    public final Modifier extraContent;
    public final boolean showBadge;
    public final boolean showDivider;
    public final boolean showFlag;
    public final boolean showStatus;
    public final boolean showTimestamp;
    public final String title;
    public final float titleLineHeight;

    /**
     * Parameter order matches the target's argument order, with the five booleans first, so a
     * mix-up among the booleans still compiles.
     */
    public ContentLambda18(boolean showBadge, boolean showDivider, boolean showFlag, boolean showStatus, boolean showTimestamp, String title, String contentDescription, Modifier extraContent, float titleLineHeight, int flags) {
        super(2);
        this.showBadge = showBadge;
        this.showDivider = showDivider;
        this.showFlag = showFlag;
        this.showStatus = showStatus;
        this.showTimestamp = showTimestamp;
        this.title = title;
        this.contentDescription = contentDescription;
        this.extraContent = extraContent;
        this.titleLineHeight = titleLineHeight;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit result;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // changed is built from the constant 1, so the caller's own change bits never reach
        // EpisodeDetailsBlock.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        float lineHeight = this.titleLineHeight;
        Modifier noModifier = this.extraContent;
        // The Composer comes after all data arguments and changed comes last, which is the order
        // EpisodeDetailsBlock takes.
        SharedHelpers2.EpisodeDetailsBlock(this.showBadge, this.showDivider, this.showFlag, this.showStatus, this.showTimestamp, this.title, this.contentDescription, noModifier, lineHeight, composer, changed);
        result = Unit.INSTANCE;
        return result;
    }
}
