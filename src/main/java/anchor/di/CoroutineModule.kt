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
        override val main: CoroutineContext by lazy { Dispatchers.Main }
        override val network: CoroutineContext by lazy { Dispatchers.IO }
    }
}
