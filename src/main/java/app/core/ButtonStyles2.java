package app.core;

public abstract class ButtonStyles2 {

    public static final ComposableLambda2 alternateStyle;
    public static final ComposableLambda2 defaultStyle;

    static {
        ScreenContent3 screenContent3 = ScreenContent3.NoticeRow;
        // The integer is each lambda's group key; the two styles use distinct keys.
        ComposableLambda2 composableLambdaInstance = new ComposableLambda2(screenContent3, 1425358052, false);
        defaultStyle = composableLambdaInstance;
        ScreenContent3 screenContent32 = ScreenContent3.LinkRow;
        alternateStyle = new ComposableLambda2(screenContent32, -1179219109, false);
    }
}
