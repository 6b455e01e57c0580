/*
 * Holds two composable blocks, each built once when the class loads from a screen lambda and a
 * fixed key.
 */
package app.core;

public abstract class ThemeSchemes
{
    public static final ComposableBlock DARK_SCHEME;
    public static final ComposableBlock LIGHT_SCHEME;

    static {
        LIGHT_SCHEME = new ComposableBlock(ScreenContentLambdas.HintRow, 1644998612, false);
        DARK_SCHEME = new ComposableBlock(ScreenContentLambdas.LoadingRow, 1585818945, false);
    }
}
