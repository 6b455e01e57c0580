/*
 * Holds five shared composable lambdas, each an untracked ComposableLambdaImpl with its own fixed
 * key that wraps one ScreenContent3 row composable. Because they are static finals, each one is
 * created once when the class loads and then reused.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class StyleConstants {
    public static final ComposableLambdaImpl stylePrimary = new ComposableLambdaImpl(1627283482, false, ScreenContent3.FooterRow);
    public static final ComposableLambdaImpl styleSecondary = new ComposableLambdaImpl(-1723004522, false, ScreenContent3.TitleRow);
    public static final ComposableLambdaImpl styleTertiary = new ComposableLambdaImpl(299793128, false, ScreenContent3.ActionRow);
    public static final ComposableLambdaImpl styleQuaternary = new ComposableLambdaImpl(-54447894, false, ScreenContent3.SubtitleRow);
    public static final ComposableLambdaImpl styleQuinary = new ComposableLambdaImpl(664779758, false, ScreenContent3.BadgeRow);

}
