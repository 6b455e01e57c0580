package anchor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import anchor.util.AppLifecycleObserver
import javax.inject.Inject

/**
 * Base of the legacy activities. It records which activity is on screen and whether wired
 * headphones are plugged in, for the services and views that read these statics.
 * The lifecycle observer is set by BaseActivityMembersInjector when a subclass injects itself.
 */
open class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var appLifecycleObserver: AppLifecycleObserver

    private val headsetReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // ACTION_HEADSET_PLUG carries state 1 when plugged in and 0 when unplugged.
            headphonesConnected = intent.getIntExtra("state", 0) == 1
        }
    }

    override fun onResume() {
        super.onResume()
        currentActivity = this
        isActivityVisible = true
        ContextCompat.registerReceiver(
            this, headsetReceiver, IntentFilter(AudioManager.ACTION_HEADSET_PLUG),
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    override fun onPause() {
        super.onPause()
        isActivityVisible = false
        unregisterReceiver(headsetReceiver)
    }

    private val onDestroyListeners = mutableListOf<() -> Unit>()

    /** Runs [listener] once, when this activity is destroyed (views use it to unregister themselves). */
    fun addOnDestroyListener(listener: () -> Unit) {
        onDestroyListeners.add(listener)
    }

    override fun onDestroy() {
        super.onDestroy()
        onDestroyListeners.toList().forEach { it() }
        onDestroyListeners.clear()
        if (currentActivity === this) {
            currentActivity = null
        }
    }

    /** Back-press handlers that views add (RecordingView); one returns true when it took the press. */
    val backPressHandlers = mutableListOf<() -> Boolean>()

    /** Adds a back-press handler (PostOnboardingView); it returns true when it took the press. */
    fun addOnBackPressedCallback(handler: () -> Boolean) {
        backPressHandlers.add(handler)
    }

    private val activityResultCallbacks = mutableListOf<(requestCode: Int, resultCode: Int, data: Intent?) -> Unit>()

    /** Views that start an activity for a result (PostOnboardingView) hear each result here. */
    fun addOnActivityResultCallback(callback: (requestCode: Int, resultCode: Int, data: Intent?) -> Unit) {
        activityResultCallbacks.add(callback)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        activityResultCallbacks.toList().forEach { it(requestCode, resultCode, data) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Newest first; the first handler that takes the press ends the search.
        if (backPressHandlers.asReversed().none { it() }) {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    private var loadingOverlay: View? = null

    /** Covers the screen with an indeterminate progress indicator that takes the touches until [hideLoading]. */
    fun showLoading() {
        val overlay = loadingOverlay ?: FrameLayout(this).apply {
            isClickable = true
            addView(ProgressBar(this@BaseActivity).apply { isIndeterminate = true },
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            this@BaseActivity.findViewById<ViewGroup>(android.R.id.content).addView(this,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }.also { loadingOverlay = it }
        overlay.visibility = View.VISIBLE
        overlay.bringToFront()
    }

    fun hideLoading() {
        loadingOverlay?.visibility = View.GONE
    }

    /** Stops the window from taking touches while a request runs. */
    fun disableInteraction() = window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

    fun enableInteraction() = window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

    fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    companion object {
        /** The resumed activity, or the last one resumed until it is destroyed. */
        @JvmStatic
        var currentActivity: BaseActivity? = null
            private set

        @JvmStatic
        var isActivityVisible = false
            private set

        @JvmStatic
        var headphonesConnected = false

        @JvmStatic
        val isHeadphonesMode: Boolean
            get() = headphonesConnected

        @JvmStatic
        fun isAppInForeground(): Boolean =
            ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }
}
