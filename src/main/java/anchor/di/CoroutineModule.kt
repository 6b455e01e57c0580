package anchor.di

import anchor.repositories.CoroutineContextProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class CoroutineModule {

    fun provideCoroutineContextProvider(): CoroutineContextProvider = CoroutineContextProviderImpl()

    /**
     * Main for UI work, IO for network calls; lazy waits to read Dispatchers until first use.
     */
    private class CoroutineContextProviderImpl : CoroutineContextProvider {
        private val mainContext: CoroutineContext by lazy { Dispatchers.Main }
        private val networkContext: CoroutineContext by lazy { Dispatchers.IO }

        override fun getMain(): CoroutineContext = mainContext
        override fun getNetwork(): CoroutineContext = networkContext
    }
}
