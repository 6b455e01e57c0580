package app.core;

public abstract class StyleConstants {
    /**
     * Each constant wraps one ScreenContent3 row with its own integer key and false as third
     * argument.
     */
    public static final ComposableLambda2 stylePrimary = new ComposableLambda2(ScreenContent3.FooterRow, 1627283482, false);
    public static final ComposableLambda2 styleSecondary = new ComposableLambda2(ScreenContent3.TitleRow, -1723004522, false);
    public static final ComposableLambda2 styleTertiary = new ComposableLambda2(ScreenContent3.ActionRow, 299793128, false);
    public static final ComposableLambda2 styleQuaternary = new ComposableLambda2(ScreenContent3.SubtitleRow, -54447894, false);
    public static final ComposableLambda2 styleQuinary = new ComposableLambda2(ScreenContent3.BadgeRow, 664779758, false);

}
