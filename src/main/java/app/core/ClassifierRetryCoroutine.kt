/*
 * Gets a text classifier while holding the owner's session lock. It reuses the held classifier
 * unless it is null or destroyed, and otherwise creates one within 300 ms. It then runs the
 * caller's block on that classifier within 200 ms, and a timeout yields null.
 */
package app.core

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.withTimeoutOrNull

class ClassifierRetryCoroutine<T>(
    private val owner: ClassifierHolder,
    private val block: suspend (TextClassifier) -> T
) : SuspendLambda {

    override suspend fun invokeSuspend(): Any? {
        val session = owner.sessionLock

        session.lock()
        val classifier: TextClassifier? = try {
            var textClassifier = owner.textClassifier
            if (textClassifier == null || textClassifier.isDestroyed) {
                textClassifier = withTimeoutOrNull(
                    timeMillis = 300L,
                    block = TextClassifierSessionCreator(owner)
                ) as TextClassifier?
            }
            textClassifier
        } finally {
            // Unlocking in finally releases the session lock even when classifier creation throws.
            session.unlock(null)
        }

        return withTimeoutOrNull(
            timeMillis = 200L,
            block = ClassifierAttempt(classifier, block)
        )
    }
}
