package app.core;

public abstract class DividerBottomHolder {

    /**
     * Created once when the class loads, wrapping the ScreenLambdas.dividerBottom singleton.
     */
    public static final ComposableFunction dividerBottom;

    static {
        ScreenLambdas divider = ScreenLambdas.dividerBottom;
        dividerBottom = new ComposableFunction(divider, -1651653677, false);
    }
}
