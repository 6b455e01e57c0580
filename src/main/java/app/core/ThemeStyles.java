/*
 * Two composable lambda singletons, one wrapping ButtonSpec.UnblockConfirmButton and one wrapping
 * ButtonSpec.UnblockCancelButton. Each is created once with a fixed integer key and with tracking
 * turned off.
 */
package app.core;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ThemeStyles {
    public static final ComposableLambda REGULAR;
    public static final ComposableLambda BOLD;

    static {
        ButtonSpec unblockConfirmButton = ButtonSpec.UnblockConfirmButton;
        REGULAR = ComposableLambdaKt.composableLambdaInstance(712936334, false, unblockConfirmButton);
        ButtonSpec unblockCancelButton = ButtonSpec.UnblockCancelButton;
        BOLD = ComposableLambdaKt.composableLambdaInstance(-1824403824, false, unblockCancelButton);
    }
}
