/*
 * Static holder whose initializer builds four ComposableLambdaImpl instances, each from a fixed
 * key and a composable body, none of them tracked. Only the last one, built from
 * AccountScreenComposables.FOURTH_SLOT, is kept, as defaultConfig.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class Presets2 {

    public static final ComposableLambdaImpl defaultConfig;

    static {
        ComposeLambda6 firstSlot = ComposeLambda6.FIRST_SLOT;
        new ComposableLambdaImpl(446723454, false, firstSlot);
        AccountScreenComposables secondSlot = AccountScreenComposables.SECOND_SLOT;
        new ComposableLambdaImpl(-877998884, false, secondSlot);
        SettingsComposableLambda thirdSlot = SettingsComposableLambda.THIRD_SLOT;
        new ComposableLambdaImpl(-1421574347, false, thirdSlot);
        AccountScreenComposables fourthSlot = AccountScreenComposables.FOURTH_SLOT;
        // defaultConfig is assigned once, when the class initializes, and is never replaced.
        defaultConfig = new ComposableLambdaImpl(-915435369, false, fourthSlot);
    }
}
