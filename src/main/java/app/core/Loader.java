/*
 * Asynchronous loader that returns an RxJava Single for a given integer offset.
 */
package app.core;

import io.reactivex.rxjava3.core.Single;

public interface Loader {
	public Single load(int offset);
}
