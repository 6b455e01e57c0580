/*
 * Builds a table from ContentType ordinals to case numbers 1 to 6, so a switch over ContentType
 * can branch on fixed small numbers; ordinals not listed stay 0.
 */
package app.core;

public abstract class ContentTypeSwitchMap {
    public static final int[] $SwitchMap$app$core$ContentType;

    static {
        int[] map = new int[ContentType.values().length];
        // Each store has its own try, so a constant missing at run time (NoSuchFieldError) leaves
        // only that slot at 0 and class initialisation still succeeds.
        try {
            map[ContentType.RESULT_PROVIDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContentType.EPISODE_OPTIONS_ADDITIONAL_DETAILS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContentType.SETUP_SHOW_CROP_COVER_ART.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContentType.PODCAST_PROFILE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContentType.CLIPS_OPTIONS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[ContentType.RICH_TEXT_EDITOR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$ContentType = map;
    }
}
