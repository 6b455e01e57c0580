/*
 * Holds one composable lambda, built once at class load from AppShell.PollCreateContent under a
 * fixed integer key.
 */
package app.core;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class SpringDefaults {
   public static final ComposableLambda DEFAULT_SPRING = ComposableLambdaKt.composableLambdaInstance(-1114480946, false, AppShell.PollCreateContent);
}
