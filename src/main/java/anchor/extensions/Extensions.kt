package anchor.extensions

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.util.concurrent.TimeUnit

// ---- files ----

/** Makes the directory (and its parents) when it does not exist yet. */
fun ensureDirectoriesExist(directory: File): File {
    if (!directory.exists()) {
        directory.mkdirs()
    }
    return directory
}

private const val AUDIO_FILE_EXTENSION = ".m4a"

@JvmName("withAudioFileExtensionOf")
fun withAudioFileExtension(name: String): String = name + AUDIO_FILE_EXTENSION

fun String.withAudioFileExtension(): String = this + AUDIO_FILE_EXTENSION

/** Copies the file into the shared Music/Anchor folder under the given name and returns the copy. */
fun File.copyToPublicAnchorDirectory(targetFileName: String): File {
    @Suppress("DEPRECATION")
    val directory = ensureDirectoriesExist(
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "Anchor")
    )
    return copyTo(File(directory, targetFileName), overwrite = true)
}

// ---- time ----

fun Long.secondsToMillisLong(): Long = TimeUnit.SECONDS.toMillis(this)

/** An epoch time at or before 0 stands for no time. */
fun Long.isInvalid(): Boolean = this <= 0L

/** Whether the time lies less than a year (365 days) from now, either way. */
fun isWithinOneYear(millis: Long): Boolean =
    Math.abs(System.currentTimeMillis() - millis) < TimeUnit.DAYS.toMillis(365)

// ---- text ----

fun String.isValidEmailAddress(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String.isValidUrl(): Boolean = Patterns.WEB_URL.matcher(this).matches()

/** The color the text names (#RRGGBB or a color name), or black when it names none. */
@JvmName("parseColorOrDefaultOf")
fun parseColorOrDefault(color: String?): Int =
    try {
        if (color == null) Color.BLACK else Color.parseColor(color)
    } catch (e: IllegalArgumentException) {
        Color.BLACK
    }

fun String?.parseColorOrDefault(): Int = parseColorOrDefault(this)

// ---- system ----

/** Whether the app with this package is installed and not disabled. */
fun Context.isPackageEnabled(packageName: String): Boolean =
    try {
        when (packageManager.getApplicationEnabledSetting(packageName)) {
            PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED -> true
            else -> false
        }
    } catch (e: IllegalArgumentException) {
        false
    }

/** Opens the system settings page of the app with this package. */
fun Context.openAndroidSettingsActivity(packageName: String) {
    startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

fun copyToClipboard(context: Context, label: String?, text: String?) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
}

fun hideKeyboard(activity: Activity) {
    val view = activity.currentFocus ?: activity.window.decorView
    val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("hideKeyboardOf")
fun Activity.hideKeyboard() = hideKeyboard(this)

fun Fragment.hideKeyboard() {
    activity?.let { hideKeyboard(it) }
}

// ---- live data ----

/** Observes only non-null values. */
fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner) { value -> if (value != null) observer(value) }
}

fun <T> LifecycleOwner.observeNonNull(liveData: LiveData<T>, observer: (T) -> Unit) =
    liveData.observeNonNull(this, observer)

/** [observeNonNull] with the live data, then its owner, as arguments. */
@JvmName("observeNonNullFor")
fun <T> observeNonNull(liveData: LiveData<T>, owner: LifecycleOwner, observer: (T) -> Unit) =
    liveData.observeNonNull(owner, observer)

// ---- lists ----

/** Raises the toolbar while the list is scrolled away from its top. */
fun RecyclerView.addElevationOnScroll(toolbar: View) {
    val elevation = 4 * resources.displayMetrics.density
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            toolbar.elevation = if (recyclerView.canScrollVertically(-1)) elevation else 0f
        }
    })
}

/** Divides the items with the given drawable. */
fun RecyclerView.addDivider(drawableRes: Int) {
    val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    ContextCompat.getDrawable(context, drawableRes)?.let { decoration.setDrawable(it) }
    addItemDecoration(decoration)
}

/**
 * Divides the items with a line of the given thickness (padding, in px) and color. orientation
 * is the line's: HORIZONTAL lines go between the items of a vertical list.
 */
fun RecyclerView.addDivider(padding: Int = 1, color: Int = Color.LTGRAY, orientation: Int = LinearLayout.HORIZONTAL) {
    val listOrientation =
        if (orientation == LinearLayout.HORIZONTAL) DividerItemDecoration.VERTICAL else DividerItemDecoration.HORIZONTAL
    val line = ShapeDrawable().apply {
        paint.color = color
        intrinsicHeight = padding
        intrinsicWidth = padding
    }
    addItemDecoration(DividerItemDecoration(context, listOrientation).apply { setDrawable(line) })
}
