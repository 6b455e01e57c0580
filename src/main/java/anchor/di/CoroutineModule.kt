/*
 * Supplies coroutine contexts: a provider mapping main-thread work to Dispatchers.Main and network
 * work to Dispatchers.IO, plus a standalone main dispatcher.
 */
package anchor.di

import anchor.repositories.CoroutineContextProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CoroutineModule {

    /**
     * Each call returns a new provider instance.
     */
    fun provideCoroutineContextProvider(): CoroutineContextProvider = CoroutineContextProviderImpl()

    /** The view models' dispatcher: the main thread, as AnchorViewModel defaults to. */
    fun provideCoroutineDispatcher(): CoroutineDispatcher = Dispatchers.Main

    private class CoroutineContextProviderImpl : CoroutineContextProvider {
        /**
         * Each lazy value is resolved on its first read, then cached for that provider instance.
         */
        private val mainContext: CoroutineContext by lazy { Dispatchers.Main }
        private val networkContext: CoroutineContext by lazy { Dispatchers.IO }

        override fun getMain(): CoroutineContext = mainContext
        override fun getNetwork(): CoroutineContext = networkContext
    }
}
