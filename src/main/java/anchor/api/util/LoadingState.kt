/*
 * States of an asynchronous load, carried by LoadingStateData.
 */
package anchor.api.util

enum class LoadingState { LOADING, SUCCESS, ERROR }
