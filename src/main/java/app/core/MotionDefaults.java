/*
 * Holds one shared ComposableLambdaImpl, built once in the static initializer around the
 * SettingsComposableLambda singleton.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class MotionDefaults {
    public static final ComposableLambdaImpl defaultSpring;

    static {
        SettingsComposableLambda composableLambda = SettingsComposableLambda.INSTANCE;
        defaultSpring = new ComposableLambdaImpl(-1045790254, false, composableLambda);
    }
}
