/*
 * Keeps one composable lambda, created once with a fixed key and AccountScreenComposables.CONTENT,
 * for callers to share.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AuthHolder {
	public static final ComposableLambda accountsStatusRow = new ComposableLambdaImpl(269780792, false, AccountScreenComposables.CONTENT);
}
