/*
 * A composable content callback that captures every argument of an episode list item. When the
 * Compose runtime invokes it, the callback renders the item by calling showEpisodeListItem with
 * the captured values. The runtime passes the composer and a changed-flag integer. The captured
 * flags, not the incoming value, are normalised and forwarded.
 */
package app.core;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.Date;

public final class ContentLambda13 extends Lambda implements Function2 {
    public final Date date;
    public final int level;
    public final String title;
    public final String subtitle;
    public final Integer badge;
    public final boolean enabled;
    public final long timestamp;
    public final Modifier style;
    public final int flags;

    public ContentLambda13(Date date, int level, String title, String subtitle, Integer badge,
                           boolean enabled, long timestamp, Modifier style, int flags) {
        // An arity of 2 matches the (composer, changed) pair that invoke receives.
        super(2);
        this.date = date;
        this.level = level;
        this.title = title;
        this.subtitle = subtitle;
        this.badge = badge;
        this.enabled = enabled;
        this.timestamp = timestamp;
        this.style = style;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        Number number = (Number) changed;
        // The incoming changed value is unboxed but not used; the captured flags are forwarded
        // instead.
        number.intValue();
        // Sets bit 1 in the captured flags before normalising them with updateChangedFlags.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        String subtitle = this.subtitle;
        Integer badge = this.badge;
        boolean enabled = this.enabled;
        int changed2 = changed1;
        Composer composer3 = composer2;
        CommonUtilsKt.showEpisodeListItem(this.date, this.level, this.title, subtitle, badge,
                enabled, this.timestamp, this.style, composer3, changed2);
        // Returns Unit, as the Function2 contract for composable content expects.
        return Unit.INSTANCE;
    }
}
