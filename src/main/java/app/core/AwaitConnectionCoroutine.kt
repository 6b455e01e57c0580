/*
 * Suspends on the consumer session's await and returns its result.
 */
package app.core

suspend fun awaitConnectionCoroutine(owner: ConsumerHolder): Any? = owner.consumer.session().await(true, true, true)
