/*
 * Holds one composable lambda, built once in the static initializer from
 * SettingsComposableLambda.COMMENT_REPLY_BUTTON under a fixed key and shared by every use.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ContentConstants {
    public static final ComposableLambda DEFAULT_STYLE;

    static {
        SettingsComposableLambda lambda = SettingsComposableLambda.COMMENT_REPLY_BUTTON;

        DEFAULT_STYLE = new ComposableLambdaImpl(-1274984416, false, lambda);
    }
}
