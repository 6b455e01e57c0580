package anchor.view

import di.Injector
import anchor.di.AppComponent
import anchor.util.lifecycle.LifecycleAwareObservable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

open class BaseFragment(@LayoutRes layoutRes: Int = NO_LAYOUT) : Fragment(layoutRes) {
    private var viewCreated = false
    /**
     * Actions queued before the first onViewCreated; they run once, in order, then are cleared.
     */
    private val pendingActions = arrayListOf<() -> Unit>()

    val appComponent: AppComponent
        get() = Injector.component(requireContext())

    fun component(): AppComponent = appComponent

    fun goBack() = navigateBack()

    fun navigateBack() {
        // With no navigation parent, finishing the activity is the fallback.
        findNavigationFragment()?.popChildFragment() ?: run {
            activity?.finish()
        }
    }

    open fun onBackPressed(): Boolean {
        return handlesBackPress()
    }

    /** A screen that takes the back press itself returns true (and does its own leaving). */
    open fun handlesBackPress(): Boolean = false

    /** The layout a screen names here instead of in the constructor; inflated in onCreateView. */
    open var layoutId: Int = NO_LAYOUT

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (layoutId != NO_LAYOUT) inflater.inflate(layoutId, container, false)
        else super.onCreateView(inflater, container, savedInstanceState)

    /** The screen's view; null before it is created and after it is destroyed. */
    val contentView: View?
        get() = view

    fun <T> observe2(liveData: LiveData<T>, observer: (T) -> Unit) = observeLiveData(liveData, observer)

    /** Observes for the fragment's lifecycle and skips null values. */
    fun <T> observeNonNull(liveData: LiveData<T>, observer: (T & Any) -> Unit) {
        liveData.observe(this, Observer { value -> value?.let(observer) })
    }

    fun <T> observeNonNull(observable: LifecycleAwareObservable<T>, observer: (T) -> Unit) {
        observable.observe(this, Observer { value -> value?.let(observer) })
    }

    /** [observeNonNull] in the form called on the live data itself. */
    @JvmName("observeNonNullOf")
    fun <T> LiveData<T>.observeNonNull(observer: (T & Any) -> Unit) = observeNonNull(this, observer)

    /** Observes every value, nulls included, for the fragment's lifecycle (the discover screens' forms). */
    fun <T> LiveData<T>.observeNullable(observer: (T?) -> Unit) {
        observe(this@BaseFragment, Observer { value -> observer(value) })
    }

    fun <T> LiveData<T>.observe(observer: (T) -> Unit) {
        observe(this@BaseFragment, Observer(observer))
    }

    @JvmName("observeNonNullOfObservable")
    fun <T> LifecycleAwareObservable<T>.observeNonNull(observer: (T) -> Unit) = observeNonNull(this, observer)

    open fun onShow() {
        // Override as needed
    }

    open fun onHide() {
        // Override as needed
    }

    /** The [NavigationFragment] this screen is nested in, if any. */
    val navigationFragment: NavigationFragment?
        get() = findNavigationFragment()

    fun findNavigationFragment(): NavigationFragment? {
        return when {
            parentFragment is NavigationFragment -> parentFragment as NavigationFragment
            // Walks up nested BaseFragments until a NavigationFragment is found; otherwise null.
            parentFragment is BaseFragment -> (parentFragment as BaseFragment).findNavigationFragment()
            else -> null
        }
    }

    /**
     * Runs at once after the first view creation; before that it is queued.
     */
    fun runWhenViewCreated(action: () -> Unit) {
        when {
            viewCreated -> action()
            else -> pendingActions.add(action)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // viewCreated never resets, so a recreated view does not replay queued actions.
        if (!viewCreated) {
            // Set before draining, so an action that queues another runs it immediately instead of
            // adding to the list being iterated.
            viewCreated = true
            pendingActions.forEach { it() }
            pendingActions.clear()

            viewCreated = true
        }
        viewReadyPending = true
    }

    private var viewReadyPending = false

    override fun onStart() {
        super.onStart()
        if (viewReadyPending) {
            viewReadyPending = false
            onViewReady()
        }
    }

    /**
     * Called once the screen's view is created, when the fragment first starts after [onViewCreated]
     * (so after onActivityCreated, where screens set up their view models).
     */
    open fun onViewReady() {
    }

    /**
     * Bound to viewLifecycleOwner, so call only while a view exists; observers stop when the view
     * is destroyed.
     */
    fun <T> LiveData<T>.observeInView(observer: (T) -> Unit) {
        observe(viewLifecycleOwner, Observer(observer))
    }

    /** The form most screens call: [observeInView] with the live data as its first argument. */
    @JvmName("observeInViewOf")
    fun <T> observeInView(liveData: LiveData<T>, observer: (T) -> Unit) = liveData.observeInView(observer)

    fun <T> LifecycleAwareObservable<T>.observeLifecycleAware(observer: (T) -> Unit) {
        observe(viewLifecycleOwner, Observer(observer))
    }

    /** Hands each event of [observable] to [observer] while the view is alive. */
    fun <T> observeEvents(observable: LifecycleAwareObservable<T>, observer: (T) -> Unit) {
        observable.observe(viewLifecycleOwner, Observer(observer))
    }

    /** [observeLifecycleAware] with the observable as its first argument. */
    @JvmName("observeLifecycleAwareOf")
    fun <T> observeLifecycleAware(observable: LifecycleAwareObservable<T>, observer: (T) -> Unit) =
        observable.observeLifecycleAware(observer)

    fun <T> LiveData<T>.observeLiveData(observer: (T) -> Unit) {
        observe(viewLifecycleOwner, Observer(observer))
    }

    @JvmName("observeLiveDataOf")
    fun <T> observeLiveData(liveData: LiveData<T>, observer: (T) -> Unit) = liveData.observeLiveData(observer)

    companion object {
        const val NO_LAYOUT = 0
    }
}
