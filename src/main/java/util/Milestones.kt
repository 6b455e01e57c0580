package util

import anchor.api.model.user.User
import anchor.persistence.RealmManager
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import anchor.util.lifecycle.LifecycleAwareObservable
import java.util.concurrent.TimeUnit

/** How long after sign-up the milestones are offered. */
private val MILESTONES_WINDOW_MILLIS = TimeUnit.DAYS.toMillis(30)

/** The time (ms since epoch) at which the milestones of an account created at [creationEpochSeconds] expire. */
fun expiryTimeFor(creationEpochSeconds: Int): Long = creationEpochSeconds * 1000L + MILESTONES_WINDOW_MILLIS

fun dpToPx(context: Context, dp: Int): Float = dp * context.resources.displayMetrics.density

/** The stored user whose id [prefs] hold under [key]. */
fun getUser(prefs: SharedPreferences?, key: String, default: String?, realm: RealmManager): User? =
    realm.findUser(prefs?.getString(key, default) ?: default)

fun <T> LiveData<T>.observeChanges(owner: LifecycleOwner, listener: (T) -> Unit) = observe(owner) { listener(it) }

fun <T> LifecycleAwareObservable<T>.observeWithListener(owner: LifecycleOwner, listener: (T) -> Unit) =
    observe(owner) { listener(it) }
