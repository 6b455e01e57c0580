package anchor.util

import android.app.Activity
import android.view.View

/** Looks the view up on first read and keeps it. */
fun <V : View> View.bindView(id: Int): Lazy<V> = lazy(LazyThreadSafetyMode.NONE) { findViewById<V>(id) }

/** Looks the view up on first read and keeps it. */
fun <V : View> Activity.bindView(id: Int): Lazy<V> = lazy(LazyThreadSafetyMode.NONE) { findViewById<V>(id) }

/** Looks the view up on first read and keeps it; null when the layout has no such view. */
fun <V : View> View.bindOptionalView(id: Int): Lazy<V?> = lazy(LazyThreadSafetyMode.NONE) { findViewById<V>(id) }
