package app.core;

public abstract class ColorComposables {
    public static final ComposableLambda2 primaryColors;
    public static final ComposableLambda2 secondaryColors;

    static {
        ScreenContentLambda9 screenContentLambda9 = ScreenContentLambda9.DatePickerContent;
        // Both are built once at class load, each wrapping its own content lambda with its own
        // fixed integer.
        primaryColors = new ComposableLambda2(screenContentLambda9, 1454926854, false);
        PollComposableLambda pollComposableLambda = PollComposableLambda.INSTANCE;
        secondaryColors = new ComposableLambda2(pollComposableLambda, 1944221443, false);
    }
}
