/*
 * Builds, once in the static initializer, three shared au2 values. Each wraps an entry of
 * SettingsComposableLambda or ScreenLambdas with a fixed integer key and a false flag, so every
 * use shares the same instance.
 */
package app.core;

public abstract class ComposableSingletons {
    public static final au2 lambdaOne;
    public static final au2 lambdaTwo;
    public static final au2 lambdaThree;

    static {
        SettingsComposableLambda settingsComposableLambda = SettingsComposableLambda.settingsContent;
        lambdaOne = new au2(settingsComposableLambda, -976904518, false);
        ScreenLambdas screenLambdas = ScreenLambdas.episodeOffBanner;
        new au2(screenLambdas, 913942389, false);
        settingsComposableLambda = SettingsComposableLambda.iconOptions;
        lambdaTwo = new au2(settingsComposableLambda, -863042461, false);
        screenLambdas = ScreenLambdas.bannerContent;
        lambdaThree = new au2(screenLambdas, 43502757, false);
    }
}
