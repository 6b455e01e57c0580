/*
 * Pairs mutable loaded data with its load state and optional HTTP status.
 */
package anchor.api.util

class LoadingStateData<T>(var data: T?, var loadingState: LoadingState, var statusCode: Int? = null)
