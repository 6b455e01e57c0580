package app.core;

/**
 * Each style is built once, when the class loads, and the same instance is shared by every caller.
 */
public abstract class DefaultSpecs {
	public static final ComposableLambda2 primaryStyle;
	public static final ComposableLambda2 secondaryStyle;
	public static final ComposableLambda2 tertiaryStyle;
	public static final ComposableLambda2 quaternaryStyle;

	static {
		ComposableLambda3 horizontalDivider = ComposableLambda3.HorizontalDivider;
		primaryStyle = new ComposableLambda2(horizontalDivider, -939321029, false);
		ComposableLambda3 selectFileButton = ComposableLambda3.SelectFileButton;
		secondaryStyle = new ComposableLambda2(selectFileButton, 297308607, false);
		ScreenLambda2 variant2 = ScreenLambda2.VARIANT_2;
		tertiaryStyle = new ComposableLambda2(variant2, -2113104175, false);
		ScreenLambda2 variant3 = ScreenLambda2.VARIANT_3;
		quaternaryStyle = new ComposableLambda2(variant3, 285759189, false);
	}
}
