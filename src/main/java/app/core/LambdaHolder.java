package app.core;

public abstract class LambdaHolder {
	public static final ComposableLambda2 lambda;

	static {
		ScreenContentLambda9 Content = ScreenContentLambda9.ContentSection;
		// Built once at class initialization and shared by every reader of lambda.
		ComposableLambda2 scale = new ComposableLambda2(Content, -845369906, false);
		lambda = scale;
	}
}
