/*
 * Builds a theme from a SchemeSet and a TypeScale and provides it around the given content. It
 * picks dark or light colours from the current dark-theme check and uses one corner shape for
 * every shape slot. It maps the type scale into TypeStyles and registers a restart lambda so
 * Compose can run it again with the same arguments.
 */
package app.core;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ButtonRowKt {

    /**
     * Shared by all five slots of the ShapeSet built below.
     */
    public static final StrokeStyle defaultSpacing = ShapeDefaults.allCorners(6);

    public static final void ButtonRow(SchemeSet scheme, TypeScale buttons, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(613892158);
        // Each of the three arguments contributes one of two bits, depending on whether Compose
        // reports it changed. When the masked result shows none of them changed and the composer
        // is skipping, the whole body is skipped.
        if ((((composer.changed(scheme) ? 4 : 2) | changed | (composer.changedInstance(buttons) ? 32 : 16) | (composer.changedInstance(content) ? 256 : 128)) & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1135334581);
            boolean darkTheme = EpisodeUiKt.isDarkTheme(composer);
            PageState2 pageState2 = scheme.colors;
            ExtraColors err = pageState2.extras;
            StateColors window = pageState2.states;
            ColorGroup grid3 = pageState2.base;
            ComponentColors rx3 = pageState2.components;
            PaletteEntry paletteEntry = PaletteDefaults.entry;
            // The neutral shade comes from the palette's current value, not from the scheme.
            NeutralPalette neutral = (NeutralPalette) ColorPalette3.current.value;
            ThemeColors colors;
            if (darkTheme) {
                ColorDefaults colorDefaults = ThemeColorsKt.defaults;
                // Dark mode calls the ThemeColors constructor directly. The light branch goes
                // through lightThemeColors, which takes the same leading colours but different
                // trailing arguments.
                colors = new ThemeColors(rx3.primary, grid3.foreground, rx3.primary, grid3.foreground, grid3.foreground, rx3.tertiary, window.active, rx3.tertiary, window.active, rx3.secondary, grid3.foreground, rx3.secondary, grid3.foreground, grid3.foreground, rx3.primary, grid3.foreground, rx3.primary, grid3.accentTone.value, rx3.secondary, rx3.primary, rx3.primary, grid3.outline, rx3.quaternary, grid3.foreground, rx3.quaternary, grid3.foreground, err.strong, err.subtle, neutral.shade, grid3.outline, DefaultSpacing3.DEFAULT_SIZE, grid3.baseTone.value, grid3.baseTone.value, grid3.baseTone.value, grid3.baseTone.value, grid3.baseTone.value);
            } else {
                colors = ThemeColorsKt.lightThemeColors(rx3.primary, grid3.foreground, rx3.primary, grid3.foreground, grid3.foreground, rx3.tertiary, window.active, rx3.tertiary, window.active, rx3.secondary, grid3.foreground, rx3.secondary, grid3.foreground, grid3.foreground, rx3.primary, grid3.foreground, rx3.primary, grid3.accentTone.value, rx3.secondary, rx3.primary, rx3.primary, grid3.outline, rx3.quaternary, grid3.foreground, rx3.quaternary, grid3.foreground, err.strong, err.subtle, neutral.shade, grid3.baseTone.value, grid3.baseTone.value, grid3.baseTone.value, grid3.baseTone.value, grid3.baseTone.value, 536870912, 8);
            }
            composer.endReplaceGroup();
            // Every text slot is filled from the TypeScale, with headline, title, label and
            // bodyStrong each reused across several slots.
            ThemeProvider.provide(colors,
                    new ShapeSet(defaultSpacing, defaultSpacing, defaultSpacing, defaultSpacing, defaultSpacing),
                    new TypeStyles(buttons.display, buttons.headline, buttons.headline, buttons.title, buttons.title, buttons.subtitle, buttons.lead, buttons.bodyStrong, buttons.label, buttons.body, buttons.bodyStrong, buttons.caption, buttons.label, buttons.label, buttons.headline), ComposableLambdas.rememberLambda(883834386, new ButtonRowLambda(scheme, buttons, content, 0, (byte) 0), composer), composer, 3072);
        }
        // A null scope means nothing can restart this group, so no update lambda is registered.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonRowLambda(scheme, buttons, content, changed));
        }
    }
}
