/*
 * Holds two static composable lambdas, built once at class load, that wrap MotionContent's short
 * and long content lambdas.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class MotionTokens {
    public static final ComposableLambdaImpl shortMotion = new ComposableLambdaImpl(-637492333, false, MotionContent.shortContent);
    public static final ComposableLambdaImpl longMotion = new ComposableLambdaImpl(-1820203230, false, MotionContent.longContent);
}
