/*
 * Composable content lambda for one show that switches on kind. Kind 0 draws the show's cover art
 * image over a themed background shape, and any other kind draws the show's title as a text label
 * in the theme's body style and primary text color. Both branches take a BoxScope, a Composer and
 * an int, ignore the int, and return Unit.
 */
package app.core;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;


import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import com.spotify.s4p.identity.models.WrappedShow;

public final class ShowLambda extends Lambda implements Function3 {
    public final int kind;
    public final WrappedShow show;

    public ShowLambda(WrappedShow show, int i) {
        super(3);
        this.kind = i;
        this.show = show;
    }

    @Override // app.core.Function3
    public final Object invoke(Object o, Object o2, Object o3) {
        switch (this.kind) {
            case 0: {
                BoxScope scope = (BoxScope) o;
                Composer composer = (Composer) o2;
                ((Number) o3).intValue();
                String coverArtUrl = this.show.coverArtUrl;
                NoContentDescription colorHolder = NoContentDescription.INSTANCE;
                // The background fill is ColorValue.DEFAULT_FILL, and every corner uses the
                // current theme's corner radius.
                Modifier modifier = app.core.ComposeBridge.background(Modifier.Companion, ColorValue.DEFAULT_FILL, ShapeDefaults.allCorners(AppTheme.sizes(composer).corner.radius));
                // The image size is read from AppTheme through this composer, so it follows the
                // theme in effect at composition.
                UiHelpers7.ImageWithPlaceholder(coverArtUrl, AppTheme.sizes(composer).image.size, modifier, colorHolder, null, null, null, false, composer, 3072, 240);
                return Unit.INSTANCE;
            }
            default: {
                BoxScope scope = (BoxScope) o;
                Composer composer = (Composer) o2;
                ((Number) o3).intValue();
                String title = this.show.title;
                TextStyle style = AppTheme.typography(composer).body;
                // The label takes its color from the primary entry of the theme's text colors.
                ComponentColors colors = AppTheme.colors(composer).text;
                IndexKey3 indexKey = new IndexKey3(2);
                ButtonComponent.textLabel(title, null, style, colors.primary, null, 2, false, indexKey, 0, null, composer, 0, 0, 1714);
                return Unit.INSTANCE;
            }
        }
    }
}
