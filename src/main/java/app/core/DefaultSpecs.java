/*
 * Holds four composable lambdas, created once when the class initializes by wrapping shared
 * ComposableLambda3 and ScreenLambda2 instances in ComposableLambdaImpl.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DefaultSpecs {
	public static final ComposableLambda primaryStyle;
	public static final ComposableLambda secondaryStyle;
	public static final ComposableLambda tertiaryStyle;
	public static final ComposableLambda quaternaryStyle;

	static {
		ComposableLambda3 horizontalDivider = ComposableLambda3.HorizontalDivider;
		// The four wrappers differ only in their integer key and the instance wrapped; the boolean
		// argument is false for each.
		primaryStyle = new ComposableLambdaImpl(-939321029, false, horizontalDivider);
		ComposableLambda3 selectFileButton = ComposableLambda3.SelectFileButton;
		secondaryStyle = new ComposableLambdaImpl(297308607, false, selectFileButton);
		ScreenLambda2 variant2 = ScreenLambda2.VARIANT_2;
		tertiaryStyle = new ComposableLambdaImpl(-2113104175, false, variant2);
		ScreenLambda2 variant3 = ScreenLambda2.VARIANT_3;
		quaternaryStyle = new ComposableLambdaImpl(285759189, false, variant3);
	}
}
