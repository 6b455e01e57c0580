/*
 * Supplies date-picker colors and a headline composable for Jetpack Compose. resolveStyle builds a
 * full DatePickerColors set from the theme's color roles on first use and caches it on the
 * ThemeHolder, so later calls for the same holder get that same object back. copyWithOverrides
 * reads the theme from the composition, gets those cached defaults, and keeps each caller color
 * that is not the 16L marker. DateSelectionHeadline formats the selected date twice, falls back to
 * mode-specific resource strings when formatting gives null, and renders the headline with a
 * semantics description built from the other formatted form.
 */
package app.core;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

import fm.anchor.android.R;

import java.util.Arrays;
import java.util.Locale;

public final class DatePickerDefaults {
    public static final DatePickerDefaults INSTANCE = new DatePickerDefaults();
    public static final float DEFAULT_SIZE;

    static {
        new YearRange(1900, 2100, 1);
        // Copied once, when the class is initialized, from DimensionTokens.DEFAULT.
        DEFAULT_SIZE = DimensionTokens.DEFAULT;
    }

    /**
     * Each color parameter is kept unless it equals 16L, in which case the matching field of the
     * resolveStyle defaults is used. For example, containerColor = 16L yields
     * defaults.containerColor, and any other value passes through as given. The date text-field
     * colors are not a parameter; they always come from the defaults.
     */
    public static androidx.compose.material3.DatePickerColors copyWithOverrides(long containerColor, long weekdayContentColor, long dayContentColor, long disabledDayContentColor, long selectedDayContentColor, long disabledSelectedDayContentColor, long selectedDayContainerColor, long disabledSelectedDayContainerColor, long todayContentColor, long todayDateBorderColor, long dayInSelectionRangeContainerColor, long dayInSelectionRangeContentColor, Composer composer, int changedFlags) {
        long unspecified = ComposeBridge.unspecifiedColor;
        // The theme is read from the LOCAL_THEME composition local. Only bits 12 and up of
        // changedFlags reach resolveStyle, shifted down and masked with 0x70. For example, 0x30000
        // >> 12 = 0x30, and 0x30 & 0x70 = 0x30.
        androidx.compose.material3.DatePickerColors defaults = resolveStyle((ThemeHolder) composer.consume(ThemeKey.LOCAL_THEME), composer, changedFlags >> 12 & 0x70);
        // 16L marks an unspecified color; such slots fall back to the theme defaults.
        long container = containerColor != 16L ? containerColor : defaults.containerColor;
        // Slots with no matching parameter test ComposeBridge.unspecifiedColor instead of an argument, so
        // callers cannot override them through this method.
        long title = unspecified != 16L ? unspecified : defaults.titleContentColor;
        long headline = unspecified != 16L ? unspecified : defaults.headlineContentColor;
        long weekday = weekdayContentColor != 16L ? weekdayContentColor : defaults.weekdayContentColor;
        long subhead = unspecified != 16L ? unspecified : defaults.subheadContentColor;
        long navigation = unspecified != 16L ? unspecified : defaults.navigationContentColor;
        long year = unspecified != 16L ? unspecified : defaults.yearContentColor;
        long disabledYear = unspecified != 16L ? unspecified : defaults.disabledYearContentColor;
        long currentYear = unspecified != 16L ? unspecified : defaults.currentYearContentColor;
        long selectedYear = unspecified != 16L ? unspecified : defaults.selectedYearContentColor;
        long disabledSelectedYear = unspecified != 16L ? unspecified : defaults.disabledSelectedYearContentColor;
        long selectedYearContainer = unspecified != 16L ? unspecified : defaults.selectedYearContainerColor;
        long disabledSelectedYearContainer = unspecified != 16L ? unspecified : defaults.disabledSelectedYearContainerColor;
        long day = dayContentColor != 16L ? dayContentColor : defaults.dayContentColor;
        long disabledDay = disabledDayContentColor != 16L ? disabledDayContentColor : defaults.disabledDayContentColor;
        long selectedDay = selectedDayContentColor != 16L ? selectedDayContentColor : defaults.selectedDayContentColor;
        long disabledSelectedDay = disabledSelectedDayContentColor != 16L ? disabledSelectedDayContentColor : defaults.disabledSelectedDayContentColor;
        long selectedDayContainer = selectedDayContainerColor != 16L ? selectedDayContainerColor : defaults.selectedDayContainerColor;
        long disabledSelectedDayContainer = disabledSelectedDayContainerColor != 16L ? disabledSelectedDayContainerColor : defaults.disabledSelectedDayContainerColor;
        long today = todayContentColor != 16L ? todayContentColor : defaults.todayContentColor;
        long todayBorder = todayDateBorderColor != 16L ? todayDateBorderColor : defaults.todayDateBorderColor;
        long rangeContent = dayInSelectionRangeContentColor != 16L ? dayInSelectionRangeContentColor : defaults.dayInSelectionRangeContentColor;
        long rangeContainer = dayInSelectionRangeContainerColor != 16L ? dayInSelectionRangeContainerColor : defaults.dayInSelectionRangeContainerColor;
        // This is the same argument-free test as the slots above, written with its branches
        // swapped.
        long divider = unspecified == 16L ? defaults.dividerColor : unspecified;
        // The 24 colors go to ThemeColors in the same positional order resolveStyle uses, so
        // adding or moving a slot means changing both calls together.
        return new ThemeColors(container, title, headline, weekday, subhead, navigation, year, disabledYear, currentYear, selectedYear, disabledSelectedYear, selectedYearContainer, disabledSelectedYearContainer, day, disabledDay, selectedDay, disabledSelectedDay, selectedDayContainer, disabledSelectedDayContainer, today, todayBorder, rangeContent, rangeContainer, divider, defaults.dateTextFieldColors);
    }

    /**
     * The colors are built only while themeHolder.cachedColors is null, and the result is stored
     * there. Every later call for that holder returns the stored object without resolving any role
     * again, so this method does not pick up later theme changes on that holder.
     */
    public static androidx.compose.material3.DatePickerColors resolveStyle(ThemeHolder themeHolder, Composer composer, int changedFlags) {
        androidx.compose.material3.DatePickerColors themeColors = themeHolder.cachedColors;
        // The replace group wraps both the build path and the cached path, so the composer sees
        // one group with this key either way. TypographyHelper.resolveTypography runs inside it
        // with the same composer.
        composer.startReplaceGroup(-653681037);
        if (themeColors == null) {
            float size = ColorTokens.SIZE;
            long container = ThemeKey.resolveColor(themeHolder, 38);
            long title = ThemeKey.resolveColor(themeHolder, ColorTokens.TITLE_COLOR);
            long headline = ThemeKey.resolveColor(themeHolder, ColorTokens.HEADLINE_COLOR);
            long weekday = ThemeKey.resolveColor(themeHolder, ColorTokens.WEEKDAY_COLOR);
            long subhead = ThemeKey.resolveColor(themeHolder, ColorTokens.SUBHEAD_COLOR);
            int yearRole = ColorTokens.YEAR_COLOR;
            long year = ThemeKey.resolveColor(themeHolder, yearRole);
            // Each disabled variant resolves the same role as its enabled partner and applies
            // alpha 0.38 through ComposeBridge.withAlpha, so changing that role changes both
            // colors.
            long disabledYear = ComposeBridge.withAlpha(0.38F, ThemeKey.resolveColor(themeHolder, yearRole));
            int currentDateRole = ColorTokens.CURRENT_DATE_COLOR;
            long currentYear = ThemeKey.resolveColor(themeHolder, currentDateRole);
            int selectedYearRole = ColorTokens.SELECTED_YEAR_COLOR;
            long selectedYear = ThemeKey.resolveColor(themeHolder, selectedYearRole);
            long disabledSelectedYear = ComposeBridge.withAlpha(0.38F, ThemeKey.resolveColor(themeHolder, selectedYearRole));
            int selectedYearContainerRole = ColorTokens.SELECTED_YEAR_CONTAINER_COLOR;
            long selectedYearContainer = ThemeKey.resolveColor(themeHolder, selectedYearContainerRole);
            long disabledSelectedYearContainer = ComposeBridge.withAlpha(0.38F, ThemeKey.resolveColor(themeHolder, selectedYearContainerRole));
            int dayRole = ColorTokens.DAY_COLOR;
            long day = ThemeKey.resolveColor(themeHolder, dayRole);
            long disabledDay = ComposeBridge.withAlpha(0.38F, ThemeKey.resolveColor(themeHolder, dayRole));
            int selectedDayRole = ColorTokens.SELECTED_DAY_COLOR;
            long selectedDay = ThemeKey.resolveColor(themeHolder, selectedDayRole);
            long disabledSelectedDay = ComposeBridge.withAlpha(0.38F, ThemeKey.resolveColor(themeHolder, selectedDayRole));
            int selectedDayContainerRole = ColorTokens.SELECTED_DAY_CONTAINER_COLOR;
            long selectedDayContainer = ThemeKey.resolveColor(themeHolder, selectedDayContainerRole);
            long disabledSelectedDayContainer = ComposeBridge.withAlpha(0.38F, ThemeKey.resolveColor(themeHolder, selectedDayContainerRole));
            // Today's content color reuses currentDateRole, which currentYear also uses, so the
            // two always resolve to the same color.
            long today = ThemeKey.resolveColor(themeHolder, currentDateRole);
            long todayBorder = ThemeKey.resolveColor(themeHolder, ColorTokens.TODAY_BORDER_COLOR);
            long rangeContainer = ThemeKey.resolveColor(themeHolder, ColorTokens.RANGE_CONTAINER_COLOR);
            long rangeContent = ThemeKey.resolveColor(themeHolder, ColorTokens.RANGE_CONTENT_COLOR);
            float dividerThickness = DividerTokens.THICKNESS;
            long divider = ThemeKey.resolveColor(themeHolder, 25);
            TypographyHelper typographyHelper = TypographyHelper.INSTANCE;
            TypographyColors fieldColors = TypographyHelper.resolveTypography(themeHolder, composer);
            // The navigation slot takes themeHolder.secondaryContentColor directly instead of a
            // resolved role. The chained assignment both caches the new object on the holder and
            // keeps it for the return.
            themeColors = themeHolder.cachedColors = new ThemeColors(container, title, headline, weekday, subhead, themeHolder.secondaryContentColor, year, disabledYear, currentYear, selectedYear, disabledSelectedYear, selectedYearContainer, disabledSelectedYearContainer, day, disabledDay, selectedDay, disabledSelectedDay, selectedDayContainer, disabledSelectedDayContainer, today, todayBorder,
                    rangeContent, rangeContainer, divider, fieldColors);
        }
        composer.endReplaceGroup();
        return themeColors;
    }

    /**
     * A restartable composable. The formatDate(..., false) result becomes the visible headline,
     * and the formatDate(..., true) result is put into the semantics description. displayMode 0
     * and 1 choose between picker and input resource strings, and any other mode leaves both
     * fallback strings empty.
     */
    public final void DateSelectionHeadline(final Long selectedDateMillis, final int displayMode, final androidx.compose.material3.DatePickerFormatter calendarTheme, final Modifier modifier2, Composer composer, final int changedFlags) {
        composer.startRestartGroup(1502835813);
        // The argument bits are OR'd into changedFlags and masked with 0x493, and the body is
        // skipped only on exactly 1170 while composer.getSkipping() is true. For example,
        // changedFlags 1024 with all three arguments unchanged gives 1024|2|16|128 = 1170, so it
        // skips. If selectedDateMillis changed, 4 replaces 2, and 1172 & 0x493 = 1168, so the body
        // runs. With changedFlags 0 the result is 146, and the body always runs.
        if (((changedFlags | (composer.changed(selectedDateMillis) ? 4 : 2) | (composer.changed(displayMode) ? 32 : 16) | (composer.changed(calendarTheme) ? 256 : 128)) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Locale locale = LocaleUtils.getLocale(composer);
            String localizeDateFull = calendarTheme.formatDate(selectedDateMillis, locale, false);
            String formatted = calendarTheme.formatDate(selectedDateMillis, locale, true);
            // Every branch opens and closes its own replace group with a distinct key, including
            // the empty else branch, so the composer can tell the branches apart across
            // recompositions. Each start must keep its matching end.
            composer.startReplaceGroup(1148835145);
            String string = "";
            // A null from formatDate means there is no date text, so a mode-specific "nothing
            // entered" description is used instead.
            if (formatted == null) {
                if (displayMode == 0) {
                    composer.startReplaceGroup(1148842944);
                    formatted = UiHelpers.resolveString(R.string.m3c_date_picker_no_selection_description, composer);
                    composer.endReplaceGroup();
                } else if (displayMode == 1) {
                    composer.startReplaceGroup(1148845915);
                    formatted = UiHelpers.resolveString(R.string.m3c_date_input_no_input_description, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1254558033);
                    composer.endReplaceGroup();
                    formatted = "";
                }
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1148850481);
            if (localizeDateFull == null) {
                if (displayMode == 0) {
                    composer.startReplaceGroup(1148853330);
                    localizeDateFull = UiHelpers.resolveString(R.string.m3c_date_picker_headline, composer);
                    composer.endReplaceGroup();
                } else if (displayMode == 1) {
                    composer.startReplaceGroup(1148855857);
                    localizeDateFull = UiHelpers.resolveString(R.string.m3c_date_input_headline, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1254856625);
                    composer.endReplaceGroup();
                    localizeDateFull = "";
                }
            }
            composer.endReplaceGroup();
            if (displayMode == 0) {
                composer.startReplaceGroup(1148862013);
                string = UiHelpers.resolveString(R.string.m3c_date_picker_headline_description, composer);
                composer.endReplaceGroup();
            } else if (displayMode == 1) {
                composer.startReplaceGroup(1148864764);
                string = UiHelpers.resolveString(R.string.m3c_date_input_headline_description, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1255139345);
                composer.endReplaceGroup();
            }
            // The mode's description pattern receives formatted as its only argument.
            // String.format here uses the JVM default locale, not the composition locale read
            // above.
            String description = String.format(string, Arrays.copyOf(new Object[]{formatted}, 1));
            boolean changed = composer.changed(description);
            Object rememberedValue = composer.rememberedValue();
            // The semantics callback is rebuilt only when description changes or nothing has been
            // remembered yet (ComposerCompanion.Empty). Otherwise the stored instance is reused,
            // so the modifier stays equal across recompositions with the same text.
            if (changed || rememberedValue == ComposerCompanion.Empty) {
                rememberedValue = new UriActionFunction(description, 20);
                composer.updateRememberedValue(rememberedValue);
            }
            // The semantics modifier wraps the caller's modifier2 rather than replacing it, so the
            // caller's own modifiers still apply.
            StoreFile.TextField(localizeDateFull, SemanticsModifierKt.semantics(modifier2, false, (Function1) rememberedValue), 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 3072, 122876);
        }
        // endRestartGroup returns null when no restart hook is needed. Otherwise the scope gets an
        // object that holds this instance and every argument, so it can run this call again with
        // the same inputs.
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new UnaryFilterDropContentProvider(this, selectedDateMillis, displayMode, calendarTheme, modifier2, changedFlags));
        }
    }
}
