package app.core;

/**
 * HeaderLambda wraps sectionDivider, FooterLambda wraps sppEarningsBody and DividerLambda wraps
 * sppEarningsTitle. All three are built once when the class initializes.
 */
public abstract class ComposableLambdas {
    public static final ComposableFunction DividerLambda;
    public static final ComposableFunction FooterLambda;
    public static final ComposableFunction HeaderLambda;

    static {
        ScreenSectionLambda screenSectionLambda = ScreenSectionLambda.sectionDivider;
        HeaderLambda = new ComposableFunction(screenSectionLambda, -2056470746, false);
        ScreenSectionLambda screenSectionLambda2 = ScreenSectionLambda.sppEarningsBody;
        FooterLambda = new ComposableFunction(screenSectionLambda2, -934191547, false);
        ScreenSectionLambda screenSectionLambda3 = ScreenSectionLambda.sppEarningsTitle;
        DividerLambda = new ComposableFunction(screenSectionLambda3, 1310366851, false);
    }
}
