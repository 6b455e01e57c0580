package anchor.api.util

/*
 * Public access point for Api module.
 */
object ApiManager : ApiInteractor, ApiManagement {

    /**
     * The actual implementation that does most of the work.
     */
    lateinit var delegate: dagger.Lazy<ApiManagerImpl>

    /**
     * @inheritDoc
     */
    override fun <T> getApi(apiType: Class<T>) = delegate.get().getApi(apiType)

    /**
     * Every member forwards to delegate, which must be assigned before first use or lateinit
     * access throws.
     */
    override fun <T> getApi(apiType: Class<T>, timeOut: Long) = delegate.get().getApi(apiType, timeOut)

    /**
     * @inheritDoc
     */
    override fun cancelAllRequests() { delegate.get().cancelAllRequests() }

    /**
     * @inheritDoc
     */
    override var apiEndpoint: String
        get() = delegate.get().apiEndpoint
        set(endpoint) { delegate.get().apiEndpoint = endpoint }

    fun isUsingProdApi(): Boolean = delegate.get().isUsingProdApi()

    /**
     * this.delegate is the lateinit field; the parameter of the same name shadows it.
     */
    override fun setLogoutDelegate(delegate: LogoutDelegate?) {
        this.delegate.get().setLogoutDelegate(delegate)
    }

    /** The podcast directory search (the post-onboarding import page), built like the other APIs from the endpoint setting. */
    val iTunesApi: anchor.api.external.AppleApi
        get() = getApi(anchor.api.external.AppleApi::class.java)
}
