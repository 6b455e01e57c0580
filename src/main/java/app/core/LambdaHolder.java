/*
 * Holds one shared ComposableLambda, built once at class load, wrapping
 * ScreenContentLambda9.ContentSection under key -845369906 with tracking off.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class LambdaHolder {
	public static final ComposableLambda lambda;

	static {
		ScreenContentLambda9 Content = ScreenContentLambda9.ContentSection;
		ComposableLambda scale = new ComposableLambdaImpl(-845369906, false, Content);
		lambda = scale;
	}
}
