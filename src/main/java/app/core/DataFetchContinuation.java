/*
 * Holds DataFetcher.fetch's saved values in the L$ and I$ fields across suspensions, and resumes
 * that call with this same object.
 */
package app.core;

import androidx.media3.datasource.DataSpec;

public final class DataFetchContinuation extends InterceptedContinuation {
	public DataSpec L$0;
	public String L$1;
	public String[] L$2;
	public int I$0;
	public int I$1;
	public Object result;
	public int label;
	public final DataFetcher this$0;

	public DataFetchContinuation(final DataFetcher fetcher, final InterceptedContinuation interceptedContinuation) {
		super(interceptedContinuation);
		this.this$0 = fetcher;
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		this.result = result;
		// The sign bit of label is set before fetch is re-entered, and fetch receives this object
		// as its continuation.
		this.label |= -2147483648;
		return DataFetcher.fetch(this.this$0, (DataSpec)null, 0, this);
	}
}
