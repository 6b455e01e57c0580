/*
 * Unwraps three ValueHolder arguments to their expected types and hands everything to
 * ContentLoader.load, returning its result.
 */
package app.core

suspend fun contentLoadContinuation(
    owner: ContentLoader,
    first: ValueHolder,
    second: ValueHolder,
    request: Request22,
    payload: Any?,
    third: ValueHolder,
    options: Dispatcher2,
): Any? {
    // Each cast fails if a holder contains null or another type.
    val target = first.value as LoadTarget
    val list = second.value as ListHolder
    val context = third.value as LoadContext
    return ContentLoader.load(owner, target, list, request, payload, context, options)
}
