package app.core;

public abstract class Presets2 {

    /**
     * defaultConfig wraps AccountScreenComposables.FOURTH_SLOT under key -915435369. The static
     * block runs once, when the class is first initialized.
     */
    public static final ComposableLambda2 defaultConfig;

    static {
        ComposeLambda6 firstSlot = ComposeLambda6.FIRST_SLOT;
        new ComposableLambda2(firstSlot, 446723454, false);
        AccountScreenComposables secondSlot = AccountScreenComposables.SECOND_SLOT;
        new ComposableLambda2(secondSlot, -877998884, false);
        SettingsComposableLambda thirdSlot = SettingsComposableLambda.THIRD_SLOT;
        new ComposableLambda2(thirdSlot, -1421574347, false);
        AccountScreenComposables fourthSlot = AccountScreenComposables.FOURTH_SLOT;
        defaultConfig = new ComposableLambda2(fourthSlot, -915435369, false);
    }
}
