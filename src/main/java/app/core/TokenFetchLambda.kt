/*
 * Casts holder's first to a TokenSource and its second to the label, then returns the result of
 * fetchToken.
 */
package app.core

suspend fun TokenFetchLambda(holder: PushActionHandler): Any? {
    val eventSource = holder.first
    val query = eventSource as TokenSource
    val label = holder.second as String
    val result = query.fetchToken(label)
    return result
}
