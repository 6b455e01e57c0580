/*
 * Holds one composable lambda built at class load from the default screen content, so every use
 * shares that single instance.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SettingsLambdas {
    public static final ComposableLambdaImpl settingsLambda;

    static {
        ScreenContent2 content = ScreenContent2.defaultContent;
        settingsLambda = new ComposableLambdaImpl(-212820664, false, content);
    }
}
